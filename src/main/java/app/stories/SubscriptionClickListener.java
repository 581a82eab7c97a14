/*
 * Routes a tap on a sound card to one of the SoundAdapter's two callbacks, passing the sound's
 * type and the holder's position at click time.
 */
package app.stories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final SoundAdapter adapter;
    public final DataSound sound;
    public final SoundAdapter.SoundViewHolder holder;


    public SubscriptionClickListener(SoundAdapter soundAdapter, DataSound dataSound, SoundAdapter.SoundViewHolder soundViewHolder) {
        this.adapter = soundAdapter;
        this.sound = dataSound;
        this.holder = soundViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SoundAdapter soundAdapter = this.adapter;
        DataSound dataSound = this.sound;
        RecyclerView.ViewHolder viewHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSound, "$dataSound");
        // The premium rule matches onBindViewHolder: subscription "1", ignoring case. Subscription
        // state is read at click time, so a change since binding takes effect without a redraw.
        // getSessionManager throws if the adapter's manager was never set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        // Subscribers and free sounds go to the play callback, locked premium sounds to the other one
        (soundAdapter.getSessionManager().isSubscribed() || !kotlin.text.StringsKt.equals(dataSound.getSubscription(), "1", true) ? soundAdapter.onSoundPlay : soundAdapter.onSoundSelect).invoke(dataSound.getType(), viewHolder.getAdapterPosition());
    }
}
