/*
 * On click, moves the main activity's shared static view pager to page index 4.
 */
package app.calendar2;

import android.view.View;

import com.elnevo.hindicalender.java.activity.MainActivity;

public final class MainTabClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View it) {
    MainActivity.viewPager.setCurrentItem(4);

  }
}
