/*
 * Routes clicks inside a notes list row by the clicked view's id. The edit heading opens
 * EditNotesActivity with the note's description and id, and the delete icon opens a confirmation
 * dialog. Both actions need a network; without one, the notes fragment shows its no-internet
 * dialog. Clicks on any other view are ignored.
 */
package app.horoscope;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import adapters.NotesListAdapter;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.EditNotesActivity;
import com.elnevo.hindicalender.java.model.NotesModel;

import java.util.ArrayList;

import listeners.NoteClickListener;

public final class NoteItemClickListener2 implements NoteClickListener {
    public final CounterSettings.NoteCallback adapterHolder;
    public final NotesListAdapter adapter;

    public NoteItemClickListener2(CounterSettings.NoteCallback adapterHolder, NotesListAdapter adapter) {
        this.adapterHolder = adapterHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int position) {
        if (view.getId() == R.id.tvEditNoteHeading) {
            if (this.adapterHolder.notesFragment.isNetworkAvailable()) {
                Intent intent = new Intent(this.adapterHolder.notesFragment.requireContext(), EditNotesActivity.class);
                // position indexes adapterHolder.notes, so it must be a valid index into that
                // list, and the cast expects every entry to be a NotesModel.
                intent.putExtra("description", ((NotesModel)this.adapterHolder.notes.get(position)).getDescription());
                intent.putExtra("id", ((NotesModel)this.adapterHolder.notes.get(position)).getId());
                this.adapterHolder.notesFragment.startActivity(intent);
            } else {
                this.adapterHolder.notesFragment.showNoInternetDialog();
            }
        } else if (view.getId() == R.id.ivDelete) {
            if (this.adapterHolder.notesFragment.isNetworkAvailable()) {
                CounterSettings.NoteCallback callback = this.adapterHolder;
                CounterSettings notesFragment = callback.notesFragment;
                NotesListAdapter notesAdapter = this.adapter;
                ArrayList notes = callback.notes;
                // show returns at once, and the chosen button's listener runs later. The delete
                // listener gets the fragment, the notes list, this position and the adapter, and
                // cancel goes to HideProgressClickListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(notesFragment.requireContext());
                builder.setTitle(R.string.string_alert);
                builder.setMessage(R.string.string_are_you_sure);
                builder.setPositiveButton(R.string.string_delete, new DeleteNoteClickListener(notesFragment, notes, position, notesAdapter));
                builder.setNegativeButton(R.string.string_cancel, new HideProgressClickListener(notesFragment));
                builder.show();
            } else {
                this.adapterHolder.notesFragment.showNoInternetDialog();
            }
        }
    }
}
