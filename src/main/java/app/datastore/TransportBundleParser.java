package app.datastore;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import com.google.common.collect.o0_2;
import com.google.common.collect.t_2;

import app.almerex.ReadAlmerexGeetaFragment;
import app.callback.Bundleable;
import app.callback.MediaItemBuilder;
import app.callback.Player;
import app.geeta.CursorReaders;
import extractor.Extractor;
import extractor.ExtractorDefaults;
import extractor.ExtractorsFactory;
import metadata.TagDecoder;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;
import text.Cue;
import text.CueList;
import transport.Encoding;
import util.BundleLists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * mode affects only fromBundle: 1 builds a PositionInfo, and every other mode builds a CueList.
 * The other methods ignore mode.
 */
public final class TransportBundleParser implements SqlEventStore.Function, Bundleable.Creator, ExtractorsFactory,
    TagDecoder.FramePredicate, Response.ErrorListener {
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
    TransportBundleParser noFrames = TagDecoder.NO_FRAMES;
    // Always false, so no frame is ever accepted.
    return false;
  }

  @Override
  public Object apply(Object arg0) {
    SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) arg0;
    Encoding encoding = SqlEventStore.DEFAULT_ENCODING;
    // The join with events means only contexts that still have at least one event are returned,
    // and DISTINCT returns each of them once.
    return (List) SqlEventStore.tryWithCursor(sqLiteDatabase.rawQuery(
        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
        new String[0]), CursorReaders.transportContexts);
  }

  @Override
  public Bundleable fromBundle(Bundle bundle) {
    switch (mode) {
      case 1:
        int windowIndex = bundle.getInt(Player.PositionInfo.keyForField(0), -1);
        Bundle bundle2 = bundle.getBundle(Player.PositionInfo.keyForField(1));
        MediaItemBuilder mediaItem = bundle2 == null ? null : (MediaItemBuilder) MediaItemBuilder.CREATOR.fromBundle(bundle2);
        // Missing index fields default to -1 and missing positions to -9223372036854775807. A
        // missing media item bundle gives null.
        return new Player.PositionInfo(null, windowIndex, mediaItem, null, bundle.getInt(Player.PositionInfo.keyForField(2), -1), bundle.getLong(Player.PositionInfo.keyForField(3), -9223372036854775807L), bundle.getLong(Player.PositionInfo.keyForField(4), -9223372036854775807L), bundle.getInt(Player.PositionInfo.keyForField(5), -1), bundle.getInt(Player.PositionInfo.keyForField(6), -1));
      default:
        CueList empty = CueList.EMPTY;
        // Integer.toString(0, 36) is "0", so the cue list is read from the key "0".
        ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        t_2 cues;
        if (parcelableArrayList == null) {
          t_2.b_2 iterator = t_2.A;
          cues = o0_2.D;
        } else {
          cues = BundleLists.fromBundleList(Cue.CREATOR, parcelableArrayList);
        }
        return new CueList(cues);
    }
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    int flags = ExtractorDefaults.flags;
    // Always returns an empty array, whatever the uri or map.
    return new Extractor[0];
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
