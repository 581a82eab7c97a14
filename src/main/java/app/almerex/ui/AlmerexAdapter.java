/*
 * Backs a RecyclerView of Almerex rows. Each row shows a title, thumbnail, duration, a lock for
 * paid items, a done mark for ids already played, and its play state. For non-premium users with
 * more than two items, a native ad row sits at adapter position 2. setItems replaces the list and
 * resets currentId, and updateParticularIndex records the current id and whether it plays, then
 * rebinds one row. getItemCount, getItemViewType and onBindViewHolder agree that only position 2
 * is an ad and every later position maps to list index position minus one. Row clicks go through
 * PlayClickListener.
 */
package app.almerex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.AdLayoutBinding;
import binding.ItemListSongAlmerexBinding;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

import de.hdodenhof.circleimageview.CircleImageView;

import app.audio.ui.NativeAdRenderer;

import eu.gsottbauer.equalizerview.EqualizerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



import session.SessionManager;
import constants.AppConstants;
import app.horoscope.EmptyAdLoadListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Lists Almerex items, with at most one ad row for non-premium users. setItems must run before the
 * RecyclerView queries this adapter, because setItems is the only place sessionManager is assigned
 * and every count, type and bind reads it.
 */
public final class AlmerexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setItems stores the caller's list reference here, and its size sets the row count.
     */
    public List<Almerex> bhagwats;
    public SessionManager sessionManager;
    public final Context context;
    public final Activity activity;
    /**
     * Rewritten from preferences on every song bind and shared by all rows, so it holds the set
     * read by the most recent bind.
     */
    public List<String> playedAudioIds;
    /**
     * Id of the row drawn as current. It is null until setItems runs, and bind treats null as no
     * current row.
     */
    public Integer currentId;

    /**
     * Stays null until updateParticularIndex sets it; bind treats only Boolean.TRUE as playing.
     */
    public Boolean isPlaying;
    /**
     * PlayClickListener invokes onItemClick for premium users or free items, and onSubscribeClick
     * for locked items.
     */
    public final Function1<? super Almerex, Unit> onItemClick;
    public final Function1<? super Almerex, Unit> onSubscribeClick;

    public AlmerexAdapter(Context context,
                          Activity activity,
                          Function1<? super Almerex, Unit> onItemClick,
                          Function1<? super Almerex, Unit> onSubscribeClick) {
        this.bhagwats = new ArrayList<>();
        this.context = context;
        this.activity = activity;
        this.onItemClick = onItemClick;
        this.onSubscribeClick = onSubscribeClick;
    }

    /**
     * Creates the SessionManager, stores the list, resets currentId to -1 and redraws every row.
     * After this, no row looks current unless an item's id is -1.
     */
    public final void setItems(List<Almerex> list) {
        Context context = this.context;
        // Both preference files are opened without using the result.
        context.getSharedPreferences(context.getString(R.string.app_name), 0);
        this.sessionManager = (new SessionManager(this.context));
        this.context.getSharedPreferences("PermanentPrefs", 0).edit();

        this.bhagwats = list;
        this.currentId = -1;
        this.notifyDataSetChanged();
    }

    /**
     * index goes straight to notifyItemChanged, so it is an adapter position; for non-premium
     * users from position 3 on, that is list index plus one. Only that row rebinds, so a row
     * previously drawn as current keeps its look until it is bound again.
     */
    public final void updateParticularIndex(final int index, int id, Boolean isPlaying) {
        this.currentId = id;
        this.isPlaying = isPlaying;
        StringBuilder message = new StringBuilder();
        Log.d("MyGeetaMyAdap", message.append("updateParticularIndex: checkingmyCurrentAdapter Inside adapter = ").append(this.currentId).toString());
        this.notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        if (!this.getSessionManager().isPremiumUser()) {
            // One extra row for the ad once there are more than two items.
            if (this.bhagwats.size() > 0 && this.bhagwats.size() > 2) {
                return this.bhagwats.size() + 1;
            }

            return this.bhagwats.size();
        } else {
            return this.bhagwats.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (!this.getSessionManager().isPremiumUser()) {
            if ((position + 2) % 4 == 0) {
                if (position == 2) {
                    return 1;
                }
            }

            return 0;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View songView = layoutInflater.inflate(R.layout.item_list_song_almerex, parent, false);
            viewHolder = new AlmerexAdapter.SongViewHolder(songView);
        } else {
            View adView = layoutInflater.inflate(R.layout.layout_ad, parent, false);
            viewHolder = new AlmerexAdapter.AdViewHolder(adView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            // Map the adapter position back to a list index, skipping the ad row.
            if (!this.getSessionManager().isPremiumUser()) {
                if (position <= 2) {
                    position -= Math.round((float) ((position + 2) / 4));
                } else {
                    --position;
                }
            }

            SongViewHolder songHolder = (SongViewHolder) holder;
            Almerex almerex = this.bhagwats.get(position);
            songHolder.bind(almerex);
        } else if (holder.getItemViewType() == 1) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            Activity activity = this.activity;
            String adUnitId = AppConstants.AD_UNIT_ID;
            // A new AdLoader and AdRequest are created each time the ad row is bound, so the row
            // requests an ad again whenever it is rebound. The renderer receives this adapter and
            // the ad holder.
            NativeAdRenderer listener = new NativeAdRenderer(this, adHolder, 2);
            AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                    .forNativeAd(listener)
                    .withAdListener(new EmptyAdLoadListener())
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());

        }

    }

    /**
     * Throws UninitializedPropertyAccessException when setItems has not yet run, because setItems
     * is what assigns sessionManager.
     */
    public final SessionManager getSessionManager() {
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
        }

        return sessionManager;
    }

    public final class SongViewHolder extends RecyclerView.ViewHolder {
        public ItemListSongAlmerexBinding binding;
        /**
         * Looks up each required child in a fixed order and updates missingId before each check,
         * so the thrown NullPointerException names the first absent view. ivNextArrow and rightArr
         * must exist but are not kept in the binding. The root must be a LinearLayout for the cast
         * to succeed.
         */
        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            int missingId = R.id.equalizer_view;
            EqualizerView equalizer = ViewBindings.findChildViewById(itemView, R.id.equalizer_view);
            if (equalizer != null) {
                missingId = R.id.ivDone;
                ImageView doneImage = ViewBindings.findChildViewById(itemView, R.id.ivDone);
                if (doneImage != null) {
                    missingId = R.id.ivNextArrow;
                    if (ViewBindings.findChildViewById(itemView, R.id.ivNextArrow) != null) {
                        missingId = R.id.ivStoriesList;
                        CircleImageView picImage = ViewBindings.findChildViewById(itemView, R.id.ivStoriesList);
                        if (picImage != null) {
                            missingId = R.id.ivStoriesListPlayPause;
                            ImageView playPauseImage = ViewBindings.findChildViewById(itemView, R.id.ivStoriesListPlayPause);
                            if (playPauseImage != null) {
                                missingId = R.id.ivStoriesLock;
                                ImageView lockImage = ViewBindings.findChildViewById(itemView, R.id.ivStoriesLock);
                                if (lockImage != null) {
                                    missingId = R.id.rightArr;
                                    if (ViewBindings.findChildViewById(itemView, R.id.rightArr) != null) {
                                        missingId = R.id.tvStoriesTime;
                                        TextView timeText = ViewBindings.findChildViewById(itemView, R.id.tvStoriesTime);
                                        if (timeText != null) {
                                            missingId = R.id.tvStoriesTitle;
                                            TextView titleText = ViewBindings.findChildViewById(itemView, R.id.tvStoriesTitle);
                                            if (titleText != null) {
                                                this.binding = new ItemListSongAlmerexBinding((LinearLayout) itemView, equalizer,
                                                        doneImage, picImage, playPauseImage, lockImage, timeText, titleText);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        /**
         * Fills the row from almerex and from adapter state: the premium flag, currentId,
         * isPlaying and the played ids from preferences.
         */
        public final void bind(Almerex almerex) {
            Context context = AlmerexAdapter.this.context;
            SharedPreferences preference = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            // Reread on every bind, defaulting to an empty set when the key is absent, so a newly
            // saved id shows its done mark the next time the row binds.
            Set<String> playedIds = preference.getStringSet("PreferenceForAlmerexAudio", new HashSet<>());
            AlmerexAdapter.this.playedAudioIds = playedIds != null ? kotlin.collections.CollectionsKt.toList(playedIds) : null;
            this.binding.titleText.setText(almerex.getName());
            Glide.with(AlmerexAdapter.this.activity).load(AppConstants.IMAGE_BASE_URL + almerex.getThumb()).into(this.binding.picImage);
            this.binding.timeText.setText(almerex.getDuration());
            boolean isPremium = AlmerexAdapter.this.getSessionManager().isPremiumUser();
            // The lock shows only for a non-premium user when subscription equals "1", ignoring
            // case. For example, "1" for a non-premium user is visible, while the same item for a
            // premium user, or subscription "0", is hidden.
            if (isPremium || !kotlin.text.StringsKt.equals(almerex.getSubscription(), "1", true)) {
                this.binding.lockImage.setVisibility(View.GONE);
            } else {
                this.binding.lockImage.setVisibility(View.VISIBLE);
            }
            Log.d("MyGeetaMyAdap", "bindData: Outside Working ");
            int id = almerex.getId();
            Integer playingId = AlmerexAdapter.this.currentId;
            // Three looks follow. A row whose id is not currentId gets plain styling with the play
            // icon. The current row while playing is highlighted with the pause icon and animated
            // bars. The current row when paused is highlighted with the play icon and stopped
            // bars.
            if (playingId == null || id != playingId) {
                Log.d("MyGeetaMyAdap", "bindData: checkingNotifying = Block 4 position = " + this.getBindingAdapterPosition());
                this.binding.titleText.setTextSize(14.0F);
                this.binding.titleText.setTypeface(ResourcesCompat.getFont(AlmerexAdapter.this.context, R.font.kruti_dev), 1);
                this.itemView.setBackgroundColor(AlmerexAdapter.this.context.getResources().getColor(R.color.cardview_light_background));
                this.binding.equalizer.setVisibility(View.GONE);
                this.binding.playPauseImage.setImageResource(R.drawable.ic_play);
            } else if (Intrinsics.areEqual(AlmerexAdapter.this.isPlaying, true)) {
                Log.d("MyGeetaMyAdap", "bindData: checkingNotifying = Block 2");
                this.itemView.setBackgroundResource(R.drawable.clicked_listitem_drawable);
                this.binding.playPauseImage.setImageResource(R.drawable.ic_pause);
                this.binding.titleText.setTextSize(15.0F);
                this.binding.titleText.setTypeface(ResourcesCompat.getFont(AlmerexAdapter.this.context, R.font.kruti_dev), 1);
                this.binding.equalizer.animateBars();
                this.binding.equalizer.setVisibility(View.VISIBLE);
            } else {
                Log.d("MyGeetaMyAdap", "bindData: checkingNotifying = Block 3");
                this.itemView.setBackgroundResource(R.drawable.clicked_listitem_drawable);
                this.binding.titleText.setTextSize(15.0F);
                this.binding.titleText.setTypeface(ResourcesCompat.getFont(AlmerexAdapter.this.context, R.font.kruti_dev), 1);
                this.binding.equalizer.setVisibility(View.GONE);
                this.binding.equalizer.stopBars();
                this.binding.playPauseImage.setImageResource(R.drawable.ic_play);
            }

            List<String> playedList = AlmerexAdapter.this.playedAudioIds;
            boolean isPlayed = false;
            if (playedList != null) {
                // Played ids are stored as strings, so id 12 matches the entry "12".
                if (playedList.contains(String.valueOf(almerex.getId()))) {
                    isPlayed = true;
                }
            }

            if (isPlayed) {
                this.binding.doneImage.setVisibility(View.VISIBLE);
                Log.d("MyGeetaMyAdap", "bind: Working Block 1");
            } else {
                this.binding.doneImage.setVisibility(View.GONE);
                Log.d("MyGeetaMyAdap", "bind: Working Block 2");
            }

            // isPremium is captured when the row binds, so a later change in premium status
            // affects clicks only after the row is rebound.
            this.itemView.setOnClickListener(new PlayClickListener(isPremium, AlmerexAdapter.this, almerex));
        }
    }

    /**
     * Holds the inflated ad layout; onBindViewHolder passes this holder to NativeAdRenderer for
     * each ad load.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdLayoutBinding binding;
        public static final int VIEW_TYPE_AD = 0;
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = AdLayoutBinding.bind(itemView);
        }
    }
}
