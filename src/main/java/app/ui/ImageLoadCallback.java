package app.ui;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import app.calendar2.BellAnimationFragment;

/**
 * Both callbacks hide the same views, so the progress bar and lock go away whichever one runs.
 */
public final class ImageLoadCallback implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final MandirAdapter.GodsViewHolder holder;

    public ImageLoadCallback(MandirAdapter.GodsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void b(Object result) {
        Drawable drawable = (Drawable) result;
        Log.d("a", "checkTheResulttt ok: ");
        BellAnimationFragment.mainProgressBar.setVisibility(View.GONE);
        holder.lockImage.setVisibility(View.GONE);
    }

    @Override
    public void c(com.bumptech.glide.load.engine.GlideException error) {
        BellAnimationFragment.mainProgressBar.setVisibility(View.GONE);
        holder.lockImage.setVisibility(View.GONE);
        Log.d("a", "checkTheResulttt checkIF: ");
    }

}
