/*
 * Thin wrapper over the context's PackageManager for lookups, plus two checks on uids.
 * isCallerInstantApp uses InstantAppsDetector's cache when the caller is this process.
 * isPackageOfUid uses AppOpsManager when h_2.c() holds and otherwise scans the uid's package list.
 */
package app.instant;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import h7.h_2;

public final class PackageHelper {
   public final Context context;

   public PackageHelper(Context context) {
      this.context = context;
   }

   /**
    * Returns PackageManager's int result rather than a boolean, so callers compare it with
    * PackageManager.PERMISSION_GRANTED.
    */
   public final int hasPermission(String permission, String packageName) {
      return this.context.getPackageManager().checkPermission(permission, packageName);
   }

   public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getApplicationInfo(packageName, flags);
   }

   /**
    * Looks up ApplicationInfo with flags 0 and then its label; an unknown package throws
    * NameNotFoundException.
    */
   public final CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
   }

   public final PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getPackageInfo(packageName, flags);
   }

   public final boolean isCallerInstantApp() {
      if (Binder.getCallingUid() == Process.myUid()) {
         return InstantAppsDetector.isInstantApp(this.context);
      } else {
         // For another process there is an answer only when h_2.e() holds and the calling uid maps
         // to a name; otherwise the result is false.
         if (h_2.e()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
               return this.context.getPackageManager().isInstantApp(nameForUid);
            }
         }

         return false;
      }
   }

   @TargetApi(19)
   public final boolean isPackageOfUid(int uid, String packageName) {
      if (h_2.c()) {
         try {
            AppOpsManager appOps = (AppOpsManager)this.context.getSystemService("appops");
            if (appOps == null) {
               throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }

            // checkPackage throws SecurityException when the package does not belong to uid, and
            // the catch below turns that into false.
            appOps.checkPackage(uid, packageName);
            return true;
         } catch (SecurityException e) {
            return false;
         }
      }

      String[] packages = this.context.getPackageManager().getPackagesForUid(uid);
      // A null package name or no packages for the uid gives false; otherwise an exact match with
      // any of the uid's packages gives true.
      if (packageName != null && packages != null) {
         for (int i = 0; i < packages.length; ++i) {
            if (packageName.equals(packages[i])) {
               return true;
            }
         }
      }

      return false;
   }
}
