/*
 * Binds a list of FestivalsModel to festival cards. Each card shows the festival's name, the day
 * of month and weekday taken from its date string, its about text rendered from HTML, and a remote
 * image. updateFestivals swaps in a new list and rebinds every row; this is how the shown content
 * changes.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.FestivalsModel;

import j$.time.DayOfWeek;
import j$.time.LocalDate;

import java.util.ArrayList;

public final class FestivalsAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<FestivalsModel> festivals;


    public FestivalsAdapter(Context context, ArrayList<FestivalsModel> festivals) {
        this.context = context;
        this.festivals = festivals;
    }


    @Override
    public RecyclerView.ViewHolder e(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.holidays_layout, parent, false);
        return new FestivalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FestivalViewHolder holder = (FestivalViewHolder) viewHolder;
        FestivalsModel festival = festivals.get(position);
        holder.nameText.setText(festival.getName());
        Log.d("a", "festivall size: " + festivals.size() + " -> " + festivals.toString());

        String inputDateStr = festival.getDate();  // Expected format: "yyyy-MM-dd"
        // The date must be ISO yyyy-MM-dd or LocalDate.parse throws DateTimeParseException; the
        // day prints as a plain integer, so day 05 shows as 5.
        int dayNumber = LocalDate.parse(inputDateStr).getDayOfMonth();
        holder.dateText.setText(dayNumber + "");

        LocalDate date = LocalDate.parse(inputDateStr);
        DayOfWeek dayOfWeek = date.getDayOfWeek();
        // name() gives the enum constant, which is upper-case English whatever the device locale.
        String dayName = dayOfWeek.name();  // e.g., FRIDAY
        holder.dayText.setText(dayName);

        // Html.fromHtml turns tags in the about text into styled text, so the markup is not shown
        // literally.
        holder.statesText.setText(Html.fromHtml(festival.getAbout()));

        // The image is loaded from a fixed base URL plus the festival's image name.
        Glide.with(context).load("https://media.app-host.example/public/images/" + festival.getImage()).d(t2.l.d).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return festivals.size();
    }

    public final class FestivalViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, dateText, dayText, statesText;
        public ImageView image;

        public FestivalViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tvHolidayName);
            image = itemView.findViewById(R.id.ivHolidays);
            dateText = itemView.findViewById(R.id.tvSpecificDate);
            dayText = itemView.findViewById(R.id.tvDay);
            statesText = itemView.findViewById(R.id.tvStates);

        }
    }

    public final void updateFestivals(ArrayList<FestivalsModel> newFestivals) {
        // The list is replaced, not merged, and every row is redrawn.
        this.festivals = newFestivals;
        notifyDataSetChanged();
        Log.d("a", "checkkkerManFes adapter:  -> " + festivals.toString());
    }


}
