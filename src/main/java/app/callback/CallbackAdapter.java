/*
 * Routes two kinds of callbacks to a fragment stored in payload. onActivityResult always treats
 * payload as a GeetaFragment and, on a successful result, clears the player state and may open
 * subscription or login. onResponse picks its branch by type: 4 parses a like response for a
 * ReadAlmerexGeetaFragment, and any other type parses a totals response for a MyStoriesFragment.
 * Parse failures are caught and only printed, so the fragment keeps whatever was changed before
 * the failure.
 */
package app.callback;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.datamodel.GetLikeResponse;
import com.elnevo.hindicalender.kotlin.datamodel.GetTotalResponse;
import com.elnevo.hindicalender.kotlin.datamodel.Like;

import app.almerex.GeetaFragment;
import app.almerex.ReadAlmerexGeetaFragment;
import app.player.MyStoriesFragment;
import app.ui.MiniPlayerSnackbar;

import java.util.List;

import org.json.JSONException;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CallbackAdapter implements ActivityResultCallback, com.android.volley.Response.Listener {
    /**
     * Selects the onResponse branch only; onActivityResult ignores it.
     */
    public final int type;
    public final Object payload;

    @Override
    public final void onActivityResult(Object result) {
        GeetaFragment geetaFragment = (GeetaFragment) payload;
        ActivityResult activityResult = (ActivityResult) result;
        GeetaFragment.StaticsHolder staticsHolder = GeetaFragment.statics;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geetaFragment, "this$0");
        // -1 is Activity.RESULT_OK; any other result code does nothing.
        if (activityResult.getResultCode() == -1) {
            MiniPlayerSnackbar helper = MainActivity.mainHelper;
            if (helper != null) {
                helper.hide();
            }
            Log.d("TAG", ": KyaMediaPlayerINitializeHai Block 3");
            MiniPlayerSnackbar geetaFragment2 = MainActivity.mainHelper;
            if (geetaFragment2 != null) {
                geetaFragment2.hide();
            }
            // Clears the current song, the list and the playing state only when the view model
            // field is already set.
            if (geetaFragment.playerViewModel != null) {
                geetaFragment.getPlayerViewModel().setCurrentSong(null);
                geetaFragment.getPlayerViewModel().setSongList(null);
                geetaFragment.getPlayerViewModel().setPlayingState(null);
            }
            GeetaFragment.isCurrentSongPlaying = false;
            geetaFragment.getBinding().rvCurrentPlaying.setVisibility(View.GONE);
            geetaFragment.getPlayerViewModel().setCurrentSong(null);
            geetaFragment.getPlayerViewModel().setSongList(null);
            // A user who is not subscribed is sent to openSubscriptionOrLogin after the player
            // state has been reset.
            if (!geetaFragment.getSessionManagerJava().isSubscribed()) {
                geetaFragment.openSubscriptionOrLogin();
            }
            Log.d("MyGeetaFragLogs", "checkingResultLauncher: checkingResultLauncher Got the result");
        }
    }

    @Override
    public final void onResponse(Object response) {
        switch (type) {
            case 4:
                // The cast and the null check run outside try, so a payload of another type throws
                // ClassCastException instead of being printed.
                ReadAlmerexGeetaFragment readGeetaFragment = (ReadAlmerexGeetaFragment) payload;
                String str = (String) response;
                int i = ReadAlmerexGeetaFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readGeetaFragment, "this$0");
                try {
                    GetLikeResponse getLikeResponse = new Gson().fromJson(str.toString(), GetLikeResponse.class);
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Likes are appended to the fragment's list, so repeated responses add to the
                    // earlier entries.
                    readGeetaFragment.likes.addAll(getLikeResponse.getData().getLike());
                    // The like_fill icon needs at least one like whose first entry has a status
                    // other than "0"; an empty list or status "0" shows icon_like.
                    if (!getLikeResponse.getData().getLike().isEmpty() && !kotlin.jvm.internal.Intrinsics.areEqual(((Like) getLikeResponse.getData().getLike().get(0)).getStatus(), "0")) {
                        readGeetaFragment.getBinding().likeIcon.setImageResource(R.drawable.like_fill);
                    } else {
                        readGeetaFragment.getBinding().likeIcon.setImageResource(R.drawable.icon_like);
                    }
                    Log.d("ReadAlmerexGeetaLogs", "callGetLikeForShlok: Checking Json Oject = " + getLikeResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                MyStoriesFragment myStoriesFragment = (MyStoriesFragment) payload;
                String str2 = (String) response;
                MyStoriesFragment.DateFormatter companion = MyStoriesFragment.dateFormatter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myStoriesFragment, "this$0");
                try {
                    GetTotalResponse totalResponse = new Gson().fromJson(str2.toString(), GetTotalResponse.class);
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Results are added to the static cachedList only when non-empty and are not
                    // cleared here, so entries from earlier calls remain.
                    if (!totalResponse.getData().getResult().isEmpty()) {
                        MyStoriesFragment.cachedList.addAll(totalResponse.getData().getResult());
                    }
                    // refreshStories runs even when nothing was added, but not when parsing
                    // throws.
                    myStoriesFragment.refreshStories();
                    Log.d("TAG", "callAlmerexGeetaDetails: Checking Json Oject = " + totalResponse);
                    Log.d("TAG", "CheckingApiRUnnnStory:  callGetTotalApi ");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
        }
    }

    /**
     * payload must match the branch chosen by type, and must be a GeetaFragment when this object
     * is used as an ActivityResultCallback.
     */
    public CallbackAdapter(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }
}
