/*
 * Parses the subscription-status reply with Gson and stores whether the subscription is active. If
 * it is active, it broadcasts "notifyWholeApp" locally so other screens can react. It then hands
 * over to goToNextActivity.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.kotlin.datamodel.SubscriptionStatus;

import com.android.volley.Response;

public final class SubscriptionStatusListener implements Response.Listener {
   public final LoginActivity activity;

   @Override
   public final void onResponse(Object o) {
      String response = (String) o;
      try {
         SubscriptionStatus subscriptionPurchaseData = (SubscriptionStatus)(new Gson()).fromJson(response.toString(), SubscriptionStatus.class);
         // Gson yields null for an empty body; the stored flag is then left unchanged, but
         // navigation still happens. A parse exception or a null data object skips
         // goToNextActivity. Only an active value of exactly 1 counts as subscribed.
         if (subscriptionPurchaseData != null) {
            if (subscriptionPurchaseData.getData().getActive() == 1) {
               activity.sessionManager.setSubscribed(true);
               Log.d("TAG", ": WholeBroadcastChecking Inside Login Session active");
               Intent intent = new Intent("notifyWholeApp");
               androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else {
               activity.sessionManager.setSubscribed(false);
            }
         }

         activity.goToNextActivity();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public SubscriptionStatusListener(LoginActivity activity) {
      this.activity = activity;
   }
}
