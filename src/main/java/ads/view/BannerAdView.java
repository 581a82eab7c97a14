/*
 * Sizes and places a single hosted view: its first child. onMeasure takes that child's measured
 * size when it exists and is not gone, and otherwise falls back to the width and height reported
 * by the f from getAdSize. onLayout then centres the same child within the view's bounds.
 */
package ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.ads.AdListener;

import b6.f;

import i6.g1_2;

public final class BannerAdView extends ViewGroup {

    protected BannerAdView() {
        super(null);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // Visibility 8 is View.GONE, so an absent or gone child is left unplaced.
        if (childAt != null && childAt.getVisibility() != 8) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // The spare space is split evenly. For example, a 320-wide view with a 300-wide child
            // gives childLeft (320 - 300) / 2 = 10. Integer division pushes an odd leftover pixel
            // to the right or bottom, and a child larger than the view gets a negative offset and
            // overflows both sides equally.
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @RecentlyNonNull
    public AdListener getAdListener() {
        throw null;
    }

    @RecentlyNullable
    public f getAdSize() {
        throw null;
    }

    @RecentlyNonNull
    public String getAdUnitId() {
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int width;
        View childAt = getChildAt(0);
        // While no visible child is present, the view reserves the ad size's own pixel dimensions
        // for the current context.
        if (childAt == null || childAt.getVisibility() == 8) {
            f adSize = null;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                g1_2.h("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                int adWidth = adSize.c(context);
                height = adSize.b(context);
                width = adWidth;
            } else {
                width = 0;
                height = 0;
            }
        } else {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // Each content size is raised to the suggested minimum and then resolved against its spec,
        // so an EXACTLY spec wins and AT_MOST caps it. For example, width 320 under AT_MOST 300
        // measures 300.
        setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public void setAdListener(@RecentlyNonNull AdListener adListener) {
        throw null;
    }

    public void setAdSize(@RecentlyNonNull f adSize) {
        throw null;
    }

    public void setAdUnitId(@RecentlyNonNull String adUnitId) {
        throw null;
    }
}
