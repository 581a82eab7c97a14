package app.datastore;

import app.almerex.ReadAlmerexGeetaFragment;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;

import java.util.Objects;

/**
 * Error listener of the read list's like request (fifthMode); mode tells the instances apart.
 */
public final class TransportBundleParser implements Response.ErrorListener {
  public static final TransportBundleParser firstMode = new TransportBundleParser(1);
  public static final TransportBundleParser secondMode = new TransportBundleParser(2);
  public static final TransportBundleParser thirdMode = new TransportBundleParser(3);
  public static final TransportBundleParser fifthMode = new TransportBundleParser(5);
  public static final TransportBundleParser sixthMode = new TransportBundleParser(6);
  public final int mode;

  public TransportBundleParser(int mode) {
    this.mode = mode;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    int i = ReadAlmerexGeetaFragment.DEFAULT_INDEX;
    if (error.networkResponse == null && !Objects.equals(error.getClass(), TimeoutError.class)) {
      Objects.equals(error.getClass(), NetworkError.class);
    }
    error.printStackTrace();
  }
}
