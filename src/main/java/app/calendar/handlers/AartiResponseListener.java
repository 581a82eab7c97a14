/*
 * Handles the aarti list reply. It switches the screen from loading to content, parses the data
 * array into PoojaEtcModel items, binds them to a horizontal list with AartiItemClickListener and
 * then queues the mantra request. The mantra list therefore loads only after the aarti reply
 * parses.
 */
package app.calendar.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import java.util.ArrayList;

import adapters.PoojaAdapter;
import constants.AppConstants;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class AartiResponseListener implements Response.Listener {
   public final PoojaEtcActivity activity;
   private static com.android.volley.RequestQueue mantraQueue;

   public AartiResponseListener(PoojaEtcActivity activity) {
      this.activity = activity;
   }

    @Override
    public final void onResponse(Object o) {
        // The body is expected to be a String. Any other type throws ClassCastException, which the
        // JSONException handler below does not catch.
        String response = (String) o;
        try {
            AppConstants.log("CheckApiCalls", "aarti", "");
            // Content is shown before parsing, so a JSONException leaves the aarti list empty and
            // sends no mantra request; the placeholder is then hidden and an error shown.
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.errorLayout.rootLayout.setVisibility(View.GONE);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);

            ArrayList<PoojaEtcModel> list = new ArrayList<>();

            JSONObject jObj = new JSONObject(response);

            JSONArray jsonArray = jObj.getJSONArray("data");

            // Each item must carry name, image, description and id. getString throws on a missing
            // key, so one incomplete item aborts the whole list.
            for (int i = 0; i < jsonArray.length(); i++) {
                PoojaEtcModel pojo = new PoojaEtcModel();
                JSONObject itemObj = jsonArray.getJSONObject(i);
                pojo.setPoojaName(itemObj.getString("name"));
                pojo.setPoojaImage(itemObj.getString("image"));
                pojo.setDescription(itemObj.getString("description"));
                pojo.setId(itemObj.getString("id"));
                list.add(pojo);
            }

            activity.binding.placeholderView.setVisibility(View.INVISIBLE);

            activity.binding.aartiRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            PoojaAdapter adapter = new PoojaAdapter(activity, list);
            // The click listener gets the same list the adapter shows, so a tapped position
            // indexes the matching item.
            adapter.itemClickListener = new AartiItemClickListener(this, list);
            activity.binding.aartiRecyclerView.setAdapter(adapter);

            // Load the mantra list next
            PoojaEtcRequest mantraRequest = new PoojaEtcRequest(activity, new PoojaEtcResponseListener(activity), new PoojaEtcErrorListener(activity));
            // The queue is static and is built once from the application context. Every listener
            // instance and activity then reuses it instead of creating a queue per reply.
            if (mantraQueue == null) {
                mantraQueue = com.android.volley.toolbox.Volley.newRequestQueue(activity.getApplicationContext());
            }
            mantraQueue.add(mantraRequest);

        } catch (JSONException e) {
            e.printStackTrace();
            activity.binding.placeholderView.setVisibility(View.INVISIBLE);
            android.widget.Toast.makeText(activity, "Unable to load aarti", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
