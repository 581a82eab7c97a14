/*
 * Feeds a RecyclerView with festival rows and, unless SessionManager reports the user as ad-free,
 * with native ad rows mixed in. getItemViewType decides where ad slots fall, and getItemCount adds
 * one slot for each block of festivals. onBindViewHolder shifts each later position back by the
 * number of slots before it to find the list index. Festival rows show the name, day of month,
 * weekday, HTML-rendered text and a Glide-loaded image. Ad rows start a fresh AdLoader whose
 * SmallNativeAdBinder fills the holder once an ad arrives. The ad-free flag is read on each call,
 * so if it changes, the rows must be refreshed.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.FestivalsModel;

import java.time.LocalDate;

import java.util.ArrayList;


import binding.AdLayoutBinding;


import session.SessionManager;
import constants.AppConstants;

public final class FestivalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<FestivalsModel> festivals;

    /**
     * Read on every count, type and bind call to decide whether ad slots exist at all.
     */
    public SessionManager prefs;

    public FestivalAdapter(Context context, ArrayList<FestivalsModel> festivals) {
        this.context = context;
        this.festivals = festivals;
        prefs = new SessionManager(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 0 (festival) or 1 (ad), so the null return is not
        // reached for types this adapter produces.
        if(viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.holidays_layout, parent, false);
            return new FestivalViewHolder(view);
        } else if(viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view);
        }

        return null;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if(viewType == 0) {
            FestivalViewHolder festivalViewHolder = (FestivalViewHolder) holder;

            // Map the adapter position back to the list index, skipping the ad slots
            if (!prefs.isAdFree()) {
                // Each range subtracts the ad slots already passed: position 8 lies after two ads
                // and reads index 6, and position 13 lies after three and reads index 10.
                if (position >= 3 && position < 7) {
                    position -= 1;
                } else if (position >= 7 && position < 12) {
                    position -= 2;
                } else if (position >= 12) {
                    position -= 3;
                }
            }

            FestivalsModel festivalObj = festivals.get(position);
            festivalViewHolder.titleView.setText(festivalObj.getName());

            // Set the festival date and day
            String dateOfHoliday = festivalObj.getDate();
            // LocalDate.parse expects an ISO yyyy-MM-dd string and throws DateTimeParseException
            // for any other form; the day-of-month number is shown as plain text.
            LocalDate festivalDate = LocalDate.parse(dateOfHoliday);
            int date = festivalDate.getDayOfMonth();
            festivalViewHolder.dateView.setText(date + "");
            festivalDate = LocalDate.parse(dateOfHoliday);
            // name() yields the upper-case enum constant such as MONDAY, not a localized label.
            String dayOfWeek = festivalDate.getDayOfWeek().name();
            festivalViewHolder.dayView.setText(dayOfWeek);

            // The about text may hold HTML markup, which fromHtml turns into styled text before it
            // is shown.
            festivalViewHolder.statesView.setText(Html.fromHtml(festivalObj.getAbout()));

            // Load image using Glide
            com.bumptech.glide.Glide.with(context).load(AppConstants.IMAGE_BASE_URL + festivalObj.getImage()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(festivalViewHolder.iconView);

        } else if (viewType == 1) {
            // Every bind of an ad row, including rebinds after scrolling, sends a new ad request;
            // the holder keeps whatever the last successful load put into it.
            AdViewHolder adViewHolder = (AdViewHolder) holder;

            String adUnitId = AppConstants.NATIVE_AD_UNIT_ID;
            // Same context as the adapter's own field, reached through the holder's reference to
            // the outer adapter.
            Context context = adViewHolder.adapter.context;

            // Build the native ad loader and request a small native ad
            SmallNativeAdBinder smallNativeAdBinder = new SmallNativeAdBinder(adViewHolder);

            // Failed loads are ignored, so the slot keeps its previous content or its empty
            // layout.
            SilentAdListener silentAdListener = new SilentAdListener();

            AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                    .forNativeAd(smallNativeAdBinder)
                    .withAdListener(silentAdListener)
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public final int getItemViewType(int position) {

        // Ad slots sit at positions 3, 7 and 12
        if (!prefs.isAdFree()) {
            if (position < 11) {
                // Below 11, (position+1) % 4 == 0 with position > 1 picks 3 and 7; 11 is excluded
                // by the bound and 12 is matched separately.
                if (position > 1 && (position+1) % 4 == 0) {
                    return 1;
                }
            } else if (position == 12){
                return 1;
            }
        }

        return 0;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        if (festivals != null) {

            if (prefs.isAdFree()) {
                return festivals.size();
            } else {
                // Slot counts follow the ad positions: 4 to 6 festivals reach only position 3, 7
                // to 10 reach 3 and 7, and 11 or more reach all three, so 8 festivals give 10
                // rows. An empty list falls through to the size-based return and yields 0.
                if (festivals.size() > 0) {
                    if (festivals.size() <= 3) {
                       return festivals.size(); // up to 3 festivals and no ad
                    } else if (festivals.size() <= 6) {
                        return festivals.size()+1; // festivals + 1 ad
                    } else if (festivals.size() <= 10) {
                        return festivals.size()+2; // festivals + 2 ads
                    } else {
                        return festivals.size()+3; // festivals + 3 ads
                    }
                }

            }
        }

        return ((festivals != null) ? festivals.size() : 0);
    }

    /**
     * Replaces the list reference and redraws every row, because the ad offsets depend on the new
     * size.
     */
    public final void setFestivals(ArrayList<FestivalsModel> festivals) {
        this.festivals = festivals;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of holidays_layout, looked up once when the holder is created.
     */
    public final class FestivalViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, dateView, dayView, statesView;
        public ImageView iconView;
        public FestivalViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvHolidayName);
            iconView = itemView.findViewById(R.id.ivHolidays);
            dateView = itemView.findViewById(R.id.tvSpecificDate);
            dayView = itemView.findViewById(R.id.tvDay);
            statesView = itemView.findViewById(R.id.tvStates);
        }
    }

    /**
     * Wraps layout_ad; the binding's adLayout is the container the ad binder clears and refills.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {

        // Outer adapter, reached by the ad binder
        FestivalAdapter adapter = FestivalAdapter.this;
        public AdLayoutBinding binding;

        public AdViewHolder(View itemView) {
            super(itemView);

            binding = AdLayoutBinding.bind(itemView);
        }
    }
}
