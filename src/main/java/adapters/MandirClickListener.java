/*
 * Every tap logs a MandirModule analytics event and resets the MandirFragment UI before a 1000 ms
 * debounce can drop it. Accepted taps on subscription items either launch login through the
 * adapter's launcher and stop, or save the selection through the adapter's prefs and musicPlayer;
 * that path and free items both end by returning the position to the host activity.
 * SelectGodsActivity.progressBar must be set before a subscription item is chosen.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.activity.SelectGodsActivity;
import com.elnevo.hindicalender.java.customClasses.ScrollingTextView;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import constants.AppConstants;
import app.horoscope.MandirFragment;
import globals.AppGlobals;
import session.SessionManager;

import java.util.ArrayList;

/**
 * Handles a god card tap. It logs analytics. Subscription items then need a login before the
 * choice is saved. The holder's adapter position goes back to the caller with result code 10.
 */
public final class MandirClickListener implements View.OnClickListener {

    public final MandirAdapter adapter;
    public final MandirSoundsModel model;
    public final int position;
    public final MandirAdapter.MandirViewHolder holder;

    public MandirClickListener(MandirAdapter adapter,  MandirSoundsModel model,int position, MandirAdapter.MandirViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Bundle params;
        // Logged-in taps record the god's name under one key; others record only "Not Login" under
        // another.
        if (adapter.prefs.getLoginStatus() == 1) {
            params = new Bundle();
            params.putString("SelectMoreGodClicked_WithLogin", model.getGod_name());
        } else {
            params = new Bundle();
            params.putString("SelectMoreGod_WithoutLogin", "Not Login");
        }
        adapter.analytics.logEvent("MandirModule", params);

        MandirFragment.resetUi();

        long currentTime = SystemClock.elapsedRealtime();
        // Example: with lastClickTime at 5000, a tap at 5600 is dropped (600 < 1000) and one at
        // 6200 is accepted; only accepted taps move lastClickTime.
        if (currentTime - adapter.lastClickTime < 1000L) return;

        adapter.lastClickTime = SystemClock.elapsedRealtime();

        Intent mandirIntent;
        if (model.getSubscription().equalsIgnoreCase(adapter.subscriptionFlag)) {
            if (adapter.prefs.getLoginStatus() != 1) {
                AppGlobals.testingConfigValue = "PlaylistLoginRequired";
                // Returns without setting a result; the launcher's callback finishes the activity
                // if login returns RESULT_OK.
                adapter.loginLauncher.launch(new Intent(adapter.context, LoginActivity.class));
                return;
            }

            ScrollingTextView lyricsView = MandirFragment.aartiLyricsView;
            ArrayList<MandirSoundsModel> songs = PlaylistAdapter.songs;
            // Each put is committed synchronously; the stored position is the one captured at bind
            // time, while saveGod and the result extra use the holder's position at tap time,
            // which differ if rows moved without a rebind.
            adapter.prefs.editor.putInt(SessionManager.KEY_GOD_SELECTED, 1);
            adapter.prefs.editor.commit();
            adapter.prefs.editor.putInt(SessionManager.KEY_SELECTED_POSITION, position);
            adapter.prefs.editor.commit();
            SelectGodsActivity.progressBar.setVisibility(View.VISIBLE);
            adapter.prefs.editor.putString("clicked_aarti_name", "");
            adapter.prefs.editor.commit();

            if (PlayListActivity.seekbarLayout != null) {
                PlayListActivity.seekbarLayout.setVisibility(View.GONE);
            }

            SelectGodsActivity.progressBar.setVisibility(View.GONE);
            adapter.musicPlayer.saveGod(holder.getAdapterPosition());
            AppConstants.logEvent("CheckSession", "SelectGods Login", holder.getAdapterPosition());

            mandirIntent = new Intent();
        } else {
            mandirIntent = new Intent();
        }
        // The result is set before onBackPressed so it is in place if that call finishes the
        // activity.
        mandirIntent.putExtra("selectedGodPosition", holder.getAdapterPosition());
        ((Activity) adapter.context).setResult(10, mandirIntent);
        ((Activity) adapter.context).onBackPressed();
    }
}
