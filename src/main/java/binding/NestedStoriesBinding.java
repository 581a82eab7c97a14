package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of nested_stories_recycler (one row of the stories home). CategoryAdapter looks them up and
 * builds this holder.
 */
public final class NestedStoriesBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView nestedRecycler;
    public final TextView title;
    public final TextView viewAll;
    public final RelativeLayout viewAllLayout;

    public NestedStoriesBinding(LinearLayout root, RecyclerView nestedRecycler, TextView title, TextView viewAll, RelativeLayout viewAllLayout) {
        this.root = root;
        this.nestedRecycler = nestedRecycler;
        this.title = title;
        this.viewAll = viewAll;
        this.viewAllLayout = viewAllLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
