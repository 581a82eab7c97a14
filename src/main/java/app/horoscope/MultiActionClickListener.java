/*
 * Routes a click to one of four host fragments by action code. On a temple screen it rings the
 * bells with an animation and a sound. On a contact form it validates the fields and queues a
 * feedback request. On a payment screen it selects Google Play. On the stories player it goes to
 * the previous item. Each branch reads or writes the host's own fields, so the host must already
 * be set up.
 */
package app.horoscope;

import android.graphics.Color;
import android.os.Handler;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.Volley;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.MainActivity;

import app.callback.ErrorCallback;
import app.datastore.SuccessCallback;
import app.player.StoriesPlayerFragment;
import app.screens.ContactUsFragment;
import app.screens.FeedbackRequest;
import app.screens.PaymentMethodFragment;
import kotlin.text.StringsKt;

/**
 * One listener for several hosts, picked by action: 0 MandirFragment, 1 ContactUsFragment, 2
 * PaymentMethodFragment, anything else StoriesPlayerFragment. A mismatched host throws
 * ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment host;

    public MultiActionClickListener(Fragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                MandirFragment _this = (MandirFragment) host;
                
                // One Animation instance drives both static bell images, so they rotate in step.
                Animation aniBlink =
                        AnimationUtils.loadAnimation(AppClass.appContext, R.anim.bell_rotation);
                MandirFragment.secondaryBellImage.startAnimation(aniBlink);
                MandirFragment.tertiaryBellImage.startAnimation(aniBlink);
                // The Handler binds to the looper of the clicking thread, and
                // ClearAnimationsRunnable runs there after 1000 ms.
                new Handler().postDelayed(ClearAnimationsRunnable.INSTANCE, 1000);

                // The sound only plays after the host marks it loaded. The arguments are full left
                // and right volume, priority 0, no loop (0) and normal rate (1).
                if (_this.isReady) {
                    _this.soundPool.play(_this.soundId, 1, 1, 0, 0, 1);
                }

                return;
            }
            case 1: {
                ContactUsFragment _this = (ContactUsFragment) host;
                
                if (_this.isNetworkAvailable()) {
        String emailText, subjectText, queryText;
        // Fields are trimmed, so a name of only spaces counts as empty.
        String nameText = StringsKt.trim(_this.getBinding().etEnterName.getText().toString()).toString();
        emailText = StringsKt.trim(_this.getBinding().etEmail.getText().toString()).toString();
        subjectText = _this.getBinding().spinnerQueryType.getSelectedItem().toString();
        queryText = StringsKt.trim(_this.getBinding().etEnterYourQuery.getText().toString()).toString();

        // The else-if chain stops at the first bad field, so only one error shows per click. For
        // example, an empty name with a bad email marks only the name.
        boolean validated = true;
        if (nameText.length() == 0) {
            _this.getBinding().etEnterName.setError(_this.getString(R.string.name_req));
            validated = false;
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
            if (emailText.length() == 0) {
                _this.getBinding().etEmail.setError(_this.getString(R.string.string_email_required));
            } else {
                _this.getBinding().etEmail.setError(_this.getString(R.string.string_email_invalidd));
            }
            validated = false;
                } else {
                    // The placeholder item equals the choose_question string. The shown item view
                    // is turned red, its text is replaced, and the dropdown is opened so that the
                    // user picks a reason.
                    if (subjectText.equals(_this.getString(R.string.choose_question))) {
                        Spinner spinnerSubject = _this.getBinding().spinnerQueryType;
                        
                        View selectedView = spinnerSubject.getSelectedView();
                        // getSelectedView can be null before the spinner is laid out. In that case
                        // only the validation flag is cleared.
                        if (selectedView != null && selectedView instanceof TextView) {
                            spinnerSubject.requestFocus();
                            TextView selectedTextView = (TextView) selectedView;
                            selectedTextView.setError("* Required Reason");
                            selectedTextView.setTextColor(Color.RED);
                            selectedTextView.setText("* Required Reason");
                            spinnerSubject.performClick();
                        }
                        validated = false;
                    } else if (queryText.length() == 0) {
                        _this.getBinding().etEnterYourQuery.setError(_this.getString(R.string.query_is_required));
                        validated = false;
                    }
                }

                if (validated) {
                    // The network is checked again here, and the fields are read again from the
                    // views rather than reusing the values already trimmed.
                    if (_this.isNetworkAvailable()) {
            String submitName = StringsKt.trim(_this.getBinding().etEnterName.getText().toString()).toString();
            String submitEmail = StringsKt.trim(_this.getBinding().etEmail.getText().toString()).toString();
            String submitSubject = _this.getBinding().spinnerQueryType.getSelectedItem().toString();
            String submitQuery = StringsKt.trim(_this.getBinding().etEnterYourQuery.getText().toString()).toString();

                    FeedbackRequest feedbackRequest =
            new FeedbackRequest(submitName, submitEmail, submitSubject, submitQuery,
                 new SuccessCallback(_this, 5), new ErrorCallback(_this, 2));

                        // The Volley request queue is created once, on the application context,
                        // and the same queue is reused on later clicks.
                        if (_this.navigator == null) {
            _this.navigator = Volley.newRequestQueue(AppClass.appContext);
                        }
                        
                        _this.navigator.add(feedbackRequest);
                        // The progress bar is shown as soon as the request is queued. Nothing in
                        // this branch hides it again.
                        _this.getBinding().progressBar.setVisibility(View.VISIBLE);
                    } else {
                        _this.showNoInternetDialog();
                    }
                }
            } else {
                _this.showNoInternetDialog();
            }
                return;
            }
            case 2: {
                PaymentMethodFragment _this = (PaymentMethodFragment) host;
                
              // The chosen method is stored on the fragment as the string "googlePlay", and the
              // check marks and button label are switched to match.
              _this.paymentMethod = "googlePlay";
                _this.getBinding().ivBoxRazor.setVisibility(View.INVISIBLE);
                _this.getBinding().ivGooglePlay.setVisibility(View.VISIBLE);
                _this.getBinding().btnProceedToPay.setText(_this.getString(R.string.proceedWithGooglePlay));
                return;
            }
            default: {
                StoriesPlayerFragment storiesPlayerFragment = (StoriesPlayerFragment) host;
                
                // The player is a static field, so it is created only when no instance exists yet.
                // Only then is playPrevious called.
                if (StoriesPlayerFragment.exoPlayer == null) {
                    storiesPlayerFragment.initPlayer();
                }
                MainActivity.pendingMessage = "Stories";
                storiesPlayerFragment.playPrevious();

                return;
            }
        }
    }
}
