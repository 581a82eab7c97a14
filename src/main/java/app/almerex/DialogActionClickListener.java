/*
 * Dispatches a click by an action code given at construction, casting the stored target to the
 * type that code expects. Code 0 behaves like case 0 of ActionClickListener. Codes 1 to 3 pop the
 * hosting activity's back stack for the detail, FAQ and mobile-login screens. Code 4 snoozes the
 * ringing alarm by 60 and closes its dialog, and any other code pops the back stack from
 * MyStoriesFragment.
 */
package app.almerex;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.login.MobileLoginFragment;
import app.player.MyStoriesFragment;
import app.screens.FaqFragment;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogActionClickListener(Object o, int i) {
        this.action = i;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Same steps as case 0 of ActionClickListener: the static player is created only
                // if absent, and the first list entry is played when the list is non-empty.
                AlmerexPlayerFragment fragment = (AlmerexPlayerFragment) this.target;
                if (AlmerexPlayerFragment.exoPlayer == null) {
                    fragment.initPlayer();
                }
                if (kotlin.collections.CollectionsKt.getOrNull(AlmerexPlayerFragment.dummyAlmerexList, 0) != null) {
                    fragment.onClickOfRootElement((Almerex) AlmerexPlayerFragment.dummyAlmerexList.get(0));
                }
                return;
            }
            case 1: {
                androidx.fragment.app.Fragment fragment = (AlmerexDetailFragment) this.target;
                // requireActivity throws if the fragment is no longer attached; the default case
                // instead checks getActivity for null.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            case 2: {
                androidx.fragment.app.Fragment fragment = (FaqFragment) this.target;
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            case 3: {
                androidx.fragment.app.Fragment fragment = (MobileLoginFragment) this.target;
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            case 4: {
                RingingActivity activity = (RingingActivity) this.target;
                activity.snooze(60);
                Dialog dialog = activity.dialog;
                // Null means the lateinit dialog was never assigned; the helper throws before
                // dismiss is reached.
                if (dialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            default: {
                androidx.fragment.app.Fragment fragment = (MyStoriesFragment) this.target;
                // getActivity returns null once the fragment is detached, and the pop is then
                // skipped without error.
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                    }
                }
                return;
            }
        }
    }
}
