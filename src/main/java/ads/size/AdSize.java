/*
 * Deprecated value type wrapping a b6.f delegate, with six presets built once when the class
 * loads. Equality, hashing and toString all defer to the delegate, so two sizes match exactly when
 * their delegates do.
 */
package ads.size;

import androidx.annotation.RecentlyNonNull;

import b6.f;

@Deprecated
public final class AdSize {
   @RecentlyNonNull
   public static final AdSize BANNER;
   @RecentlyNonNull
   public static final AdSize FULL_BANNER;
   @RecentlyNonNull
   public static final AdSize LARGE_BANNER;
   @RecentlyNonNull
   public static final AdSize LEADERBOARD;
   @RecentlyNonNull
   public static final AdSize MEDIUM_RECTANGLE;
   @RecentlyNonNull
   public static final AdSize WIDE_SKYSCRAPER;
   public final f delegate;

   static {
      // BANNER passes -1 and -2 rather than pixel sizes, and f's constructor decides what they
      // mean.
      BANNER = new AdSize(-1, -2);
      LARGE_BANNER = new AdSize(320, 50);
      MEDIUM_RECTANGLE = new AdSize(300, 250);
      FULL_BANNER = new AdSize(468, 60);
      LEADERBOARD = new AdSize(728, 90);
      WIDE_SKYSCRAPER = new AdSize(160, 600);
   }

   public AdSize(int width, int height) {
      this(new f(width, height));
   }

   public AdSize(@RecentlyNonNull f delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean equals(@RecentlyNonNull Object other) {
      // Null and non-AdSize arguments give false, since instanceof is false for null.
      if (!(other instanceof AdSize)) {
         return false;
      } else {
         AdSize otherSize = (AdSize)other;
         return this.delegate.equals(otherSize.delegate);
      }
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   @RecentlyNonNull
   public final String toString() {
      return this.delegate.c;
   }
}
