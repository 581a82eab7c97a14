/*
 * Receives three kinds of callback through one object whose single target is cast to a different
 * fragment type in each method. onActivityResult starts network-checked playback on a
 * StoriesPlayerFragment after an OK result. onChanged watches the selected Almerex for an
 * AlmerexPlayerFragment and redraws adapter rows, using lastAlmerex for the previous emission,
 * lastSelectedAlmerex for the current one and pendingPosition for the row last marked as playing.
 * onErrorResponse hides GeetaFragment's loading view, sorts the Volley error into timeout, no
 * connection, server error or unknown, shows a toast for some of them and logs a message.
 */
package app.geeta;

import android.util.Log;

import app.almerex.AlmerexPlayerFragment;
import app.almerex.GeetaFragment;
import app.almerex.ServerErrorToastLambda;
import app.almerex.ToastContextLambda;
import app.almerex.ui.AlmerexAdapter;
import app.player.StoriesPlayerFragment;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCallbacks implements androidx.lifecycle.Observer, com.android.volley.Response.ErrorListener, androidx.activity.result.ActivityResultCallback {
    public final Object target;
    public FragmentCallbacks(Object target) {
        this.target = target;
    }
    @Override
    public final void onActivityResult(java.lang.Object result) {
        StoriesPlayerFragment fragment = (StoriesPlayerFragment) this.target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK; any other result code does nothing.
        if (activityResult.getResultCode() == -1) {
            fragment.checkNetworkAndPlay();
        }

    }
    /**
     * Example: with lastAlmerex null, emitting A skips the clearing step, sets pendingPosition to
     * A's row, updates it and stores A. Emitting B next clears A's row, then moves pendingPosition
     * to B's row and updates it. Emitting A again, now equal to lastAlmerex, only refreshes A's
     * row.
     */
    @Override
    public final void onChanged(java.lang.Object data) {
        AlmerexPlayerFragment fragment = (AlmerexPlayerFragment) this.target;
        Almerex almerex = (Almerex) data;
        AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With null data, the next playback is marked fresh and no rows are updated; lastAlmerex
        // keeps its old value.
        if (almerex == null) {
            Log.d("TAG", "inItViewModel: ViewModelChalrhehaiyanhi Almerex list ");
            fragment.isFreshPlayback = true;
            return;
        } else if (AlmerexPlayerFragment.dummyAlmerexList.equals(AlmerexPlayerFragment.almerexPlayerList)) {
            fragment.lastSelectedAlmerex = almerex;
            // Positions are looked up in almerexPlayerList and passed through adjustIndexForAds
            // before they reach the adapter.
            int currentPlaybackIndex = fragment.adjustIndexForAds(kotlin.collections.CollectionsKt.indexOf(AlmerexPlayerFragment.almerexPlayerList, almerex));
            int previousPlaybackIndex = fragment.adjustIndexForAds(kotlin.collections.CollectionsKt.indexOf(AlmerexPlayerFragment.almerexPlayerList, fragment.lastAlmerex));
            // The same item emitted again refreshes only its own row; with no player the playing
            // state passed is null.
            if (Intrinsics.areEqual(fragment.lastSelectedAlmerex, fragment.lastAlmerex)) {
                Log.d("TAG", "updateViewOfAdapter: checkingWhichBlockWorking = Block 1");
                AlmerexAdapter adapter = AlmerexPlayerFragment.chapterAdapter;
                if (adapter != null) {
                    int id = almerex.getId();
                    com.google.android.exoplayer2.SimpleExoPlayer player = AlmerexPlayerFragment.exoPlayer;
                    adapter.updateParticularIndex(currentPlaybackIndex, id, player != null ? Boolean.valueOf(player.isPlaying()) : null);
                }
            }
            if (!Intrinsics.areEqual(fragment.lastSelectedAlmerex, fragment.lastAlmerex)) {
                Almerex previous = fragment.lastAlmerex;
                // getId returns an int, so this holds whenever a previous item exists, and the
                // first emission skips clearing.
                if ((previous != null ? Integer.valueOf(previous.getId()) : null) != null) {
                    Log.d("TAG", "updateViewOfAdapter: checkingWhichBlockWorking = Block 2");
                    Integer pendingPosition = fragment.pendingPosition;
                    if (pendingPosition != null) {
                        int position = pendingPosition.intValue();
                        AlmerexAdapter adapter = AlmerexPlayerFragment.chapterAdapter;
                        if (adapter != null) {
                            // isPlaying is a field on the adapter, set to false before the old row
                            // is redrawn.
                            adapter.isPlaying = Boolean.FALSE;
                            adapter.notifyItemChanged(position);
                        }
                    }
                }

                Almerex selected = fragment.lastSelectedAlmerex;
                if ((selected != null ? Integer.valueOf(selected.getId()) : null) != null) {
                    Log.d("TAG", "updateViewOfAdapter: checkingWhichBlockWorking = Block 3");
                    // Remembers this row so the next different item can clear it.
                    fragment.pendingPosition = currentPlaybackIndex;
                    AlmerexAdapter adapter = AlmerexPlayerFragment.chapterAdapter;
                    if (adapter != null) {
                        int id = almerex.getId();
                        com.google.android.exoplayer2.SimpleExoPlayer player = AlmerexPlayerFragment.exoPlayer;
                        adapter.updateParticularIndex(currentPlaybackIndex, id, player != null ? Boolean.valueOf(player.isPlaying()) : null);
                    }
                }
            }
            // Updated after both blocks so their comparisons see the previous emission.
            fragment.lastAlmerex = almerex;
        }
    }
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        GeetaFragment fragment = (GeetaFragment) this.target;
        GeetaFragment.StaticsHolder statics = GeetaFragment.statics;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.d("MyGeetaFragLogs", "GeetaFragment --> callAlmerexGeetaApi() --> Response.ErrorListener -> " + error);
        // Set for every error, before the loading view is hidden and the error is classified.
        fragment.pendingPosition = 81;
        fragment.hideQuoteLoading();
        com.android.volley.NetworkResponse response = error.networkResponse;
        String errMessage;
        // Without a network response the error is matched by exact class; a NoConnectionError only
        // sets the message and shows no toast.
        if (response == null) {
            if (Intrinsics.areEqual(error.getClass(), com.android.volley.TimeoutError.class)) {
                fragment.runIfAttached(ToastContextLambda.instance);
                errMessage = "Request timeout";
            } else if (Intrinsics.areEqual(error.getClass(), com.android.volley.NoConnectionError.class)) {
                errMessage = "Failed to connect server";
            } else {
                errMessage = "Unknown error";
            }
        } else {
            // Only status 500 shows a toast; every response with a status ends as "Unknown error".
            if (response.statusCode == 500) {
                fragment.runIfAttached(ServerErrorToastLambda.instance);
            }

            Log.d("MyGeetaFragLogs", "GeetaFragment --> callAlmerexGeetaApi() --> callError in Network Response");
            errMessage = "Unknown error";
        }

        // The message is only logged.
        Log.d("MyGeetaFragLogs", "GeetaFragment --> callAlmerexGeetaApi() --> Error Message is " + errMessage);
        error.printStackTrace();
    }
}
