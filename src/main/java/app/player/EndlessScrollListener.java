/*
 * Loads the next batch of sounds when the user scrolls to the bottom of the fragment's svHome
 * scroll view. It reads shared static state on MyStoriesFragment (soundTypes, listPosition and
 * isReady) and calls fetchPoojaSounds with the type at listPosition.
 */
package app.player;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elnevo.hindicalender.kotlin.datamodel.PoojaSoundType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EndlessScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MyStoriesFragment fragment;

    public EndlessScrollListener(MyStoriesFragment myStoriesFragment) {
        this.fragment = myStoriesFragment;
    }

    @Override
    public final void onScrollChanged() {
        MyStoriesFragment storiesFragment = this.fragment;
        MyStoriesFragment.DateFormatter dateFormatter = MyStoriesFragment.Companion;
        Intrinsics.checkNotNullParameter(storiesFragment, "this$0");
        View child = storiesFragment.getBinding().svHome.getChildAt(0);
        int bottom = child.getBottom();
        int height = storiesFragment.getBinding().svHome.getHeight() + storiesFragment.getBinding().svHome.getScrollY();
        int measuredHeight = bottom;
        // The bottom is reached when the first child's bottom edge lies within the visible area.
        // For example, a child ending at 2000 px in a view 800 px tall, scrolled by 1200 px, gives
        // 2000 <= 2000.
        if (measuredHeight <= height) {
            Log.d("ProductFragment", "ENdlesssCheckkkrr Block 1");
            // getOrNull returns null when listPosition is outside soundTypes, so no fetch happens
            // in that case.
            if (CollectionsKt.getOrNull(MyStoriesFragment.soundTypes, MyStoriesFragment.listPosition) != null) {
                View progressBar = storiesFragment.getBinding().progressBarLoading;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBarLoading");
                // Visibility 0 is View.VISIBLE. No new fetch starts while the loading bar shows or
                // while isReady is false.
                if (!(progressBar.getVisibility() == 0) && MyStoriesFragment.isReady) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("ENdlesssCheckkkrrDiff Block 2 = ");
                    sb.append(((PoojaSoundType) MyStoriesFragment.soundTypes.get(MyStoriesFragment.listPosition)).getType());
                    Log.d("ProductFragmentDiff", sb.toString());
                    storiesFragment.fetchPoojaSounds(((PoojaSoundType) MyStoriesFragment.soundTypes.get(MyStoriesFragment.listPosition)).getType());
                }
            }
        } else {
            Log.d("ProductFragment", "ENdlesssCheckkkrrDiff Block 3");
        }
    }
}
