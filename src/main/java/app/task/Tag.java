/*
 * Holds one immutable string value as a tag.
 */
package app.task;

public final class Tag {
   public final String value;

   public Tag(String value) {
      this.value = value;
   }
}
