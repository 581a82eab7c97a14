/*
 * Lists holidays with native ad rows mixed in for users without a subscription, so getItemCount,
 * getItemViewType and onBindViewHolder must agree on where ads sit. View type 0 is a holiday row
 * and type 1 an ad row; each holiday bind maps the adapter position back to a list index by
 * subtracting the ads before it, and each ad bind starts a fresh AdLoader whose loaded ad
 * NativeAdLoadedListener places into the holder. Subscribed users get a plain one-to-one list.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.AdLayoutBinding;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.HolidaysModel;
import constants.AppConstants;
import session.SessionManager;

import java.time.LocalDate;

import java.util.ArrayList;



public final class HolidaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<HolidaysModel> holidays;
    /**
     * Queried for isSubscribed on every count, type and bind call, so the ad layout follows the
     * current subscription state after a refresh.
     */
    public SessionManager prefs;

    public HolidaysAdapter(Context context, ArrayList<HolidaysModel> holidays) {
        this.context = context;
        this.holidays = holidays;
        prefs = new SessionManager(context);

        SharedPreferences permanentPrefs = context.getSharedPreferences("PermanentPrefs", android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = permanentPrefs.edit();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The two types come from getItemViewType; type 1 inflates the container that
        // NativeAdLoadedListener later fills.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.holidays_layout, parent, false);
            return new HolidayViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            HolidayViewHolder holidayHolder = (HolidayViewHolder) holder;
            int positionWithoutAds = position;

            // Skip the ad rows placed before this position
            if (!prefs.isSubscribed()) {
                // Example: position 8 is past the ads at 3 and 7, so it maps to index 6; position
                // 13 is past all three ads and maps to index 10.
                if (position >= 3) {
                    if (position < 7) {
                        positionWithoutAds = position - 1;
                    } else if (position < 12) {
                        positionWithoutAds = position - 2;
                    } else {
                        positionWithoutAds = position - 3;
                    }
                }
            }

            AppConstants.logEvent("PositionCheckerzzzOk", "", "Position -> " + position + " PositionWithoutAd -> " + positionWithoutAds);
            HolidaysModel model = holidays.get(positionWithoutAds);

            Log.d("TAG", "onBindViewHolder: data = " + model.getHolidayName() + " Position -->> " + position + " positionWithoutAds -->> " + positionWithoutAds);

            holidayHolder.nameText.setText(model.getHolidayName());

            String date = model.getDate();
            // LocalDate.parse expects ISO-8601 text in yyyy-MM-dd form and throws
            // DateTimeParseException otherwise; only the day number is shown.
            int day = LocalDate.parse(date).getDayOfMonth();
            holidayHolder.dateText.setText(day + "");

            // name() gives the enum constant in upper-case English, like MONDAY, whatever the
            // device locale.
            String dayTxt = LocalDate.parse(date).getDayOfWeek().name();
            holidayHolder.dayText.setText(dayTxt);
            // DiskCacheStrategy.DATA keeps the downloaded source data on disk, so a rebound row
            // decodes from cache instead of fetching again.
            Glide.with(context).load(AppConstants.imageBaseUrl + model.getImage()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(holidayHolder.imageView);

            // The literal text "null" in any case means no state; the label is cleared rather than
            // left alone because the holder may be recycled from a row that showed one.
            if (!model.getState().equalsIgnoreCase("null")) {
                holidayHolder.stateText.setText("राज्य: " + model.getState());
            } else {
                holidayHolder.stateText.setText("");
            }
        } else if (holder.getItemViewType() == 1) {
            AdViewHolder adHolder = (AdViewHolder) holder;

            // A new ad request is made on every bind, including rebinds after scrolling; load
            // failures are ignored by EmptyAdListener2, leaving the row as inflated.
            NativeAdLoadedListener listener = new NativeAdLoadedListener( adHolder);

            EmptyAdListener2 adListener = new EmptyAdListener2();

            AdLoader adLoader = new AdLoader.Builder(context, AppConstants.nativeAdUnitId)
                    .forNativeAd(listener)
                    .withAdListener(adListener)
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());


        }
    }

    // Ads sit at positions 3, 7 and 12 for users without a subscription
    @Override
    public final int getItemViewType(int position) {
        if (!prefs.isSubscribed()) {
            if (position < 11) {
                return (position > 1 && (position + 1) % 4 == 0) ? 1 : 0;
            } else return position == 12 ? 1 : 0;
        }
        return 0;
    }

    @Override
    public final int getItemCount() {
        // Counts add one row per ad slot that fits: 4 to 6 holidays get the ad at 3, 7 to 10 also
        // the one at 7, and 11 or more the one at 12, so 11 holidays give 14 rows, the last at
        // position 13. A null or empty list gives 0.
        if (holidays != null) {
            if (prefs.isSubscribed()) return holidays.size();
            else {
                if (holidays.size() > 0) {
                    if (holidays.size() <= 3) return holidays.size();
                    else if (holidays.size() <= 6) return holidays.size() + 1;
                    else if (holidays.size() <= 10) return holidays.size() + 2;
                    else return holidays.size() + 3;
                }
            }
        }
        return 0;
    }

    public void setHolidays(ArrayList<HolidaysModel> holidays) {
        this.holidays = holidays;
        // Replacing the list changes both the count and which ad slots exist, so everything is
        // rebound.
        notifyDataSetChanged();
    }

    public final class HolidayViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, dateText, dayText, stateText;
        public ImageView imageView;


        public HolidayViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvHolidayName);
            imageView = itemView.findViewById(R.id.ivHolidays);
            dateText = itemView.findViewById(R.id.tvSpecificDate);
            dayText = itemView.findViewById(R.id.tvDay);
            stateText = itemView.findViewById(R.id.tvStates);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdLayoutBinding binding;

        public AdViewHolder(View itemView) {
            super(itemView);
            binding = AdLayoutBinding.bind(itemView);

        }

        /**
         * Lets NativeAdLoadedListener reach the outer adapter's context to inflate the ad view.
         */
        HolidaysAdapter getAdapter() {
            return HolidaysAdapter.this;
        }
    }
}
