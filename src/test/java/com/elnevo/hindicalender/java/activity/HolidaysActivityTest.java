package com.elnevo.hindicalender.java.activity;

import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.YearMonth;

import calendar.db.CalendarDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home tile 6 (and the calendar cards) open HolidaysActivity: holidays and festivals of a month. */
@RunWith(RobolectricTestRunner.class)
public class HolidaysActivityTest {

    private static HolidaysActivity open(String fromCalendar) {
        TestHost.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HolidaysActivity.class);
        if (fromCalendar != null) intent.putExtra("fromCalendar", fromCalendar);
        return Robolectric.buildActivity(HolidaysActivity.class, intent).setup().get();
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void holidaysOfTheMonthAreShownAndCached() {
        HolidaysActivity activity = open(null);
        RecyclerView list = activity.findViewById(R.id.holidaysRecycler);
        TestHost.idleUntil(() -> rows(list) > 0);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHolidayName);
        assertTrue(name.getText().length() > 0);
        Cursor c = new CalendarDatabase(activity).getReadableDatabase()
                .rawQuery("SELECT holiday_object FROM holidays_table WHERE holiday_date=?", new String[]{YearMonth.now().toString()});
        assertTrue(c.moveToFirst());
        assertTrue(c.getString(0).contains(name.getText().toString()));
    }
}
