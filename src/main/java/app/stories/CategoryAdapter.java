/*
 * Shows one row for each category key in sectionMap, each with a title, a nested horizontal list
 * and a view-all control. Nested adapters are not built here: binding fetches the SoundAdapter
 * that MyStoriesFragment.adapterCache holds for the key. It then gives that adapter the category's
 * sounds, a new SessionManager and the saved story ids before refreshing it. A tap on view-all
 * reaches onCategoryClick through ParentClickListener, and ClickTouchListener turns a release on
 * the surrounding layout into that click.
 */
package app.stories;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.NestedStoriesBinding;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.player.MyStoriesFragment;

import session.SessionManager;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Receives the category key and the row's adapter position when view-all is tapped.
     */
    public final Function2<String, Integer, kotlin.Unit> onCategoryClick;
    /**
     * Maps each category key to its sounds. A HashMap has no fixed iteration order, so row order
     * is whatever entrySet yields, and a change here only shows after a notify call.
     */
    public HashMap<String, List<DataSound>> sectionMap;


    public CategoryAdapter(Context context, Function2<? super String, ? super Integer, kotlin.Unit> onCategoryClick) {
        this.onCategoryClick = (Function2<String, Integer, kotlin.Unit>) onCategoryClick;
        new SparseArray<>();
        sectionMap = new HashMap<>();
    }

    @Override
    public final int getItemCount() {
        // One row per distinct key, so an empty map shows no rows.
        return sectionMap.keySet().size();
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i2) {
        CategoryViewHolder categoryViewHolder2 = (CategoryViewHolder) categoryViewHolder;
        Set<Map.Entry<String, List<DataSound>>> entrySet = sectionMap.entrySet();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entrySet, "data.entries");
        // Walks entrySet up to i2 on every bind, so the cost grows with the position; for example,
        // position 2 takes the third entry the iterator returns. Positions stay meaningful only
        // while the map is unchanged.
        Object element = kotlin.collections.CollectionsKt.elementAt(entrySet, i2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(element, "data.entries.elementAt(position)");
        Map.Entry<String, List<DataSound>> entry = (Map.Entry) element;
        categoryViewHolder2.binding.title.setText((CharSequence) entry.getKey());
        RecyclerView recyclerView = categoryViewHolder2.binding.nestedRecycler;
        MyStoriesFragment.Companion dateFormatter = MyStoriesFragment.dateFormatter;
        // The nested list gets the adapter cached for this key, or null when none is cached, which
        // leaves the list empty.
        recyclerView.setAdapter(MyStoriesFragment.adapterCache.get(entry.getKey()));
        SoundAdapter soundAdapter = MyStoriesFragment.adapterCache.get(entry.getKey());
        // Without a cached adapter the row shows only its title and view-all controls.
        if (soundAdapter != null) {
            List list = (List) entry.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "value");
            Log.d("TAG", "bind: childKaModelCheck ValueKaModelBhiCheck  = " + list);
            soundAdapter.sessionManager = new SessionManager(AppClass.appContext);
            Context c2 = AppClass.appContext;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(c2, "context");
            SharedPreferences sharedPreferences = c2.getSharedPreferences(c2.getString(R.string.app_name), Context.MODE_PRIVATE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026e), Context.MODE_PRIVATE)");
            // Story ids come from the preferences file named after the app; a missing key returns
            // the empty default set, which is then copied into a mutable list.
            Set<String> stringSet = sharedPreferences.getStringSet("PreferenceForStories", new HashSet<>());
            soundAdapter.storyIds = stringSet != null ? (ArrayList) kotlin.collections.CollectionsKt.toMutableList(stringSet) : null;
            // The entry's list is assigned by reference, so later edits to that list in sectionMap
            // are seen by this adapter on its next bind.
            soundAdapter.sounds = list;
            soundAdapter.notifyDataSetChanged();
        }
        categoryViewHolder2.binding.viewAllLayout.setOnTouchListener(ClickTouchListener.INSTANCE);

        // A new listener on each bind captures this row's entry, so a recycled holder reports the
        // category it now shows.
        categoryViewHolder2.binding.viewAll.setOnClickListener(new ParentClickListener(this, entry, categoryViewHolder2));
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nested_stories_recycler, viewGroup, false);
        // i3 holds the id currently being looked up, so the exception below can name the first
        // missing view.
        int i3 = R.id.arrow;
        // The arrow and relViewAll views must exist, but neither is stored in the binding.
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.arrow);
        if (imageView != null) {
            i3 = R.id.nestedRecycler;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.nestedRecycler);
            if (recyclerView != null) {
                i3 = R.id.relViewAll;
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.relViewAll);
                if (relativeLayout != null) {
                    i3 = R.id.tvTitle;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                    if (textView != null) {
                        i3 = R.id.tvViewAll;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvViewAll);
                        if (textView2 != null) {
                            i3 = R.id.viewAllLayout;
                            RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewAllLayout);
                            if (relativeLayout2 != null) {
                                NestedStoriesBinding nestedStoriesBinding = new NestedStoriesBinding((LinearLayout) inflate, recyclerView, textView, textView2, relativeLayout2);
                                // Each nested list gets its own TouchLogListener, which only logs
                                // the list's touches.
                                recyclerView.addOnItemTouchListener(new TouchLogListener());
                                return new CategoryViewHolder(nestedStoriesBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing from the layout; getResourceName turns the
        // id held in i3 into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final NestedStoriesBinding binding;

        public static final int VIEW_TYPE = 0;


        public CategoryViewHolder(NestedStoriesBinding nestedStoriesBinding) {
            super(nestedStoriesBinding.root);
            binding = nestedStoriesBinding;
        }
    }
}
