/*
 * Serves three roles for three fragments through one owner reference that each callback casts
 * anew. As a Volley response listener it appends parsed pooja sounds to a MyStoriesFragment. As a
 * Volley error listener it clears the quote loading state of a GeetaFragment. As an Activity
 * Result callback it reads an SMS returned to a VerifyPhoneFragment. The role depends only on the
 * interface the instance was registered through, so the owner must be the fragment that matches
 * that callback or the cast fails.
 */
package app.datastore;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.rough.PoojaSoundRespo;

import app.almerex.GeetaFragment;
import app.login.VerifyPhoneFragment;
import app.player.MyStoriesFragment;
import com.android.volley.NetworkResponse;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;
import kotlin.reflect.KProperty;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class MultiCallback implements Response.ErrorListener,
        ActivityResultCallback<ActivityResult>, Response.Listener {
  public final Object owner;

  public MultiCallback(Object owner) {
      this.owner = owner;
  }

  @Override
  public final void onResponse(Object obj) {
      MyStoriesFragment myStoriesFragment = (MyStoriesFragment) this.owner;
      String json = (String) obj;
      MyStoriesFragment.DateFormatter dateFormatter = MyStoriesFragment.dateFormatter;
      Gson gson = new Gson();
      // Gson parses before the try, and only JSONException is caught, so malformed JSON or a null
      // data list escapes onResponse.
      PoojaSoundRespo poojaSoundRespo = gson.fromJson(json.toString(), PoojaSoundRespo.class);
      try {
          // Lets the JSONException handler below compile.
          if (false) {
              throw (JSONException) null;
          }
          // Existing poojaList entries are kept, and the new sounds are appended after them.
          if (!poojaSoundRespo.getData().isEmpty()) {
              myStoriesFragment.poojaList.addAll(poojaSoundRespo.getData());
          }
          Log.d("TAG", "callGetBannerSounds: Checking Json Oject = " + poojaSoundRespo);
      } catch (JSONException e) {
          e.printStackTrace();
      }
  }

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
      GeetaFragment geetaFragment = (GeetaFragment) this.owner;
      GeetaFragment.StaticsHolder staticsHolder = GeetaFragment.statics;
      NetworkResponse errorResponse = volleyError.networkResponse;
      // Runs for every error, whatever its kind or response.
      geetaFragment.pendingPosition = 83;
      geetaFragment.hideQuoteLoading();
      if (errorResponse == null && !Objects.equals(volleyError.getClass(), TimeoutError.class)) {
          Objects.equals(volleyError.getClass(), NetworkError.class);
      }
      volleyError.printStackTrace();
  }

  // Fills the six OTP boxes from a received SMS and submits the code.
  @Override
  public final void onActivityResult(ActivityResult result) {
      VerifyPhoneFragment verifyPhoneFragment = (VerifyPhoneFragment) this.owner;
      // A value of -1 is RESULT_OK; any other result skips straight to the final log.
      if (result.getResultCode() == -1) {
          Activity activity = verifyPhoneFragment.getActivity();
          if (activity != null) {
              Window window = activity.getWindow();
              if (window != null) {
                  window.setSoftInputMode(3);
              }
          }
          Intent intent = result.getData();
          String message;
          // A missing intent or SMS extra leaves message null, and the OTP handling is skipped.
          if (intent != null) {
              message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
          } else {
              message = null;
          }
          if (message != null) {
              // The first run of six digits wins, even inside a longer number: "Code 482913 sent"
              // gives "482913" and "12345678" gives "123456". Every match is therefore exactly six
              // characters long.
              Matcher matcher = Pattern.compile("(|^)\\d{6}").matcher(message);
              String otp;
              if (matcher.find()) {
                  Log.d("TAG", "getOtpFromMessage: OTP FOUnd");
                  otp = matcher.group(0);
              } else {
                  Log.d("TAG", "getOtpFromMessage: Not Found = ");
                  // With no match the result is an empty string, which fails the length check
                  // below, so no box is filled.
                  otp = "";
              }
              if (otp != null && otp.length() == 6) {
                  try {
                      // Each digit goes to its own box, in order, before the keyboard is hidden
                      // and the code is submitted.
                      verifyPhoneFragment.getBinding().otpDigit1.setText(String.valueOf(otp.charAt(0)));
                      verifyPhoneFragment.getBinding().otpDigit2.setText(String.valueOf(otp.charAt(1)));
                      verifyPhoneFragment.getBinding().otpDigit3.setText(String.valueOf(otp.charAt(2)));
                      verifyPhoneFragment.getBinding().otpDigit4.setText(String.valueOf(otp.charAt(3)));
                      verifyPhoneFragment.getBinding().otpDigit5.setText(String.valueOf(otp.charAt(4)));
                      verifyPhoneFragment.getBinding().otpDigit6.setText(String.valueOf(otp.charAt(5)));
                      FragmentActivity fragmentActivity = verifyPhoneFragment.getActivity();
                      if (fragmentActivity != null) {
                          verifyPhoneFragment.hideKeyboard(fragmentActivity);
                      }
                      // attemptCount is reset to 1 before the stored phone number and the
                      // extracted code are verified.
                      verifyPhoneFragment.attemptCount = 1;
                      verifyPhoneFragment.verifyOtp(String.valueOf(verifyPhoneFragment.phoneNumber), otp);
                  } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                      e.printStackTrace();
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }
          }
      }
      // Logged for every result, including cancelled ones.
      Log.d("TAG", "onActivityResult: ActivityResultCallback");
  }
}
