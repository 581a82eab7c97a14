package binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import ui.ViewRootBinding;

/**
 * Pairs a RelativeLayout root with one Button. Both are stored without checks.
 */
public final class ButtonContainerBinding implements ViewRootBinding {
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
