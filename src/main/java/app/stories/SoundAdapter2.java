/*
 * Fills a RecyclerView with story cards built from DataSound items, showing each name and an image
 * that Glide loads from the image base URL plus the item's image path. For users without a
 * subscription, items whose subscription flag is "1" are dimmed, show a lock icon and lose the
 * play icon. The sessionManager field is not set here, so it must be assigned before the first
 * bind, which dereferences it.
 */
package app.stories;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

import constants.AppConstants;

import binding.StoriesBinding;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;


import session.SessionManager;

public final class SoundAdapter2 extends RecyclerView.Adapter {
    public SessionManager sessionManager;
    public final Context context;
    public final Function2<DataSound, Integer, kotlin.Unit> clickListener;
    public List<DataSound> sounds;

    /**
     * The callback is stored with an unchecked cast from its wildcard type; sounds starts empty,
     * so no rows show until the list is replaced.
     */
    public SoundAdapter2(Context context, Function2<? super DataSound, ? super Integer, kotlin.Unit> clickListener) {
        this.context = context;
        this.clickListener = (Function2<DataSound, Integer, kotlin.Unit>) clickListener;
        sounds = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return sounds.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StoriesBinding bind = StoriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SoundViewHolder(bind);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SoundViewHolder holder = (SoundViewHolder) viewHolder;
        DataSound dataSound = sounds.get(position);
        holder.binding.storiesText.setText(dataSound.getName());
        Glide.with(AppClass.appContext)
                .load(AppConstants.imageBaseUrl + dataSound.getImage())
                .into(holder.binding.storiesImage);
        // Visibility is reset on every bind because a recycled holder may still have the play icon
        // hidden from a locked item.
        holder.binding.playPauseImage.setVisibility(View.VISIBLE);
        if (sessionManager.isSubscribed()) {
            AppConstants.log("LogCheckerrrr", "UNLocked", "");
            holder.binding.lockImage.setVisibility(View.GONE);
            holder.binding.storiesCard.setAlpha(1.0f);
        } else {
            AppConstants.log("LogCheckerrrr", "Locked", "");
            // The flag is compared to "1" ignoring case; any other value, null included, leaves
            // the card unlocked.
            if (kotlin.text.StringsKt.equals(dataSound.getSubscription(), "1", true)) {
                holder.binding.lockImage.setVisibility(View.VISIBLE);
                holder.binding.storiesCard.setAlpha(0.7f);
                holder.binding.playPauseImage.setVisibility(View.GONE);
            } else {
                holder.binding.lockImage.setVisibility(View.GONE);
                holder.binding.storiesCard.setAlpha(1.0f);
            }
        }
        Log.d("TAG", "bind: KYaChalRhaHaiPlaying Block 4");
        // The icon is set to the outlined pause image for every row, whatever the item's state.
        holder.binding.playPauseImage.setImageResource(R.drawable.ic_pause_outline);

        // A new listener is attached on each bind, so it holds the item now shown in this holder.
        holder.itemView.setOnClickListener(new SoundItemClickListener(this, dataSound, holder));

    }

    public final class SoundViewHolder extends RecyclerView.ViewHolder {

        public final StoriesBinding binding;

        public SoundViewHolder(StoriesBinding storiesBinding) {
            super(storiesBinding.root);
            binding = storiesBinding;
        }
    }
}
