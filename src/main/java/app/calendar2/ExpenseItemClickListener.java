/*
 * Routes taps inside an expense row by the tapped view's id. The heading opens EditExpenseActivity
 * for that row, the delete icon opens a confirmation dialog, and other views are ignored. Both
 * actions need a network connection; when there is none, control falls through to the fragment's
 * no-internet dialog. Rows are read from parent.fragment.notesList by the position passed in.
 */
package app.calendar2;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.EditExpenseActivity;
import com.elnevo.hindicalender.java.model.NotesModel;

import hb.ItemClickListener;
import app.ui.NotesAdapter;

import java.util.ArrayList;

public final class ExpenseItemClickListener implements ItemClickListener {
    public final ExpenseFragment.ExpenseClickParent parent;
    
    public ExpenseItemClickListener(ExpenseFragment.ExpenseClickParent parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemClick(View view, int position) {
        if(view.getId() == R.id.tvEditNoteHeading) {
            Log.d("a","onNotesClickCheckk If: ");
            if(parent.fragment.isNetworkAvailable()){
                // When u() returns null no intent is built, but the return below still skips the
                // no-internet dialog.
                if(parent.fragment.u()!=null){
                    Intent intent=new Intent(parent.fragment.u(), EditExpenseActivity.class);
                    intent.putExtra("description",parent.fragment.notesList.get(position).getDescription());
                    intent.putExtra("id",parent.fragment.notesList.get(position).getId());
                    intent.putExtra("amount",parent.fragment.notesList.get(position).getAmount());
                    parent.fragment.startActivity(intent);
                }
                return;
            }
        } else {
            if (view.getId() != R.id.ivDelete) {
                return;
            }
            if(parent.fragment.isNetworkAvailable()){
                int refreshState = ExpenseFragment.refreshState;
                Log.d("a","onNotesClickokk activity: ");
                ExpenseFragment fragment = parent.fragment;
                NotesAdapter adapter = fragment.expenseAdapter;
                ArrayList<NotesModel> list = fragment.notesList;
                if (fragment.u() != null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.u());
                    alertDialog.setTitle(R.string.string_alert);
                    alertDialog.setMessage(R.string.string_are_you_sure);
                    // The delete listener gets the same list and adapter the fragment displays, so
                    // its removal updates the visible rows. Cancel only closes the dialog.
                    alertDialog.setPositiveButton(R.string.string_delete, new ExpenseDeleteListener(fragment, list, position, adapter));
                    alertDialog.setNegativeButton(R.string.string_cancel, new NoOpDialogListener());
                    alertDialog.show();
                }
                return;
            }
        }
        // Reached only for the heading or delete icon when no network is available, because every
        // connected path returns earlier.
        parent.fragment.showNoInternetDialog();
    }
}
