/*
 * Binds one category's sounds as cards showing name, image, lock state, a listener count from
 * MyStoriesFragment.cachedList and the play and equalizer state of the current sound. Selection
 * fields are static and shared by every SoundAdapter. selectAndNotifyChildAdapter updates them and
 * asks the adapter cached for each sound's type to redraw the old and new rows. Binding the last
 * card, or tapping the retry card, calls fetchLinks, which posts an AuthenticatedRequest for the
 * newest page URL of that type. sessionManager must be set before any card is bound or clicked.
 */
package app.stories;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.ui.PoojaSoundsCallback;

import binding.StoriesBinding;

import com.elnevo.hindicalender.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.kotlin.datamodel.DataLink;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;
import com.elnevo.hindicalender.kotlin.datamodel.ResultTotal;

import constants.AppConstants;


import app.dispatch.DispatchingCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.player.MyStoriesFragment;
import app.player.StoriesPlayerFragment;

import session.SessionManager;

import com.android.volley.RequestQueue;

public final class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundViewHolder> {
    /**
     * Called with the sound's type and the holder's position when the sound may play: the user is
     * subscribed or the sound is not premium.
     */
    public final kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> onSoundPlay;
    /**
     * Called instead for premium sounds when the user is not subscribed; SubscriptionClickListener
     * makes the choice.
     */
    public final kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> onSoundSelect;

    /**
     * Set from outside (CategoryAdapter replaces it on each category bind) and read through
     * getSessionManager, which throws while it is null.
     */
    public SessionManager sessionManager;

    /**
     * Static, so a single selected sound is shared across every category's adapter; compared with
     * each card's id to find the current card.
     */
    public static String currentSoundId = "";
    public static DataSound currentSound;
    /**
     * The previous selection, kept so its row can be redrawn when the selection moves away from
     * it.
     */
    public static DataSound previousSound;
    /**
     * Created on the first fetchLinks call and reused for later pages.
     */
    public RequestQueue requestQueue;
    /**
     * Replaced as a whole by CategoryAdapter; bind positions index it directly.
     */
    public List<DataSound> sounds = new ArrayList<>();
    /**
     * Copy of the saved story id set, refreshed on each category bind and in updateChildAdapter.
     */
    public ArrayList<String> storyIds;


    public SoundAdapter(kotlin.jvm.functions.Function2<? super String, ? super Integer, kotlin.Unit> onSoundPlay, kotlin.jvm.functions.Function2<? super String, ? super Integer, kotlin.Unit> onSoundselect) {
        this.onSoundPlay = (kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit>) onSoundPlay;
        this.onSoundSelect = (kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit>) onSoundselect;
    }


    public final class SoundViewHolder extends RecyclerView.ViewHolder {
        public final StoriesBinding binding;

        public SoundViewHolder(StoriesBinding storiesbinding) {
            super(storiesbinding.root);
            binding = storiesbinding;
        }
    }



