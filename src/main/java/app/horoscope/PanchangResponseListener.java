/*
 * Handles a panchang API response for a CalendarFragment. It parses the JSON "data" array and
 * stores each entry's id, date and description in the RecentPanchang table if that id is not saved
 * yet. It also shows the date and loads the description HTML into the web view. A parse failure
 * hides the content and shows the error layout.
 */
package app.horoscope;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import constants.AppConstants;

public final class PanchangResponseListener implements Response.Listener {
    public final CalendarFragment host;

    public PanchangResponseListener(CalendarFragment host) {
        this.host = host;
    }

    @Override
    public final void onResponse(Object response) {
        String response2 = (String) response;
        AppConstants.log("CheckIsApiCallleddd", "", "Panchang");
        // The progress bar is hidden before parsing, so it goes away on both success and failure.
        host.binding.progressBar.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(response2);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            String panchangId, panchangDate, panchangName;

            // Every entry must have date, description, moon, sun and id. A missing key throws
            // JSONException and switches to the error view. Rows inserted before that point stay
            // in the database.
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                panchangDate = jsonObject.getString("date");
                panchangName = jsonObject.getString("description");
                String moon = jsonObject.getString("moon");
                String sun = jsonObject.getString("sun");
                panchangId = jsonObject.getString("id");

                // The id check stops repeated responses from duplicating rows. A writable database
                // is opened and closed for each new row.
                if (!host.dbHelper.isRecentPanchangExist(panchangId)) {
                    SQLiteDatabase db = host.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("recent_panchang_id", panchangId);
                    values.put("recent_panchang_date", panchangDate);
                    values.put("recent_panchang_name", panchangName);
                    db.insert("RecentPanchang", null, values);
                    db.close();
                    Log.d("a", "checkDbDatazz PanchangIF: " + panchangDate);
                } else {
                    Log.d("a", "checkDbDatazz PanchangELSE: ");
                }

                 // The date label is only made visible while the network is available.
                 if (host.isNetworkAvailable()) {
                host.binding.tvPanchangDate.setVisibility(View.VISIBLE);
                host.binding.tvPanchangDate.setText("" + panchangDate);
                }

                // The web view and the date label are overwritten on each pass, so the last entry
                // is what stays on screen. An empty array leaves both unchanged.
                host.binding.webViewPanchang.loadDataWithBaseURL(null, panchangName, "text/html", "utf-8", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            host.binding.contentLayout.setVisibility(View.GONE);
            host.binding.errorLayout.errorView.setVisibility(View.VISIBLE);
            host.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
