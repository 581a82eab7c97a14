/*
 * Holds a container's RelativeLayout root and its CardView; the constructor stores both without
 * checks, and getRoot returns the stored root.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardContainerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CardView card;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public CardContainerBinding(RelativeLayout relativeLayout, CardView cardView) {
        this.root = relativeLayout;
        this.card = cardView;
    }
}
