/*
 * Handles a tap on the list filled by PoojaEtcChalisaResponseListener. It sets PoojaEtcActivity's
 * static requestType to 4 and endpoint to the kathas path, asks poojaApi to load that type, then
 * opens PoojaEtcDetailActivity with the whole list, the tapped position and that item's id. The
 * statics are set before the detail screen starts, and a position outside the list throws at
 * list.get.
 */
package app.calendar.ui;

import android.content.Intent;

import app.listener.ItemClickListener;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;
import com.elnevo.hindicalender.java.activity.PoojaEtcDetailActivity;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import java.util.ArrayList;

public final class PoojaEtcKathaClickListener implements ItemClickListener {
    public final PoojaEtcChalisaResponseListener holder;
    public final ArrayList list;

    public PoojaEtcKathaClickListener(PoojaEtcChalisaResponseListener holder, ArrayList list) {
        this.holder = holder;
        this.list = list;
    }


    @Override
    public final void onItemClick(int position) {
        PoojaEtcActivity.requestType = 4;
        PoojaEtcActivity.endpoint = "get-kathas-by-id/";
        this.holder.activity.poojaApi.loadPoojaType("get-kathas-by-id/");
        Intent intent = new Intent(this.holder.activity, PoojaEtcDetailActivity.class);
        intent.putExtra("arr", this.list);
        intent.putExtra("pos", position);
        intent.putExtra("id", ((PoojaEtcModel) this.list.get(position)).getId());
        this.holder.activity.startActivity(intent);
    }
}
