/*
 * Click handler that asks the mandir fragment to play the tapped item, using the position and
 * model captured when the row was bound.
 */
package adapters;

import android.view.View;

import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import app.horoscope.MandirFragment;

public final class MandirClickListener2 implements View.OnClickListener {
    public final MandirSoundsAdapter adapter;
    public final int position;
    public final MandirSoundsModel model;


    public MandirClickListener2(MandirSoundsAdapter adapter, int position, MandirSoundsModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    /**
     * The adapter's listener must be a MandirFragment, or the cast throws.
     */
    @Override
    public void onClick(View v) {
        ((MandirFragment) adapter.listener).playGod(position, model);
    }
}
