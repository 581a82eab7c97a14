/*
 * Fills the home screen grid with menu tiles, each showing a title and a local image resource from
 * HomeModel. Each tile is wired to a HomeMenuClickListener keyed by its position. The adapter also
 * holds an interstitial ad: loadInterstitialAd stores the result of a load request in
 * interstitialAd through its callback, and showInterstitialAd displays it only when one is held.
 * HomeMenuClickListener reads the adapter's context and adHelper fields directly.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.HomeModel;

import java.util.ArrayList;

import m7.yq;
import ob.SessionManager;

public final class HomeAdapter extends RecyclerView.e_2 {
    public Context context;
    public ArrayList<HomeModel> homes;
    /**
     * Null until a load succeeds and set back to null when a load reports an error, so
     * showInterstitialAd can test it to know whether an ad is held.
     */
    public j6.a_2 interstitialAd;
    public SessionManager adHelper;

    public HomeAdapter(Context context, ArrayList<HomeModel> items) {
        this.context = context;
        this.homes = items;
    }

    @Override public void d(@NonNull RecyclerView.b0 holder, @SuppressLint("RecyclerView") int position) {
        HomeAdapter.HomeViewHolder viewHolder = (HomeAdapter.HomeViewHolder) holder;
        // adHelper is assigned here rather than in the constructor, so it stays null until the
        // first row is bound. The tile listener relies on it, which holds because a tile only gets
        // its listener in this same bind.
        adHelper = new SessionManager(context);

        HomeModel item = homes.get(position);

        viewHolder.homeTitle.setText(item.getNames());
        viewHolder.homeImage.setImageResource(item.getImages());

        // An ad load request is issued on every bind, one for each tile shown.
        loadInterstitialAd();

        yq.b().d(context, new NoOpAdCallback());

        // The listener captures this bind's position, which decides which menu entry the tile
        // opens.
        holder.w.setOnClickListener(new HomeMenuClickListener(this, position));
    }

    @Override public int a() {
        int size = 0;
        if (homes != null && homes.size() > 0) {
            size = homes.size();
        }
        return size;
    }

    @NonNull @Override
    public RecyclerView.b0 e(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.grid_item, parent, false);
        return new HomeViewHolder(view);
    }

    public final class HomeViewHolder extends RecyclerView.b0 {

        public ImageView homeImage;
        public TextView homeTitle;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);

            homeImage = itemView.findViewById(R.id.images);
            homeTitle = itemView.findViewById(R.id.texts);
        }
    }

    public void loadInterstitialAd() {
        b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());
        j6.a_2.a(
                context, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new j6.b_2() {
                    // The loaded object is cast and kept until a later load replaces it or a
                    // failed one clears it.
                    @Override public void b(Object ad) {
                        interstitialAd = (j6.a_2) ad;
                    }

                    @Override public void a(b6.k_2 loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * context must be an Activity, because it is cast to one before the ad is shown; any other
     * Context throws ClassCastException.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.d((Activity) context);
            Log.d("a", "CheckAds Ready");
        } else {
            Log.d("a", "CheckAds The interstitial ad wasn't ready yet.");
        }
    }
}
