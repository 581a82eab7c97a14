/*
 * Turns the top chalisa response into a horizontal list on PoojaEtcActivity. The body is parsed as
 * a JSON object whose "data" array holds items with name, image, description and id strings, and
 * each item becomes a PoojaEtcModel. The same list backs the PoojaAdapter and the
 * ChalisaItemClickListener, so a tapped position indexes the item shown at that position.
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

// Response from API for top chalisa
public final class ChalisaResponseListener implements com.android.volley.Response.Listener {
    public final PoojaEtcActivity activity;

    public ChalisaResponseListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        JSONArray array;
        PoojaAdapter adapter;
        // The cast requires the request that feeds this listener to deliver a String body.
        String s = (String) response;

        try {
            AppConstants.log("CheckApiCalls", "chalisa", "");
            // The views switch to content before parsing. A parse failure therefore leaves
            // the list without an adapter; chalisaLoader is then hidden and an error shown.
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.noInternet.layout.setVisibility(View.GONE);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
            ArrayList<PoojaEtcModel> chalisaArray = new ArrayList<>(); // New array list to hold Chalisa/Katha items
            array = new JSONObject(s).getJSONArray("data");
            // Adding items to array list
            for (int i = 0; i < array.length(); i++) {
                // An item missing any of the four keys makes getString throw, which drops the
                // whole list rather than skipping that item. An empty data array gives an empty
                // list with an adapter still set.
                PoojaEtcModel model = new PoojaEtcModel();
                JSONObject obj = array.getJSONObject(i);
                model.setPoojaName(obj.getString("name"));
                model.setPoojaImage(obj.getString("image"));
                model.setDescription(obj.getString("description"));
                model.setId(obj.getString("id"));
                chalisaArray.add(model);
            }

            activity.binding.chalisaLoader.setVisibility(View.INVISIBLE);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal
            // order.
            activity.binding.chalisaList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
            adapter = new PoojaAdapter(activity, chalisaArray);

            // Callback on Item Click
            ChalisaItemClickListener listener = new ChalisaItemClickListener(this, chalisaArray);
            // The click listener receives this response listener and reaches the activity through
            // parent.activity.
            adapter.itemClickListener = listener;
            activity.binding.chalisaList.setAdapter(adapter);

        } catch (JSONException ex) {
            ex.printStackTrace();
            activity.binding.chalisaLoader.setVisibility(View.INVISIBLE);
            android.widget.Toast.makeText(activity, "Unable to load chalisa", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
