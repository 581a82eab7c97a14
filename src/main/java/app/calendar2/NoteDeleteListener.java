/*
 * Deletes one note 500 ms after the dialog's delete button is pressed. The delayed runnable sends
 * a DeleteNoteRequest when the note has an id, then removes the note from the list shared with the
 * adapter. It then vibrates for 100 ms, hides the delete progress bar, rebinds the adapter and
 * shows a toast.
 */
package app.calendar2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotesModel;

import app.ui.NotesAdapter2;

import java.util.ArrayList;

public final class NoteDeleteListener implements DialogInterface.OnClickListener {
    public final NotesFragment fragment;
    public final ArrayList notes;
    public final NotesAdapter2 adapter;
    /**
     * Position in notes, captured when the dialog was built. The delayed runnable assumes it still
     * indexes the same note.
     */
    public final int position;

    public NoteDeleteListener(NotesFragment fragment, ArrayList arrayList, int position, NotesAdapter2 adapter) {
        this.fragment = fragment;
        this.notes = arrayList;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int view) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (((NotesModel) notes.get(position)).getId() != null) {
                    String id = ((NotesModel) notes.get(position)).getId();
                    DeleteNoteRequest request = new DeleteNoteRequest(fragment, new DeleteNoteResponseListener(), new DeleteNoteErrorListener(), id);
                    n2.p_2 queue = fragment.requestQueue;
                    // A missing queue is built from o0() and kept on the fragment, so later
                    // requests reuse it.
                    if (queue == null) {
                        queue = o2.n_2.a(fragment.o0());
                        fragment.requestQueue = queue;
                    }
                    queue.a(request);
                }
                // The note is removed locally right away; nothing here waits for the server's
                // reply.
                notes.remove(position);
                ((Vibrator) fragment.o0().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100L);
                fragment.deleteProgressBar.setVisibility(View.INVISIBLE);
                adapter.notes =notes;
                adapter.c();
                Toast.makeText(fragment.o0(), R.string.string_note_deleted, Toast.LENGTH_SHORT).show();
            }
        }, 500L);

    }
}
