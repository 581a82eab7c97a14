/*
 * Routes a tap on a story to the adapter's clickListener when the row was bound for a subscriber
 * or the item is not premium, and otherwise to lockClickListener. Both receive the item and the
 * holder's position read at tap time.
 */
package app.stories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

public final class StoryLockClickListener implements View.OnClickListener {
    /**
     * Subscription status captured when the row was bound; it is not re-read on click.
     */
    public final boolean unlocked;

    public final StoriesAdapter adapter;
    public final DataSound sound;
    public final StoriesAdapter.StoryViewHolder holder;

    public StoryLockClickListener(boolean unlocked, StoriesAdapter adapter, DataSound sound, StoriesAdapter.StoryViewHolder holder) {
        this.unlocked = unlocked;
        this.adapter = adapter;
        this.sound = sound;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        boolean unlocked = this.unlocked;
        StoriesAdapter adapter = this.adapter;
        DataSound sound = this.sound;
        boolean locked = true;
        RecyclerView.ViewHolder holder = this.holder;
        // For example, unlocked false with subscription "1" goes to lockClickListener, while "0"
        // or null goes to clickListener.
        if (unlocked || !kotlin.text.StringsKt.equals(sound.getSubscription(), "1", true)) {
            locked = false;
        }

        if (!locked) {
            adapter.clickListener.invoke(sound, holder.getAdapterPosition());
        } else {
            adapter.lockClickListener.invoke(sound, holder.getAdapterPosition());
        }

    }
}
