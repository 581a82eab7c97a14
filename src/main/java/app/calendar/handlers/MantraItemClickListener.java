/*
 * Applies the same ad gating as aarti taps, for mantra cards. Subscribed users open directly.
 * Unsubscribed users see the ad on the run's first tap and then on each adInterval-th tap, sharing
 * isFirstRun and lastViewId with the aarti list.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import java.util.ArrayList;

import constants.AppConstants;
import listeners.ItemClickListener;

public final class MantraItemClickListener implements ItemClickListener {
   public final PoojaEtcResponseListener owner;
   public final ArrayList items;

   public MantraItemClickListener(PoojaEtcResponseListener owner, ArrayList items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final void onItemClick(int position) {
      if (!this.owner.activity.sessionManager.isSubscribed()) {
         if (PoojaEtcActivity.isFirstRun) {
            this.owner.activity.showAdThenOpen("mantra", position, this.items);
            PoojaEtcActivity.isFirstRun = false;
            AppConstants.log("Counterzzz", "FirstTime mantraClicked", this.owner.activity.lastViewId);
            return;
         }

         // The counter is incremented inside this log call, so removing the line would stop the
         // count. A tap that is not a multiple of the interval falls through to openMantra.
         AppConstants.log("Counterzzz", "mantra Else ", ++this.owner.activity.lastViewId);
         if (this.owner.activity.lastViewId % AppConstants.adInterval == 0) {
            this.owner.activity.lastViewId = 0;
            AppConstants.log("Counterzzz", "mantra Inner Else ", 0);
            this.owner.activity.showAdThenOpen("mantra", position, this.items);
            return;
         }
      }

      this.owner.activity.openMantra(position, this.items);
   }
}
