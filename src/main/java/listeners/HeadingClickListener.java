package listeners;

import android.view.View;

/** Tap on a heading chip (festival religion, holiday type). */
public interface HeadingClickListener {
    void onHeadingClick(int position, View view);
}
