/*
 * Shows god cards from a shared static list, binding each name and Picasso-loaded thumbnail and
 * locking subscription items for users who are not logged in. Each bind attaches a
 * MandirClickListener that reads this adapter's prefs, analytics, musicPlayer, lastClickTime and
 * loginLauncher, so those fields are state shared with the click path. The login launcher is
 * registered at construction and finishes the host activity when login returns RESULT_OK.
 */
package adapters;

import androidx.activity.result.contract.ActivityResultContracts;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import constants.AppConstants;
import globals.AppGlobals;
import session.SessionManager;
import app.ui.PermanentPreferences;

import java.util.ArrayList;
import java.util.Random;

public final class MandirAdapter extends RecyclerView.Adapter {

    public Context context;
    public FirebaseAnalytics analytics;
    public SessionManager prefs;
    public PermanentPreferences musicPlayer;
    /**
     * Static, so constructing another adapter replaces the list for every instance; getItemCount
     * and onBindViewHolder read it from here.
     */
    public static ArrayList<MandirSoundsModel> mandirSounds;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds, used by MandirClickListener
     * to drop taps within 1000 ms; the initial 0 lets the first tap through.
     */
    public long lastClickTime;
    public ActivityResultLauncher<Intent> loginLauncher;
    /**
     * Compared case-insensitively against each item's subscription value when a card is tapped.
     */
    public String subscriptionFlag = "1";


    public MandirAdapter(Context context, ArrayList<MandirSoundsModel> mandirSounds) {
        Random random = new Random();
        ArrayList<Integer> mandirNumbers = new ArrayList<>();
        lastClickTime = 0L;

        this.context = context;
        MandirAdapter.mandirSounds = mandirSounds;
        // The context must be a FragmentActivity, and as with any registerForActivityResult call
        // the adapter has to be built before that activity reaches STARTED or AndroidX throws
        // IllegalStateException.
        loginLauncher = ((FragmentActivity) context).registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultFinisher(context)
        );
    }

    @Override
    public int getItemCount() {
        return mandirSounds.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.select_gods_layout, parent, false);

        return new MandirViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        MandirViewHolder mandirHolder = (MandirViewHolder) holder;
        MandirSoundsModel model = mandirSounds.get(position);
        mandirHolder.nameText.setText(model.getGod_name());

        com.squareup.picasso.Picasso.get().load(AppConstants.imageBaseUrl + model.getThumb())
                .into(mandirHolder.thumbImage, null);

        // Set before the click listener is attached because MandirClickListener logs through it.
        analytics = FirebaseAnalytics.getInstance(context);
        MediaPlayer mpBell = MediaPlayer.create(context, R.raw.temple_bell);
        if (mpBell != null) {
            mpBell.release();
        }


        // Notification channels exist from API 26; creating musicChannel90 again on later binds
        // does not add a second channel with that ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("musicChannel90", "ShubhMusicPlayer",
                        NotificationManager.IMPORTANCE_DEFAULT);

                // Register the channel with the system
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

        }
        // Re-created on each bind; the click listener uses these instances for login status, saved
        // preferences and saveGod.
        prefs = new SessionManager(context);
        musicPlayer = new PermanentPreferences(context);
        prefs.refreshSession();

        // A card is unlocked when the user is logged in (status 1) or its subscription value is
        // not "1"; for example subscription "1" with status 0 shows the lock at alpha 0.5. Both
        // branches set visibility and alpha so recycled cards don't keep the other state.
        if (prefs.getLoginStatus() == 1 || !model.getSubscription().equalsIgnoreCase("1")) {
            mandirHolder.lockImage.setVisibility(View.GONE);
            mandirHolder.cardView.setAlpha(1.0f);

        } else {
            mandirHolder.lockImage.setVisibility(View.VISIBLE);
            mandirHolder.cardView.setAlpha(0.5f);
            AppGlobals.testingConfigValue = "mandir";
        }

        // Replaces the holder's own empty click handler; the listener keeps this bind's position
        // and also reads the holder's current adapter position when tapped.
        mandirHolder.cardView.setOnClickListener(new MandirClickListener(this,model,position,mandirHolder));
    }



    public static final class MandirViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
         public CardView cardView;
         public ImageView thumbImage, lockImage;
         public TextView nameText;

        public MandirViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.select_gods_cardview);
            thumbImage = itemView.findViewById(R.id.iv_god_name);
            nameText = itemView.findViewById(R.id.tv_god_name);
            lockImage = itemView.findViewById(R.id.iv_lock2);
            ImageView mandirOnLock = itemView.findViewById(R.id.on_lock_cards);
            cardView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
