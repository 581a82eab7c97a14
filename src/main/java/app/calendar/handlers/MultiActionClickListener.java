/*
 * Runs one of five click actions, chosen by the type fixed at construction, on data cast to the
 * matching screen: an article retry, a ShareChapterTask for the playing item, forwarding to
 * PaymentClickListener, dismissing a ringing reminder, or a stories play with a network check.
 * Cases 0 and 1 act only when their guard passes and otherwise change nothing.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

import app.almerex.AlmerexPlayerFragment;
import app.almerex.PaymentClickListener;
import app.almerex.ShareChapterTask;
import app.player.StoriesPlayerFragment;
import app.screens.PaymentMethodFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;

    /**
     * data must match type: 0 FeedsDetailActivity, 1 AlmerexPlayerFragment, 2
     * PaymentMethodFragment, 3 RingingActivity, otherwise StoriesPlayerFragment. A mismatch throws
     * ClassCastException.
     */
    public MultiActionClickListener(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Retry loading the article once the network is back
                FeedsDetailActivity act = (FeedsDetailActivity) data;
                int feedId = FeedsDetailActivity.initialFeedId;
                // When offline, the click changes nothing.
                if (act.isNetworkConnected()) {
                    act.binding.tools.layout.setVisibility(View.GONE);
                    act.handleIntent();
                }
                break;

            case 1:
                // Start the chapter task for the item that is currently playing
                AlmerexPlayerFragment sharedFrag = (AlmerexPlayerFragment) data;
                AlmerexPlayerFragment.Companion almerexCompanion = AlmerexPlayerFragment.Companion;
                com.google.android.exoplayer2.SimpleExoPlayer exoPlayer = AlmerexPlayerFragment.exoPlayer;
                Integer index = null;
                // A null static player leaves index null, so no task starts.
                if (exoPlayer != null) {
                    index = exoPlayer.getCurrentWindowIndex();
                }

                // getOrNull returns null for any out-of-range index, including a negative one, so
                // such an index skips the task instead of throwing.
                if (index != null && kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.almerexPlayerList, index) != null) {
                    String title = AlmerexPlayerFragment.almerexPlayerList.get(index).getChapter();
                    int finalIndex = index;
                    // The progress dialog is shown before the thread starts. The catch covers only
                    // these two calls, not exceptions raised later inside the thread.
                    try {
                        sharedFrag.showProgressDialog();
                        new Thread(new ShareChapterTask(sharedFrag, finalIndex, title)).start();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;

            case 2:
                PaymentMethodFragment payFrag = (PaymentMethodFragment) data;
                // Delegates to a new PaymentClickListener with action 1, passing along the same
                // clicked view.
                new PaymentClickListener(payFrag, 1).onClick(v);
                break;

            case 3:
                // Dismiss ringing
                RingingActivity ringAct = (RingingActivity) data;
                // handleDismiss is static and takes the activity as its argument.
                RingingActivity.handleDismiss(ringAct);
                break;

            default:
                StoriesPlayerFragment storiesFrag = (StoriesPlayerFragment) data;
                StoriesPlayerFragment.Companion storiesCompanion = StoriesPlayerFragment.Companion;
                storiesFrag.checkNetworkAndPlay();
        }
    }
}
