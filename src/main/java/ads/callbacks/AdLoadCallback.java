/*
 * Abstract callback with two hooks: onAdEvent takes any object, onAdLoaded a k_2.
 */
package ads.callbacks;

import androidx.annotation.RecentlyNonNull;

import b6.k_2;

public abstract class AdLoadCallback {
   public abstract void onAdEvent(@RecentlyNonNull Object value);

   public abstract void onAdLoaded(@RecentlyNonNull k_2 error);
}
