/*
 * Hides the notes fragment's delete progress bar when the delete confirmation is cancelled, as
 * NoteDeleteListener does after a confirmed delete.
 */
package app.calendar2;

import android.content.DialogInterface;
import android.view.View;

public final class NoteDeleteCancelListener  implements DialogInterface.OnClickListener {
    public final NotesFragment fragment;

    public NoteDeleteCancelListener(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.deleteProgressBar.setVisibility(View.INVISIBLE);
    }
}
