/*
 * Forwards a story row tap to the adapter's clickListener with the bound item and its holder's
 * position, without any lock check.
 */
package app.stories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

public final class StoryClickListener implements View.OnClickListener {
    public final StoriesAdapter adapter;
    public final DataSound sound;
    public final StoriesAdapter.StoryViewHolder holder;

    public StoryClickListener(StoriesAdapter adapter, DataSound sound, StoriesAdapter.StoryViewHolder holder) {
        this.adapter = adapter;
        this.sound = sound;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        StoriesAdapter adapter = this.adapter;
        DataSound sound = this.sound;
        RecyclerView.ViewHolder holder = this.holder;
        // The position is read at tap time, so it follows moves made since binding; RecyclerView
        // reports NO_POSITION (-1) if the holder has no current position.
        adapter.clickListener.invoke(sound, holder.getAdapterPosition());
    }
}
