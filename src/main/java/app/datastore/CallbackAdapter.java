/*
 * Routes Activity Result and Volley response callbacks to a target chosen by the kind code given
 * at construction. The target is cast to the type its kind expects, so a mismatched pair fails
 * with ClassCastException on the first callback. For activity results, kind 4 refreshes the like
 * state of a ReadAlmerexGeetaFragment and any other kind reopens payment or login on a
 * SubscriptionFragment; both act only on RESULT_OK. Volley responses are parsed with Gson: kind 6
 * handles the OTP request reply, kind 7 loads story sound types, and any other kind treats the
 * target as a module id and shows a listen count.
 */
package app.datastore;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.GenerateOTPForMobileResponse;
import com.elnevo.hindicalender.kotlin.datamodel.GetPoojaSoundTypesResponse;
import com.elnevo.hindicalender.kotlin.datamodel.GetTotalResponse;
import com.elnevo.hindicalender.kotlin.datamodel.PoojaSoundType;
import com.elnevo.hindicalender.kotlin.datamodel.ResultTotal;

import app.almerex.GeetaFragment;
import app.almerex.ReadAlmerexGeetaFragment;
import app.login.VerifyPhoneFragment;
import app.player.MyStoriesFragment;
import app.player.StoriesPlayerFragment;
import app.screens.SubscriptionFragment;
import kotlin.collections.CollectionsKt;
import com.android.volley.Response;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;

public final class CallbackAdapter implements ActivityResultCallback, Response.Listener {
  /**
   * Selects the branch in both callbacks: onActivityResult tests 4 and the default, while
   * onResponse tests 6, 7 and the default, so a kind of 4 that reaches onResponse falls to the
   * default branch there.
   */
  public final int kind;
  /**
   * Holds a fragment or, for the default response branch, a module id String; its runtime type
   * must match kind.
   */
  public final Object target;

