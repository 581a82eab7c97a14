/*
 * Lists pooja entries, and each row shows a name and a remotely loaded image. Taps on a row's
 * poojaLin layout go through a DispatchClickListener of kind 0 back to the PoojaEtcViewHolder,
 * which passes g() to the adapter's PoojaClickListener. itemListener must be assigned before any
 * row is tapped, or the click throws NullPointerException.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import java.util.ArrayList;

import hb.PoojaClickListener;

public final class PoojaEtcAdapter extends RecyclerView.e_2 {
    public ArrayList<PoojaEtcModel> poojas;
    public Context context;
    public PoojaClickListener itemListener;

    public PoojaEtcAdapter(Context context, ArrayList<PoojaEtcModel> poojas) {
        this.context = context;
        this.poojas = poojas;
    }

    @Override public void d(@NonNull RecyclerView.b0 holder, int position) {
        PoojaEtcAdapter.PoojaEtcViewHolder viewHolder = (PoojaEtcAdapter.PoojaEtcViewHolder) holder;
        PoojaEtcModel item = poojas.get(position);

        viewHolder.poojaName.setText(item.getPoojaName());
        com.bumptech.glide.b_2.e(context)
                .l("https://media.example/public/images/" + item.getPoojaImage())
                .v(viewHolder.poojaImage);
    }

    @Override public int a() {
        // poojas must be non-null, because this count has no guard that returns 0.
        return poojas.size();
    }

    @NonNull @Override
    public RecyclerView.b0 e(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pooja_layout, parent, false);
        return new PoojaEtcViewHolder(view);
    }

    public final class PoojaEtcViewHolder extends RecyclerView.b0 implements View.OnClickListener {
        public TextView poojaName;
        public ImageView poojaImage;

        public PoojaEtcViewHolder(@NonNull View itemView) {
            super(itemView);
            poojaName = itemView.findViewById(R.id.tvPooja);
            poojaImage = itemView.findViewById(R.id.ivPooja);

            LinearLayout poojaBox = itemView.findViewById(R.id.poojaLin);
            // Kind 0 makes the dispatcher cast this holder back and call its onClick, so a tap on
            // the layout lands in the method below.
            poojaBox.setOnClickListener(new DispatchClickListener(this, 0));
        }

        @Override public void onClick(View v) {
            // itemListener is read at click time, so assigning it after the rows exist still takes
            // effect.
            itemListener.onPoojaClick(g());
        }
    }
}
