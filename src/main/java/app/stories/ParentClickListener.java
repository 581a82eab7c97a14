/*
 * Forwards a tap on a category row's view-all control to the owning CategoryAdapter's
 * onCategoryClick, passing the row's key and position.
 */
package app.stories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class ParentClickListener implements View.OnClickListener {

    public final CategoryAdapter owner;
    public final Map.Entry entry;
    public final CategoryAdapter.CategoryViewHolder holder;


    public ParentClickListener(CategoryAdapter nestedStoriesAdapter, Map.Entry entry, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.owner = nestedStoriesAdapter;
        this.entry = entry;
        this.holder = categoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter nestedStoriesAdapter = this.owner;

        Map.Entry entry = this.entry;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The position is read at click time, so it reflects any moves since binding. It is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer tied to an item.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nestedStoriesAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "$parentModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        ((Function2) nestedStoriesAdapter.onCategoryClick).invoke(entry.getKey(), viewHolder.getAdapterPosition());
    }
}
