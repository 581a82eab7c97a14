/*
 * Shows a list of holidays with one row per HolidaysModel: its name, day of month, weekday, a
 * remotely loaded picture and an optional state line. e() inflates holidays_layout into a
 * HolidayViewHolder, which looks up the five views once, and d() fills them from the item at the
 * given position. setHolidays can replace the list, and a() reports zero while the list is null or
 * empty.
 */
package app.ui;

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
import com.elnevo.hindicalender.java.model.HolidaysModel;

import j$.time.LocalDate;

import java.util.ArrayList;

public final class HolidaysAdapter extends RecyclerView.e_2 {
    public Context context;
    public ArrayList<HolidaysModel> holidays;

    public HolidaysAdapter(Context context, ArrayList<HolidaysModel> holidays) {
        this.context = context;
        this.holidays = holidays;
    }

    /**
     * The holder must be a HolidayViewHolder built by e(), since it is cast without a check.
     */
    @Override public void d(@NonNull RecyclerView.b0 holder, int position) {

        HolidaysAdapter.HolidayViewHolder viewHolder = (HolidaysAdapter.HolidayViewHolder) holder;
        HolidaysModel item = holidays.get(position);

        viewHolder.holidayName.setText(item.getHolidayName());

        String date = item.getDate();

        // getDate must hold an ISO local date (year-month-day); anything else makes
        // LocalDate.parse throw DateTimeParseException and the bind fails. The day is shown
        // without padding, so the fifth shows as 5.
        int day = LocalDate.parse(date).getDayOfMonth();
        viewHolder.specificDate.setText(day + "");

        // name() yields the enum constant in upper-case English, such as SATURDAY, not a localized
        // weekday name.
        String dayName = LocalDate.parse(date).getDayOfWeek().name();
        viewHolder.dayName.setText(dayName);

        com.bumptech.glide.b_2.e(context)
                .l("https://media.example/public/images/" + item.getImage())
                .d(t2.l_2.d)
                .v(viewHolder.holidayImage);

        // The literal text "null", in any case, marks a holiday with no state, and the state line
        // is then cleared.
        if (!item.getState().equalsIgnoreCase("null")) {
            // A real null from getState never gets this far, because the equalsIgnoreCase call in
            // the check above throws NullPointerException on it.
            viewHolder.stateName.setText("राज्य: " + item.getState());
        } else {
            viewHolder.stateName.setText("");
        }
    }

    /**
     * Returns 0 for a null list as well as an empty one, so the adapter can exist before data
     * arrives; d() itself still expects a non-null list.
     */
    @Override public int a() {
        int size = 0;
        if (holidays != null && holidays.size() > 0) {
            size = holidays.size();
        }
        return size;
    }

    @NonNull @Override
    public RecyclerView.b0 e(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.holidays_layout, parent, false);
        return new HolidaysAdapter.HolidayViewHolder(view);
    }

    public final class HolidayViewHolder extends RecyclerView.b0 {

        public TextView holidayName;
        public ImageView holidayImage;
        public TextView specificDate;
        public TextView dayName;
        public TextView stateName;

        public HolidayViewHolder(@NonNull View itemView) {
            super(itemView);

            holidayName = itemView.findViewById(R.id.tvHolidayName);
            holidayImage = itemView.findViewById(R.id.ivHolidays);
            specificDate = itemView.findViewById(R.id.tvSpecificDate);
            dayName = itemView.findViewById(R.id.tvDay);
            stateName = itemView.findViewById(R.id.tvStates);
        }
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through. items must
     * be non-null, because the log line calls toString on it after the swap.
     */
    public void setHolidays(ArrayList<HolidaysModel> items) {
        holidays = items;
        c();
        Log.d("a", "holidayDatazzz ok: " + items.toString());
    }
}
