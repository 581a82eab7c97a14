/*
 * Holds a container's RelativeLayout root and its retry Button; the constructor stores both
 * without checks, and getRoot returns the stored root.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonContainerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button retryButton;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ButtonContainerBinding(RelativeLayout relativeLayout, Button button) {
        this.root = relativeLayout;
        this.retryButton = button;
    }
}
