/*
 * Lists stories in a RecyclerView and, for users without a subscription, places native ad rows at
 * adapter positions 4 and 8. getItemCount, getItemViewType and onBindViewHolder must agree on
 * those slots, because binding maps each story row back to its list index by subtracting the ads
 * before it. setStories supplies the list and a SessionManager. updateParticularIndex records
 * which story id is current and whether it plays, then redraws one row. Each story row shows that
 * state and a lock for premium items, and routes taps to clickListener or lockClickListener
 * through the listener classes.
 */
package app.stories;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.ads.AdCallbackAdapter;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

import constants.AppConstants;

import binding.AdLayoutBinding;
import binding.StoriesListBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import eu.gsottbauer.equalizerview.EqualizerView;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;



import session.SessionManager;


public final class StoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Function2<DataSound, Integer, kotlin.Unit> clickListener;
    public final Function2<DataSound, Integer, kotlin.Unit> lockClickListener;
    public SessionManager sessionManager;
    public List<DataSound> stories;
    public final Activity activity;
    public ArrayList<String> newStories;
    public List<String> storedIds;
    public Boolean playing;
    public String currentId;

    // Non-subscribers get ad rows at positions 4 and 8
    @Override
    public final int getItemCount() {
        // A new SessionManager is built on every call and kept in the field, so later subscription
        // checks in getItemViewType and binding read this instance.
        sessionManager = new SessionManager(context);
        if (!getSessionManager().isSubscribed()){
            // With 5 to 7 stories one ad row is added (5 stories give 6 rows), and with 8 or more
            // two are added (8 give 10 rows); 4 or fewer get none.
            if (!stories.isEmpty() && stories.size() > 4) {
                return stories.size() < 8 ? stories.size() + 1 : stories.size() + 2;
            }
        }
        return stories.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 (ad) is returned only for positions 4 and 8 of a non-subscriber's list: those
        // pass the tests position above 1, below 9 and divisible by 4, while 0 fails the first
        // test and 12 the second.
        return (getSessionManager().isSubscribed() || position >= 9 || position <= 1 || position % 4 != 0) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's view type was fixed when it was created, so it decides which branch binds
        // it.
        int viewType = viewHolder.getItemViewType();
        if (viewType == 0) {
            // Shift the position past the ad rows placed before it
            if (!getSessionManager().isSubscribed()) {
                if (position <= 8) {
                    position -= Math.round(position / 4);
                } else {
                    position -= 2;
                }
            }
            ((StoryViewHolder) viewHolder).bind(stories.get(position));
        } else if (viewType == 1) {
            // Each bind of an ad row issues a fresh native ad request; a loaded ad goes to
            // AdCallbackAdapter along with this adapter and holder, and a failure is only logged
            // by AdFailedListener.
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            Activity activity = this.activity;
            String addUnitId = AppConstants.nativeAdUnitId;
            AdCallbackAdapter callback = new AdCallbackAdapter(this, adViewHolder);
            AdFailedListener adListener = new AdFailedListener();
            AdLoader adLoader = new AdLoader.Builder(activity, addUnitId)
                    .forNativeAd(callback)
                    .withAdListener(adListener)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are inflated with the activity's inflater; type 0 gets the story row layout and
        // any other type gets the ad layout.
        LayoutInflater inflater = LayoutInflater.from(activity);
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.stories_list_layout, parent, false);
            holder = new StoryViewHolder(view);
        } else {
            View adView = inflater.inflate(R.layout.layout_ad, parent, false);
            holder = new AdViewHolder(adView);
        }
        return holder;
    }

    /**
     * Returns the field as stored; it stays null until getItemCount or setStories runs, and
     * RecyclerView queries getItemCount before binding any row.
     */
    public final SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Only the story list and newStories are created here; sessionManager, currentId and playing
     * stay null until setStories, getItemCount or updateParticularIndex set them, and both
     * callbacks are stored with unchecked casts.
     */
    public StoriesAdapter(Context context, Activity activity, Function2<? super DataSound, ? super Integer, kotlin.Unit> clickCallback,
                          Function2<? super DataSound, ? super Integer, kotlin.Unit> clickCallback2) {
        this.context = context;
        this.activity = activity;
        this.clickListener = (Function2<DataSound, Integer, kotlin.Unit>) clickCallback;
        this.lockClickListener = (Function2<DataSound, Integer, kotlin.Unit>) clickCallback2;
        stories = new ArrayList<>();
        new ArrayList<>();
        newStories = new ArrayList<>();
        stories = stories;
    }

    /**
     * Keeps the passed list by reference rather than copying it. Resetting currentId to "-1"
     * clears the highlight unless an item's id is "-1", while playing keeps its old value.
     * notifyDataSetChanged then rebinds every row.
     */
    public final void setStories(List<DataSound> list) {
        Context context = this.context;
        context.getSharedPreferences(context.getString(R.string.app_name), 0);
        SessionManager sessionManagerJava = new SessionManager(this.context);
        sessionManager = sessionManagerJava;
        this.context.getSharedPreferences("PermanentPrefs", 0).edit();
        this.stories = list;
        currentId = String.valueOf(-1);
        notifyDataSetChanged();
    }

    /**
     * index is an adapter position, ad rows included, like the one the click listeners report.
     * Only that row is rebound, so a row highlighted earlier keeps its look until something
     * rebinds it.
     */
    public final void updateParticularIndex(int index, String clickedId, Boolean isPlaying) {
        currentId = clickedId;
        playing = isPlaying;
        Log.d("MyGeetaMyAdap", "updateParticularIndex: checkingmyCurrentAdapter Inside adapter = " + currentId);
        notifyItemChanged(index);
    }
    
    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdLayoutBinding binding;
        public static final int viewType = 0;

        public AdViewHolder(View view) {
            super(view);
            binding = AdLayoutBinding.bind(view);
        }
    }

    public final class StoryViewHolder extends RecyclerView.ViewHolder {

        public StoriesListBinding binding;

        /**
         * Each required child is looked up in turn, with missingId tracking the one being checked,
         * so the first absent view is named in the thrown NullPointerException. The root must be a
         * LinearLayout, and ivNextArrow and rightArr must exist but are not kept in the binding.
         */
        public StoryViewHolder(View view) {
            super(view);
            int missingId = R.id.equalizer_view;
            EqualizerView equalizer = (EqualizerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.equalizer_view);
            if (equalizer != null) {
                missingId = R.id.ivNextArrow;
                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivNextArrow) != null) {
                    missingId = R.id.ivStoriesList;
                    CircleImageView ivStoriesList = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivStoriesList);
                    if (ivStoriesList != null) {
                        missingId = R.id.ivStoriesListPlayPause;
                        ImageView ivStoriesListPlayPause = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivStoriesListPlayPause);
                        if (ivStoriesListPlayPause != null) {
                            missingId = R.id.ivStoriesLock;
                            ImageView ivStoriesLock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivStoriesLock);
                            if (ivStoriesLock != null) {
                                missingId = R.id.rightArr;
                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rightArr) != null) {
                                    missingId = R.id.tvStoriesTime;
                                    TextView tvStoriesTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvStoriesTime);
                                    if (tvStoriesTime != null) {
                                        missingId = R.id.tvStoriesTitle;
                                        TextView tvStoriesTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvStoriesTitle);
                                        if (tvStoriesTitle != null) {
                                            binding = new StoriesListBinding((LinearLayout) view, equalizer,
                                                    ivStoriesList, ivStoriesListPlayPause, ivStoriesLock,
                                                    tvStoriesTime, tvStoriesTitle);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bind(DataSound dataSound) {
            Log.d("MyGeetaMyAdap", "updateParticularIndex: checkingmyCurrentAdapter Inside MainViewHolder = " + currentId + "  ,, almerex = " +dataSound.getId());
            Context context = StoriesAdapter.this.context;
            // The stored id set is re-read from preferences on every bind; an absent key yields
            // the empty default set, so storedIds becomes an empty list.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Set<String> stringSet = sharedPreferences.getStringSet("PreferenceForAlmerexAudio", new HashSet<>());
            storedIds = stringSet != null ? kotlin.collections.CollectionsKt.toList(stringSet) : null;

            // Subscription status is captured once here and handed to the click listeners, so a
            // later change reaches a row's taps only after that row is rebound.
            boolean subscribed = getSessionManager().isSubscribed();
            binding.tvStoriesTitle.setText(dataSound.getName());
            binding.tvStoriesTime.setText(dataSound.getDuration());
            Glide.with(activity).load(AppConstants.imageBaseUrl + dataSound.getImage()).into(binding.ivStoriesList);
            Log.d("MyGeetaMyAdap", "bindData: Outside Working ");
            // A row has one of three looks. The current story while playing gets the pause icon,
            // an animated equalizer, a highlighted background and a 15sp title. The current story
            // while not playing keeps the same highlight and size but gets the play icon, with the
            // equalizer stopped and hidden. Any other row gets a 14sp title, the plain card
            // background, the play icon and a hidden equalizer. Objects.equals treats a null
            // playing as not playing.
            if (Objects.equals(dataSound.getId(), currentId)) {
                if (Objects.equals(playing, Boolean.TRUE)) {
                    Log.d("MyGeetaMyAdap", "bindData: checkingNotifying = Block 2");
                    binding.ivStoriesListPlayPause.setImageResource(R.drawable.ic_pause);
                    binding.tvStoriesTitle.setTextSize(15.0f);
                    Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.kruti_dev);
                    binding.tvStoriesTitle.setTypeface(typeface, Typeface.BOLD);
                    itemView.setBackgroundResource(R.drawable.clicked_listitem_drawable);
                    binding.equalizer.animateBars();
                    binding.equalizer.setVisibility(View.VISIBLE);

                } else {
                    Log.d("MyGeetaMyAdap", "bindData: checkingNotifying = Block 3");
                    itemView.setBackgroundResource(R.drawable.clicked_listitem_drawable);
                    binding.tvStoriesTitle.setTextSize(15.0f);
                    Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.kruti_dev);
                    binding.tvStoriesTitle.setTypeface(typeface, Typeface.BOLD);
                    binding.equalizer.setVisibility(View.GONE);
                    binding.equalizer.stopBars();
                    binding.ivStoriesListPlayPause.setImageResource(R.drawable.ic_play);
                }
            } else {
                Log.d("MyGeetaMyAdap", "bindData: checkingNotifying = Block 4 position = " + getAdapterPosition());
                // Each branch sets size, background and equalizer visibility explicitly, since a
                // recycled holder may carry the highlighted look of another story.
                binding.tvStoriesTitle.setTextSize(14.0f);
                Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.kruti_dev);
                binding.tvStoriesTitle.setTypeface(typeface, Typeface.BOLD);
                itemView.setBackgroundColor(
                        (context.getResources().getColor(R.color.cardview_light_background)));
                binding.equalizer.setVisibility(View.GONE);
                binding.ivStoriesListPlayPause.setImageResource(R.drawable.ic_play);
                Log.d("TAG", "Working position in else " + dataSound.getId() + " and " + currentId);
            }
            // Lock state is applied after the playing state and independent of it: subscribers see
            // full opacity, and non-subscribers see premium items (flag "1", ignoring case) at
            // half opacity with the lock icon.
            if (getSessionManager().isSubscribed()) {
                itemView.setAlpha(1.0f);
                binding.ivStoriesLock.setVisibility(View.GONE);
            } else if (kotlin.text.StringsKt.equals(dataSound.getSubscription(), "1", true)) {
                itemView.setAlpha(0.5f);
                Log.d("MyGeetaMyAdap", "bindData: lockHaiKyaBro = yesssssssssssssss");
                binding.ivStoriesLock.setVisibility(View.VISIBLE);
            } else {
                itemView.setAlpha(1.0f);
                Log.d("MyGeetaMyAdap", "bindData: lockHaiKyaBro = NO");
                binding.ivStoriesLock.setVisibility(View.GONE);
            }
            binding.rootView.setOnClickListener(new StoryClickListener(StoriesAdapter.this, dataSound, StoryViewHolder.this));
            // Both the play button and the row decide at tap time between clickListener and
            // lockClickListener, using the captured subscription flag and the item's flag.
            binding.ivStoriesListPlayPause.setOnClickListener(new StoryPlayClickListener(StoriesAdapter.this, subscribed, dataSound, StoryViewHolder.this));
            binding.rootView.setOnClickListener(new StoryLockClickListener(subscribed, StoriesAdapter.this, dataSound, StoryViewHolder.this));
        }
    }
}
