package com.elnevo.hindicalender;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links from shares reach the screens that read their id (manifest intent filters). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private String target(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        return info == null ? null : info.activityInfo.name;
    }

    @Test
    public void feedAndSignLinksOpenTheirDetailScreens() {
        assertEquals("com.elnevo.hindicalender.java.activity.FeedsDetailActivity", target("https://app-host.example/feed?id=5&utm_source=app"));
        assertEquals("com.elnevo.hindicalender.java.activity.FeedsDetailActivity", target("https://feedsite.example/feed?id=5"));
        assertEquals("com.elnevo.hindicalender.java.activity.FeedsDetailActivity", target("https://festivals.example/feed?id=5&utm_source=app"));
        assertEquals("com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity", target("https://calendar.example/sign-detail?id=3"));
        assertEquals("com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity", target("https://horoscope-app.example/sign-detail?id=3&utm_source=app"));
    }

    /** The links the pooja detail screen shares (details-pooja, -aarti, -mantra, -kathas). */
    @Test
    public void poojaLinksOpenTheirDetailScreen() {
        assertEquals("com.elnevo.hindicalender.java.activity.PoojaEtcDetailActivity", target("https://festival-app.example/details-aarti?id=4&utm_source=app&utm_medium=in"));
        assertEquals("com.elnevo.hindicalender.java.activity.PoojaEtcDetailActivity", target("https://festival-app.example/details-kathas?id=2"));
    }

    /** Geeta and stories links open the player; almerex links go through the splash. */
    @Test
    public void playerLinksOpenThePlayer() {
        assertEquals("com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity", target("https://service.example/geeta-details/12"));
        assertEquals("com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity", target("https://service.example/geeta-sounds/chapter-1"));
        assertEquals("com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity", target("https://stories-portal.example/stories-sounds/bhakti"));
        assertEquals("com.elnevo.hindicalender.java.activity.SplashScreen", target("https://calendar.example/almerex/12"));
    }
}
