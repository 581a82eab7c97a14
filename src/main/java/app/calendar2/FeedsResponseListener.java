/*
 * Turns a JSON feed response into FeedsData items on the owning FeedsFragment and shows them in
 * that fragment's static recycler. The owner's feeds list is emptied first. Each element of the
 * "data" array is then appended in order. Finally a vertical layout manager and a new FeedsAdapter
 * are attached.
 */
package app.calendar2;

import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevo.hindicalender.java.model.FeedsData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.FeedsAdapter;

public final class FeedsResponseListener implements n2.q.b_2 {
    public final FeedsFragment owner;

    public FeedsResponseListener(FeedsFragment feedsFragment) {
        this.owner = feedsFragment;
    }

    @Override
    public final void c(Object response) {
        String response1 = (String) response;
        try {
            Log.d("a", "checkApiCalls feeds: ");
            // Because the list is cleared before parsing, a JSONException partway through leaves
            // only the items parsed so far, and the adapter is not replaced.
            this.owner.feeds.clear();
            FeedsFragment.progressBar.setVisibility(View.GONE);
            JSONArray dataArray = new JSONObject(response1).getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                FeedsData feedsData = new FeedsData();
                JSONObject dataObject = dataArray.getJSONObject(i);
                // Html.fromHtml reads the description as HTML and String.valueOf keeps only its
                // characters, so markup tags disappear from the stored text.
                feedsData.setDescription(String.valueOf(Html.fromHtml(dataObject.getString("description"))));
                // The id arrives as a string and must be decimal. Integer.parseInt throws
                // NumberFormatException otherwise, which the JSONException handler does not catch.
                feedsData.setId(Integer.parseInt(dataObject.getString("id")));
                feedsData.setTitle(dataObject.getString("title"));
                feedsData.setSummary(dataObject.getString("summary"));
                feedsData.setImage(dataObject.getString("image"));
                this.owner.feeds.add(feedsData);
            }
            FeedsFragment.feedsRecycler.setLayoutManager(new LinearLayoutManager(this.owner.u()));
            if (this.owner.u() != null) {
                // The adapter is attached only when owner.u() is non-null, while the layout
                // manager above is set either way.
                FeedsFragment.feedsRecycler.setAdapter(new FeedsAdapter(this.owner.u(), this.owner.feeds));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
