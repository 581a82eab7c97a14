package app.tasks;

import android.view.View;

import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import app.login.VerifyPhoneFragment;

/**
 * A step run one second after a login or logout request; kind picks it and the target's type.
 * 1: the profile of a mobile login is stored, so its subscription status is asked for next.
 * 2: the logout of MyProfileActivity ends: lists cleared, session cleared, profile closed.
 * 3: the mobile login is complete: LoginActivity routes by the login source.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((VerifyPhoneFragment) target).fetchSubscriptionStatus();
                return;
            case 2: {
                MyProfileActivity activity = (MyProfileActivity) target;
                activity.sendBroadcast(activity.clearListIntent);
                activity.sessionManager.clearSession();
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.finish();
                return;
            }
            default:
                ((LoginActivity) ((VerifyPhoneFragment) target).requireActivity()).goToNextActivity();
        }
    }
}
