/*
 * On click, hides the shared static retry card and shows the shared static main progress bar. It
 * then calls loadGodImage on the held fragment with the url given at construction.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

public final class ResourceRetryClickListener implements View.OnClickListener {
    public final BellAnimationFragment handler;
    public final String url;

    public ResourceRetryClickListener(BellAnimationFragment handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public final void onClick(View it) {
        BellAnimationFragment.retryCard.setVisibility(View.GONE);
        Log.d("a", "resourceszzz failed: ");
        BellAnimationFragment.mainProgressBar.setVisibility(View.VISIBLE);
        handler.loadGodImage(url);
    }
}
