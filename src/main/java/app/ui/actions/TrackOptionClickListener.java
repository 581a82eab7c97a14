/*
 * Click handler for one entry of a list, built from the list's holder object and the entry's
 * index. When the index differs from the holder's field f, it passes e[index] and the holder's
 * outer instance to the static c_2.b; in every case it then calls dismiss on that outer instance's
 * L0.
 */
package app.ui.actions;

import android.view.View;

public final class TrackOptionClickListener implements View.OnClickListener {

    public final int index;
    public final com.google.android.exoplayer2.ui.c_2.d_2 track;

    public TrackOptionClickListener(com.google.android.exoplayer2.ui.c_2.d_2 track, int index) {
        this.track = track;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.exoplayer2.ui.c_2.d_2 trackOptionAdapter = this.track;
        int currentIndex = this.index;
        // Only apply the option when it differs from the selected one
        if (currentIndex != trackOptionAdapter.f) {
            com.google.android.exoplayer2.ui.c_2.b(trackOptionAdapter.this$0, trackOptionAdapter.e[currentIndex]);
        }
        // Dismissal happens even when the already-selected entry is clicked again.
        trackOptionAdapter.this$0.L0.dismiss();
    }
}
