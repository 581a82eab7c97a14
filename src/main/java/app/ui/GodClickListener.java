/*
 * Handles a tap on one god card in the selection list. It first stops the aarti, playlist and bell
 * effects and resets the static state shared through MandirFragment and MandirAdapter. After a
 * one-second debounce it stores the tapped position and passes the model to
 * GodListAdapter.onGodChosen. Free gods (subscription "0") always reach onGodChosen, while paid
 * gods ("1") reach it only when the stored login state is not 0; otherwise LoginActivity opens
 * instead. The debounce time is kept on the adapter, so every card built by one adapter shares it.
 */
package app.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.activity.SelectGodsActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import java.util.ArrayList;

import app.calendar2.MandirFragment;
import app.prefs.SessionManager;

/**
 * Built by GodListAdapter for each bound card, so one instance holds the adapter, the card's model
 * and the position it had at bind time.
 */
public final class GodClickListener implements View.OnClickListener {
    public final GodListAdapter adapter;
    public final MandirSoundsModel model;
    /**
     * Adapter position at bind time; it is written to prefs as the selected god id, not the
     * model's own id.
     */
    public final int position;

    public GodClickListener(GodListAdapter adapter, MandirSoundsModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        boolean firstBind = MandirAdapter.isFirstBind;

        // notificationManager is set only while binding on Android O or later, so on older devices
        // it stays null and this step is skipped.
        if (adapter.notificationManager != null) {
            adapter.notificationManager.cancelAll();
        }
        MandirFragment.isScrollEnabled=false;
        MandirFragment.showAartiButton.clearAnimation();
        MandirFragment.musicNotesImage.clearAnimation();
        MandirFragment.musicNotesImage.setVisibility(View.GONE);
        MandirFragment.selectedGodId=0;
        MandirFragment.isRandomPlaying=false;

        // The player is released and set to null, so later null checks on aartiPlayer see that no
        // aarti is loaded.
        if( MandirAdapter.aartiPlayer!=null ){
            MandirAdapter.aartiPlayer.stop();
            MandirAdapter.aartiPlayer.reset();
            MandirAdapter.aartiPlayer.release();
            MandirAdapter.aartiPlayer=null;
        }

        MandirAdapter.stopPlaylistPlayer();
        PlaylistAdapter.resetPlayer();
        MandirAdapter.clearBellAnimations();

        MandirFragment.aartiName.setVisibility(View.GONE);

        MandirFragment.startAartiText.setVisibility(View.INVISIBLE);
        MandirFragment.playPauseButton.setImageResource(R.drawable.play);
        MandirAdapter.isAartiPlaying = false;

        // The network state only decides which wait or start text is visible; the selection below
        // runs either way.
        ConnectivityManager conMgr =(ConnectivityManager)adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        boolean isNetwork = activeNetwork!=null &&  activeNetwork.isConnected();
        if (isNetwork) {
            // A free god shows "please wait" because the selection will go ahead.
            if( model.getSubscription().equalsIgnoreCase("0") ) {

                MandirFragment.pleaseWaitText.setVisibility(View.VISIBLE);
                MandirFragment.startAartiText.setVisibility(View.INVISIBLE);
                Log.d("a","intheclub 1: ");
            }
            else if( model.getSubscription().equalsIgnoreCase("1") ) {

                // A paid god shows "please wait" only when logged in. When logged out, the start
                // text stays visible because the login screen will open instead.
                if( adapter.prefs.getLoginState()==1 ){
                    MandirFragment.pleaseWaitText.setVisibility(View.VISIBLE);
                    MandirFragment.startAartiText.setVisibility(View.INVISIBLE);
                    Log.d("a","intheclub 2: ");
                } else {
                    MandirFragment.pleaseWaitText.setVisibility(View.INVISIBLE);
                    MandirFragment.startAartiText.setVisibility(View.VISIBLE);
                    Log.d("a","intheclub 3: ");
                }

                Log.d("a","intheclub 4: ");
            }
        }
        else{
            MandirFragment.pleaseWaitText.setVisibility(View.INVISIBLE);
        }

        MandirFragment.randomProgressBar.setVisibility(View.GONE);

        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes. Example:
        // last accepted tap at 5000 ms and this one at 5600 ms gives 600, so the tap is dropped,
        // but only after the reset steps above have already run.
        long currentClickTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentClickTime - adapter.lastClickTime;

        // Ignore clicks that come within a second of the previous one
        if (elapsedTime < 1000) {
            Log.d("a", "systemmm IF: ");
            return;
        }
        Log.d("a", "systemmm ELSE: ");
        // Updated only for accepted taps, so a burst of quick taps is measured from the last
        // accepted one. It starts at 0, so the first tap passes.
        adapter.lastClickTime = SystemClock.elapsedRealtime();

        // Handle click event


        if( model.getSubscription().equalsIgnoreCase("0") ) {

            Log.d("a", "checkBoyyy free: ");
            ArrayList<MandirSoundsModel> gods = GodListAdapter.gods;
            ImageView dot1 = MandirFragment.godImage;
            PlaylistAdapter.currentIndex=0;


            Log.d("a", "selectGod IF: "+adapter.prefs.getSelectedGodId() );

            SessionManager sessionManager = adapter.prefs;
            int selectedPosition = position;
            // commit writes synchronously, so the stored position is in place before onGodChosen
            // runs.
            sessionManager.editor.putInt(SessionManager.KEY_SELECTED_GOD_ID, selectedPosition);
            sessionManager.editor.commit();
            SelectGodsActivity.selectedOverlay.setVisibility(View.VISIBLE);

            adapter.prefs.setSelectedGod("");

            View playlistView = PlayListActivity.playlistView;
            if (playlistView != null) {
                playlistView.setVisibility(View.GONE);
            }
        }

        else if( model.getSubscription().equalsIgnoreCase("1") ) {

            // Login state 0 opens LoginActivity and returns before onGodChosen, so no result is
            // sent.
            if( adapter.prefs.getLoginState()==0 ) {
                Log.d("a", "checkBoyyy free2: ");
                Intent i = new Intent(adapter.context, LoginActivity.class);
                adapter.context.startActivity(i);
                return;
            } else{
                Log.d("a", "checkBoyyy free3: ");
                ArrayList<MandirSoundsModel> gods = GodListAdapter.gods;
                ImageView dot1 = MandirFragment.godImage;
                PlaylistAdapter.currentIndex=0;

                // Any login state other than 0 reaches this branch and is written back as 1.
                adapter.prefs.setLoginState(1);


                Log.d("a", "selectGod IF: "+adapter.prefs.getSelectedGodId() );

                SessionManager sessionManager = adapter.prefs;
                int selectedPosition = position;
                sessionManager.editor.putInt(SessionManager.KEY_SELECTED_GOD_ID, selectedPosition);
                sessionManager.editor.commit();
                SelectGodsActivity.selectedOverlay.setVisibility(View.VISIBLE);

                adapter.prefs.setSelectedGod("");

                View playlistView = PlayListActivity.playlistView;
                if (playlistView != null) {
                    playlistView.setVisibility(View.GONE);
                }
            }

        }
        else {
            // A subscription value other than "0" or "1" ends here, after the reset and debounce.
            return;
        }

        ArrayList<MandirSoundsModel> playlist = PlaylistAdapter.playlist;

        adapter.onGodChosen(model);
    }
}
