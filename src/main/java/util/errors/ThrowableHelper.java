/*
 * Attaches one throwable to another as suppressed through Throwable.addSuppressed, which
 * AddSuppressedHolder finds by reflection once, when it is first used. When the method was not
 * found the call does nothing, and any failure of the reflective call is rethrown without being
 * wrapped again. getReporter hands out a fresh DefaultErrorReporter on every call.
 */
package util.errors;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import reporting.DefaultErrorReporter;
import reporting.ErrorReporter;

public class ThrowableHelper {

    public ErrorReporter getReporter() {
        return new DefaultErrorReporter();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            // Reading this field runs the holder's static initialiser on first use, so the method
            // search happens once per class load.
            Method method = AddSuppressedHolder.addSuppressedMethod;
            if (method != null) {
                // Reflective failures, such as InvocationTargetException from the target, reach
                // the catch below.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // The throw lets the compiler see that control ends here; sneakyThrow itself never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass without a
        // throws clause.
        throw (T) thrown;
    }

    // Looks up Throwable.addSuppressed(Throwable) reflectively; null when it is not available.
    public static final class AddSuppressedHolder {
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] throwableMethods = Throwable.class.getMethods();
            int getterIndex = 0;
            int length = throwableMethods.length;
            int index = 0;
            while (true) {
                method = null;
                // The first public method named addSuppressed whose only parameter is Throwable
                // ends the scan; otherwise method stays null.
                if (index < length) {
                    Method candidate = throwableMethods[index];
                    if (Intrinsics.areEqual(throwableMethods[index].getName(), "addSuppressed")) {
                        Class<?>[] parameterTypes = candidate.getParameterTypes();
                        if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                            method = candidate;
                            break;
                        }
                    }
                    index++;
                } else {
                    break;
                }
            }
            addSuppressedMethod = method;
            int length2 = throwableMethods.length;
            while (true) {
                if (getterIndex < length2) {
                    if (Intrinsics.areEqual(throwableMethods[getterIndex].getName(), "getSuppressed")) {
                        break;
                    } else {
                        getterIndex++;
                    }
                } else {
                    break;
                }
            }
        }
    }
}
