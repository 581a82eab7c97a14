package app.almerex;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a fixed server-error toast on the given Context; duration 0 is Toast.LENGTH_SHORT. It
 * keeps no state, so one shared instance is reused.
 */
public final class ServerErrorToastLambda
  extends jf.g_2
  implements if_.l_2
{
  public static final ServerErrorToastLambda instance = new ServerErrorToastLambda();

  public ServerErrorToastLambda()
  {
    super(1);
  }

  @Override
  public final Object a(Object object)
  {
    Context context = (Context)object;
    lb.e_2.h(context, "$this$checkIfFragmentAttached");
    Toast.makeText(context, "Server Error, Please try again later!", 0).show();
    return ye.i_2.a;
  }
}
