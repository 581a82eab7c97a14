/*
 * Builds the top katha list on PoojaEtcActivity from the response, then sends the top chalisa
 * request, so chalisa loading starts only after the katha list is set up. Parsing matches
 * ChalisaResponseListener: a "data" array of objects with name, image, description and id.
 * Requests go through one Volley queue kept in a static field and built lazily from the
 * application context.
 */
package app.calendar.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.PoojaAdapter;
import constants.AppConstants;

// Response from API for top kathas
public final class KathaResponseListener implements com.android.volley.Response.Listener {
    public final PoojaEtcActivity activity;

    /**
     * The field is static, so every instance shares one queue. Building it from the application
     * context means the queue does not keep an activity alive.
     */
    private static com.android.volley.RequestQueue requestQueue;

    /**
     * The method is synchronized so that two first calls cannot each build a queue. Every later
     * call returns the existing queue.
     */
    private static synchronized com.android.volley.RequestQueue requestQueue(android.content.Context context) {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public KathaResponseListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String s = (String) response;
        try {
            PoojaAdapter adapter;
            JSONArray array;
            AppConstants.log("CheckApiCalls", "katha", "");
            // The views switch to content before parsing. A parse failure therefore leaves the
            // list without an adapter; kathaLoader is then hidden and an error shown.
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.noInternet.layout.setVisibility(View.GONE);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
            ArrayList<PoojaEtcModel> chalisaArray = new ArrayList<>(); // New array list to hold Chalisa/Katha items
            array = new JSONObject(s).getJSONArray("data");
            // Adding items to array list
            for (int i = 0; i < array.length(); i++) {
                // Each item needs all four keys. A missing key makes getString throw and drops the
                // whole list, not only that item.
                PoojaEtcModel model = new PoojaEtcModel();
                JSONObject obj = array.getJSONObject(i);
                model.setPoojaName(obj.getString("name"));
                model.setPoojaImage(obj.getString("image"));
                model.setDescription(obj.getString("description"));
                model.setId(obj.getString("id"));
                chalisaArray.add(model);
            }

            activity.binding.kathaLoader.setVisibility(View.INVISIBLE);
            // Orientation 0 is horizontal, and false keeps items in normal order.
            activity.binding.kathaList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
            adapter = new PoojaAdapter(activity, chalisaArray);
            adapter.itemClickListener = new KathaItemClickListener(this, chalisaArray); // Callback on item click
            activity.binding.kathaList.setAdapter(adapter);
            // Top Chalisa API
            TopChalisaRequest req = new TopChalisaRequest(activity, new ChalisaResponseListener(activity), new PoojaEtcErrorListener2(activity)); // Callback on success, Callback on fail
            // The chalisa request is sent only after the katha adapter is set. Its failures go to
            // PoojaEtcErrorListener2, which hides the whole content layout.
            requestQueue(activity).add(req);

        } catch (JSONException ex) {
            // A parse failure skips the chalisa request, so no chalisa items are requested for
            // this response.
            ex.printStackTrace();
            activity.binding.kathaLoader.setVisibility(View.INVISIBLE);
            android.widget.Toast.makeText(activity, "Unable to load katha", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
