/*
 * Parses a response into PoojaEtcModel items and shows them in the horizontal chalisa list, with
 * PoojaEtcKathaClickListener handling taps. It then sends a second request, whose result
 * PoojaEtcMantraResponseListener puts in the mantra list. That second request goes out only after
 * this response parses. On a JSON failure no chalisa adapter is set, nothing further is sent, and
 * the retry panel shows.
 */
package app.calendar.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.PoojaEtcAdapter;

public final class PoojaEtcChalisaResponseListener implements n2.q.b_2 {
    public final PoojaEtcActivity activity;

    @Override
    public final void c(Object response) {
        String result = (String) response;
        try {
            // Content is shown before parsing; a parse failure hides it again and shows the retry
            // panel.
            this.activity.binding.loadingProgress.setVisibility(View.GONE);
            this.activity.binding.retryLayout.linTryAgain.setVisibility(View.GONE);
            this.activity.binding.contentLayout.setVisibility(View.VISIBLE);

            ArrayList<PoojaEtcModel> poojaEtcList = new ArrayList<>();
            JSONObject chalisaData = new JSONObject(result);
            // Every field is read with getString, so an item missing name, image, description or
            // id throws and sends control to the catch; id is kept as a string.
            JSONArray dataArray = chalisaData.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                PoojaEtcModel etcModel = new PoojaEtcModel();

                JSONObject dayObj = dataArray.getJSONObject(i);
                etcModel.setPoojaName(dayObj.getString("name"));
                etcModel.setPoojaImage(dayObj.getString("image"));
                etcModel.setDescription(dayObj.getString("description"));
                etcModel.setId(dayObj.getString("id"));

                poojaEtcList.add(etcModel);

            }
            // INVISIBLE hides the title but keeps its space in the layout.
            this.activity.binding.chalisaTitle.setVisibility(View.INVISIBLE);
            this.activity.binding.chalisaRecycler.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
            PoojaEtcAdapter adapter = new PoojaEtcAdapter(this.activity, poojaEtcList);

            PoojaEtcKathaClickListener er = new PoojaEtcKathaClickListener(this, poojaEtcList);
            // The click listener gets the same poojaEtcList the adapter shows, so a tap position
            // indexes the matching item.
            adapter.itemListener = er;
            this.activity.binding.chalisaRecycler.setAdapter(adapter);


            String url = "https://app-backend.example/api/m1/get-top-chalisa/calendar_main";


            // The follow-up request's success listener fills the mantra list, and its failures go
            // to PoojaEtcChalisaErrorListener.
            o2.l_2 request = new o2.l_2(0, url,
                    new PoojaEtcMantraResponseListener(this.activity),
                    new PoojaEtcChalisaErrorListener(this.activity));

            o2.n_2.a(this.activity).a(request);


        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.binding.contentLayout.setVisibility(View.GONE);
            this.activity.binding.retryLayout.linTryAgain.setVisibility(View.VISIBLE);
        }

    }

    public PoojaEtcChalisaResponseListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }
}
