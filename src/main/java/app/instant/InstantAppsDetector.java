/*
 * Works out whether the app runs as an instant app and caches the answer together with the
 * application context it was computed for. The method is synchronized, so concurrent callers share
 * one cache.
 */
package app.instant;

import android.content.Context;

import h7.h_2;

public final class InstantAppsDetector {
   public static Context appContext;
   public static Boolean cachedResult;

   public static synchronized boolean isInstantApp(Context context) {
      Context applicationContext = context.getApplicationContext();
      Context cachedContext = appContext;
      if (cachedContext != null) {
         Boolean result = cachedResult;
         // A cached answer is reused only for the very same application context object, compared
         // by identity.
         if (result != null && cachedContext == applicationContext) {
            return result;
         }
      }

      cachedResult = null;
      if (h_2.e()) {
         cachedResult = applicationContext.getPackageManager().isInstantApp();
      } else {
         // Otherwise whether the runtime class can be loaded decides the answer.
         try {
            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
            cachedResult = Boolean.TRUE;
         } catch (ClassNotFoundException e) {
            cachedResult = Boolean.FALSE;
         }
      }

      appContext = applicationContext;
      return cachedResult;
   }
}
