/*
 * Feeds a RecyclerView with muhurat rows built from MuhuratModel entries. Each row shows a day
 * number, a weekday name, a month-and-year heading and start and end times. When premium is off,
 * native ad rows are mixed in. getItemViewType() picks type 0 for data rows and 1 for ad rows,
 * onCreateViewHolder() inflates the matching layout, and onBindViewHolder() maps each adapter
 * position back to a list index before binding. updateList() swaps the backing list and forces a
 * full rebind.
 */
package adapters;

import constants.AppConstants;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import session.SessionManager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MuhuratModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Objects;


import binding.AdLayoutBinding;


/**
 * Non-premium users see ad rows at positions 3, 7 and 12. getItemCount(), getItemViewType() and
 * the index shift in onBindViewHolder() must agree on those positions.
 */
public final class MuhuratAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Backing list; when it is null, getItemCount() reports no rows.
     */
    public ArrayList<MuhuratModel> muhurats;
    /**
     * isPremium() is called in getItemCount(), getItemViewType() and onBindViewHolder() each time,
     * not stored once, so all three see the same answer only while premium status stays unchanged.
     */
    public SessionManager premiumChecker;

    /**
     * Holds an ad row's view binding; adapter is the enclosing instance.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdLayoutBinding adTemplate;
        public final MuhuratAdapter adapter = MuhuratAdapter.this;

        public AdViewHolder(View view) {
            super(view);
            AdLayoutBinding bind = AdLayoutBinding.bind(view);
            this.adTemplate = bind;
        }
    }

    /**
     * Caches the five TextViews of muhurat_layout so binding does no view lookups.
     */
    public final class MuhuratViewHolder extends RecyclerView.ViewHolder {
        public TextView dayName;
        public TextView dayNumber;
        public TextView endTime;
        public TextView monthYear;
        public TextView startTime;

        public MuhuratViewHolder(View view) {
            super(view);
            this.startTime = (TextView) view.findViewById(R.id.tvStartTime);
            this.endTime = (TextView) view.findViewById(R.id.tvEndTime);
            this.dayName = (TextView) view.findViewById(R.id.tvDay);
            this.dayNumber = (TextView) view.findViewById(R.id.tvSpecificDate);
            this.monthYear = (TextView) view.findViewById(R.id.tvDate);
        }
    }

    public MuhuratAdapter(Context context, ArrayList<MuhuratModel> muhurats) {
        this.context = context;
        this.muhurats = muhurats;
        this.premiumChecker = new SessionManager(context);
        Context context2 = this.context;
        context2.getSharedPreferences("PermanentPrefs", 0).edit();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String tag = "a";
        if (holder.getItemViewType() == 0) {
            MuhuratViewHolder muhuratViewHolder = (MuhuratViewHolder) holder;
            // Without premium, ad rows sit at positions 3, 7 and 12; shift the index past them
            if (!this.premiumChecker.isPremium() && i >= 3) {
                if (i >= 7) {
                    // Worked numbers: position 5 maps to index 4, position 8 to index 6 (two ads
                    // above it), and position 13 to index 10.
                    i = i < 12 ? i - 2 : i - 3;
                } else {
                    i--;
                }
            }
            MuhuratModel muhuratModel = this.muhurats.get(i);
            StringBuilder builder = new StringBuilder("muhuratAdapter ok:  -> ");
            builder.append(this.muhurats.toString());
            Log.d(tag, builder.toString());
            String date = muhuratModel.getDate();
            // getDate() must be an ISO yyyy-MM-dd string, or LocalDate.parse throws
            // DateTimeParseException.
            int dayOfMonth = LocalDate.parse(date).getDayOfMonth();
            muhuratViewHolder.dayNumber.setText("" + dayOfMonth);
            // name() gives the enum constant in upper case, such as MONDAY, whatever the locale.
            String name = LocalDate.parse(date).getDayOfWeek().name();
            muhuratViewHolder.dayName.setText(name);
            String start_time = muhuratModel.getStart_time();
            String end_time = muhuratModel.getEnd_time();
            // Keeps the token after the first space, for example "10:30" from "<date> 10:30"; a
            // value with no space throws ArrayIndexOutOfBoundsException.
            String startText = start_time.split(" ")[1];
            String endText = end_time.split(" ")[1];
            muhuratViewHolder.startTime.setText(startText);
            muhuratViewHolder.endTime.setText(endText);
            String date2 = muhuratModel.getDate();
            Log.d(tag, "checkDatezzzz ok: " + date2);
            LocalDate parse = LocalDate.parse(date2);
            // Full month name and four-digit year, in the default locale.
            String format = DateTimeFormatter.ofPattern("MMMM yyyy").format(parse);
            Log.d(tag, "checkDatezzzz ok2: " + format);
            muhuratViewHolder.monthYear.setText(format);
        } else if (holder.getItemViewType() == 1) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            Context context2 = this.context;
            String adUnitId = AppConstants.nativeAdUnitId;
            AdEmptyCallback emptyCallback = new AdEmptyCallback();
            // A new AdLoader and request are made on every bind of an ad row, so an ad row
            // scrolled back into view starts another load; AdLoadedListener is given the holder to
            // fill.
            AdLoader adLoader = new AdLoader.Builder(context2, adUnitId)
                    .forNativeAd(new AdLoadedListener(adViewHolder))
                    .withAdListener(emptyCallback)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View types come only from getItemViewType(): 0 for data rows, 1 for ad rows.
        if (i == 0) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.muhurat_layout, viewGroup, false);
            return new MuhuratViewHolder(view);
        } else if (i != 1) {
            return null;
        } else {
            View view = LayoutInflater.from(this.context).inflate(R.layout.layout_ad, viewGroup, false);
            return new AdViewHolder(view);
        }
    }

    public final void updateList(ArrayList<MuhuratModel> list) {
        // The caller's list is kept by reference, so later changes to it appear at the next
        // rebind.
        this.muhurats = list;
        StringBuilder builder = new StringBuilder("muhuratAdapterrrs update:  -> ");
        builder.append(this.muhurats.toString());
        builder.append(" -> ");
        builder.append(list);
        Log.d("a", builder.toString());
        // A full rebind is needed because both the row count and the ad positions depend on the
        // list size.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        int i;
        if (this.muhurats == null) {
            return 0;
        }
        // Premium users get no ad rows, matching getItemViewType() and onBindViewHolder().
        if (this.premiumChecker.isPremium()) {
            return this.muhurats.size();
        }
        if (this.muhurats.size() <= 0) {
            return 0;
        }
        if (this.muhurats.size() <= 3) {
            return this.muhurats.size();
        }
        // One extra row for each ad position (3, 7, 12) that the list reaches
        if (this.muhurats.size() <= 6) {
            i = this.muhurats.size() + 1;
        } else {
            if (this.muhurats.size() <= 10) {
                i = this.muhurats.size() + 2;
            } else {
                i = this.muhurats.size() + 3;
            }
        }
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        if (this.premiumChecker.isPremium()) {
            return 0;
        }
        // Below 11, only 3 and 7 meet i > 1 with (i + 1) % 4 == 0; from 11 on, only 12 is an ad.
        if (i < 11) {
            return (i <= 1 || (i + 1) % 4 != 0) ? 0 : 1;
        }
        return i == 12 ? 1 : 0;
    }
}
