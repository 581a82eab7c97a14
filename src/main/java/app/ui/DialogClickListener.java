package app.ui;

import android.app.Dialog;
import android.view.View;

import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {

    public final MandirSoundsModel model;
    public final MandirAdapter.GodsViewHolder callback;
    public final Dialog dialog;
    public final MandirAdapter owner;

    public DialogClickListener(MandirAdapter owner, Dialog dialog, MandirAdapter.GodsViewHolder callback, MandirSoundsModel model) {
        this.owner = owner;
        this.dialog = dialog;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first. Still offline, a fresh dialog is shown; online, the first
        // mandir's sounds are loaded again.
        dialog.dismiss();
        if (owner.isNetworkAvailable()) {
            ArrayList<MandirSoundsModel> sounds = owner.sounds;
            // An empty mandir list loads nothing.
            if (sounds != null && sounds.size() > 0) {
                owner.loadSoundsById(owner.sounds.get(0).getId(), callback, model);
            }
        } else {
            owner.showSubscriptionDialog(callback, model);
        }
    }
}
