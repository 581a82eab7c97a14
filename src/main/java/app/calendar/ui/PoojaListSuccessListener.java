/*
 * First step of PoojaEtcActivity's loading chain. It parses a "data" array of items with name,
 * image, description and id into the pooja recycler as a horizontal list, and routes taps to
 * PoojaItemClickListener. It then requests the top mantras, and KathaListSuccessListener fills the
 * katha list from that response. A parse failure stops the chain at this step.
 */
package app.calendar.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import java.util.ArrayList;

import app.ui.PoojaEtcAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PoojaListSuccessListener implements n2.q.b_2 {
    public final PoojaEtcActivity activity;

    public PoojaListSuccessListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    public void c(Object o) {
        String str = (String) o;
        try {
            // Views switch to the content state before parsing. A malformed response therefore
            // leaves the content visible, with no adapter set and no mantra request sent.
            activity.binding.loader.setVisibility(View.GONE);
            this.activity.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
            this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
            ArrayList<PoojaEtcModel> items = new ArrayList<>();
            JSONArray jsonArray = new JSONObject(str).getJSONArray("data");
            // Each entry must have all four keys, or getString throws and the whole list is
            // dropped. For example, a data array of two complete objects yields two models, in
            // response order.
            for (int p = 0; p < jsonArray.length(); p++) {
                PoojaEtcModel list = new PoojaEtcModel();
                JSONObject jsonObject = jsonArray.getJSONObject(p);
                list.setPoojaName(jsonObject.getString("name"));
                list.setPoojaImage(jsonObject.getString("image"));
                list.setDescription(jsonObject.getString("description"));
                list.setId(jsonObject
                        .getString("id"));
                items.add(list);
            }
            activity.binding.poojaProgress.setVisibility(View.INVISIBLE);
            activity.binding.poojaRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            PoojaEtcAdapter adapter = new PoojaEtcAdapter(activity, items);
            adapter.onItemClickListener = new PoojaItemClickListener(PoojaListSuccessListener.this, items);
            activity.binding.poojaRecycler.setAdapter(adapter);
            // Next, load the top mantras
            o2.l_2 request = new o2.l_2(0, "https://appserver.example/api/m1/get-top-mantras/calendar_main",
                    new KathaListSuccessListener(activity), new KathaListErrorListener(activity));
            o2.n_2.a(activity).a(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
