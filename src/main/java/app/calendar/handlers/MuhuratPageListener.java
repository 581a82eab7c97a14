package app.calendar.handlers;

import androidx.viewpager.widget.ViewPager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MuhuratActivity;

public final class MuhuratPageListener implements ViewPager.i_2 {
    public final MuhuratActivity activity;

    public MuhuratPageListener(MuhuratActivity muhuratActivity) {
        this.activity = muhuratActivity;
    }

    @Override
    public void a(int i) {

    }

    /**
     * Only page 0 gets the muhurat title; every other page index gets the panchang title.
     */
    @Override
    public void b(int i) {
        if (i == 0) {
            activity.binding.toolbar.title.setText(R.string.strings_muhurat);
        } else {
            activity.binding.toolbar.title.setText(R.string.strings_panchang);
        }
    }

    @Override
    public void c(int i, float v) {

    }
}
