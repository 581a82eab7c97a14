/*
 * Routes a click to one of three fragment actions chosen by clickType: stepping the detail screen
 * back one entry, submitting a six-box OTP, or starting the banner player and its schedule check.
 * target is only cast to the concrete fragment inside onClick, so a mismatch surfaces at the first
 * click, not at construction.
 */
package app.almerex;

import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail;

import app.calendar3.BaseBindingFragment;
import kotlin.collections.CollectionsKt;
import app.login.VerifyPhoneFragment;
import app.player.MyStoriesFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * One listener serves three screens, and clickType chooses which. The target must match: 0 needs
 * AlmerexDetailFragment, 1 needs VerifyPhoneFragment, anything else needs MyStoriesFragment. A
 * mismatch throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int clickType;
    public final BaseBindingFragment target;

    @Override
    public void onClick(View view) {
        switch (clickType) {
            case 0: {
                AlmerexDetailFragment fragment = (AlmerexDetailFragment) target;
                int i = AlmerexDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Clicks on a disabled view do nothing. getOrNull returns null both for an index
                // out of range and for a null entry, and either case selects the last entry.
                // Example: three entries at position 0 → -1 → position becomes 2. almerexDetails
                // must be non-empty, since size() - 1 would then be -1 and get throws.
                if (view.isEnabled()) {
                    fragment.position--;
                    // step back to the previous entry, wrapping around to the last one
                    DataAlmerexDetail detail = (CollectionsKt.getOrNull(fragment.almerexDetails, fragment.position) != null) ? (DataAlmerexDetail) fragment.almerexDetails.get(fragment.position) : (DataAlmerexDetail) fragment.almerexDetails.get(fragment.position = fragment.almerexDetails.size() - 1);
                    fragment.bindDetail(detail);
                }
                break;
            }
            case 1: {
                VerifyPhoneFragment fragment = (VerifyPhoneFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Submission happens only while attemptCount is 0; otherwise the click does
                // nothing. Every one of the six boxes must hold text, or a toast asks for the OTP
                // and nothing is sent.
                if (fragment.attemptCount == 0) {
                    if (!(fragment.getEdit()[0].getText().length() > 0) || !(fragment.getEdit()[1].getText().length() > 0) || !(fragment.getEdit()[2].getText().length() > 0) || !(fragment.getEdit()[3].getText().length() > 0) || !(fragment.getEdit()[4].getText().length() > 0) || !(fragment.getEdit()[5].getText().length() > 0)) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.string_please_enter_otp), Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        // The code is the six boxes joined in order, so boxes holding "1" through
                        // "6" give "123456"; the leading "" makes + join text.
                        fragment.verifyOtp(String.valueOf(fragment.phoneNumber), "" + fragment.getEdit()[0].getText() + fragment.getEdit()[1].getText() + fragment.getEdit()[2].getText() + fragment.getEdit()[3].getText() + fragment.getEdit()[4].getText() + fragment.getEdit()[5].getText());
                    }
                }
                break;
            }
            default: {
                MyStoriesFragment fragment = (MyStoriesFragment) target;
                MyStoriesFragment.DateFormatter dateFormatter = MyStoriesFragment.dateFormatter;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The shared static player is created only while the static field is still null,
                // before checkBannerSchedule(true) runs on every click.
                if (MyStoriesFragment.bannerExoPlayer == null) {
                    fragment.initBannerPlayer();
                }
                fragment.checkBannerSchedule(true);
                break;
            }
        }
    }

    public ClickHandler(BaseBindingFragment target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }
}
