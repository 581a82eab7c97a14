/*
 * Handles a tap on the list filled by PoojaEtcMantraResponseListener. It first sets the static
 * requestType to 5 and endpoint to the mantras-artis path and passes that path to
 * poojaApi.loadPoojaType. It then starts PoojaEtcDetailActivity with the full list, the position
 * and the tapped item's id. An out-of-range position throws at list.get before anything starts.
 */
package app.calendar.ui;

import android.content.Intent;

import app.listener.ItemClickListener;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;
import com.elnevo.hindicalender.java.activity.PoojaEtcDetailActivity;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import java.util.ArrayList;

public final class PoojaEtcMantraClickListener implements ItemClickListener {
    public final PoojaEtcMantraResponseListener holder;
    public final ArrayList list;

    public PoojaEtcMantraClickListener(PoojaEtcMantraResponseListener holder, ArrayList list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final void onItemClick(int position) {
        PoojaEtcActivity.requestType = 5;
        PoojaEtcActivity.endpoint = "get-mantras-artis-by-id/";
        this.holder.activity.poojaApi.loadPoojaType("get-mantras-artis-by-id/");
        Intent intent = new Intent(this.holder.activity, PoojaEtcDetailActivity.class);
        intent.putExtra("arr", this.list);
        intent.putExtra("pos", position);
        intent.putExtra("id", ((PoojaEtcModel) this.list.get(position)).getId());
        this.holder.activity.startActivity(intent);
    }
}
