/*
 * Binds home-screen grid cells from a list of HomeModel entries, each showing a name and an image
 * resource, with a "new" badge on positions 2 and 3. Every bind also reads the subscription state
 * through a fresh SessionManager and, for non-subscribers, starts Mobile Ads initialization.
 * Clicks are forwarded by adapter position to the HomeClickListener given at construction.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.InitListener;
import com.elnevo.hindicalender.java.fragments.HomeFragment;
import com.google.android.gms.ads.MobileAds;
import com.elnevo.hindicalender.java.model.HomeModel;

import java.util.ArrayList;

import session.SessionManager;
import constants.AppConstants;

/**
 * Grid adapter for HomeModel items. A click hands the cell's position to the HomeClickListener.
 */
public final class HomeAdapter extends RecyclerView.Adapter {
    public ArrayList<HomeModel> mSong;
    public HomeClickListener clickListener;
    public Context context;
    public SessionManager adManager;
    public boolean firstLoad = true;



    public HomeAdapter(Context context, ArrayList<HomeModel> arrayList, HomeClickListener homeClickListener) {
        this.context = context;
        this.mSong = arrayList;
        this.clickListener = homeClickListener;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows zero cells instead of failing.
        boolean hasItems = mSong != null && mSong.size() > 0;
        return hasItems ? mSong.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                        .inflate(R.layout.grid_item, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b, @SuppressLint("RecyclerView") final int i) {

        HomeViewHolder holder = (HomeViewHolder) b;
        // Recreated on every bind, so each cell reads the current subscription state.
        adManager = new SessionManager(context);

        HomeModel song = mSong.get(i);
        holder.text.setText(song.getNames());
        holder.image.setImageResource(song.getImages());


        // Reset to hidden first, because a recycled holder may still show the badge from position
        // 2 or 3.
        holder.newBadge.setVisibility(View.GONE);
        if (i == 2) {
            holder.newBadge.setVisibility(View.VISIBLE);
        }

        if (i == 3) {
            holder.newBadge.setVisibility(View.VISIBLE);
        }

        if (!adManager.isSubscribed()) {

            if (firstLoad) {
                firstLoad = false;
            }
            // Runs on each bind for a non-subscriber, not once per adapter; the InitListener
            // receives completion.
            MobileAds.initialize(context, new InitListener());
        } else {
            AppConstants.log("SubscriptionSubway", "HomeAdapter Subscribed", "");
        }
    }


    public final class HomeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        public TextView text;
        public ImageView newBadge;



        public HomeViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.images);
            text = view.findViewById(R.id.texts);
            newBadge = view.findViewById(R.id.ivNew);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects inserts or removals since
            // binding. It can be RecyclerView.NO_POSITION (-1) while a removal is pending, and the
            // listener receives that value as is.
            int position = getAdapterPosition();
            AppConstants.log("CheckAdLoaddd", "ItemClick", HomeFragment.adClickCount);
            clickListener.onHomeItemClicked(position);
        }
    }

    public interface HomeClickListener {
        void onHomeItemClicked(int position);
    }



}
