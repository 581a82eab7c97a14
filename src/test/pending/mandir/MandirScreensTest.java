package app.horoscope;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.activity.SelectGodsActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

import app.calendar.handlers.MandirSoundsCache;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens the mandir opens: select gods (result 10) and the aarti playlist. */
@RunWith(RobolectricTestRunner.class)
public class MandirScreensTest {

    private static MandirSoundsModel model(int id, String name, String subscription) {
        MandirSoundsModel m = new MandirSoundsModel();
        m.setId(id);
        m.setMandir_id(1);
        m.setGod_name(name);
        m.setPoojaName(name);
        m.setSounds("aarti_" + id + ".mp3");
        m.setImage("god_" + id + ".png");
        m.setThumb("god_" + id + "_thumb.png");
        m.setSubscription(subscription);
        return m;
    }

    @Test
    public void choosingAFreeGodReturnsItsPositionWithResult10() {
        TestHost.backend();
        TestHost.startProviders();
        ArrayList<MandirSoundsModel> gods = new ArrayList<>();
        gods.add(model(1, "गणेश जी", "0"));
        gods.add(model(2, "शिव जी", "0"));
        Intent intent = new Intent().putExtra("arraylistOfGods", gods);
        intent.setClassName("com.elnevo.hindicalender", SelectGodsActivity.class.getName());
        SelectGodsActivity activity = Robolectric.buildActivity(SelectGodsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = activity.findViewById(R.id.select_gods_recycler);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_gods_cardview).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(10, shadow.getResultCode());
        assertEquals(1, shadow.getResultIntent().getIntExtra("selectedGodPosition", -1));
    }

    @Test
    public void playlistPlaysTheClickedAartiAndStopClearsThePlayer() {
        TestHost.backend();
        TestHost.startProviders();
        Robolectric.buildActivity(MainActivity.class).setup();
        ArrayList<MandirSoundsModel> sounds = new ArrayList<>();
        sounds.add(model(1, "जय गणेश देवा", "0"));
        sounds.add(model(2, "गणपति वंदना", "0"));
        MandirSoundsCache.mandirSounds = sounds;
        PlayListActivity activity = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = activity.findViewById(R.id.gods_aarti_recycler);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playAartiIv).performClick();
        assertEquals(2, PlayListActivity.player.getMediaItemCount());
        assertEquals(1, PlayListActivity.player.getCurrentWindowIndex());
        assertTrue(PlayListActivity.player.getPlayWhenReady());
        assertEquals("गणपति वंदना", new SessionManager(activity).sharedPreferences.getString("clicked_aarti_name", ""));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stopAartiIv).performClick();
        assertEquals(0, PlayListActivity.player.getMediaItemCount());
    }
}
