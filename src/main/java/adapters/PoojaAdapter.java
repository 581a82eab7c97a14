/*
 * Lists pooja items, each showing its name and a Glide image loaded from AppConstants.imageBaseUrl
 * plus the item's image path. Taps on an item's poojaLin layout go to itemClickListener with the
 * holder's adapter position; the caller assigns that public field.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;
import constants.AppConstants;
import listeners.ItemClickListener;

import java.util.ArrayList;

public final class PoojaAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<PoojaEtcModel> poojas;
    /**
     * Read at tap time through the outer adapter, so it may be assigned any time before the first
     * tap but must not be null then.
     */
    public ItemClickListener itemClickListener;

    public PoojaAdapter(Context context, ArrayList<PoojaEtcModel> poojas) {
        this.context = context;
        this.poojas = poojas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pooja_layout, parent, false);
        return new PoojaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PoojaViewHolder poojaHolder = (PoojaViewHolder) holder;
        PoojaEtcModel model = poojas.get(position);

        poojaHolder.nameText.setText(model.getPoojaName());
        // The stored image path is appended directly to imageBaseUrl with no separator added.
        Glide.with(context).load(AppConstants.imageBaseUrl +model.getPoojaImage()).into(poojaHolder.imageView);
    }

    @Override
    public final int getItemCount() {
        return poojas.size();
    }


    public final class PoojaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView nameText;
        public ImageView imageView;


        public PoojaViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tvPooja);
            imageView = itemView.findViewById(R.id.ivPooja);


            LinearLayout poojaLinear = itemView.findViewById(R.id.poojaLin);
            // Taps are taken on the poojaLin layout and forwarded with the holder's adapter position.
            poojaLinear.setOnClickListener(view -> {
                    // getAdapterPosition gives the row's current position, so a tap maps to the
                    // right item after rows shift; it can be RecyclerView.NO_POSITION while an
                    // update is pending.
                    itemClickListener.onItemClick(getAdapterPosition());
            });
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
