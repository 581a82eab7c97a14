/*
 * Plain data holder for one day's sun, moon, description, info, date, and day and month numbers.
 */
package app.ui;

public final class PanchangModel {
   public String date;
   public int dayNumber;
   public String description;
   public String info;
   public int monthNumber;
   public String moon;
   public String sun;

   /**
    * Only sun, moon, description and date appear in the text; info, dayNumber and monthNumber are
    * left out.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PanchangModel{sun='");
      builder.append(this.sun).append('\'').append(", moon='");
      builder.append(this.moon).append('\'').append(", description='");
      builder.append(this.description).append('\'').append(", image='");
      builder.append((String)null).append('\'').append(", date='");
      builder.append(this.date);
      builder.append('\'');
      builder.append('}');
      return builder.toString();
   }
}