    /**
     * Returns the manager, or throws an uninitialized-property exception instead of returning
     * null. That call always throws, so the throw null after it is never reached.
     */
    public final SessionManager getSessionManager() {
        SessionManager manager = this.sessionManager;
        if (manager != null) {
            return manager;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
        throw null;
    }


    @Override
    public final SoundViewHolder onCreateViewHolder(ViewGroup parent,
                                   int view2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        StoriesBinding inflate = StoriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SoundViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(SoundViewHolder viewHolder, int i2) {
        SoundViewHolder soundViewHolder = (SoundViewHolder) viewHolder;
        // Throws IndexOutOfBoundsException for a position outside sounds, so sounds must only
        // change together with a notify call.
        DataSound dataSound = this.sounds.get(i2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSound, "dataSound");
        Log.d("TAG", "bind: childKaModelCheck  = " + dataSound);
        Log.d("TAG", "bind: notifyPosition = " + soundViewHolder.getAdapterPosition());
        soundViewHolder.binding.storiesText.setText(dataSound.getName());
        // The image path is appended to the base URL, and Glide loads it into the card
        // asynchronously.
        com.bumptech.glide.Glide.with(AppClass.appContext).load(AppConstants.IMAGE_BASE_URL + dataSound.getImage()).into(soundViewHolder.binding.storiesImage);
        // Subscribers see every card unlocked. Otherwise only sounds whose subscription equals
        // "1", ignoring case, get the overlay, the lock icon, 0.7 alpha and a hidden play icon.
        if (getSessionManager().isSubscribed()) {
            AppConstants.logDebug("LogCheckerrrr", "UNLocked", "");
            soundViewHolder.binding.foregroundOverlay.setVisibility(View.GONE);
            soundViewHolder.binding.lockImage.setVisibility(View.GONE);
            soundViewHolder.binding.playPauseImage.setVisibility(View.VISIBLE);
            soundViewHolder.binding.imageCard.setAlpha(1.0F);
        } else {
            AppConstants.logDebug("LogCheckerrrr", "Locked", "");
            if (kotlin.text.StringsKt.equals(dataSound.getSubscription(), "1", true)) {
                soundViewHolder.binding.foregroundOverlay.setVisibility(View.VISIBLE);
                soundViewHolder.binding.lockImage.setVisibility(View.VISIBLE);
                soundViewHolder.binding.imageCard.setAlpha(0.7F);
                soundViewHolder.binding.playPauseImage.setVisibility(View.GONE);
            } else {
                soundViewHolder.binding.foregroundOverlay.setVisibility(View.GONE);
                soundViewHolder.binding.lockImage.setVisibility(View.GONE);
                soundViewHolder.binding.imageCard.setAlpha(1.0F);
                soundViewHolder.binding.playPauseImage.setVisibility(View.VISIBLE);
            }
        }
        MyStoriesFragment.Companion dateFormatter = MyStoriesFragment.dateFormatter;
        ArrayList totals = MyStoriesFragment.cachedList;
        // Cleared first so a recycled card never keeps another sound's count.
        soundViewHolder.binding.listeningText.setText("");
        if (totals.size() > 0) {
            int size = totals.size();
            // Checks every cached total, so when several match this id the last one wins, and with
            // no match the text stays empty. For example, totals for ids A and B on card B show
            // "Listening now " followed by B's total.
            for (int i = 0; i < size; i++) {
                String id = dataSound.getId();
                ArrayList cachedList = MyStoriesFragment.cachedList;
                if (kotlin.text.StringsKt.equals(id, ((ResultTotal) cachedList.get(i)).getModule_id(), true)) {
                    Log.d("TAG",
                            new StringBuilder("bind:  totalCountEqualityCheckDiff = ")
                            .append(dataSound.getId()).append("  -->  ")
                            .append(((ResultTotal) cachedList.get(i)).getModule_id()).toString());
                    soundViewHolder.binding.listeningText.setText(new StringBuilder("Listening now ")
                            .append(((ResultTotal) cachedList.get(i)).getTotal()).toString());
                } else {
                    Log.d("TAG", "bind:  totalCountEqualityCheck Id not match");
                }
            }
        } else {
            Log.d("TAG", "bind:  totalCountEqualityCheck Arraylist Empty");
        }
        // The default icon is ic_pause_outline. Only the current sound, while ExoPlayer exists and
        // is playing, switches to ic_play_outline and shows the animated equalizer. Every other
        // case hides the equalizer.
        boolean isCurrentSound = kotlin.jvm.internal.Intrinsics.areEqual(currentSoundId, dataSound.getId());
        int imageResource = R.drawable.ic_pause_outline;
        ImageView playPauseImage;
        if (isCurrentSound) {
            StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.companion;
            if (StoriesPlayerFragment.exoPlayer != null) {
                Log.d("TAG", "bind: KYaChalRhaHaiPlaying Block 1");
                SimpleExoPlayer exoPlayer = StoriesPlayerFragment.exoPlayer;
                if (exoPlayer != null && exoPlayer.isPlaying()) {
                    Log.d("TAG", "bind: KYaChalRhaHaiPlaying Block 2");
                    soundViewHolder.binding.equalizer.animateBars();
                    soundViewHolder.binding.equalizer.setVisibility(View.VISIBLE);
                    playPauseImage = soundViewHolder.binding.playPauseImage;
                    imageResource = R.drawable.ic_play_outline;
                } else {
                    Log.d("TAG", "bind: KYaChalRhaHaiPlaying Block 3");
                    soundViewHolder.binding.equalizer.setVisibility(View.GONE);
                    playPauseImage = soundViewHolder.binding.playPauseImage;
                }
            } else {
                Log.d("TAG", "bind: KYaChalRhaHaiPlaying Block 4");
                soundViewHolder.binding.equalizer.setVisibility(View.GONE);
                playPauseImage = soundViewHolder.binding.playPauseImage;
            }
        } else {
            Log.d("TAG", "bind: KYaChalRhaHaiPlaying Block 4");
            soundViewHolder.binding.equalizer.setVisibility(View.GONE);
            playPauseImage = soundViewHolder.binding.playPauseImage;
        }
        playPauseImage.setImageResource(imageResource);
        View itemView = soundViewHolder.itemView;
        // A new listener on each bind ties the click to this sound; SubscriptionClickListener
        // picks the play or select callback.
        itemView.setOnClickListener(new SubscriptionClickListener(this, dataSound, soundViewHolder));
        // The last item triggers loading of the next page of this type
        if (soundViewHolder.getAdapterPosition() == getItemCount() - 1) {
            // Uses the URL of the newest link stored for this sound's type. Nothing is fetched if
            // the type has no links, the last link is null or its URL is null. This runs on every
            // bind of the last position, not once per page.
            List links = MyStoriesFragment.storiesByType.get(dataSound.getType());
            Log.d("TAG", "bind: checkLinkData = " + links);
            if (links != null && kotlin.collections.CollectionsKt.getOrNull(links, links.size() - 1) != null) {
                String url = ((DataLink) links.get(links.size() - 1)).getUrl();
                if (url != null) {
                    StringBuilder builder = new StringBuilder("callAlmerexGeetaDetails: TotalSize Before = ");
                    List loaded = (List) MyStoriesFragment.storiesData.get(dataSound.getType());
                    Log.d("TAG", builder.append(loaded != null ? Integer.valueOf(loaded.size()) : null).toString());
                    fetchLinks(this, url, dataSound.getType(), soundViewHolder.binding);
                }
            }
        }
        View retryView = soundViewHolder.binding.retryCard;
        // Tapping the retry card repeats the same next-page fetch through SoundSelectListener.
        retryView.setOnClickListener(new SoundSelectListener(dataSound, this, soundViewHolder));
    }

    @Override
    public final int getItemCount() {
        return this.sounds.size();
    }

    /** selectAndNotifyChildAdapter under the name the stories player's listener calls. */
    public final void selectSound(DataSound dataSound) {
        // Same behaviour as selectAndNotifyChildAdapter; both update the shared static selection.
        selectAndNotifyChildAdapter(dataSound);
    }

    /**
     * Marks dataSound as current. If it differs from previousSound, the previous row is redrawn
     * first, then the current row. Finally the sound is stored as previous. For example, selecting
     * A and then B redraws A and B on the second call, while selecting B again redraws only B.
     */
    public final void selectAndNotifyChildAdapter(DataSound dataSound) {
        DataSound dataSound3;
        StringBuilder sb;
        DataSound dataSound4;
        currentSoundId = dataSound.getId();
        currentSound = dataSound;
        Log.d("TAG", "selectAndNotifyChildAdapter: Block 1");
        // areEqual uses equals, so an equal but separate DataSound object counts as the same
        // selection.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(previousSound, currentSound)) {
            Log.d("TAG", "selectAndNotifyChildAdapter: Block 4");
            if (previousSound != null) {
                StringBuilder builder = new StringBuilder("selectAndNotifyChildAdapter: Block 5  current = ");
                DataSound dataSound6 = currentSound;
                StringBuilder builder2 = builder.append(dataSound6 != null ? dataSound6.getName() : null).append("  -->  previous = ");
                DataSound dataSound7 = previousSound;
                android.util.Log.d("TAG", builder2.append(dataSound7 != null ? dataSound7.getName() : null).toString());
                DataSound dataSound8 = previousSound;
                if (dataSound8 != null) {
                    updateChildAdapter(dataSound8);
                }
            }
            if (currentSound != null) {
                sb = new StringBuilder("selectAndNotifyChildAdapter: Block 6  current = ");
                dataSound3 = currentSound;
                StringBuilder builder3 = sb.append(dataSound3 != null ? dataSound3.getName() : null).append("  -->  previous = ");
                dataSound4 = previousSound;
                android.util.Log.d("TAG", builder3.append(dataSound4 != null ? dataSound4.getName() : null).toString());
                dataSound3 = currentSound;
                if (dataSound3 != null) {
                    updateChildAdapter(dataSound3);
                }
            } else {
                return;
            }
        } else {
            Log.d("TAG", "selectAndNotifyChildAdapter: Block 2");
            if (currentSound != null) {
                sb = new StringBuilder("selectAndNotifyChildAdapter: Block 3  current = ");
                dataSound3 = currentSound;
                StringBuilder builder4 = sb.append(dataSound3 != null ? dataSound3.getName() : null).append("  -->  previous = ");
                dataSound4 = previousSound;
                android.util.Log.d("TAG", builder4.append(dataSound4 != null ? dataSound4.getName() : null).toString());
                dataSound3 = currentSound;
                if (dataSound3 != null) {
                    updateChildAdapter(dataSound3);
                }
            } else {
                return;
            }
        }
        // Stored last so the next call can redraw this row as the old selection.
        previousSound = dataSound;
    }
    /**
     * Redraws one sound's row in the adapter cached for its type, finding the row by equals in
     * MyStoriesFragment.storiesData for that type. It first refreshes this adapter's storyIds from
     * preferences.
     */
    public final void updateChildAdapter(DataSound dataSound) {
        String str;
        Context context = AppClass.appContext;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026e), Context.MODE_PRIVATE)");
        Set<String> stringSet2 = sharedPreferences.getStringSet("PreferenceForStories", new HashSet<>());
        this.storyIds = stringSet2 != null ? (ArrayList) kotlin.collections.CollectionsKt.toMutableList(stringSet2) : null;
        MyStoriesFragment.Companion dateFormatter = MyStoriesFragment.dateFormatter;
        RecyclerView.Adapter adapter = MyStoriesFragment.adapterCache.get(dataSound.getType());
        List list = (List) MyStoriesFragment.storiesData.get(dataSound.getType());
        // If no list is stored for the type, the index stays null and the method only logs.
        Integer valueOf = list != null ? Integer.valueOf(list.indexOf(dataSound)) : null;
        if (valueOf != null) {
            if (adapter != null) {
                adapter.notifyItemChanged(valueOf.intValue());
                str = "updateChildAdapter: CheckKrkrkrWithType Block 1 = index = " + valueOf + "  --> DataSound = " + dataSound.getType();
            } else {
                str = "updateChildAdapter: CheckKrkrkr Block 1 = index = " + valueOf + "  --> recycler null";
            }
        } else {
            str = "updateChildAdapter: CheckKrkrkr Block 2 = index = " + valueOf;
        }
        Log.d("TAG", str);
    }

    /**
     * Static so the listeners can start a page load for any adapter. The URL gets "&type=" and the
     * type appended; for example, "x?page=2" and type "story" give "x?page=2&type=story", where
     * the '&' joins onto an existing query string.
     */
    public static final void fetchLinks(SoundAdapter soundAdapter, String str, String str2, StoriesBinding storiesbinding) {
        Objects.requireNonNull(soundAdapter);
        String str3 = str + "&type=" + str2;
        // Success goes to PoojaSoundsCallback and errors to DispatchingCallback; both hold this
        // adapter and the card's binding.
        PoojaSoundsCallback coroutineImpl = new PoojaSoundsCallback(soundAdapter, storiesbinding);
        DispatchingCallback dispatchingCallback = new DispatchingCallback(soundAdapter, storiesbinding, 3);
        AuthenticatedRequest authenticatedRequest = new AuthenticatedRequest(soundAdapter, str3, coroutineImpl, dispatchingCallback);
        RequestQueue queue = soundAdapter.requestQueue;
        // One queue per adapter, created on first use.
        if (queue == null) {
            queue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext);
            soundAdapter.requestQueue = queue;
        }
        queue.add(authenticatedRequest);
        // Runs right after queuing, so the loading indicator shows while the response is pending.
        soundAdapter.hideProgress(storiesbinding);
    }

    // Swaps the retry view for the loading indicator unless it is already shown
    public final void hideProgress(StoriesBinding storiesbinding) {
        View progressBar = storiesbinding.progressBarLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBarLoading");
        // A visibility of 0 is View.VISIBLE.
        if (!(progressBar.getVisibility() == 0)) {
            storiesbinding.retryCard.setVisibility(View.GONE);
            storiesbinding.progressBarLoading.setVisibility(View.VISIBLE);
        }
    }
}
