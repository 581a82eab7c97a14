/*
 * Handles a server response holding like records for a story track. It parses the JSON string with
 * Gson into GetLikeResponse, then either updates the like state at a playlist position or only
 * picks the like or unlike icon. The liked flag chooses the mode: true calls setLike with the
 * first record's status, and false calls setPlaceholderImage. The module name passed on is always
 * StoriesAudio.
 */
package app.player;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.GetLikeResponse;
import com.elnevo.hindicalender.kotlin.datamodel.Like;

import org.json.JSONException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

public final class LikeResponseCallback implements Response.Listener {
    public final StoriesPlayerFragment fragment;

    /**
     * Chooses between updating the like through setLike (true) and only refreshing the icon
     * (false).
     */
    public final boolean liked;

    public final String moduleName;

    /**
     * Playlist position passed to setLike; it is not used when liked is false.
     */
    public final int position;

    public LikeResponseCallback(boolean z, StoriesPlayerFragment storiesPlayerFragment, int i) {
        this.liked = z;
        this.fragment = storiesPlayerFragment;
        this.position = i;
        this.moduleName = "StoriesAudio";
    }

    @Override
    public final void onResponse(Object obj) {
        String obj2 = (String) obj;
        boolean liked = this.liked;
        StoriesPlayerFragment storiesFragment = this.fragment;
        int i = this.position;
        String str = this.moduleName;
        StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(storiesFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$moduleName");
        try {
            GetLikeResponse getLikeResponse = new Gson().fromJson(obj2.toString(), GetLikeResponse.class);
            // Never runs; lets the JSONException handler compile.
            if (false) {
                throw (JSONException) null;
            }
            // A non-empty like list means the server holds a record, and only its first entry is
            // read.
            if (!getLikeResponse.getData().getLike().isEmpty()) {
                if (liked) {
                    if (CollectionsKt.getOrNull(getLikeResponse.getData().getLike(), 0) != null) {
                        storiesFragment.setLike(i, ((Like) getLikeResponse.getData().getLike().get(0)).getStatus(), str);
                    }
                } else {
                    // Status "0" maps to the unlike icon. Any other status, for example "1", maps
                    // to the like icon.
                    if (Intrinsics.areEqual(((Like) getLikeResponse.getData().getLike().get(0)).getStatus(), "0")) {
                        storiesFragment.setPlaceholderImage(str, R.drawable.ic_track_unlike);
                        Log.d("TAG", "callGetLikeForShlok: Block 1");
                    } else {
                        storiesFragment.setPlaceholderImage(str, R.drawable.ic_track_like);
                        Log.d("TAG", "callGetLikeForShlok: Block 2");
                    }
                    Log.d("TAG", "callGetLikeForShlok: Block 3");
                }
            } else {
                // No record is treated as not liked: setLike gets "0", or the unlike icon is
                // shown.
                if (liked) {
                    storiesFragment.setLike(i, "0", str);
                    Log.d("TAG", "callGetLikeForShlok: Block 4");
                } else {
                    storiesFragment.setPlaceholderImage(str, R.drawable.ic_track_unlike);
                    Log.d("TAG", "callGetLikeForShlok: Block 5");
                }
                Log.d("TAG", "callGetLikeForShlok: Block 6");
                Log.d("TAG", "callGetLikeForShlok: Block 3");
            }
            Log.d("TAG", "callGetLikeForShlok: Checking Json Oject = " + getLikeResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }
}
