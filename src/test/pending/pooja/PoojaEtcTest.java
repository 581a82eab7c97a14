package com.elnevo.hindicalender.java.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

@RunWith(RobolectricTestRunner.class)
public class PoojaEtcTest {

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static PoojaEtcActivity openPoojaScreen() {
        TestHost.backend();
        return Robolectric.buildActivity(PoojaEtcActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PoojaEtcActivity.class)).setup().get();
    }

    @Test
    public void theFiveListsLoadInAChain() {
        PoojaEtcActivity activity = openPoojaScreen();
        TestHost.idleUntil(() -> count(activity.binding.chalisaRecycler) > 0);
        // the stand-in's pooja.json: 4 poojas, 3 kathas; aartis, mantras and chalisas share one list
        assertEquals(4, count(activity.binding.poojaRecycler));
        assertEquals(3, count(activity.binding.kathaRecycler));
        assertTrue(count(activity.binding.aartiRecycler) > 0 && count(activity.binding.mantraRecycler) > 0);
        assertEquals(View.VISIBLE, activity.binding.linWholeLayout.getVisibility());
    }

    @Test
    public void offlineShowsTheRetryPanelAndRetryLoads() {
        String address = System.getProperty("hindicalender.backend");
        TestHost.backend();
        System.setProperty("hindicalender.backend", "http://127.0.0.1:9");
        PoojaEtcActivity activity;
        try {
            activity = Robolectric.buildActivity(PoojaEtcActivity.class).setup().get();
            PoojaEtcActivity shown = activity;
            TestHost.idleUntil(() -> shown.binding.noInternet.tryAgainLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.binding.linWholeLayout.getVisibility());
        } finally {
            System.setProperty("hindicalender.backend", TestHost.backend().address());
        }
        activity.binding.btnRetry.performClick();
        PoojaEtcActivity retried = activity;
        TestHost.idleUntil(() -> count(retried.binding.chalisaRecycler) > 0);
        assertEquals(View.VISIBLE, activity.binding.linWholeLayout.getVisibility());
    }

    @Test
    public void anItemOpensItsDetailAndTheDetailSharesItsLink() {
        PoojaEtcActivity activity = openPoojaScreen();
        TestHost.idleUntil(() -> count(activity.binding.kathaRecycler) > 0);
        RecyclerView kathas = activity.binding.kathaRecycler;
        kathas.measure(0, 0);
        kathas.layout(0, 0, 1000, 400);
        kathas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.poojaLin).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoojaEtcDetailActivity.class.getName(), detail.getComponent().getClassName());

        PoojaEtcDetailActivity screen = Robolectric.buildActivity(PoojaEtcDetailActivity.class, detail).setup().get();
        TextView heading = screen.findViewById(R.id.tvPoojaEtcHeading);
        TestHost.idleUntil(() -> heading.getText().length() > 0);
        screen.findViewById(R.id.shareBtn).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        String text = share.getStringExtra(Intent.EXTRA_TEXT) != null ? share.getStringExtra(Intent.EXTRA_TEXT)
                : ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("https://festival-app.example/details-kathas?id="));
    }

    @Test
    public void aDeepLinkOpensTheDetailOfItsId() {
        TestHost.backend();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://festival-app.example/details-pooja?id=1"));
        link.setClass(RuntimeEnvironment.getApplication(), PoojaEtcDetailActivity.class);
        PoojaEtcDetailActivity screen = Robolectric.buildActivity(PoojaEtcDetailActivity.class, link).setup().get();
        TextView heading = screen.findViewById(R.id.tvPoojaEtcHeading);
        TestHost.idleUntil(() -> heading.getText().length() > 0);
    }
}
