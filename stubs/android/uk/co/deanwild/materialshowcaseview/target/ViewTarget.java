package uk.co.deanwild.materialshowcaseview.target;

import android.view.View;

/** Stand-in for MaterialShowcaseView's view target: the view a tutorial step points at. */
public class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
