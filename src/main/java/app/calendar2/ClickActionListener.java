/*
 * Handles two unrelated clicks, chosen by the action code given at construction. target must be
 * the fragment type that code expects, or the cast in onClick fails. Action 0 rings a
 * BellAnimationFragment's right bells and plays its sound; any other code pops the back stack of a
 * MobileLoginFragment's activity.
 */
package app.calendar2;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.elnevo.hindicalender.R;

import app.login.MobileLoginFragment;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Fragment target;
    public ClickActionListener(Fragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (action){
            case 0: {
                ImageView image = BellAnimationFragment.godImage;
                BellAnimationFragment fragment = (BellAnimationFragment) this.target;
                Animation anim = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.bell_rotation);
                BellAnimationFragment.rightBell1.startAnimation(anim);
                BellAnimationFragment.rightBell2.startAnimation(anim);
                // Schedules ClearAnimationsRunnable.sharedInstance 1000 ms after the bells start.
                // The Handler uses the looper of the thread running onClick.
                new Handler().postDelayed(ClearAnimationsRunnable.sharedInstance, 1000L);
                // The sound is skipped until isSoundLoaded is set. Otherwise it plays at full left
                // and right volume, priority 0, no loop and normal rate.
                if (fragment.isSoundLoaded) {
                    fragment.soundPool.play(fragment.soundId, 1.0F, 1.0F, 0, 0, 1.0F);
                }
                return;
            }
            default: {
                int action1 = MobileLoginFragment.INITIAL_STATE;
                Fragment fragment = (MobileLoginFragment) this.target;
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
        }
    }
}
