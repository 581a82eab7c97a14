/*
 * When the showcase overlay is dismissed, this makes the main tab strip usable. The first child of
 * MainActivity.tabLayout is cast to the row of tabs and enabled, each tab in it is made clickable,
 * and the view pager's swipe lock is cleared. Display needs no action.
 */
package app.calendar2;

import android.widget.LinearLayout;

import com.elnevo.hindicalender.java.activity.MainActivity;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public final class MenuEnableCallback implements IShowcaseListener {
    @Override
    public final void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
    }

    @Override
    public final void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        LinearLayout linearLayout = (LinearLayout) MainActivity.tabLayout.getChildAt(0);
        linearLayout.setEnabled(true);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            linearLayout.getChildAt(i).setClickable(true);
        }
        MainActivity.viewPager.setSwipeLocked(Boolean.FALSE);
        MainActivity.viewPager.invalidate();
    }
}
