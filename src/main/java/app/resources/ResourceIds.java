/*
 * Turns an Android resource id into a readable reference. Ids in the app's own package become
 * "@type/name", ids from other packages become "@package:type/name", and "#" plus the hex id is
 * returned when no Resources is given.
 */
package app.resources;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceIds {
   public static final String describeResource(Resources r, int resourceId) throws Resources.NotFoundException {
      if (r == null) {
         return idToHex(resourceId);
      } else {
         String prefix;
         String str;
         String packageName;
         // resources outside the app package (id prefix other than 0x7f) are qualified with their package
         if ((resourceId >>> 24 & 255) != 127) {
            str = r.getResourcePackageName(resourceId);
            Intrinsics.checkNotNullExpressionValue(str, "r.getResourcePackageName(resourceId)");
            // This separator goes between package and type; in the app branch both it and the
            // package are empty, so "@drawable/icon" has no colon.
            packageName = ":";
         } else {
            packageName = "";
            str = packageName;
         }

         // An id unknown to r throws Resources.NotFoundException from these lookups; it does not
         // fall back to the hex form.
         String res = r.getResourceTypeName(resourceId);
         String name = r.getResourceEntryName(resourceId);
         int length = str.length() + 1;
         length = packageName.length() + length;
         // The capacity adds up "@", package, separator, type, "/" and name, so the builder never
         // has to grow.
         StringBuilder sb = new StringBuilder(length + res.length() + 1 + name.length());
         sb.append("@");
         sb.append(str);
         sb.append(packageName);
         sb.append(res);
         sb.append("/");
         sb.append(name);
         str = sb.toString();
         Intrinsics.checkNotNullExpressionValue(str, "sb.toString()");
         return str;
      }
   }

   public static final String idToHex(int resourceId) {
      // The hex is not zero-padded: 0x7f010001 gives "#7f010001", while 0x1 gives "#1".
      return '#' + Integer.toHexString(resourceId);
   }
}
