package app.common;

import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail;

import app.almerex.AlmerexDetailFragment;

/**
 * Next shlok of AlmerexDetailFragment; after the last one it wraps to the first (the mirror of
 * ClickHandler's previous).
 */
public final class NextClickListener implements View.OnClickListener {
    public final AlmerexDetailFragment fragment;
    public final int clickType;

    public NextClickListener(AlmerexDetailFragment fragment, int clickType) {
        this.fragment = fragment;
        this.clickType = clickType;
    }

    @Override
    public void onClick(View view) {
        if (view.isEnabled()) {
            fragment.position++;
            if (fragment.position >= fragment.almerexDetails.size()) {
                fragment.position = 0;
            }
            fragment.bindDetail((DataAlmerexDetail) fragment.almerexDetails.get(fragment.position));
        }
    }
}
