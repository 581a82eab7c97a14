/*
 * Handles taps inside a notes list row by the id of the tapped view. The edit heading opens the
 * edit screen with that expense's fields. The delete icon asks for confirmation before deletion.
 * Both need the network and an attached activity. Taps on any other view id are ignored.
 */
package app.horoscope;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.EditExpenseActivity;
import com.elnevo.hindicalender.java.model.NotesModel;

import adapters.NotesAdapter;
import listeners.NoteClickListener;

import java.util.ArrayList;

public final class NoteItemClickListener implements NoteClickListener {
    public final ExpenseFragment.NotesHost owner;

    public NoteItemClickListener(ExpenseFragment.NotesHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The early return keeps an edit tap from also reaching the delete check below.
        if (view.getId() == R.id.tvEditNoteHeading) {
            if (owner.fragment.isNetworkAvailable()) {
                if (owner.fragment.getActivity() != null) {
                    Intent intent = new Intent(owner.fragment.getActivity(), EditExpenseActivity.class);
                    // The position must be a valid index into expenses, otherwise get throws
                    // IndexOutOfBoundsException.
                    intent.putExtra("description", owner.fragment.expenses.get(position).getDescription());
                    intent.putExtra("id", owner.fragment.expenses.get(position).getId());
                    intent.putExtra("amount", owner.fragment.expenses.get(position).getAmount());
                    owner.fragment.startActivity(intent);
                }
            } else {
                owner.fragment.showNoInternetDialog();
            }
            return;
        }

        if (view.getId() == R.id.ivDelete) {
            if (owner.fragment.isNetworkAvailable()) {
                NotesAdapter adapter = owner.fragment.expenseAdapter;
                ArrayList<NotesModel> expenses = owner.fragment.expenses;
                ExpenseFragment fragment = owner.fragment;
                int posCopy = position;

                if (fragment.getActivity() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setTitle(R.string.string_alert);
                    builder.setMessage(R.string.string_are_you_sure);
                    // The deletion itself is done by DeleteNoteClickListener2, which gets the
                    // fragment, the list, the position and the adapter captured at tap time.
                    // Cancel uses a listener that does nothing.
                    builder.setPositiveButton(R.string.string_delete, new DeleteNoteClickListener2(fragment, expenses, posCopy, adapter));
                    builder.setNegativeButton(R.string.string_cancel, new NoOpClickListener());
                    builder.show();
                }
            } else {
                owner.fragment.showNoInternetDialog();
            }
        }
    }
}
