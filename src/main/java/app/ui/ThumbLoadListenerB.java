package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.calendar2.BellAnimationFragment;

// Image load listener B
public final class ThumbLoadListenerB implements com.bumptech.glide.request.RequestListener<Drawable> {
    /**
     * With a Drawable result it hides both spinners and the retry card; only the error path shows
     * retry.
     */
    @Override
    public final void b(Drawable resource) {
        BellAnimationFragment.mainProgressBar.setVisibility(View.GONE);
        BellAnimationFragment.circularIconProgress.setVisibility(View.GONE);
        BellAnimationFragment.retryCard.setVisibility(View.GONE);
    }

    /**
     * With an error the spinners go and the retry card appears, behaving exactly like
     * ThumbLoadListenerA.
     */
    @Override
    public final void c(com.bumptech.glide.load.engine.GlideException error) {
        BellAnimationFragment.mainProgressBar.setVisibility(View.GONE);
        BellAnimationFragment.circularIconProgress.setVisibility(View.GONE);
        BellAnimationFragment.retryCard.setVisibility(View.VISIBLE);
    }
}
