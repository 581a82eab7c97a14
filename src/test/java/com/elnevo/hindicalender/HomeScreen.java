package com.elnevo.hindicalender;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.java.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import session.SessionManager;

import static org.robolectric.Shadows.shadowOf;

/** The main screen (the splash screen's next screen) and what its home tiles and avatar start. */
public final class HomeScreen {

    private HomeScreen() {
    }

    /** A user the stand-in knows, logged in as the app stores a login: token and login status. */
    public static String logIn(String who) {
        String token = TestHost.backend().issueToken(who);
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.editor.putString("token", token).commit();
        session.markLoggedIn();
        return token;
    }

    /** The main screen, laid out so that every home tile has its row. */
    public static MainActivity open() throws Exception {
        TestHost.backend();
        TestHost.startProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return main;
    }

    /** Taps the home tile at position: the intent it starts. */
    public static Intent tile(int position) throws Exception {
        RecyclerView tiles = open().findViewById(R.id.homeRecycler);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the avatar at the top of the main screen: the intent it starts. */
    public static Intent avatar() throws Exception {
        open().findViewById(R.id.user_profile).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
