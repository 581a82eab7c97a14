/*
 * Passes a row click to AlmerexReadAdapter.onItemClick with the bound detail and the row's binding
 * position, read when the click happens rather than when the row was bound. There is no null check
 * here, so whatever detail was captured is forwarded.
 */
package app.almerex.ui;

import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail;

public final class DetailItemClickListener implements View.OnClickListener {
    public DetailItemClickListener(AlmerexReadAdapter adapter, DataAlmerexDetail detail, AlmerexReadAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.detail = detail;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        AlmerexReadAdapter adapter = this.adapter;
        DataAlmerexDetail detail = this.detail;
        AlmerexReadAdapter.ViewHolder holder = this.holder;

        adapter.onItemClick.invoke(detail, holder.getBindingAdapterPosition());
    }

    public final AlmerexReadAdapter adapter;
    public final DataAlmerexDetail detail;
    public final AlmerexReadAdapter.ViewHolder holder;
}
