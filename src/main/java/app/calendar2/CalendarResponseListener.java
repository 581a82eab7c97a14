/*
 * Parses a year's calendar JSON into the fragment's calendarModels list and imageUrlsByKey map,
 * and saves the entries locally for years other than 2022. It stores the first and last years from
 * "message" in preferences and then loads the calendar image; the JSONException handler also loads
 * it.
 */
package app.calendar2;

import android.util.Log;

import com.elnevo.hindicalender.java.model.CalendarModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.AppPreferences;

public final class CalendarResponseListener implements n2.q.b_2 {
    public final CalendarFragment fragment;
    public final int year;

    public CalendarResponseListener(CalendarFragment fragment, int year) {
        this.fragment = fragment;
        this.year = year;
    }

    @Override
    public final void c(Object response) {
        String jsonResponse = (String) response;

        try {
            Log.d("a", "checkHowManyCalls CalImage: ");

            fragment.calendarModels.clear();

            JSONObject jsonObject = new JSONObject(jsonResponse);

            JSONArray dataArray = jsonObject.getJSONArray("data");
            // Both arrays are fetched before either loop, so a missing "message" array throws
            // before any entry is added, and calendarModels is left empty after the clear.
            JSONArray messageArray = jsonObject.getJSONArray("message");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObject = dataArray.getJSONObject(i);

                CalendarModel calendarModel = new CalendarModel();
                calendarModel.setImage(dataObject.getString("image"));
                calendarModel.setMonth(dataObject.getString("month"));

                String month = dataObject.getString("month");
                String image = dataObject.getString("image");

                fragment.calendarModels.add(calendarModel);

                // For example, year 2024 and month "March" give the key "2024-mar". A month string
                // shorter than three characters throws StringIndexOutOfBoundsException, which the
                // JSONException handler does not catch.
                fragment.imageUrlsByKey.put(year + "-" + month.substring(0, 3).toLowerCase(), image);

                Log.d("a", "setImgChecker check: " + fragment.imageUrlsByKey.toString());

                // The whole list read so far is saved on every pass, along with one database row
                // per entry.
                if (year != 2022) {
                    fragment.apiCallPrefs.saveCalendarModels(fragment.calendarModels);
                    fragment.calendarDatabase.insertCalendarImage(month, image, String.valueOf(year));
                }
            }

            // Each pass reads the same first and last message entries, so every pass writes the
            // same two values; years [2023, 2024, 2025] store 2023 as first and 2025 as last.
            for (int i = 0; i < messageArray.length(); i++) {
                JSONObject messageObject = messageArray.getJSONObject(0);
                JSONObject messageObject1 = messageArray.getJSONObject(messageArray.length() - 1);

                int lastId = Integer.parseInt(messageObject1.getString("year"));
                int firstId = Integer.parseInt(messageObject.getString("year"));

                fragment.apiCallPrefs.editor.putInt(AppPreferences.KEY_FIRST_YEAR, firstId);
                fragment.apiCallPrefs.editor.commit();
                fragment.apiCallPrefs.editor.putInt("last_year", lastId);
                fragment.apiCallPrefs.editor.commit();
            }

            // On a JSON error the catch block below loads the image from the entries read so far.
            CalendarFragment.loadCalendarImage(fragment);

        } catch (JSONException e) {
            Log.d("a", "calendersssz CallAPI 3: " + e.toString());
            e.printStackTrace();
            CalendarFragment.loadCalendarImage(fragment);
        }

    }
}
