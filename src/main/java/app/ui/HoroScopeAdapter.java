/*
 * Lists the rashis as cards showing a name, an icon and a fixed Hindi date range chosen by
 * position, and opens HoroScopeDetailActivity for a tapped card. A tap goes from the card to
 * SwitchClickListener with kind 0 and then to HoroScopeViewHolder.onClick. That method casts the
 * adapter's listener field to RashiClickListener, writes a rashi id into its fragment and starts
 * the detail screen with that id and the listener's rashi list. listener is never assigned here,
 * so callers must set it to a RashiClickListener before any tap.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;
import com.elnevo.hindicalender.java.model.HoroScopeModel;

import java.util.ArrayList;

import app.calendar2.RashiClickListener;
import app.listener.ItemSelectListener;

public final class HoroScopeAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<HoroScopeModel> horoScopes;
    /**
     * Must be a RashiClickListener; if it is null, the fragment access in onClick throws.
     */
    public ItemSelectListener listener;

    public HoroScopeAdapter(Context context, ArrayList<HoroScopeModel> horoScopes) {
        this.context = context;
        this.horoScopes = horoScopes;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.horror_scope_layout, parent, false);
        return new HoroScopeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HoroScopeViewHolder horoScopeViewHolder = (HoroScopeViewHolder) holder;
        HoroScopeModel horoScopeModel = horoScopes.get(position);
        horoScopeViewHolder.titleText.setText(horoScopeModel.getRashiName());
        // getImage is used as a drawable resource id.
        horoScopeViewHolder.iconView.setImageResource(horoScopeModel.getImage());

        // The range text depends only on the position, so the list must follow this fixed order.
        // Example: position 3 shows the 22 June to 22 July range. Positions beyond 11 get no text
        // here.
        if (position == 0) {
            horoScopeViewHolder.rashiRangeText.setText("21 मार्च - 19 अप्रैल");
        }
        if (position == 1) {
            horoScopeViewHolder.rashiRangeText.setText("20 अप्रैल - 20 मई");
        }
        if (position == 2) {
            horoScopeViewHolder.rashiRangeText.setText("21 मई - 21 जून");
        }
        if (position == 3) {
            horoScopeViewHolder.rashiRangeText.setText("22 जून - 22 जुलाई");
        }
        if (position == 4) {
            horoScopeViewHolder.rashiRangeText.setText("23 जुलाई - 22 अगस्त");
        }
        if (position == 5) {
            horoScopeViewHolder.rashiRangeText.setText("23 अगस्त - 22 सितम्बर");
        }
        if (position == 6) {
            horoScopeViewHolder.rashiRangeText.setText("23 सितम्बर - 23 अक्टूबर");
        }
        if (position == 7) {
            horoScopeViewHolder.rashiRangeText.setText("24 अक्टूबर - 22 नवम्बर");
        }
        if (position == 8) {
            horoScopeViewHolder.rashiRangeText.setText("23 नवम्बर - 21 दिसम्बर");
        }
        if (position == 9) {
            horoScopeViewHolder.rashiRangeText.setText("22 दिसम्बर - 19 जनवरी");
        }
        if (position == 10) {
            horoScopeViewHolder.rashiRangeText.setText("20 जनवरी - 18 फरवरी");
        }
        if (position == 11) {
            horoScopeViewHolder.rashiRangeText.setText("19 फरवरी - 20 मार्च");
        }
    }


    /**
     * Returns 0 for both a null and an empty list.
     */
    @Override
    public int getItemCount() {
        if (horoScopes != null && horoScopes.size() > 0) {
            return horoScopes.size();
        } else {
            return 0;
        }

    }

    public final class HoroScopeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText, rashiRangeText;
        public ImageView iconView;
        public CardView cardView;

        public HoroScopeViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cards);
            rashiRangeText = itemView.findViewById(R.id.tvRashiRange);
            iconView = itemView.findViewById(R.id.iv_horrorscope);
            titleText = itemView.findViewById(R.id.tv_horrorscope);
            // Kind 0 makes SwitchClickListener forward the tap back to this holder's onClick.
            cardView.setOnClickListener(new SwitchClickListener(this, 0));
        }

        @Override
        public void onClick(View v) {
            ItemSelectListener itemSelectListener = HoroScopeAdapter.this.listener;
            // If the holder is not bound, this is RecyclerView.NO_POSITION (-1). No branch then
            // matches, and selectedRashiId keeps its earlier value.
            int position = getAdapterPosition();
            RashiClickListener clickListener = (RashiClickListener) itemSelectListener;
            // Map the list position to the rashi id expected by the detail screen
            if (position == 0) {
                clickListener.fragment.selectedRashiId = 1;
            }
            if (position == 1) {
                clickListener.fragment.selectedRashiId = 2;
            }
            if (position == 2) {
                clickListener.fragment.selectedRashiId = 3;
            }
            // Positions 3 and 4 are swapped: position 3 gives id 5 and position 4 gives id 4.
            // Every other position gives position plus one, for example 11 gives 12.
            if (position == 3) {
                clickListener.fragment.selectedRashiId = 5;
            }
            if (position == 4) {
                clickListener.fragment.selectedRashiId = 4;
            }
            if (position == 5) {
                clickListener.fragment.selectedRashiId = 6;
            }
            if (position == 6) {
                clickListener.fragment.selectedRashiId = 7;
            }
            if (position == 7) {
                clickListener.fragment.selectedRashiId = 8;
            }
            if (position == 8) {
                clickListener.fragment.selectedRashiId = 9;
            }
            if (position == 9) {
                clickListener.fragment.selectedRashiId = 10;
            }
            if (position == 10) {
                clickListener.fragment.selectedRashiId = 11;
            }
            if (position == 11) {
                clickListener.fragment.selectedRashiId = 12;
            }
            // The detail screen receives the mapped id under "rashId" and the listener's rashi
            // list under "arrRashi".
            Intent intent = new Intent(clickListener.fragment.getActivity(), HoroScopeDetailActivity.class);
            intent.putExtra("rashId", clickListener.fragment.selectedRashiId);
            intent.putExtra("arrRashi", clickListener.rashis);
            clickListener.fragment.startActivity(intent);
        }

    }

}
