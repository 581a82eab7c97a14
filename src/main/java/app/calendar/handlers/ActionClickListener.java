/*
 * Runs one of five click actions, chosen by the action index fixed at construction, on a target
 * cast to the matching screen type. Cases 0 and 1 check connectivity through ConnectivityManager
 * and change views only when a network is active. Case 2 and the default case create the shared
 * static player on first use before acting. Case 3 acts on the ringing screen and its dialog. The
 * listener holds no state beyond its two final fields, so one instance can serve several views.
 */
package app.calendar.handlers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ProgressBar;

import com.elnevo.hindicalender.java.activity.SelectGodsActivity;
import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

import app.almerex.AlmerexPlayerFragment;
import app.horoscope.WeeklyHoroscopeFragment;
import app.player.StoriesPlayerFragment;

// Handles click actions for several screens, chosen by the action index
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * target must match action: 0 SelectGodsActivity, 1 WeeklyHoroscopeFragment, 2
     * AlmerexPlayerFragment, 3 RingingActivity, any other value StoriesPlayerFragment. A mismatch
     * throws ClassCastException on click.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // Retry once the network is back
                SelectGodsActivity activity = (SelectGodsActivity) target;
                ProgressBar progressBar = SelectGodsActivity.progressBar;
                // A null active network is handled like a disconnected one: both take the else
                // branch.
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo net_info = cm.getActiveNetworkInfo();
                // This case only swaps visibility: online shows the gods list and hides the retry
                // layout, offline does the reverse. Nothing is reloaded by this click.
                if (net_info != null && net_info.isConnected()) {
                    activity.binding.godsRecycler.setVisibility(View.VISIBLE);
                    activity.binding.retryLayout.layout.setVisibility(View.GONE);
                } else {
                    activity.binding.godsRecycler.setVisibility(View.GONE);
                    activity.binding.retryLayout.layout.setVisibility(View.VISIBLE);
                }
                break;
            case 1: // Retry Horoscope
                WeeklyHoroscopeFragment frag = (WeeklyHoroscopeFragment) target;
                TextToSpeech speech = WeeklyHoroscopeFragment.speech;
                boolean isConnected = false;
                // When getActivity() is null, isConnected stays false and the click changes nothing.
                if (frag.getActivity() != null) {
                    ConnectivityManager con = (ConnectivityManager) frag.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = con.getActiveNetworkInfo();
                    isConnected = info != null && info.isConnected();
                }
                // When offline nothing changes, so the no-internet layout stays up and a later
                // click runs the check again.
                if (isConnected) {
                    frag.showContent();
                    frag.binding.noInternet.layout.setVisibility(View.GONE);
                    frag.loadHoroscope();
                }
                break;
            case 2:
                AlmerexPlayerFragment almerexFrag = (AlmerexPlayerFragment) target;
                AlmerexPlayerFragment.Companion almerexCompanion = AlmerexPlayerFragment.Companion;
                // exoPlayer is a static field on AlmerexPlayerFragment, so initPlayer runs only
                // while it is null and later clicks reuse the same player.
                if (AlmerexPlayerFragment.exoPlayer == null) almerexFrag.initPlayer();
                // The subscription opens only when W returns a non-null item for index 0 of
                // dummyAlmerexList.
                Almerex selected = (Almerex) kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.dummyAlmerexList, 0);
                if (selected != null) almerexFrag.openSubscription(selected);
                break;
            case 3: // Snooze
                RingingActivity snoozeAct = (RingingActivity) target;
                // snooze(15) runs before the dialog is dismissed, so the dialog stays on screen
                // while the snooze call executes.
                snoozeAct.snooze(15);
                snoozeAct.dialog.dismiss();
                break;
            default: // Play
                StoriesPlayerFragment player = (StoriesPlayerFragment) target;
                StoriesPlayerFragment.Companion storiesCompanion = StoriesPlayerFragment.Companion;
                // Same lazy setup as case 2, using the stories fragment's static player, followed
                // by the play call.
                if (StoriesPlayerFragment.exoPlayer == null) player.initPlayer();
                player.onPlayClicked();
                break;
        }
    }
}
