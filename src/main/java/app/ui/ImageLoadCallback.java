package app.ui;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import app.calendar2.MandirFragment;

/**
 * Both callbacks hide the same views, so the progress bar and lock go away whichever one runs.
 */
public final class ImageLoadCallback implements j3.g_2<Drawable> {
    public final MandirAdapter.GodsViewHolder holder;

    public ImageLoadCallback(MandirAdapter.GodsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void b(Object result) {
        Drawable drawable = (Drawable) result;
        Log.d("a", "checkTheResulttt ok: ");
        MandirFragment.mainProgressBar.setVisibility(View.GONE);
        holder.lockImage.setVisibility(View.GONE);
    }

    @Override
    public void c(t2.r_2 error) {
        MandirFragment.mainProgressBar.setVisibility(View.GONE);
        holder.lockImage.setVisibility(View.GONE);
        Log.d("a", "checkTheResulttt checkIF: ");
    }

}
