/*
 * Glide listener for the large mandir image that selectMandir loads. Success hides both spinners
 * and the retry card, while failure hides the spinners and shows the retry card.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.calendar2.MandirFragment;

// Image load listener A
public final class ThumbLoadListenerA implements com.bumptech.glide.request.RequestListener<Drawable> {
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        MandirFragment.mainProgressBar.setVisibility(View.GONE);
        MandirFragment.circularIconProgress.setVisibility(View.GONE);
        MandirFragment.retryCard.setVisibility(View.GONE);
        return false;
    }

    /**
     * Returning false in both callbacks lets Glide go on to deliver the image, or its error
     * handling, to the target.
     */
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        MandirFragment.mainProgressBar.setVisibility(View.GONE);
        MandirFragment.circularIconProgress.setVisibility(View.GONE);
        MandirFragment.retryCard.setVisibility(View.VISIBLE);
        return false;
    }
}
