/*
 * Decides whether a tap on a chalisa item opens it directly or shows an ad first, then opens it
 * with the tapped position and the full list.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import java.util.ArrayList;

import listeners.ItemClickListener;
import constants.AppConstants;

// Handles taps on the top chalisa items
public final class ChalisaItemClickListener implements ItemClickListener {
    public final ChalisaResponseListener parent;
    public final ArrayList list;

    public ChalisaItemClickListener(ChalisaResponseListener parent, ArrayList list) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public final void onItemClick(int pos) {
        PoojaEtcActivity activity;

        // Subscribers skip both counters. For other users, the first tap since the static
        // isFirstRun flag was set shows an ad and clears the flag.
        if (!parent.activity.sessionManager.isSubscribed()) {
            if (PoojaEtcActivity.isFirstRun) {
                parent.activity.showAdThenOpen("chalisa", pos, list);
                PoojaEtcActivity.isFirstRun = false;
                AppConstants.log("Counterzzz", "FirstTime chalisaClicked", parent.activity.lastViewId);
                return;
            } else {
                // lastViewId and isFirstRun are the same fields that KathaItemClickListener uses,
                // so chalisa and katha taps count toward one shared ad cycle.
                AppConstants.log("Counterzzz", "chalisa Else ", ++parent.activity.lastViewId);
                activity = parent.activity;

                // With an adFrequency of 3, taps raise lastViewId to 1 and 2 and open directly.
                // The tap that raises it to 3 resets it to 0 and shows the ad.
                if (activity.lastViewId % AppConstants.adFrequency == 0) {
                    activity.lastViewId = 0;
                    AppConstants.log("Counterzzz", "chalisa Inner Else ", activity.lastViewId);
                    activity = parent.activity;

                    activity.showAdThenOpen("chalisa", pos, list);
                    return;
                }
            }
        } else {
            activity = parent.activity;
        }

        activity.openChalisa(pos, list);
    }
}
