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

import app.callback.AudioPlayer;
import app.callback.PlaybackData;
import app.callback.PlayerImpl;

import app.horoscope.MandirFragment;

import app.player.MyStoriesFragment;

import encoders.JsonEncoder;
import json.encode.JsonEncoderBuilder;
import json.encode.JsonWriterContext;

import events.Responses;

import failures.EncodeFailedException;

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

import logging.Logger;

import com.android.volley.NetworkResponse;
import com.android.volley.NetworkError;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protocol.BatchRequest;
import protocol.ResponseParser;
import protocol.ServerResponse;

import utils.DebugLog;

/**
 * One class serves several callback interfaces; each method casts target to the type its caller
 * paired with it, so a wrong pairing throws ClassCastException.
 */
public final class SharedCallbacks implements Responses.Event, Response.Listener, Response.ErrorListener {
   // selects which callback body onResponse runs
   public final int type;
   public final Object target;

   /**
    * Returns 500 when the host can't be reached and 400 when the body can't be encoded or written.
    * Redirects come back with their target URL and a wait of 0.
    */
   public final Object sendRequest(Object o) throws IOException {
      CctBackend backend = (CctBackend) target;
      CctBackend.SendRequest sendRequest = (CctBackend.SendRequest) o;
      Objects.requireNonNull(backend);
      Logger.debug("Making request to: %s", sendRequest.url);
      HttpURLConnection connection = (HttpURLConnection) sendRequest.url.openConnection();
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(backend.readTimeout);
      connection.setDoOutput(true);
      // Redirects are returned to the caller rather than followed.
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.4"));
      // Must match the GZIPOutputStream wrapped around the body below.
      connection.setRequestProperty("Content-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip");
      String apiKey = sendRequest.apiKey;
      if (apiKey != null) {
         connection.setRequestProperty("X-Goog-Api-Key", apiKey);
      }

      // Closing the gzip stream writes its trailer before the response code is read below.
      try (OutputStream outputStream = connection.getOutputStream();
           OutputStream stream = new GZIPOutputStream(outputStream)) {
         JsonEncoder encoder = backend.encoder;
         BatchRequest payload = sendRequest.payload;
         BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
         JsonEncoderBuilder config = encoder.builder;
         JsonWriterContext context = new JsonWriterContext(writer, config.objectEncoders, config.valueEncoders,
               config.fallbackEncoder, config.ignoreNullValues);
         context.appendValue(payload);
         context.ensureValid();
         // The writer is never closed, so without this flush its buffered text would never reach
         // the gzip stream.
         context.writer.flush();
      } catch (ConnectException | UnknownHostException e) {
         Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
         return new CctBackend.BackendResponse(500, null, 0L);
      } catch (EncodeFailedException | IOException e) {
         Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
         return new CctBackend.BackendResponse(400, null, 0L);
      }

      // Failures from here on propagate as IOException instead of becoming a response code.
      int responseCode = connection.getResponseCode();
      Logger.debug("Status Code: %d", responseCode);
      Logger.info("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
      Logger.info("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
      // Only 301, 302 and 307 are treated as redirects. Any other non-200 code returns with no
      // wait time.
      if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
         if (responseCode != 200) {
            return new CctBackend.BackendResponse(responseCode, null, 0L);
         }

         // Decompress only when the server declares gzip.
         try (InputStream inputStream = connection.getInputStream();
              InputStream inputS = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                    ? new GZIPInputStream(inputStream)
                    : inputStream) {
            long nextRequestWaitMillis = ((ServerResponse) ResponseParser.parse(
                  new BufferedReader(new InputStreamReader(inputS)))).nextRequestWaitMillis;
            return new CctBackend.BackendResponse(responseCode, null, nextRequestWaitMillis);
         }
      }

      String location = connection.getHeaderField("Location");
      return new CctBackend.BackendResponse(responseCode, new URL(location), 0L);
   }

   @Override
   public final void onResponse(Object o) {
      // Type 2 handles the temple sounds response; every other value is treated as the
      // subscription status response.
      int type = this.type;
      int i = 0;
      switch (type) {
         case 2: {
            MandirFragment fragment = (MandirFragment) target;
            String response = (String) o;
            ScrollingTextView view = MandirFragment.scrollingTextView;
            Objects.requireNonNull(fragment);
            try {
               // An empty response leaves the current list and views untouched.
               if (!response.isEmpty()) {
                  DebugLog.log("ApiCallerrrz", "IMAGE", "");
                  // Cleared before refilling so a repeated load does not duplicate entries.
                  MandirFragment.soundsList.clear();
                  MandirFragment.emptyView.setVisibility(8);
                  fragment.binding.loadingView.setVisibility(8);
                  JSONObject object = new JSONObject(response);
                  JSONArray array = new JSONArray(object.optString("data"));
                  // isNull(0) is also true for an empty array, so an empty list never calls
                  // onSoundsLoaded.
                  if (!array.isNull(0)) {
                     for (; i < array.length(); i++) {
                        // A missing key throws JSONException and ends the loop. Items added so far
                        // stay, and onSoundsLoaded is skipped.
                        JSONObject jsonObject = array.getJSONObject(i);
                        MandirSoundsModel model = new MandirSoundsModel();
                        model.setGod_name(jsonObject.getString("god_name"));
                        model.setDescription(jsonObject.getString("description"));
                        model.setThumb(jsonObject.getString("thumb"));
                        model.setImage(jsonObject.getString("image"));
                        model.setImage_app(jsonObject.getString("image_app"));
                        model.setSubscription(jsonObject.getString("subscription"));
                        model.setId(jsonObject.getInt("id"));
                        MandirFragment.soundsList.add(model);
                        if (fragment.getHostContext() != null) {
                           MandirSoundsAdapter adapter = MandirFragment.soundsAdapter;
                           Context context = AppClass.context;
                           ArrayList<MandirSoundsModel> sounds = MandirFragment.soundsList;
                           fragment.prefs.preferences.getString("is_subscription_expired", "");
                           adapter.updateList(context, sounds);
                           // Each sound id is saved once; the whole current list is passed along
                           // with it.
                           if (!fragment.database.hasSound(MandirFragment.soundsList.get(i).getId())) {
                              fragment.database.saveSounds(MandirFragment.soundsList.get(i).getId(), MandirFragment.soundsList);
                           }
                        }
                     }
                     fragment.onSoundsLoaded(true);
                  }
               }
            } catch (JSONException e) {
               Log.e("a", "getMandirApi Exp : " + e.getMessage());
               e.printStackTrace();
            }
            return;
         }
         default: {
            GeetaFragment fragment = (GeetaFragment) target;
            String response = (String) o;
            GeetaFragment.Companion companion = GeetaFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Parsing runs outside the try, so malformed JSON is not handled by the catch below.
            SubscriptionStatus status = new Gson().fromJson(response.toString(), SubscriptionStatus.class);
            try {
               // lets the JSONException handler below compile
               if (false) {
                  throw (JSONException) null;
               }
               Log.d("MyGeetaFragLogs", "Checking Json Object -> " + status);
               SharedPreferences.Editor editor = fragment.getSessionManager().preferences.edit();
               // The first-visit flag is cleared on every response, even when the status is null.
               editor.putBoolean("COMING_FOR_FIRST_TIME_IN_ALMEREX", false);
               editor.apply();
               if (status != null) {
                  // Only an active value of exactly 1 counts as subscribed.
                  if (status.getData().getActive() == 1) {
                     fragment.getSessionManagerJava().setSubscribed(true);
                  } else {
                     fragment.getSessionManagerJava().setSubscribed(false);
                  }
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
   public final void invoke(Object o) {
      PlaybackData data = (PlaybackData) target;
      AudioPlayer.ViewCallbacks callbacks = (AudioPlayer.ViewCallbacks) o;
      int initState = PlayerImpl.initState;
      callbacks.onPlaybackDataChanged(data);
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      MyStoriesFragment fragment = (MyStoriesFragment) target;
      MyStoriesFragment.Companion companion = MyStoriesFragment.Companion;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      NetworkResponse response = error.networkResponse;
      // Loading is hidden for every error, whatever its kind.
      fragment.hideLoading();
      if (response == null && !Intrinsics.areEqual(error.getClass(), TimeoutError.class)) {
         Intrinsics.areEqual(error.getClass(), NetworkError.class);
      }
      error.printStackTrace();
   }
}
