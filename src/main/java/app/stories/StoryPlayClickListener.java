/*
 * Handles a tap on a story's play button with the same lock check as the row: a subscriber
 * snapshot or a non-premium item goes to clickListener, otherwise lockClickListener, each with the
 * item and the adapter position read at tap time. It also logs the adapter's newStories list.
 */
package app.stories;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

public final class StoryPlayClickListener implements View.OnClickListener {
    public final StoriesAdapter adapter;
    /**
     * Subscription status captured at bind time.
     */
    public final boolean unlocked;

    public final DataSound sound;
    public final StoriesAdapter.StoryViewHolder holder;

    public StoryPlayClickListener(StoriesAdapter adapter, boolean unlocked, DataSound sound, StoriesAdapter.StoryViewHolder holder) {
        this.adapter = adapter;
        this.unlocked = unlocked;
        this.sound = sound;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        StoriesAdapter adapter = this.adapter;
        boolean locked = true;
        boolean unlocked = this.unlocked;
        DataSound sound = this.sound;
        RecyclerView.ViewHolder holder = this.holder;
        Log.d("MyGeetaMyAdap", "bindData: newListOfAlmerex = " + adapter.newStories);
        // For example, unlocked true sends even an item flagged "1" to clickListener.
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
