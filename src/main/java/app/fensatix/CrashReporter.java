/*
 * Records crashes only while the static enabled flag is set. Each reported object joins a weakly
 * held set that isTracked queries. When o0_2.c() holds, the throwable also goes to e0_2.a and into
 * a b_2 report on which d is called.
 */
package app.fensatix;

import a8.e0_2;

import g4.b_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import p3.g0_2;
import p3.o0_2;
import p3.u_2;

public final class CrashReporter {
   // Objects that have crashed, held weakly so they can still be collected.
   public static final Set<Object> trackedObjects = Collections.newSetFromMap(new WeakHashMap<>());
   public static boolean enabled;

   public static final boolean isTracked(Object o) {
      boolean tracked;
      if (trackedObjects.contains(o)) {
         tracked = true;
      } else {
         tracked = false;
      }

      return tracked;
   }

   public static final void report(Throwable e, Object o) {
      // While enabled is false the call does nothing at all, not even tracking o.
      if (enabled) {
         trackedObjects.add(o);
         HashSet<g0_2> categories = u_2.a;
         if (o0_2.c()) {
            e0_2.a(e);
            b_2 report = new b_2(e, b_2.b_3.FensaTix);
            report.d();
         }

      }
   }
}
