/*
 * Decides, for each tap on an aarti card, whether to open it directly or through showAdThenOpen.
 * Subscribed users always open directly. Others take the ad path on the run's first tap and after
 * that on each adInterval-th tap, counted in the activity's lastViewId.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import java.util.ArrayList;

import constants.AppConstants;
import listeners.ItemClickListener;

public final class AartiItemClickListener implements ItemClickListener {
   public final AartiResponseListener owner;
   public final ArrayList items;

   public AartiItemClickListener(AartiResponseListener owner, ArrayList items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final void onItemClick(int position) {
      AppConstants.log("PositionCheckz", "aarti", position);
      if (!this.owner.activity.sessionManager.isSubscribed()) {
         // isFirstRun is static on PoojaEtcActivity and shared with the mantra listener, so the
         // first tap on either list takes the ad path.
         if (PoojaEtcActivity.isFirstRun) {
            this.owner.activity.showAdThenOpen("aarti", position, this.items);
            PoojaEtcActivity.isFirstRun = false;
            AppConstants.log("Counterzzz", "FirstTime aartiClicked", this.owner.activity.lastViewId);
            return;
         }

         PoojaEtcActivity poojaActivity = this.owner.activity;
         poojaActivity.lastViewId = poojaActivity.lastViewId + 1;
         // With an interval of 3, later taps raise lastViewId to 1, 2 and then 3. The third tap
         // gives remainder 0, resets the counter to 0 and shows the ad.
         if (this.owner.activity.lastViewId % AppConstants.adInterval == 0) {
            this.owner.activity.lastViewId = 0;
            AppConstants.log("Counterzzz", "aarti IF ", this.owner.activity.lastViewId + ", " + position);
            this.owner.activity.showAdThenOpen("aarti", position, this.items);
            return;
         }

         AppConstants.log("Counterzzz", "aarti Else ", this.owner.activity.lastViewId + ", " + position);
      }

      this.owner.activity.openAarti(position, this.items);
   }
}
