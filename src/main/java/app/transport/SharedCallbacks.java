/*
 * Volley response and error listener whose behaviour depends on the target object and type code
 * given at construction. For type 2, onResponse parses a JSON body's data array into
 * MandirSoundsModel items, refills MandirFragment's static gods list, updates its adapter, stores
 * new images through the fragment's database helper and then loads the god image. For other types
 * it reads a subscription status with Gson, clears a first-visit preference, records whether the
 * user is subscribed and starts the Geeta fetch. onErrorResponse always treats the target as a
 * MyStoriesFragment, hides its loading state and prints the error.
 */
package app.transport;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.customClasses.ScrollingTextView;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.kotlin.datamodel.SubscriptionStatus;

import adapters.MandirSoundsAdapter;

import app.almerex.GeetaFragment;

import app.horoscope.MandirFragment;

import app.player.MyStoriesFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.NetworkResponse;
import com.android.volley.NetworkError;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SharedCallbacks implements Response.Listener, Response.ErrorListener {
   // selects which callback body onResponse runs
   public final int type;
   /**
    * Its runtime class must match the branch that uses it: MandirFragment for type 2,
    * GeetaFragment for other types, MyStoriesFragment in onErrorResponse; otherwise the cast
    * throws ClassCastException.
    */
   public final Object target;

   @Override
   public final void onResponse(Object o) {
      // Type 2 handles the temple gods (get-mandir) response; every other value is treated as the
      // subscription status response.
      int type = this.type;
      // The list is cleared before filling, so index i in the JSON array is also index i in
      // godsList, which lets the lookups below read back the model just added.
      int i = 0;
      switch (type) {
         case 2: {
            MandirFragment fragment = (MandirFragment) target;
            String response = (String) o;
            ScrollingTextView view = MandirFragment.aartiLyricsView;
            Objects.requireNonNull(fragment);
            try {
               // An empty body changes nothing: list, ad card and progress bar stay as they were.
               if (!response.isEmpty()) {
                  constants.AppConstants.log("ApiCallerrrz", "IMAGE", "");
                  // Because the static list is cleared first, a second response replaces the gods
                  // shown rather than appending to them.
                  MandirFragment.godsList.clear();
                  // 8 is View.GONE, which hides the view and frees its space.
                  MandirFragment.adCard.setVisibility(8);
                  fragment.binding.pbAfterNetCome.setVisibility(8);
                  JSONObject object = new JSONObject(response);
                  // A missing "data" key gives an empty string, and parsing that throws
                  // JSONException into the catch below.
                  JSONArray array = new JSONArray(object.optString("data"));
                  // isNull(0) is also true for an empty array, so an empty list never calls
                  // loadGodImage.
                  if (!array.isNull(0)) {
                     for (; i < array.length(); i++) {
                        // A missing key throws JSONException and ends the loop. Items added so far
                        // stay, and loadGodImage is skipped.
                        JSONObject jsonObject = array.getJSONObject(i);
                        MandirSoundsModel model = new MandirSoundsModel();
                        model.setGod_name(jsonObject.getString("god_name"));
                        model.setDescription(jsonObject.getString("description"));
                        model.setThumb(jsonObject.getString("thumb"));
                        model.setImage(jsonObject.getString("image"));
                        model.setImage_app(jsonObject.getString("image_app"));
                        model.setSubscription(jsonObject.getString("subscription"));
                        model.setId(jsonObject.getInt("id"));
                        MandirFragment.godsList.add(model);
                        // The model is added to the list even when the fragment is detached; only
                        // the adapter and database steps wait for an activity.
                        if (fragment.getActivity() != null) {
                           MandirSoundsAdapter adapter = MandirFragment.godsAdapter;
                           Context context = AppClass.appContext;
                           ArrayList<MandirSoundsModel> sounds = MandirFragment.godsList;
                           fragment.sessionManager.preferences.getString("is_subscription_expired", "");
                           // The whole list is passed again after each item, so three gods mean
                           // three setData calls with one, two and three items.
                           adapter.setData(context, sounds);
                           // An image row is saved only for ids not already stored, so repeated
                           // responses do not duplicate rows.
                           if (!fragment.dbHelper.isMandirImgExist(MandirFragment.godsList.get(i).getId())) {
                              fragment.dbHelper.saveMandirImage(MandirFragment.godsList.get(i).getId(), MandirFragment.godsList);
                           }
                        }
                     }
                     // This runs only when every item parsed, since any JSONException jumps
                     // straight to the catch.
                     fragment.loadGodImage(true);
                  }
               }
            } catch (JSONException e) {
               // Parse failures are logged and swallowed; items added before the failure stay in
               // the list.
               Log.e("a", "getMandirApi Exp : " + e.getMessage());
               e.printStackTrace();
            }
            return;
         }
         default: {
            GeetaFragment fragment = (GeetaFragment) target;
            String response = (String) o;
            GeetaFragment.StaticsHolder companion = GeetaFragment.statics;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Gson parses outside the try, so malformed JSON throws out of onResponse; the catch
            // covers only JSONException.
            SubscriptionStatus status = new Gson().fromJson(response.toString(), SubscriptionStatus.class);
            try {
               // lets the JSONException handler below compile
               if (false) {
                  throw (JSONException) null;
               }
               Log.d("MyGeetaFragLogs", "Checking Json Object -> " + status);
               // The first-visit flag is cleared on every response that reaches this point, even
               // when status is null.
               SharedPreferences.Editor editor = fragment.getSessionManager().preferences.edit();
               editor.putBoolean("COMING_FOR_FIRST_TIME_IN_ALMEREX", false);
               editor.apply();
               if (status != null) {
                  // A null data object throws here; an active value of 1 marks the user
                  // subscribed, and any other value, such as 0, unsubscribed.
                  if (status.getData().getActive() == 1) {
                     fragment.getSessionManagerJava().setSubscribed(true);
                  } else {
                     fragment.getSessionManagerJava().setSubscribed(false);
                  }
                  // The fetch runs only for a non-null status, after the subscribed flag is
                  // written.
                  fragment.fetchAlmerexGeeta();
               }
               Log.d("MyGeetaFragLogs", "Checking Json Object ItisUsedForUniqueness -> " + status);
               Log.d("MyGeetaFragLogs", "CheckingApiRUnnn:  callSubscriptionStatusApi ");
            } catch (JSONException e) {
               e.printStackTrace();
            }
            return;
         }
      }
   }

   public SharedCallbacks(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      MyStoriesFragment fragment = (MyStoriesFragment) target;
      MyStoriesFragment.Companion companion = MyStoriesFragment.Companion;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      NetworkResponse response = error.networkResponse;
      // Loading is hidden for every error, before the response is inspected.
      fragment.hideLoading();
      if (response == null && !Intrinsics.areEqual(error.getClass(), TimeoutError.class)) {
         Intrinsics.areEqual(error.getClass(), NetworkError.class);
      }
      // The error is only printed; no retry or message follows.
      error.printStackTrace();
   }
}
