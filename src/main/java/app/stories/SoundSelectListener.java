/*
 * Handles taps on a card's retry view by asking for the next page of that sound's type again. It
 * repeats the last-card lookup from SoundAdapter.onBindViewHolder: take the newest DataLink in
 * MyStoriesFragment.storiesByType for the type. If that link has a URL, pass it to
 * SoundAdapter.fetchLinks with the card's binding, so the retry view gives way to the loading
 * indicator.
 */
package app.stories;

import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.DataLink;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

import java.util.List;

import app.player.MyStoriesFragment;

public final class SoundSelectListener implements View.OnClickListener {

    public final DataSound sound;
    public final SoundAdapter adapter;
    public final SoundAdapter.SoundViewHolder holder;


    public SoundSelectListener(DataSound dataSound, SoundAdapter soundAdapter, SoundAdapter.SoundViewHolder soundViewHolder) {
        this.sound = dataSound;
        this.adapter = soundAdapter;
        this.holder = soundViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DataSound dataSound = this.sound;
        SoundAdapter soundAdapter = this.adapter;
        SoundAdapter.SoundViewHolder soundViewHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSound, "$dataSound");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundViewHolder, "this$1");
        MyStoriesFragment.Companion dateFormatter = MyStoriesFragment.dateFormatter;
        List<DataLink> list = MyStoriesFragment.storiesByType.get(dataSound.getType());
        Log.d("TAG", "bind: checkLinkData = " + list);
        if (list != null) {
            // getOrNull covers an empty list: size 0 gives index -1, which returns null instead of
            // throwing.
            DataLink lastLink = kotlin.collections.CollectionsKt.getOrNull(list, list.size() - 1);
            if (lastLink != null) {
                String url = lastLink.getUrl();
                if (url != null) {
                    StringBuilder builder = new StringBuilder("callAlmerexGeetaDetails: TotalSize Before = ");
                    List sounds = (List) MyStoriesFragment.storiesData.get(dataSound.getType());
                    // Logs how many sounds are already loaded for the type before fetching.
                    Log.d("TAG", builder.append(sounds != null ? Integer.valueOf(sounds.size()) : null).toString());
                    SoundAdapter.fetchLinks(soundAdapter, url, dataSound.getType(), soundViewHolder.binding);
                }
            }
        }
    }
}
