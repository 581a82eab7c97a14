/*
 * Deletes one expense half a second after the dialog's delete button is pressed. The delayed
 * runnable sends a DeleteExpenseRequest when the item has an id, then removes the item from the
 * shared list, vibrates, rebinds the adapter and shows a toast. The local removal does not wait
 * for the request's outcome.
 */
package app.calendar2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.Toast;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotesModel;

import app.ui.NotesAdapter;

import java.util.ArrayList;

public final class ExpenseDeleteListener implements DialogInterface.OnClickListener {
    public final ExpenseFragment fragment;
    public final ArrayList notes;
    public final NotesAdapter adapter;
    /**
     * Index into notes, captured when the dialog was built. It must still point at the same item
     * when the delayed runnable runs.
     */
    public final int position;

    public ExpenseDeleteListener(ExpenseFragment fragment, ArrayList arrayList, int position, NotesAdapter adapter) {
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
                    DeleteExpenseRequest request = new DeleteExpenseRequest(fragment, new DeleteExpenseResponseListener(), new DeleteExpenseErrorListener(), id);
                    n2.p_2 queue = fragment.requestQueue;
                    // The request queue is created lazily and stored on the fragment for reuse. If
                    // no queue exists and u() returns null, the request is not sent, but the item
                    // is still removed below.
                    if (queue == null) {
                        if (fragment.u() != null) {
                            queue = o2.n_2.a(fragment.u());
                            fragment.requestQueue = queue;
                            queue.a(request);
                        }
                    } else {
                        queue.a(request);
                    }
                }
                notes.remove(position);
                if(fragment.u()!=null){
                    ((Vibrator) fragment.u().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100L);
                    adapter.notes =notes;
                    adapter.c();
                    Toast.makeText(fragment.u(), R.string.string_expense_deleted, Toast.LENGTH_SHORT).show();
                }
            }
        }, 500L);

    }
}
