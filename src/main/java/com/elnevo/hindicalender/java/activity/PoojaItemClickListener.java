/*
 * Decides, for each tapped pooja item, whether a non-subscriber sees an ad first or the item opens
 * at once. Subscribers always go straight to openPooja. For everyone else, the static
 * PoojaEtcActivity.isFirstRun flag sends the first click to showAdThenOpen. After that, the
 * activity's lastViewId works as a click counter that is reset to 0 each time it reaches a
 * multiple of AppConstants.adClickInterval.
 */
package com.elnevo.hindicalender.java.activity;

import constants.AppConstants;

import java.util.ArrayList;

import listeners.ItemClickListener;

public final class PoojaItemClickListener implements ItemClickListener {
    public final PoojaEtcActivity.PoojaEtcActivityRef activityRef;
    public final ArrayList items;

    public PoojaItemClickListener(PoojaEtcActivity.PoojaEtcActivityRef activityRef, ArrayList list) {
        this.activityRef = activityRef;
        this.items = list;
    }

    @Override
    public final void onItemClick(int i) {
        AppConstants.printCountLogs("PositionCheckz", "pooja", i);
        // Non-subscribers see an ad on the first click and then every few clicks
        if (!activityRef.poojaActivity.sessionManager.isSubscribed()) {
            // isFirstRun is static, so once it is cleared it stays false for every later
            // PoojaEtcActivity in the same process, not just this screen.
            if (PoojaEtcActivity.isFirstRun) {
                activityRef.poojaActivity.showAdThenOpen("pooja", i, items);
                PoojaEtcActivity.isFirstRun = false;
                AppConstants.printCountLogs("Counterzzz", "FirstTime PoojaClicked", activityRef.poojaActivity.lastViewId);
            } else {
                int currentClicks = ++activityRef.poojaActivity.lastViewId;
                AppConstants.printCountLogs("Counterzzz", "Pooja Else ", currentClicks);
                // With an interval of 3 and a counter starting at 0, clicks raise it to 1 and 2
                // and open directly, then 3 shows the ad and resets it to 0.
                if (currentClicks % AppConstants.adClickInterval == 0) {
                    activityRef.poojaActivity.lastViewId = 0;
                    AppConstants.printCountLogs("Counterzzz", "Pooja Inner Else ", 0);
                    activityRef.poojaActivity.showAdThenOpen("pooja", i, items);
                } else {
                    activityRef.poojaActivity.openPooja(i, items);
                }
            }
        } else {
            activityRef.poojaActivity.openPooja(i, items);
        }
    }
}
