/*
 * Handles taps inside a note row by view id. The heading opens EditNotesActivity with the note's
 * description and id, the delete icon opens a confirmation dialog, and other views are ignored.
 * Rows come from parent.notes, the same list the response listener filled and bound to adapter, so
 * deletions change what is shown. Without a network, either action ends in the fragment's
 * no-internet snackbar.
 */
package app.calendar2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.EditNotesActivity;
import com.elnevo.hindicalender.java.model.NotesModel;

import hb.ItemClickListener;
import app.ui.NotesAdapter2;

import java.util.ArrayList;

public final class NoteItemClickListener implements ItemClickListener {
    public final NotesFragment.NotesResponseListener parent;
    /**
     * Adapter showing parent.notes. It is passed on to NoteDeleteListener so that listener can
     * rebind after a removal.
     */
    public final NotesAdapter2 adapter;
    public NoteItemClickListener(NotesFragment.NotesResponseListener  parent, NotesAdapter2  adapter) {
        this.parent = parent;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int position) {
        if(view.getId() == R.id.tvEditNoteHeading) {
            if(parent.fragment.isNetworkAvailable()){
                Intent intent = new Intent(parent.fragment.o0(), EditNotesActivity.class);
                intent.putExtra("description", ((NotesModel) parent.notes.get(position)).getDescription());
                intent.putExtra("id", ((NotesModel) parent.notes.get(position)).getId());
                parent.fragment.startActivity(intent);
                return;
            }
        } else {
            if (view.getId() != R.id.ivDelete) {
                return;
            }
            if(parent.fragment.isNetworkAvailable()){
                int refreshState = NotesFragment.refreshState;
                NotesFragment fragment = parent.fragment;
                ArrayList notes = parent.notes;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.o0());
                alertDialog.setTitle(R.string.string_alert);
                alertDialog.setMessage(R.string.string_are_you_sure);
                alertDialog.setPositiveButton(R.string.string_delete, new NoteDeleteListener(fragment, notes, position, adapter));
                // Cancelling hides the delete progress bar through NoteDeleteCancelListener.
                alertDialog.setNegativeButton(R.string.string_cancel, new NoteDeleteCancelListener(fragment));
                alertDialog.show();
                return;
            }
        }
        // Reached only for the heading or delete icon when no network is available.
        parent.fragment.showNoInternetSnackbar();
    }
}
