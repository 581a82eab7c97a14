package com.elnevo.hindicalender.java.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.HomeScreen;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pooja, aarti, mantra, katha and chalisa (home tile 7): the lists, an item's detail and its share link, and the links. */
@RunWith(RobolectricTestRunner.class)
public class PoojaEtcTest {

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static PoojaEtcActivity openFromTheHomeTile() throws Exception {
        Intent open = HomeScreen.tile(7);
        assertEquals(PoojaEtcActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(PoojaEtcActivity.class, open).setup().get();
    }

    @Test
    public void theFiveListsLoadInAChain() throws Exception {
        PoojaEtcActivity activity = openFromTheHomeTile();
        TestHost.idleUntil(() -> count(activity.binding.chalisaRecycler) > 0);
        // the stand-in's pooja.json: 4 poojas, 3 kathas; aartis, mantras and chalisas share one list
        assertEquals(4, count(activity.binding.poojaRecycler));
        assertEquals(3, count(activity.binding.kathaRecycler));
        assertTrue(count(activity.binding.aartiRecycler) > 0 && count(activity.binding.mantraRecycler) > 0);
        assertEquals(View.VISIBLE, activity.binding.linWholeLayout.getVisibility());

        activity.binding.tool.backBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsTheRetryPanelAndRetryLoads() throws Exception {
        Intent open = HomeScreen.tile(7);
        String address = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9");
        PoojaEtcActivity activity;
        try {
            activity = Robolectric.buildActivity(PoojaEtcActivity.class, open).setup().get();
            PoojaEtcActivity shown = activity;
            TestHost.idleUntil(() -> shown.binding.noInternet.tryAgainLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.binding.linWholeLayout.getVisibility());
        } finally {
            System.setProperty("app.backend", address);
        }
        activity.binding.btnRetry.performClick();
        PoojaEtcActivity retried = activity;
        TestHost.idleUntil(() -> count(retried.binding.chalisaRecycler) > 0);
        assertEquals(View.VISIBLE, activity.binding.linWholeLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.noInternet.tryAgainLayout.getVisibility());
    }

    @Test
    public void anItemOpensItsDetailAndTheDetailSharesItsLink() throws Exception {
        PoojaEtcActivity activity = openFromTheHomeTile();
        TestHost.idleUntil(() -> count(activity.binding.kathaRecycler) > 0);
        RecyclerView kathas = activity.binding.kathaRecycler;
        kathas.measure(0, 0);
        kathas.layout(0, 0, 1000, 400);
        kathas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.poojaLin).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoojaEtcDetailActivity.class.getName(), detail.getComponent().getClassName());

        PoojaEtcDetailActivity screen = Robolectric.buildActivity(PoojaEtcDetailActivity.class, detail).setup().get();
        TestHost.idleUntil(() -> screen.binding.heading.getText().length() > 0);
        assertEquals("सत्यनारायण व्रत कथा", screen.binding.heading.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.card.getVisibility());
        assertTrue(screen.binding.details.getText().length() > 0);

        screen.binding.toolbar.shareBtn.performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://festival-app.example/details-kathas?id=" + detail.getStringExtra("id") + "&utm_source=app&utm_medium=in",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aLinkOpensTheDetailOfItsTypeAndId() {
        TestHost.backend();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://festival-app.example/details-kathas?id=2&utm_source=app&utm_medium=in"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(PoojaEtcDetailActivity.class.getName(), target.activityInfo.name);

        link.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        PoojaEtcDetailActivity screen = Robolectric.buildActivity(PoojaEtcDetailActivity.class, link).setup().get();
        TestHost.idleUntil(() -> screen.binding.heading.getText().length() > 0);
        // katha 2 of the stand-in's pooja.json (pooja 2 and aarti 2 have other names)
        assertEquals("करवा चौथ व्रत कथा", screen.binding.heading.getText().toString());
    }
}
