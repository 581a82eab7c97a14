/*
 * Image-load listener for one MandirAdapter card. Success and failure end the same way: both hide
 * MandirFragment's main progress bar and the holder's lock image. Both return false, so the
 * request is left to Glide's normal handling of the target.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import app.calendar2.MandirFragment;

public final class ImageLoadCallback implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final MandirAdapter.GodsViewHolder holder;

    public ImageLoadCallback(MandirAdapter.GodsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable result, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) result;
        Log.d("a", "checkTheResulttt ok: ");
        MandirFragment.mainProgressBar.setVisibility(View.GONE);
        holder.lockImage.setVisibility(View.GONE);
        // Returning false leaves the drawable to be set on the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        MandirFragment.mainProgressBar.setVisibility(View.GONE);
        holder.lockImage.setVisibility(View.GONE);
        Log.d("a", "checkTheResulttt checkIF: ");
        // Returning false lets the request's own error handling run.
        return false;
    }

}
