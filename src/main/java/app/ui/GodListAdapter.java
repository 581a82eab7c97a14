/*
 * Binds the static list of gods into cards on the god-selection screen and decides what happens
 * once a god is chosen. Each bind marks a paid god ("1") with a lock icon and half alpha unless
 * the stored login state is 1, and attaches a GodClickListener that carries this adapter, the
 * model and its position. That listener calls onGodChosen. For an unlocked god, onGodChosen
 * returns the god's id under "selectGodsID" with result code 10 and leaves the host activity. A
 * paid god chosen without login instead schedules LoginRedirectTask after 300 ms. prefs and
 * notificationManager are created during binding, so the listener depends on at least one bind
 * having run.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.SelectGodsActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import java.util.ArrayList;
import java.util.Random;

import app.calendar2.MandirFragment;
import app.prefs.SessionManager;
import app.session.AppSession;

public final class GodListAdapter extends RecyclerView.e_2 {
    /**
     * Static, so each new adapter replaces the list seen by every reader of GodListAdapter.gods,
     * including GodClickListener.
     */
    public static ArrayList<MandirSoundsModel> gods;
    public static ArrayList<MandirSoundsModel> godsCache = new ArrayList<MandirSoundsModel>();

    /**
     * Read and written by GodClickListener for its one-second debounce; 0 lets the first tap
     * through.
     */
    public long lastClickTime;
    public NotificationManager notificationManager;
    public Context context;
    /**
     * Replaced on every bind; onGodChosen and GodClickListener read whichever instance was created
     * last.
     */
    public SessionManager prefs;

    /**
     * Both values are compared case-insensitively with the model's subscription.
     */
    public String freeSubscription = "0";
    public String paidSubscription = "1";


    /**
     * The context must be an Activity, because onGodChosen casts it to set the result and leave.
     */
    public GodListAdapter(Context context, ArrayList gods) {
        super();
        new Random();
        new ArrayList<>();
        this.lastClickTime = 0;
        this.context = context;
        GodListAdapter.gods = gods;

    }

    @Override
    public int a() {
        // Throws if the static gods list is null.
        return gods.size();
    }

    @Override
    public RecyclerView.b0 e(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.select_gods_layout, parent, false);
        return new GodViewHolder(v);
    }

    @Override
    public void d(RecyclerView.b0 holder, @SuppressLint("RecyclerView") final int position) {
        GodViewHolder godsViewHolder = (GodViewHolder) holder;
        final MandirSoundsModel model = gods.get(position);
        godsViewHolder.godName.setText(model.getGod_name());

        // The image URL is the fixed prefix with the model's image name appended.
        String imageUrl = "https://media.example/public/images/" + model.getImage();


        vb.s.d().e(imageUrl).b(godsViewHolder.godImage, null);

        Log.d("a", "checkerDecker ok: "+gods.size()+ " -> " + gods.toString());

        MediaPlayer mp = MediaPlayer.create(context, R.raw.temple_bell);
        if (mp != null) {
            mp.release();
        }

        // The channel id "musicChannel90" is registered on every bind on Android O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("musicChannel90", "AartiMusicPlayer",
                        NotificationManager.IMPORTANCE_HIGH);
                this.notificationManager = context.getSystemService(NotificationManager.class);
                if (notificationManager != null)
                    this.notificationManager.createNotificationChannel(channel);
            }
        }

        prefs = new SessionManager(context);
        prefs.init();

        // Unlocked when logged in or when the god is not paid. Example: subscription "1" with
        // login state 0 gives a visible lock and alpha 0.5. A value such as "2" shows unlocked,
        // but its click stops before onGodChosen.
        if( prefs.getLoginState()==1 || !model.getSubscription().equalsIgnoreCase("1") ) {
            godsViewHolder.lockIcon.setVisibility(View.GONE);
            godsViewHolder.cardView.setAlpha(1.0f);
        }
        else {
            godsViewHolder.lockIcon.setVisibility(View.VISIBLE);
            godsViewHolder.cardView.setAlpha(0.5f);

            AppSession.currentScreen = "mandir";
        }

        // This replaces the listener that GodViewHolder set on the card in its constructor.
        godsViewHolder.cardView.setOnClickListener(new GodClickListener(GodListAdapter.this, model, position));
        Log.d("a", "onBindViewHolderzzz ok: "+gods.size()+ " -> " + godsCache.size());
    }



    /**
     * Called only by GodClickListener after the debounce, with the model of the tapped card.
     */
    public final void onGodChosen(MandirSoundsModel model) {

        if( model.getSubscription().equalsIgnoreCase(paidSubscription) ){

            // Paid and logged in: returns the id with result code 10 and leaves through
            // onBackPressed.
            if( prefs.getLoginState()==1 ){
                SelectGodsActivity.selectedOverlay.setVisibility(View.GONE);
                ImageView imageView = MandirFragment.godImage;
                String imageUrl = "https://media.example/public/images/"+model.getImage();
                vb.s.d().e(imageUrl).b(MandirFragment.godImage, null);

                Intent returnIntent = new Intent();

                Log.d("a", "datazzzzCheck adap: "+model.getId() );

                returnIntent.putExtra("selectGodsID",model.getId());
                ((Activity) context).setResult(10, returnIntent);
                ((Activity) context).onBackPressed();

            }
            else {
                // A Handler created without a looper uses the current thread's looper, so the
                // redirect runs on this thread 300 ms later.
                new Handler().postDelayed(new LoginRedirectTask(this), 300L);
            }

            return;
        }

        Log.d("a","datazzzzCheck onCheck2: "+godsCache);

        // Reached for every non-paid value, so the overlay is hidden even when neither branch
        // below matches.
        SelectGodsActivity.selectedOverlay.setVisibility(View.GONE);

        // A free god returns the same result as a paid one but closes the activity with finish.
        if( model.getSubscription().equalsIgnoreCase(freeSubscription) ){
            Log.d("a","sideCheckerzz if: ");
            ImageView imageView = MandirFragment.godImage;
            String imageUrl = "https://media.example/public/images/"+model.getImage();
            vb.s.d().e(imageUrl).b(MandirFragment.godImage, new a0.d_2());

            Intent returnIntent = new Intent();

            Log.d("a", "datazzzzCheck adap: "+model.getId() );

            returnIntent.putExtra("selectGodsID",model.getId());
            ((Activity) context).setResult(10, returnIntent);
            ((Activity) context).finish();

            return;
        }

    }


    /**
     * Its own onClick is empty, and binding replaces the card's listener with a GodClickListener.
     */
    public static final class GodViewHolder extends RecyclerView.b0 implements View.OnClickListener{
        public ImageView godImage, lockIcon;
        public TextView godName;
        public CardView cardView;

        public GodViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.select_gods_cardview);
            godImage = itemView.findViewById(R.id.iv_god_name);
            godName = itemView.findViewById(R.id.tv_god_name);
            lockIcon = itemView.findViewById(R.id.iv_lock2);
            ImageView lockCards = itemView.findViewById(R.id.on_lock_cards);
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
