/*
 * Handles the confirm button of a delete-note dialog for one row. After a half-second delay it
 * sends a delete request for the note's id when it has one, removes the note from the shared list,
 * vibrates, hides the fragment's delete progress bar, refreshes the adapter and shows a toast. The
 * note is picked by position at click time, so the list must not shift between building this
 * listener and the click. The local list is changed at once, without waiting for the server's
 * reply.
 */
package app.horoscope;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotesModel;

import adapters.NotesListAdapter;

import java.util.ArrayList;

public final class DeleteNoteClickListener implements DialogInterface.OnClickListener {
    public final CounterSettings notesFragment;
    public final ArrayList notes;
    public final int position;
    public final NotesListAdapter adapter;

    public DeleteNoteClickListener(CounterSettings notesFragment, ArrayList notes, int position, NotesListAdapter adapter) {
        this.notesFragment = notesFragment;
        this.notes = notes;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Captured before the delay, so the later removal targets this object even if positions
        // change in the meantime; a position out of range throws here.
        final Object note = notes.get(position);
        // new Handler() binds to the current thread's looper, which for a dialog click is the main
        // thread, so the UI updates below run there after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A note without an id is only removed locally, and no request is sent.
                if (((NotesModel) note).getId() != null) {
                    String id = ((NotesModel) note).getId();
                    DeleteNotesRequest request = new DeleteNotesRequest(notesFragment,
                            new StringResponseListener(), new ErrorIgnoringListener(), id);
                    // Uses the fragment's queue and creates and stores one if no load has made it
                    // yet.
                    com.android.volley.RequestQueue requestQueue = notesFragment.requestQueue;
                    if (requestQueue == null) {
                        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(notesFragment.requireContext());
                        notesFragment.requestQueue = requestQueue;
                    }
                    requestQueue.add(request);
                }
                // remove(Object) takes out the captured note by value, not by index.
                notes.remove(note);
                Vibrator vibrator = (Vibrator) notesFragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                // A 100 ms vibration; the app needs the vibrate permission for it.
                vibrator.vibrate(100);
                notesFragment.deleteProgressBar.setVisibility(View.INVISIBLE);
                adapter.notes = notes;
                adapter.notifyDataSetChanged();
                Toast.makeText(notesFragment.requireContext(), R.string.string_note_deleted, Toast.LENGTH_SHORT).show();
            }
        }, 500);
    }
}
