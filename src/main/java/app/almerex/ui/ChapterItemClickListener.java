/*
 * Forwards a read-button click to ChapterAdapter.onItemClick with the bound almerex and the row's
 * binding position, read at click time so it reflects moves since the bind. A null almerex makes
 * the click do nothing.
 */
package app.almerex.ui;

import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

public final class ChapterItemClickListener implements View.OnClickListener {
    public ChapterItemClickListener(Almerex almerex, ChapterAdapter adapter, ChapterAdapter.ChapterViewHolder holder) {
        this.almerex = almerex;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        Almerex almerex = this.almerex;
        ChapterAdapter adapter = this.adapter;
        ChapterAdapter.ChapterViewHolder holder = this.holder;
        if (almerex != null) {
            adapter.onItemClick.invoke(almerex, holder.getBindingAdapterPosition());
        }

    }

    public final Almerex almerex;
    public final ChapterAdapter adapter;
    public final ChapterAdapter.ChapterViewHolder holder;
}