  public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
  }

  @Override
  public void onActivityResult(Object activityResult) {
      // Kind 4 expects a ReadAlmerexGeetaFragment target, and any other kind is treated as
      // SubscriptionFragment.
      switch (this.kind) {
          case 4:
              ReadAlmerexGeetaFragment readAlmerexGeetaFragment = (ReadAlmerexGeetaFragment) this.target;
              ActivityResult activityResult1 = (ActivityResult) activityResult;
              int i = ReadAlmerexGeetaFragment.DEFAULT_INDEX;
              // A value of -1 is Activity.RESULT_OK; cancelled or other results leave the fragment
              // untouched.
              if (activityResult1.getResultCode() == -1) {
                  GeetaFragment.StaticsHolder staticsHolder = GeetaFragment.statics;
                  GeetaFragment.StaticsHolder staticsHolder2 = GeetaFragment.statics;
                  readAlmerexGeetaFragment.syncLikeStatus();
                  return;
              }
              return;
          default:
              SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
              ActivityResult activityResult2 = (ActivityResult) activityResult;
              if (activityResult2.getResultCode() == -1) {
                  subscriptionFragment.openPaymentOrLogin();
                  return;
              }
              return;
      }
  }

  @Override
  public final void onResponse(Object obj) {
      switch (this.kind) {
          case 6: {
              VerifyPhoneFragment verifyPhoneFragment = (VerifyPhoneFragment) this.target;
              String json = (String) obj;
              Gson gson = new Gson();
              try {
                  // Parsing happens inside the try, so malformed JSON reaches the generic
                  // Exception handler and is only printed.
                  GenerateOTPForMobileResponse generateOTPForMobileResponse = gson.fromJson(json.toString(), GenerateOTPForMobileResponse.class);
                  // Lets the JSONException handler below compile.
                  if (false) {
                      throw (JSONException) null;
                  }
                  Log.d("TAG", "Checking Generate OTP Json Object received");
                  // Only the exact string "success" counts; any other value, including null, shows
                  // the resend error toast.
                  if (Objects.equals(generateOTPForMobileResponse.getData().getOtp_response(), "success")) {
                      // The resending toast appears only when resendEnabled was set, and clearing
                      // it keeps later replies from showing the toast again until the flag is set
                      // anew.
                      if (verifyPhoneFragment.resendEnabled) {
                          verifyPhoneFragment.resendEnabled = false;
                          // The isAdded and context checks stop requireContext from throwing when
                          // the reply arrives after the fragment is detached.
                          if (verifyPhoneFragment.isAdded() && verifyPhoneFragment.getContext() != null) {
                              Context context = verifyPhoneFragment.requireContext();
                              Toast.makeText(context, context.getString(R.string.string_resending_otp), 0).show();
                          }
                      }
                      // Stores the OTP returned by the server in lastPhoneNumber before the
                      // countdown starts.
                      verifyPhoneFragment.lastPhoneNumber = generateOTPForMobileResponse.getData().getOtp();
                      verifyPhoneFragment.startCountdownTimer();
                      Log.d("TAG", "callGenerateOTPForMobileApi: dataOTP received");
                      return;
                  }
                  if (verifyPhoneFragment.isAdded() && verifyPhoneFragment.getContext() != null) {
                      Context context = verifyPhoneFragment.requireContext();
                      Toast.makeText(context, context.getString(R.string.string_resend_error), 0).show();
                      return;
                  }
                  return;
              } catch (JSONException e) {
                  e.printStackTrace();
                  return;
              } catch (NullPointerException e) {
                  e.printStackTrace();
                  if (verifyPhoneFragment.isAdded() && verifyPhoneFragment.getContext() != null) {
                      Context context = verifyPhoneFragment.requireContext();
                      Toast.makeText(context, context.getString(R.string.string_resend_error), 0).show();
                  }
                  return;
              } catch (Exception e) {
                  e.printStackTrace();
                  return;
              }
          }
          case 7: {
              MyStoriesFragment myStoriesFragment = (MyStoriesFragment) this.target;
              String json = (String) obj;
              MyStoriesFragment.DateFormatter dateFormatter = MyStoriesFragment.dateFormatter;
              Gson gson = new Gson();
              // Parsing happens before the try, and the try catches only JSONException, so a parse
              // failure or null data escapes onResponse.
              GetPoojaSoundTypesResponse getPoojaSoundTypesResponse = gson.fromJson(json.toString(), GetPoojaSoundTypesResponse.class);
              try {
                  // Lets the JSONException handler below compile.
                  if (false) {
                      throw (JSONException) null;
                  }
                  // prepareTypeList runs before the new types are appended to the shared static
                  // soundTypes list.
                  myStoriesFragment.prepareTypeList();
                  if (!getPoojaSoundTypesResponse.getData().getTypes().isEmpty()) {
                      MyStoriesFragment.soundTypes.addAll(getPoojaSoundTypesResponse.getData().getTypes());
                  }
                  Log.d("TAG", "callGetPoojaSoundTypesApi: StoriesFragmentCheckrListPos = Block 1 listPosition = " + MyStoriesFragment.listPosition);
                  ArrayList soundTypes = MyStoriesFragment.soundTypes;
                  // getOrNull avoids an index error on an empty list; when a first type exists,
                  // its sounds are fetched at once.
                  if (CollectionsKt.getOrNull(soundTypes, 0) != null) {
                      myStoriesFragment.fetchPoojaSounds(((PoojaSoundType) soundTypes.get(0)).getType());
                  }
                  Log.d("TAG", "callAlmerexGeetaDetails: Checking Json Oject = " + getPoojaSoundTypesResponse);
                  Log.d("TAG", "CheckingApiRUnnnStory:  callGetPoojaSoundTypesApi ");
              } catch (JSONException e) {
                  e.printStackTrace();
              }
              return;
          }
          default: {
              // In this branch the target is the module id, which is used only in the log line
              // below.
              String moduleId = (String) this.target;
              String json = (String) obj;
              StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.companion;
              Gson gson = new Gson();
              try {
                  GetTotalResponse getTotalResponse = gson.fromJson(json.toString(), GetTotalResponse.class);
                  // Lets the JSONException handler below compile.
                  if (false) {
                      throw (JSONException) null;
                  }
                  // Only the first result entry is shown; for example, a total of 120 becomes the
                  // text "120 listens".
                  if (!getTotalResponse.getData().getResult().isEmpty()) {
                      ResultTotal resultTotal = (ResultTotal) getTotalResponse.getData().getResult().get(0);
                      // listenCountsText is a static view that is null-checked on every use, so
                      // nothing is displayed while it is unset.
                      View view = StoriesPlayerFragment.listenCountsText;
                      if (view != null) {
                          view.setVisibility(View.VISIBLE);
                      }
                      TextView textView = StoriesPlayerFragment.listenCountsText;
                      if (textView != null) {
                          textView.setText(resultTotal.getTotal() + " listens");
                      }
                  }
                  Log.d("TAG", "callAlmerexGeetaDetails: Checking Json Oject = moduleId= " + moduleId + "  --> " + getTotalResponse);
              } catch (JSONException e) {
                  e.printStackTrace();
              } catch (JsonParseException e) {
                  e.printStackTrace();
              }
              return;
          }
      }
  }

}
