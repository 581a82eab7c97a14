/*
 * Supplies a view outline for a Chip by copying the outline of the chip's current drawable. With
 * no drawable it leaves a fully transparent outline (alpha 0), so any shadow cast from it is
 * invisible.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    @TargetApi(21)
    @Override
    public final void getOutline(View view, Outline outline) {
        com.google.android.material.chip.ChipDrawable drawable = (com.google.android.material.chip.ChipDrawable) chip.getChipDrawable();
        boolean hasDrawable = drawable != null;

        if (hasDrawable) {
            drawable.getOutline(outline);
        }
        else {
            outline.setAlpha(0.0F);
        }

    }

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

}
