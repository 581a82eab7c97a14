/*
 * Forwards a click on the whole chapter row to ChapterAdapter.onChapterPlay with the bound
 * almerex, chapter and the row's binding position read at click time. If either item is null, the
 * click only logs and returns. Both items are fixed when the row binds and are replaced on the
 * next bind.
 */
package app.almerex.ui;

import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;

public final class ChapterRootClickListener implements View.OnClickListener {
    public ChapterRootClickListener(Almerex almerex, Chapter chapter, ChapterAdapter adapter, ChapterAdapter.ChapterViewHolder holder) {
        this.almerex = almerex;
        this.chapter = chapter;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        Almerex almerex = this.almerex;
        Chapter chapter = this.chapter;
        Log.d("MyGeetaMyAdap", "bind: root button Clicked!!");
        if (almerex == null || chapter == null) {
            return;
        }

        this.adapter.onChapterPlay.invoke(almerex, chapter, this.holder.getBindingAdapterPosition());
    }

    public final Almerex almerex;
    public final Chapter chapter;
    public final ChapterAdapter adapter;
    public final ChapterAdapter.ChapterViewHolder holder;
}
