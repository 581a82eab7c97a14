package app.almerex.ui;

import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;

/**
 * Listen button. Premium users go straight to onChapterPlay. For others, items for which rf.h_2.u
 * holds on the subscription go to onChapterListen, and the rest play. A null almerex or chapter
 * never reaches onChapterPlay.
 */
public final class ListenClickListener implements View.OnClickListener {
    public ListenClickListener(boolean isSubscribed, ChapterAdapter.ChapterViewHolder holder, Almerex almerex, Chapter chapter, ChapterAdapter adapter) {
        this.isSubscribed = isSubscribed;
        this.holder = holder;
        this.almerex = almerex;
        this.chapter = chapter;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        ChapterAdapter.ChapterViewHolder holder = this.holder;
        Almerex almerex = this.almerex;
        Chapter chapter = this.chapter;
        ChapterAdapter adapter = this.adapter;
        Log.d("MyGeetaMyAdap", "bind: listen button Clicked!!!");
        if (this.isSubscribed) {
            Log.d("MyGeetaMyAdap", "bindData: chekcingTotalDurationinAdapter = " + holder.binding.tvTime.getText());
            if (almerex == null || chapter == null) {
                return;
            }
        } else {
            // Paid content goes to the listen callback instead of playing.
            if (kotlin.text.StringsKt.equals(almerex != null ? almerex.getSubscription() : null, "1", true)) {
                // A null almerex ends the click here with no callback at all.
                if (almerex != null) {
                    adapter.onChapterListen.invoke(almerex, holder.getBindingAdapterPosition());
                }
                return;
            }
            Log.d("MyGeetaMyAdap", "bindData: chekcingTotalDurationinAdapter = " + holder.binding.tvTime.getText());
            if (almerex == null || chapter == null) {
                return;
            }
        }

        // The position is read at click time and can be RecyclerView.NO_POSITION (-1).
        adapter.onChapterPlay.invoke(almerex, chapter, holder.getBindingAdapterPosition());
    }

    public final boolean isSubscribed;
    public final ChapterAdapter.ChapterViewHolder holder;
    public final Almerex almerex;
    public final Chapter chapter;
    public final ChapterAdapter adapter;
}
