/*
 * Lists the twelve zodiac signs in cards showing a name, an image and a fixed Hindi date-range
 * line chosen by position. A card click maps the position to a rashi id and stores it on the
 * fragment held by the listener. It then opens HoroScopeDetailActivity with that id and the
 * holder's item list. The constructor does not set the listener field, so it must be assigned an
 * ItemsHolder before any card is clicked.
 */
package adapters;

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

import app.horoscope.ItemsHolder;
import listeners.HoroScopeClickListener;

public final class HoroScopeAdapter extends RecyclerView.Adapter {
    /**
     * Must be in sign order starting at the sign whose range is set for position 0, since range
     * texts are keyed by position, not by the model.
     */
    public ArrayList<HoroScopeModel> items;
    public Context context;
    /**
     * Cast to ItemsHolder on click; any other implementation throws ClassCastException.
     */
    public HoroScopeClickListener listener;



    public HoroScopeAdapter(Context context, ArrayList<HoroScopeModel> arrayList) {
        this.context = context;
        this.items = arrayList;

    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        boolean hasItems = items != null && items.size() > 0;
        return hasItems ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                        .inflate(R.layout.horror_scope_layout, parent, false);
        return new HoroScopeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b, final int i) {

        HoroScopeViewHolder holder = (HoroScopeViewHolder) b;

        HoroScopeModel horoScopeModel = items.get(i);
        holder.title.setText(horoScopeModel.getRashiName());
        holder.image.setImageResource(horoScopeModel.getImage());

        // Positions past 11 set no range, so a recycled view would keep the previous row's text.
        if (i == 0) {
            holder.rangeText.setText("21 मार्च - 19 अप्रैल");
        }

        if (i ==1) {
            holder.rangeText.setText("20 अप्रैल - 20 मई");
        }

        if (i ==2) {
            holder.rangeText.setText("21 मई - 21 जून");
        }

        if (i ==3) {
            holder.rangeText.setText("22 जून - 22 जुलाई");
        }

        if (i ==4) {
            holder.rangeText.setText("23 जुलाई - 22 अगस्त");
        }

        if (i ==5) {
            holder.rangeText.setText("23 अगस्त - 22 सितम्बर");
        }

        if (i ==6) {
            holder.rangeText.setText("23 सितम्बर - 23 अक्टूबर");
        }

        if (i ==7) {
            holder.rangeText.setText("24 अक्टूबर - 22 नवम्बर");
        }

        if (i ==8) {
            holder.rangeText.setText("23 नवम्बर - 21 दिसम्बर");
        }

        if (i ==9) {
            // This range crosses the year end, so the text runs from December into January.
            holder.rangeText.setText("22 दिसम्बर - 19 जनवरी");
        }

        if (i ==10) {
            holder.rangeText.setText("20 जनवरी - 18 फरवरी");
        }

        if (i ==11) {
            holder.rangeText.setText("19 फरवरी - 20 मार्च");
        }
    }

    public final class HoroScopeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardView card;
        public TextView rangeText;
        public ImageView image;
        public TextView title;


        public HoroScopeViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.cards);
            rangeText = view.findViewById(R.id.tvRashiRange);
            image = view.findViewById(R.id.iv_horrorscope);
            title = view.findViewById(R.id.tv_horrorscope);
            // Only the card, not the whole row, takes clicks.
            card.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            ItemsHolder itemsHolder = (ItemsHolder) listener;
            // Map the list position to the rashi id passed to the detail screen
            if (position == 0) {
                itemsHolder.fragment.zodiacIndex = 1;
            }
            if (position == 1) {
                itemsHolder.fragment.zodiacIndex = 2;
            }
            if (position == 2) {
                itemsHolder.fragment.zodiacIndex = 3;
            }
            if (position == 3) {
                // Positions 3 and 4 are swapped against the rest: position 3 gives id 5 and
                // position 4 gives id 4. Each other position p gives p + 1; for example, 0 gives 1
                // and 11 gives 12.
                itemsHolder.fragment.zodiacIndex = 5;
            }
            if (position == 4) {
                itemsHolder.fragment.zodiacIndex = 4;
            }
            if (position == 5) {
                itemsHolder.fragment.zodiacIndex = 6;
            }
            if (position == 6) {
                itemsHolder.fragment.zodiacIndex = 7;
            }
            if (position == 7) {
                itemsHolder.fragment.zodiacIndex = 8;
            }
            if (position == 8) {
                itemsHolder.fragment.zodiacIndex = 9;
            }
            if (position == 9) {
                itemsHolder.fragment.zodiacIndex = 10;
            }
            if (position == 10) {
                itemsHolder.fragment.zodiacIndex = 11;
            }
            if (position == 11) {
                itemsHolder.fragment.zodiacIndex = 12;
            }
            // A position outside 0 to 11, such as -1 during a pending removal, leaves zodiacIndex
            // at its previous value and still opens the screen.
            Intent intent = new Intent(itemsHolder.fragment.getActivity(), HoroScopeDetailActivity.class);
            // The id is sent as an int extra, and the item list goes under arrRashi; both come
            // from the holder rather than from this adapter.
            intent.putExtra("rashId", itemsHolder.fragment.zodiacIndex);
            intent.putExtra("arrRashi", itemsHolder.items);
            itemsHolder.fragment.startActivity(intent);

        }
    }

}
