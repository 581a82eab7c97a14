/*
 * Lists playlist sounds, each with its name, a Glide-loaded image, and play and stop buttons. The
 * song list and notification manager are static, so PlaylistItemClickListener and
 * StopPlaybackListener read them directly. The click listener also uses this instance's
 * lastClickTime, mediaItems, prefs and context. Every bind restores the last clicked name from
 * shared preferences into PlayListActivity's title view. On Android 8.0 and later, every bind also
 * registers the music notification channel.
 */
package adapters;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import com.google.android.exoplayer2.MediaItem;
import session.SessionManager;
import constants.AppConstants;

import java.util.ArrayList;

public final class PlaylistAdapter extends RecyclerView.Adapter {

    /**
     * Static, so constructing another adapter replaces the list that every listener and instance
     * sees.
     */
    public static ArrayList<MandirSoundsModel> songs;
    /**
     * Time of the last accepted play click, in elapsedRealtime milliseconds;
     * PlaylistItemClickListener uses it to drop repeat clicks within a second.
     */
    public long lastClickTime = 0;
    public Context context;
    private static final Handler handler = new Handler();
    public static boolean isPlaying = false;

    public String clickedAartiName;
    /**
     * Assigned during bind on Android 8.0 and later, and cancelled by both click listeners, which
     * therefore depend on a row having been bound first.
     */
    public static NotificationManager notificationManager;
    /**
     * Queue handed to the player, cleared and refilled on each accepted play click.
     */
    public ArrayList<MediaItem> mediaItems = new ArrayList<>();
    /**
     * Assigned only in onBindViewHolder; the play listener reads it, which works because a row can
     * be clicked only after it has been bound.
     */
    public SessionManager prefs;

    public PlaylistAdapter(Context context, ArrayList<MandirSoundsModel> songs) {
        this.context = context;
        PlaylistAdapter.songs = songs;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_adapter_layout, parent, false);
        return new PlaylistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;

        MandirSoundsModel mandirSoundObj = songs.get(position);

        playlistViewHolder.nameView.setText(mandirSoundObj.getPoojaName());

        prefs = new SessionManager(context);

        // PlaylistItemClickListener saves this key on each accepted play click, so a rebind shows
        // the name of the last sound started, or an empty string before any click.
        clickedAartiName = prefs.sharedPreferences.getString("clicked_aarti_name", "");

        if (prefs.sharedPreferences.getString("clicked_aarti_name", "") != null) {
            AppConstants.log("CheckClickedAartisss", "GET: ", clickedAartiName);
            PlayListActivity.aartiNameView.setText(clickedAartiName);

        }

        if (mandirSoundObj.getImage() != null) {
            com.bumptech.glide.Glide.with(context).load(AppConstants.IMAGE_BASE_URL + mandirSoundObj.getImage()).into(playlistViewHolder.godImage);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, so older devices skip this block; re-creating the
            // same channel id on each bind does not add a second channel.
            NotificationChannel notificationChannel = new NotificationChannel("musicChannel90", "AppMusicPlayer", NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager = context.getSystemService(NotificationManager.class);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // The listener captures this row's model and position at bind time.
        playlistViewHolder.playButton.setOnClickListener(new PlaylistItemClickListener(this, mandirSoundObj, position));


        playlistViewHolder.stopButton.setOnClickListener(new StopPlaybackListener());
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView playButton, stopButton, godImage;
        public PlaylistViewHolder(View itemView) {
            super(itemView);
            playButton = itemView.findViewById(R.id.playAartiIv);
            nameView = itemView.findViewById(R.id.tv_aartiName);
            stopButton = itemView.findViewById(R.id.stopAartiIv);
            godImage = itemView.findViewById(R.id.iv_god);

        }
    }

}
