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
        assertEquals("com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity", target("https://hindicalender.example/sign-detail?id=3"));
    }
}
