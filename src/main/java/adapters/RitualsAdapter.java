/*
 * Lists VratModel entries by name only, one my_rituals_layout row each. The adapter holds the
 * caller's own list object, so getItemCount follows that list's size, and changes to it appear
 * once the adapter is notified.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.VratModel;

import java.util.ArrayList;

public final class RitualsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<VratModel> rituals;

    /**
     * listItem must be non-null, because getItemCount and onBindViewHolder read it without a
     * check.
     */
    public RitualsAdapter(Context context, ArrayList<VratModel> listItem) {
        this.context = context;
        this.rituals = listItem;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RitualViewHolder(LayoutInflater.from(this.context).inflate(R.layout.my_rituals_layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RitualViewHolder holder = (RitualViewHolder) viewHolder;
        // A null name clears the title, so a reused row does not keep whatever title it showed before.
        if (this.rituals.get(position).getName() != null) {
            holder.titleView.setText(this.rituals.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
    }

    @Override
    public final int getItemCount() {
        // An empty list gives no rows.
        return this.rituals.size();
    }

    public final class RitualViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public RitualViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tvMyRituals);
        }
    }
}
