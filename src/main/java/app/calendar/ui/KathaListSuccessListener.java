/*
 * Second step of PoojaEtcActivity's loading chain. It parses a JSON response whose "data" array
 * holds items with name, image, description and id, and shows them as a horizontal list in the
 * katha recycler. It then sends the request for top kathas, which the TopKathas listeners handle.
 * Taps on the list go through KathaItemClickListener with the same list.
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

public final class KathaListSuccessListener implements n2.q.b_2 {
    public final PoojaEtcActivity activity;

    public KathaListSuccessListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    public void c(Object o) {
        String str = (String) o;
        try {
            // Views switch to the content state before parsing. A malformed response therefore
            // leaves the content visible, with no adapter set and no top-katha request sent.
            activity.binding.loader.setVisibility(View.GONE);
            activity.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
            ArrayList<PoojaEtcModel> items = new ArrayList<>();
            JSONArray jsonArray = new JSONObject(str).getJSONArray("data");
            // Each entry must have all four keys, or getString throws and the whole list is
            // abandoned. For example, a data array of three complete objects gives three models,
            // in response order.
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

            activity.binding.kathaProgress.setVisibility(View.INVISIBLE);
            activity.binding.kathaRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            PoojaEtcAdapter adapter = new PoojaEtcAdapter(activity, items);
            adapter.onItemClickListener = new KathaItemClickListener(this, items);
            activity.binding.kathaRecycler.setAdapter(adapter);
            // Next, load the top kathas
            o2.l_2 request = new o2.l_2(0, "https://appserver.example/api/m1/get-top-kathas/calendar_main",
                    new TopKathasSuccessListener(activity), new TopKathasErrorListener(activity));
            o2.n_2.a(activity).a(request);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
