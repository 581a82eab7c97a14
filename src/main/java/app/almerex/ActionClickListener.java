/*
 * Routes a click to one of four screens according to an integer action code chosen at
 * construction, casting the stored target to the type that code expects. Code 0 starts playback of
 * the first entry in AlmerexPlayerFragment's shared list, creating the shared player first if
 * needed. Code 1 validates the phone number, then opens VerifyPhoneFragment or a retry dialog.
 * Code 2 snoozes the ringing alarm by 30 and closes its dialog. Any other code retries a failed
 * MyStoriesFragment request. The code and target must match, or the click fails with a
 * ClassCastException.
 */
package app.almerex;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.login.RetryDialogShower;
import app.login.MobileLoginFragment;
import app.login.VerifyPhoneFragment;
import app.player.MyStoriesFragment;
import session.SessionManager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0, 1 and 2 are handled explicitly and every other
     * value falls to the MyStoriesFragment branch.
     */
    public final int action;
    /**
     * Cast on each click to the type the action needs, so a wrong type is only detected when the
     * view is clicked, not at construction.
     */
    public final Object target;

    public ActionClickListener(Object o, int i) {
        this.action = i;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AlmerexPlayerFragment fragment = (AlmerexPlayerFragment) this.target;
                // exoPlayer is static, so one player is shared by every AlmerexPlayerFragment
                // instance; it is created only when absent.
                if (AlmerexPlayerFragment.exoPlayer == null) {
                    fragment.initPlayer();
                }
                // getOrNull returns null for an empty list instead of throwing, so an empty list
                // does nothing after the player setup.
                if (kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.dummyAlmerexList, 0) != null) {
                    fragment.onClickOfRootElement((Almerex) AlmerexPlayerFragment.dummyAlmerexList.get(0));
                }
                return;
            }
            case 1: {
                MobileLoginFragment fragment = (MobileLoginFragment) this.target;
                // Surrounding whitespace is trimmed before checking, so " 9876543210 " is judged
                // as its ten digits.
                String phone = kotlin.text.StringsKt.trim(fragment.getBinding().mobileNumber.getText().toString()).toString();
                boolean valid = false;
                // Needs at least 10 characters and a match of the platform phone pattern. An empty
                // field gets the "required" error and any other failure gets the "invalid" error;
                // for example "12345" has length 5 and shows the invalid message.
                if (phone.length() < 10 || !Patterns.PHONE.matcher(phone).matches()) {
                    fragment.getBinding().mobileNumber.setError(fragment.getString(
                            phone.length() == 0 ? R.string.string_phone_required : R.string.string_phone_invalid));
                } else {
                    valid = true;
                }
                if (valid) {
                    if (fragment.isNetworkConnected()) {
                        androidx.fragment.app.Fragment verifyFragment = new VerifyPhoneFragment();
                        Bundle bundle = new Bundle();
                        // The number is re-read and trimmed from the field rather than reusing
                        // phone, and is passed under the argument key "phoneNumber".
                        bundle.putString("phoneNumber",
                                kotlin.text.StringsKt.trim(fragment.getBinding().mobileNumber.getText().toString()).toString());
                        verifyFragment.setArguments(bundle);
                        FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                        // replace plus addToBackStack lets the back button return to the login
                        // screen after verification opens.
                        transaction.replace(R.id.myFragContainer, verifyFragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        // Offline with a valid number, only the retry dialog is shown and no
                        // navigation happens.
                        fragment.runWithContext(new RetryDialogShower(fragment));
                    }
                }
                return;
            }
            case 2: {
                RingingActivity activity = (RingingActivity) this.target;
                // Snoozes with 30; case 4 of DialogActionClickListener does the same with 60.
                activity.snooze(30);
                Dialog dialog = activity.dialog;
                // A null dialog means the lateinit property was never set; the helper throws, so
                // the throw null after it is never reached.
                if (dialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            default: {
                MyStoriesFragment fragment = (MyStoriesFragment) this.target;
                if (fragment.isNetworkAvailable()) {
                    // 8 is View.GONE, hiding the offline banner once the network is back.
                    fragment.getBinding().noInternetLayout.container.setVisibility(8);
                    // Re-run the request that failed while offline.
                    Integer request = fragment.failedRequest;
                    // The request code picks what to refetch: 80, 81 and 82 each call their own
                    // fetch, and 79 calls fetchUserStories only when the login status is 1. Null,
                    // any other code, or 79 with another status falls through to fetchStories.
                    if (request == null || request.intValue() != 79) {
                        if (request != null && request.intValue() == 80) {
                            fragment.fetchStoryList();
                            return;
                        }
                        if (request != null && request.intValue() == 81) {
                            fragment.fetchStoryCategories();
                            return;
                        }
                        if (request != null && request.intValue() == 82) {
                            fragment.fetchStoryDetail();
                            return;
                        }
                    } else {
                        SessionManager session = fragment.sessionManagerJava;
                        if (session == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                            throw null;
                        }
                        if (session.getLoginStatus() == 1) {
                            fragment.fetchUserStories();
                            return;
                        }
                    }
                    fragment.fetchStories();
                } else {
                    // With no network the banner stays and a fixed short toast (duration 0) is
                    // shown.
                    Toast.makeText(fragment.requireContext(),
                            "\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948, \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928\u0903 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902",
                            0).show();
                }
                return;
            }
        }
    }
}
