/*
 * Scales each ViewPager2 page vertically by its offset: offset 0 gives 1.0, ±0.5 gives 0.9, ±1
 * gives 0.8, and farther pages shrink further, such as 0.6 at ±2.
 */
package app.screens;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public static final ScalePageTransformer INSTANCE = new ScalePageTransformer();

    @Override
    public final void transformPage(View page, float f) {
        int i = SubscriptionFragment.TAG_INDEX;
        page.setScaleY((1 - Math.abs(f)) * 0.2f + 0.8f);
    }
}
