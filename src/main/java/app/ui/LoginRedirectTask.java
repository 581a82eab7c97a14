/*
 * Runnable that GodListAdapter.onGodChosen posts 300 ms after a paid god is chosen without login;
 * it hides the selection overlay and opens LoginActivity from the adapter's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.SelectGodsActivity;

public final class LoginRedirectTask implements Runnable {
    public final GodListAdapter adapter;

    public LoginRedirectTask(GodListAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void run() {
        SelectGodsActivity.selectedOverlay.setVisibility(View.GONE);
        Intent i = new Intent(adapter.context, LoginActivity.class);
        adapter.context.startActivity(i);
    }
}
