/*
 * Opens PoojaEtcDetailActivity for a tapped entry of the horizontal katha list built by
 * KathaListSuccessListener.
 */
package app.calendar.ui;

import android.content.Intent;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;
import com.elnevo.hindicalender.java.activity.PoojaEtcDetailActivity;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import java.util.ArrayList;

import app.listener.OnItemClickListener;

public final class KathaItemClickListener implements OnItemClickListener {
    public final KathaListSuccessListener parent;
    public final ArrayList items;

    public KathaItemClickListener(KathaListSuccessListener parent, ArrayList items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public final void onItemClick(int pos) {
        PoojaEtcActivity.selectedType = 3;
        PoojaEtcActivity.apiPath = "get-mantras-artis-by-id/";
        this.parent.activity.apiPrefs.setApiPath("get-mantras-artis-by-id/");
        Intent intent = new Intent(this.parent.activity, PoojaEtcDetailActivity.class);
        intent.putExtra("arr", this.items);
        intent.putExtra("pos", pos);
        intent.putExtra("id", ((PoojaEtcModel) this.items.get(pos)).getId());
        this.parent.activity.startActivity(intent);
    }
}
