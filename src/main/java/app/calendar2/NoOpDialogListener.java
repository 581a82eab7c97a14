/*
 * Dialog button listener that does nothing, leaving only the dialog's own dismissal on click.
 */
package app.calendar2;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }


}
