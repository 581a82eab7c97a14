/*
 * Stateless Kotlin one-argument function, shared through INSTANCE, that only writes a fixed debug
 * log line and returns Unit.
 */
package app.almerex;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoContextAttachLogger extends Lambda implements Function1 {
    public static final NoContextAttachLogger INSTANCE = new NoContextAttachLogger();

    public NoContextAttachLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Context: anything else fails the cast, and null fails
        // the Intrinsics check.
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        Log.d("ReadAlmerexGeetaLogs", "callAlmerexGeetaById: ListOfReadResponseCheck is empty!!!");
        return Unit.INSTANCE;
    }
}
