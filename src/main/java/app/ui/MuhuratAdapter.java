/*
 * Shows a list of muhurat entries in a RecyclerView, one row per model, with the day number,
 * weekday, start and end time, and month-year taken from each model's date and time strings. e
 * inflates a row and wraps its text views, a reports the list size, d fills a row, and
 * updateMuhurats swaps the whole list before calling c.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MuhuratModel;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;

public final class MuhuratAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; updateMuhurats replaces it, and a and d always read whichever list is
     * current.
     */
    public ArrayList<MuhuratModel> muhurats;
    public Context context;

    public final class MuhuratViewHolder extends RecyclerView.ViewHolder {
        public TextView startTime, endTime, dayName, dayNumber, monthYear;

        public MuhuratViewHolder(View view) {
            super(view);
            startTime = view.findViewById(R.id.tvStartTime);
            endTime = view.findViewById(R.id.tvEndTime);
            dayName = view.findViewById(R.id.tvDay);
            dayNumber = view.findViewById(R.id.tvSpecificDate);
            monthYear = view.findViewById(R.id.tvDate);
        }
    }

    public MuhuratAdapter(Context context2, ArrayList<MuhuratModel> muhuratModelList) {
        this.context = context2;
        this.muhurats = muhuratModelList;
    }

    @Override
    public RecyclerView.ViewHolder e(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.muhurat_layout, viewGroup, false);
        return new MuhuratViewHolder(inflate);
    }

    /**
     * Logs the size on every call, then returns it; a null list throws here.
     */
    public final int a() {
        Log.d("a", "checkItemmmmzzz ok: " + String.valueOf(this.muhurats.size()));
        return this.muhurats.size();
    }

    public final void d(RecyclerView.ViewHolder holder, int position) {
        MuhuratViewHolder muhuratViewHolder = (MuhuratViewHolder) holder;
        MuhuratModel muhuratModel = this.muhurats.get(position);
        Log.d("a", "muhuratAdapter ok:  -> " + this.muhurats.toString());
        String date = muhuratModel.getDate();
        // The date must be ISO local-date text (year-month-day), or LocalDate.parse throws. The
        // day number has no leading zero, and the weekday is the upper-case enum name such as
        // MONDAY, not a localized name.
        int dayOfMonth = LocalDate.parse(date).getDayOfMonth();
        muhuratViewHolder.dayNumber.setText(String.valueOf(dayOfMonth));
        muhuratViewHolder.dayName.setText(LocalDate.parse(date).getDayOfWeek().name());
        String start_time = muhuratModel.getStart_time();
        String end_time = muhuratModel.getEnd_time();
        // Each time string must contain a space: the token after the first space is shown, so "X
        // Y" shows "Y", and a string with no space throws ArrayIndexOutOfBoundsException.
        String str = start_time.split(" ")[1];
        String str2 = end_time.split(" ")[1];
        muhuratViewHolder.startTime.setText(str);
        muhuratViewHolder.endTime.setText(str2);
        String date2 = muhuratModel.getDate();
        Log.d("a", "checkDatezzzz ok: " + date2);
        LocalDate parse = LocalDate.parse(date2);
        // The pattern MMMM yyyy gives the full month name in the default locale followed by the
        // four-digit year.
        String format = DateTimeFormatter.ofPattern("MMMM yyyy").format(parse);
        Log.d("a", "checkDatezzzz ok2: " + format);
        muhuratViewHolder.monthYear.setText(format);
    }


    public void updateMuhurats(ArrayList<MuhuratModel> newMuhurats) {
        this.muhurats = newMuhurats;
        Log.d("a", "muhuratAdapterrrs update:  -> " + this.muhurats.toString() + " -> " + newMuhurats);
        // Notify the adapter that data has changed
        c();
    }
}
