/*
 * Stateless callback, shared through one static instance, that shows a short server-error toast (0
 * is Toast.LENGTH_SHORT) on the Context it receives; a null Context makes the parameter check
 * throw.
 */
package app.almerex;

import android.content.Context;
import android.widget.Toast;

public final class ServerErrorToastLambda
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public static final ServerErrorToastLambda instance = new ServerErrorToastLambda();

  public ServerErrorToastLambda()
  {
    super(1);
  }

  @Override
  public final Object invoke(Object object)
  {
    Context context = (Context)object;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
    Toast.makeText(context, "Server Error, Please try again later!", 0).show();
    return kotlin.Unit.INSTANCE;
  }
}
