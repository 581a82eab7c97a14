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
        // The dialog closes before playback or loading starts. If the sounds are not loaded, they
        // load instead of playing.
        dialog.dismiss();
        if (owner.isLoaded()) {
            ArrayList<MandirSoundsModel> sounds = owner.soundList;
            // A loaded but empty list plays nothing. Otherwise the first sound's id is played.
            if (sounds != null && sounds.size() > 0) {
                owner.playSound(owner.soundList.get(0).getId(), callback, model);
            }
        } else {
            owner.loadSounds(callback, model);
        }
    }
}
