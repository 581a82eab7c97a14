/*
 * Success callback for the top-mantras request. It parses the "data" array into PoojaEtcModel
 * items holding name, image, description and id. It shows them in a horizontal RecyclerView
 * through PoojaAdapter and MantraItemClickListener, then queues a TopKathasRequest. Mantras and
 * kathas therefore load in sequence, and the katha request runs only after a successful parse.
 */
package app.calendar.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import constants.AppConstants;
import adapters.PoojaAdapter;
import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PoojaEtcResponseListener implements com.android.volley.Response.Listener {

    public final PoojaEtcActivity activity;

    private static com.android.volley.RequestQueue requestQueue;

    /**
     * One queue is created lazily on the application context and shared by every instance of this
     * listener.
     */
    private static synchronized com.android.volley.RequestQueue requestQueue(android.content.Context context) {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public PoojaEtcResponseListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String response1 = (String) response;

        try {
            AppConstants.log("CheckApiCalls", "mantra", "");
            // Loading and error views are switched before parsing, so a malformed body leaves the
            // mantra list empty; the placeholder is then hidden and an error shown.
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.errorLayout.container.setVisibility(View.GONE);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject(response1);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            ArrayList<PoojaEtcModel> poojaEtcModels = new ArrayList<>();
            // Each element must hold all four string keys; one missing key throws JSONException
            // and drops the whole list.
            for (int i = 0; i < jsonArray.length(); i++) {
                PoojaEtcModel model = new PoojaEtcModel();
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                model.setPoojaName(jsonObject1.getString("name"));
                model.setPoojaImage(jsonObject1.getString("image"));
                model.setDescription(jsonObject1.getString("description"));
                model.setId(jsonObject1.getString("id"));
                poojaEtcModels.add(model);
            }
            activity.binding.mantraPlaceholder.setVisibility(View.INVISIBLE);
            activity.binding.mantraRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            PoojaAdapter poojaAdapter = new PoojaAdapter(activity, poojaEtcModels);
            // The click listener gets this listener and the same list the adapter shows, so
            // adapter positions index into it.
            poojaAdapter.itemClickListener = new MantraItemClickListener(this, poojaEtcModels);
            activity.binding.mantraRecycler.setAdapter(poojaAdapter);

            // KathaResponseListener handles the katha reply, and PoojaEtcFallbackErrorListener
            // handles its failure.
            TopKathasRequest kathaRequest = new TopKathasRequest(activity, new KathaResponseListener(activity), new PoojaEtcFallbackErrorListener(activity));
            requestQueue(activity).add(kathaRequest);

        } catch (JSONException e) {
            e.printStackTrace();
            activity.binding.mantraPlaceholder.setVisibility(View.INVISIBLE);
            android.widget.Toast.makeText(activity, "Unable to load mantra", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
