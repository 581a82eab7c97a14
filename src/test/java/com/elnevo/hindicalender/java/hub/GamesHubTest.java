package com.elnevo.hindicalender.java.hub;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.elnevo.hindicalender.HomeScreen;
import com.elnevo.hindicalender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GamesHubTest {

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void gameCardOpensItsPageInTheGameScreen() throws Exception {
        Intent open = HomeScreen.tile(3);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        MainActivity hub = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertEquals("गेम्स खेलें", hub.getSupportActionBar().getTitle().toString());
        // each popular card shows its game's name
        assertEquals("Bowling", ((TextView) ((ViewGroup) hub.findViewById(R.id.popular7)).getChildAt(0)).getText().toString());
        hub.findViewById(R.id.mostplaygame1).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(GameLoader.class.getName(), started.getComponent().getClassName());
        assertEquals("https://arcade.example/game/chess/", started.getStringExtra("WEB_PASSING"));
        hub.onSupportNavigateUp();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void gameScreenLoadsThePageWithJavaScriptAndHidesProgressWhenDone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameLoader.class).putExtra("WEB_PASSING", "https://arcade.example/game/snake---ladders/");
        GameLoader loader = Robolectric.buildActivity(GameLoader.class, intent).setup().get();
        WebView web = loader.findViewById(R.id.web);
        assertEquals("https://arcade.example/game/snake---ladders/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, loader.progressBar.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://arcade.example/game/snake---ladders/");
        assertEquals(View.GONE, loader.progressBar.getVisibility());
        // no interstitial (ads don't fill) and no history: back leaves the game
        loader.onBackPressed();
        assertTrue(loader.isFinishing());
    }

    @Test
    public void offlineGameScreenGoesToNoInternetWhoseRetryReturnsToTheHub() {
        goOffline();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameLoader.class).putExtra("WEB_PASSING", "https://arcade.example/game/cricket/");
        GameLoader loader = Robolectric.buildActivity(GameLoader.class, intent).setup().get();
        Intent offline = shadowOf(loader).getNextStartedActivity();
        assertEquals(No_internet.class.getName(), offline.getComponent().getClassName());
        assertTrue(loader.isFinishing());

        No_internet noInternet = Robolectric.buildActivity(No_internet.class, offline).setup().get();
        noInternet.findViewById(R.id.retry).performClick();
        assertNull(shadowOf(noInternet).getNextStartedActivity());
        ConnectivityManager cm = (ConnectivityManager) noInternet.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        noInternet.findViewById(R.id.retry).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(noInternet).getNextStartedActivity().getComponent().getClassName());
    }
}
