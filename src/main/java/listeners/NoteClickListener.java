package listeners;

import android.view.View;

/** Tap on a note or expense row: the tapped view and its adapter position. */
public interface NoteClickListener {
    void onItemClick(View view, int position);
}
