package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.calendar2.BellAnimationFragment;

// Image load listener A
public final class ThumbLoadListenerA implements com.bumptech.glide.request.RequestListener<Drawable> {
    /**
     * With a Drawable result it hides both spinners and the retry card, so retry is offered only
     * after an error.
     */
    @Override
    public final void b(Drawable resource) {
        BellAnimationFragment.mainProgressBar.setVisibility(View.GONE);
        BellAnimationFragment.circularIconProgress.setVisibility(View.GONE);
        BellAnimationFragment.retryCard.setVisibility(View.GONE);
    }

    /**
     * With an error it hides the spinners but shows the retry card, whose click handler is set in
     * selectMandir.
     */
    @Override
    public final void c(com.bumptech.glide.load.engine.GlideException error) {
        BellAnimationFragment.mainProgressBar.setVisibility(View.GONE);
        BellAnimationFragment.circularIconProgress.setVisibility(View.GONE);
        BellAnimationFragment.retryCard.setVisibility(View.VISIBLE);
    }
}
