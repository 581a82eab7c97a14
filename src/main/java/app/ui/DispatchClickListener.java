/*
 * Routes a view click to one of three behaviours chosen by kind: forwarding to a pooja list row,
 * opening a content picker from the astrologer form, or stopping a ringing reminder and returning
 * to the reminder screen. The target passed in must have the type its kind expects, because each
 * branch casts it without checking.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.kotlin.AstrologerFormFragment;
import com.elnevo.hindicalender.kotlin.reminder.ReminderActivity;
import com.elnevo.hindicalender.kotlin.reminder.activity.RingingActivity;

public final class DispatchClickListener implements View.OnClickListener {

    // Selects what the target is and which click handling applies to it.
    public final int kind;

    /**
     * Cast in onClick to PoojaEtcViewHolder for kind 0, to AstrologerFormFragment for kind 1, and
     * to RingingActivity for every other value; a mismatch throws ClassCastException.
     */
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onClick(View view) {
        switch (kind) {
            case 0:
                ((PoojaEtcAdapter.PoojaEtcViewHolder) target).onClick(view);
                break;

            case 1: {
                AstrologerFormFragment fragment = (AstrologerFormFragment) target;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // The broad type accepts any content, and EXTRA_MIME_TYPES then narrows the choice
                // to images and application files.
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/*"});
                fragment.filePickerLauncher.a(intent);
                break;
            }

            default: {
                RingingActivity activity = (RingingActivity) target;
                activity.isRinging = false;
                activity.stopRinging();
                Intent intent = new Intent(activity, ReminderActivity.class);
                // NEW_TASK together with SINGLE_TOP reuses a ReminderActivity already at the top
                // of its task instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
