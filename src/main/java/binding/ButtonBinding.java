/*
 * Pairs a RelativeLayout root with one Button called word; the constructor stores both without
 * checks, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public final class ButtonBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final Button word;

    public ButtonBinding(RelativeLayout rootView, Button word) {
        this.rootView = rootView;
        this.word = word;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
