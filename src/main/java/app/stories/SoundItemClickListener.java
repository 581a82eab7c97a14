/*
 * Forwards a tap on a card to the clickListener of the SoundAdapter2 it was built with, passing
 * the card's DataSound and the holder's position at click time.
 */
package app.stories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

public final class SoundItemClickListener implements View.OnClickListener {

    public final SoundAdapter2 adapter;
    public final DataSound sound;
    public final SoundAdapter2.SoundViewHolder holder;


    public SoundItemClickListener(SoundAdapter2 soundAdapter2, DataSound dataSound, SoundAdapter2.SoundViewHolder soundViewHolder) {
        this.adapter = soundAdapter2;
        this.sound = dataSound;
        this.holder = soundViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SoundAdapter2 soundAdapter2 = this.adapter;
        DataSound dataSound = this.sound;
        RecyclerView.ViewHolder viewHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundAdapter2, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSound, "$dataSound");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        // The position is read at click time, not at bind time. It is RecyclerView.NO_POSITION
        // (-1) if the holder is no longer tied to an item.
        soundAdapter2.clickListener.invoke(dataSound, viewHolder.getAdapterPosition());
    }
}
