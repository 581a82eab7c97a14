/*
 * Parses a response into PoojaEtcModel items and shows them in PoojaEtcActivity's horizontal
 * mantra list, with PoojaEtcMantraClickListener handling taps. PoojaEtcChalisaResponseListener
 * sends the request this listener answers; unlike that class, this one sends no further request.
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

public final class PoojaEtcMantraResponseListener implements n2.q.b_2 {
    public final PoojaEtcActivity activity;

    @Override
    public final void c(Object response) {
        String result = (String) response;
        try {
            // Shown before parsing; a JSON failure brings the retry panel back in the catch below.
            this.activity.binding.loadingProgress.setVisibility(View.GONE);
            this.activity.binding.retryLayout.linTryAgain.setVisibility(View.GONE);
            this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
            // A fresh list per response, so items from an earlier response are not carried over.
            ArrayList<PoojaEtcModel> poojaEtcList = new ArrayList<>();
            JSONObject chalisaData = new JSONObject(result);
            // A response without a "data" array, or any item lacking name, image, description or
            // id, throws JSONException. The catch then hides the content and shows the retry
            // panel, and mantraRecycler gets no new adapter.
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
            // INVISIBLE rather than GONE, so the title's space stays in the layout.
            this.activity.binding.mantraTitle.setVisibility(View.INVISIBLE);
            this.activity.binding.mantraRecycler.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
            PoojaEtcAdapter adapter = new PoojaEtcAdapter(this.activity, poojaEtcList);

            // Built on the same poojaEtcList the adapter gets, so the position passed to
            // onItemClick picks the item that was tapped.
            PoojaEtcMantraClickListener ev = new PoojaEtcMantraClickListener(this, poojaEtcList);

            adapter.itemListener = ev;
            this.activity.binding.mantraRecycler.setAdapter(adapter);


        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.binding.contentLayout.setVisibility(View.GONE);
            this.activity.binding.retryLayout.linTryAgain.setVisibility(View.VISIBLE);
        }


    }

    public PoojaEtcMantraResponseListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }
}
