/*
 * Shows a fixed Hindi text as a short toast (0 is Toast.LENGTH_SHORT) on the Context passed in.
 * The lambda holds no state, so its single static instance can be reused.
 */
package app.almerex;

import android.content.Context;
import android.widget.Toast;

public final class ToastContextLambda
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public static final ToastContextLambda instance = new ToastContextLambda();

  public ToastContextLambda()
  {
    super(1);
  }

  @Override
  public final Object invoke(Object object)
  {
    Context context = (Context)object;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
    Toast.makeText(context, "आपके पास दीमा इंटरनेट है", 0).show();
    return kotlin.Unit.INSTANCE;
  }
}
