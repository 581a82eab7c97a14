/*
 * Shows up to four mandir thumbnails, each loaded by Glide from the image base URL plus the item's
 * thumb path. Items flagged as paid get a lock and half opacity unless the user's subscription
 * status is 1. The context, notification manager and notification flag are static, so every
 * adapter instance shares them, and a constructor or setData call replaces the context for all.
 * Taps go through MandirClickListener2 to the fragment, and each bind also registers the music
 * notification channel on Oreo and later.
 */
package adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import java.util.ArrayList;

import session.SessionManager;
import constants.AppConstants;

public final class MandirSoundsAdapter extends RecyclerView.Adapter {
    public ArrayList<MandirSoundsModel> mandirs;
    public static boolean notificationsEnabled;
    /**
     * Shared across instances; the last constructor or setData call sets it for all.
     */
    public static Context context;
    public static NotificationManager notificationManager;
    public MandirActionListener listener;
    public SessionManager adManager;

    /**
     * Reads MainActivity.snackbarLayout and MainActivity.instance statically, so both must be set
     * before this is called.
     */
    public static void showMediaPlayerSnackbar() {

        Snackbar snackbar = Snackbar.make(MainActivity.snackbarLayout, "", Snackbar.LENGTH_INDEFINITE);
        Activity activity = MainActivity.instance;
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();

        //inflate
        View mediaPlayerView = activity.getLayoutInflater().inflate(R.layout.snackbar_mediaplayer, null);


        // Make entire background transparent
        snackbarView.setBackgroundColor(Color.TRANSPARENT);
        // Zero padding and a transparent background let the inflated player view fill the bar
        // without the default Snackbar frame showing.
        snackbarView.setPadding(0, 0, 0, 0);
        // Add the mediaPlayerView to the Snackbar
        snackbarView.addView(mediaPlayerView, 0);

        snackbarView.findViewById(R.id.snackbarLayout);
        ImageView snackbarIcon = snackbarView.findViewById(R.id.snackbarIv);
        TextView tvTitle = snackbarView.findViewById(R.id.tvSnackbarTitle);
        ImageView snackbarCross = snackbarView.findViewById(R.id.snackbarCross);
        ImageView ivSnackbarPlayPause = snackbarView.findViewById(R.id.ivSnackbarPlayPause);

        MainActivity.snackbarLayout.setVisibility(View.GONE);
        // Both static playlist views are null-checked, so this works when either one is unset.
        if (PlayListActivity.seekbarLayout != null && PlayListActivity.playerView != null) {
            PlayListActivity.seekbarLayout.setVisibility(View.GONE);
            PlayListActivity.playerView.setVisibility(View.GONE);
        }
    }

    public MandirSoundsAdapter(Context context) {
        MandirSoundsAdapter.context = context;

    }

    @Override
    public int getItemCount() {
        // Fixed at four places regardless of list size; binding handles a shorter or missing list.
        return 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                        .inflate(R.layout.mandir_adapter_layout, parent, false);
        return new MandirViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b, @SuppressLint("RecyclerView") int i) {
        MandirViewHolder holder = (MandirViewHolder) b;

        // Until setData supplies items, all four places bind nothing.
        if (mandirs == null || mandirs.size() <= 0) return;
        // A list shorter than the four places leaves the places past its end as inflated.
        if (i >= mandirs.size()) return;

        MandirSoundsModel model = mandirs.get(i);
        adManager = new SessionManager(context);

        // The bell player is created and released at once, so no sound plays from it here.
        MediaPlayer bellPlayer = MediaPlayer.create(context, R.raw.temple_bell);
        if (bellPlayer != null) {
            bellPlayer.release();
        }
        Glide.with(context)
                        .load(AppConstants.IMAGE_BASE_URL + model.getThumb())
                        .listener(new ImageLoadListener(holder))
                        .into(holder.thumb);
        holder.lockIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white));

        // Status 1 unlocks every item. Otherwise, an item whose subscription flag is "1" in any
        // letter case is locked and dimmed to 0.5 alpha, and any other flag shows normally. If
        // getSubscription returns null, equalsIgnoreCase throws NullPointerException.
        if (adManager.getSubscriptionStatus() == 1) {
            holder.lockIcon.setVisibility(View.GONE);
            holder.thumb.setAlpha(1.0f);
            Log.d("a", "setLockOnPaidMandirs check 1: ");

        } else if (model.getSubscription().equalsIgnoreCase("1")) {
            holder.lockIcon.setVisibility(View.VISIBLE);
            holder.thumb.setAlpha(0.5f);
            Log.d("a", "setLockOnPaidMandirs check 2: ");


        } else {
            holder.lockIcon.setVisibility(View.GONE);
            holder.thumb.setAlpha(1.0f);
            Log.d("a", "setLockOnPaidMandirs check 3: ");

        }

        // A new listener per bind captures this bind's position and model, so a recycled holder
        // never plays the item it showed before.
        holder.thumb.setOnClickListener(new MandirClickListener2(this, i, model));

        // Create a NotificationChannel for Android Oreo and higher

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Creating a channel whose id already exists does not add a duplicate, so
                // repeating this on every bind leaves one channel.
                NotificationChannel channel = new NotificationChannel("musicChannel90", "ShubhMusicPlayer", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager = context.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }


            }

        }


    }

    /**
     * The raw ArrayList is stored unchecked, so an element that is not a MandirSoundsModel fails
     * only when bound. This call also replaces the shared static context and then redraws all four
     * places.
     */
    public final void setData(Context context1, ArrayList arrayList) {
        context = context1;
        mandirs = arrayList;
        notifyDataSetChanged();
    }


    public interface MandirActionListener {
    }


    public final class MandirViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public ImageView lockIcon;
        public ProgressBar progressBar;

        public MandirViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.iv_circular_gods);
            lockIcon = view.findViewById(R.id.iv_lock);
            RelativeLayout layout = view.findViewById(R.id.circularGodsLayout);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }


}
