/*
 * Retry click handler. It shows the loading view, fetches the pooja list again and reloads the
 * interstitial ad. The loading view stays visible until a response handler such as
 * AartiResponseListener hides it.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

public final class PoojaEtcRetryListener implements View.OnClickListener {
   public final PoojaEtcActivity activity;

   public PoojaEtcRetryListener(PoojaEtcActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      activity.binding.loadingView.setVisibility(View.VISIBLE);
      activity.fetchPoojaList();
      activity.loadInterstitialAd();
   }
}
