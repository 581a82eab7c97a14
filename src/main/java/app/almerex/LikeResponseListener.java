/*
 * Handles the get-like reply for an audio entry. The body is parsed with Gson into
 * GetLikeResponse, and the first like record's status either feeds fragment.sendLike, when the
 * user is toggling, or only picks the like icon. An empty like list stands for status "0". Parse
 * failures are printed and end the handler with no icon change and no sendLike call.
 */
package app.almerex;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.GetLikeResponse;

import org.json.JSONException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LikeResponseListener implements Response.Listener {
    /**
     * true when the user tapped like, so the reply drives sendLike; false when only the icon needs
     * refreshing.
     */
    public final boolean liked;
    public final AlmerexPlayerFragment fragment;
    public final int index;
    public final String moduleName;

    public LikeResponseListener(boolean liked, AlmerexPlayerFragment fragment, int index) {
        this.liked = liked;
        this.fragment = fragment;
        this.index = index;
        // moduleName is always "AlmerexAudio"; the constructor takes no value for it.
        this.moduleName = "AlmerexAudio";
    }

    @Override
    public void onResponse(Object response) {
        boolean liked = this.liked;
        AlmerexPlayerFragment fragment = this.fragment;
        int index = this.index;
        String moduleName = this.moduleName;
        AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(moduleName, "$moduleName");
        Gson gson = new Gson();
        String json = (String) response;
        try {
            GetLikeResponse getLikeResponse = gson.fromJson(json.toString(), GetLikeResponse.class);
            // never runs; keeps the JSONException handler below valid for the compiler
            if (false) {
                throw (JSONException) null;
            }
            // Four outcomes: records present and liked → sendLike with the first record's status;
            // present and not liked → icon from that status; empty and liked → sendLike with "0";
            // empty and not liked → unlike icon.
            if (!getLikeResponse.getData().getLike().isEmpty()) {
                Log.d("TAG", "callGetLikeForShlok: Block 1");
                if (liked) {
                    Log.d("TAG", "callGetLikeForShlok: Block 2");
                    // The list is already known to be non-empty here, so this check only skips a
                    // null first record.
                    if (CollectionsKt.getOrNull(getLikeResponse.getData().getLike(), 0) != null) {
                        fragment.sendLike(index, getLikeResponse.getData().getLike().get(0).getStatus(), moduleName);
                    }
                } else {
                    Log.d("TAG", "callGetLikeForShlok: Block 4");
                    // Only the exact text "0" counts as not liked; null, "1" or any other value
                    // shows the like icon.
                    if (Intrinsics.areEqual(getLikeResponse.getData().getLike().get(0).getStatus(), "0")) {
                        Log.d("TAG", "callGetLikeForShlok: Block 5");
                        fragment.updateLikeIcon(moduleName, R.drawable.ic_track_unlike);
                    } else {
                        Log.d("TAG", "callGetLikeForShlok: Block 6");
                        fragment.updateLikeIcon(moduleName, R.drawable.ic_track_like);
                    }
                }
            } else {
                Log.d("TAG", "callGetLikeForShlok: Block 7");
                if (liked) {
                    Log.d("TAG", "callGetLikeForShlok: Block 8");
                    fragment.sendLike(index, "0", moduleName);
                } else {
                    Log.d("TAG", "callGetLikeForShlok: Block 9");
                    fragment.updateLikeIcon(moduleName, R.drawable.ic_track_unlike);
                }
            }
            Log.d("TAG", Intrinsics.stringPlus("callGetLikeForShlok: Checking Json Oject = ", getLikeResponse));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }
}
