/*
 * Glide request callback that hides the row's spinner and the fragment-wide spinner once a
 * thumbnail loads or fails.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import app.horoscope.MandirFragment;

public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final MandirSoundsAdapter.MandirViewHolder holder;
    public ImageLoadListener(MandirSoundsAdapter.MandirViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
       Log.d("a", "checkTheResulttt ok: ");
        // This is a static field on MandirFragment; it must be set before any image finishes, or
        // this line throws NullPointerException.
        MandirFragment.mainProgressBar.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on to set the image on the target.
        return false;
    }
    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        MandirFragment.mainProgressBar.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        // Returning false leaves the failure handling, such as any error drawable, to Glide.
        return false;

    }
}
