package app.horoscope;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.Toast;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotesModel;

import java.util.ArrayList;

import adapters.NotesAdapter;

/**
 * Confirm handler that deletes the note at position 500 ms after the click. It queues a delete
 * request when the note has an id, then removes the note from the local list.
 */
public final class DeleteNoteClickListener2 implements DialogInterface.OnClickListener {
    /** A reference to the parent fragment, used for context and other fragment operations. */
    public final ExpenseFragment fragment;
    /** The list of all expense notes, from which the item will be deleted. */
    public final ArrayList<NotesModel> notes;
    /** The position of the item to be deleted. */
    public final int position;
    /** The adapter for the notes list, to be notified of data changes. */
    public final NotesAdapter adapter;

    public DeleteNoteClickListener2(ExpenseFragment expenseFragment, ArrayList<NotesModel> arrayList, int i, NotesAdapter notesAdapter) {
        this.fragment = expenseFragment;
        this.notes = arrayList;
        this.position = i;
        this.adapter = notesAdapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final NotesModel note = notes.get(position);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // A note with no id gets no request and is only removed from the list.
                if (note.getId() != null) {
                    ExpenseFragment expenseFragment = fragment;
                    String id = note.getId();
                    DeleteExpenseRequest request = new DeleteExpenseRequest(expenseFragment, new ResponseStringListener(), new EmptyErrorListener(), id);
                    // The request queue is created lazily on first use
                    com.android.volley.RequestQueue requestQueue = expenseFragment.requestQueue;
                    // The queue is created on first use. If v() is null at that point, the request
                    // is dropped, but the local removal below still happens.
                    if (requestQueue == null) {
                        if (expenseFragment.getActivity() != null) {
                            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(expenseFragment.getActivity());
                            expenseFragment.requestQueue = requestQueue;
                            requestQueue.add(request);
                        }
                    } else {
                        requestQueue.add(request);
                    }
                }
                // The note taken at click time is removed, so another delete during the 500 ms
                // does not shift it. Removal does not wait for the request.
                notes.remove(note);
                if (fragment.getActivity() != null) {
                    ((Vibrator) fragment.getActivity().getSystemService("vibrator")).vibrate(100);
                    NotesAdapter notesAdapter = adapter;
                    notesAdapter.notes = notes;
                    notesAdapter.notifyDataSetChanged();
                    Toast.makeText(fragment.getActivity(), R.string.string_expense_deleted, Toast.LENGTH_SHORT).show();
                }
            }
        }, 500);
    }
}
