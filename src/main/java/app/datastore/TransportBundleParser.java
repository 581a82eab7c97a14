/*
 * Stateless stubs for ExoPlayer hooks plus a Volley error listener: the extractor factory returns
 * an empty array, the ID3 frame predicate rejects every frame, and the error listener only prints
 * the stack trace.
 */
package app.datastore;

import android.net.Uri;

import app.almerex.ReadAlmerexGeetaFragment;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import java.util.Map;
import java.util.Objects;

/**
 * Error listener of the read list's like request (fifthMode); mode tells the instances apart.
 * The other methods ignore mode.
 */
public final class TransportBundleParser implements ExtractorsFactory,
    Id3Decoder.FramePredicate, Response.ErrorListener {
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
  public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
    // Returns false whatever the arguments, so no ID3 frame is ever selected.
    return false;
  }

  @Override
  public Extractor[] createExtractors() {
    // The no-argument form delegates to the Uri form, so both return a new empty array and any
    // search for an extractor through this factory finds nothing.
    return createExtractors(null, null);
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return new Extractor[0];
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    int i = ReadAlmerexGeetaFragment.DEFAULT_INDEX;
    if (error.networkResponse == null && !Objects.equals(error.getClass(), TimeoutError.class)) {
      Objects.equals(error.getClass(), NetworkError.class);
    }
    // The fragment is not told of the failure; the error is printed and otherwise dropped.
    error.printStackTrace();
  }
}
