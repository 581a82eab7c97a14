/*
 * Lists NotesModel entries as expense rows, each showing a description, a date and an amount after
 * the rupee sign. Taps on a row's edit heading or delete icon both go to the one NoteClickListener
 * held in listener. The listener gets the tapped view and the row's adapter position, so it must
 * use the view to tell the two actions apart.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotesModel;

import java.util.ArrayList;

import listeners.NoteClickListener;

public final class NotesAdapter extends RecyclerView.Adapter {
    public Context context;
    public NoteClickListener listener;
    public ArrayList<NotesModel> notes;

    /**
     * listItem is stored unchecked as notes. Every element must be a NotesModel, or reading it in
     * onBindViewHolder throws ClassCastException.
     */
    public NotesAdapter(Context context, ArrayList listItem) {
        this.context = context;
        this.notes = listItem;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteViewHolder(LayoutInflater.from(this.context).inflate(R.layout.expense_layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NoteViewHolder holder = (NoteViewHolder) viewHolder;
        NotesModel model = this.notes.get(position);
        holder.description.setText(model.getDescription());
        holder.dateView.setText(model.getDate());
        // The amount is appended to the rupee sign as string concatenation renders it, with no
        // number formatting.
        holder.priceView.setText("₹" + model.getAmount());
    }

    @Override
    public final int getItemCount() {
        return this.notes.size();
    }

    public final class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardView cardView;
        public TextView dateView;
        public TextView description;
        public TextView editHeading;
        public ImageView deleteButton;
        public TextView priceView;

        public NoteViewHolder(View itemView) {
            super(itemView);
            this.description = (TextView) itemView.findViewById(R.id.tvNotesHeading);
            this.editHeading = (TextView) itemView.findViewById(R.id.tvEditNoteHeading);
            this.dateView = (TextView) itemView.findViewById(R.id.tvDate);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.ivDelete);
            this.cardView = (CardView) itemView.findViewById(R.id.cardView);
            this.priceView = (TextView) itemView.findViewById(R.id.tvNotesPrice);
            // The holder handles both taps itself, so the edit heading and the delete icon share
            // one path to listener.
            this.editHeading.setOnClickListener(this);
            this.deleteButton.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // listener must be assigned before the first tap, since it is called without a null
            // check. getAdapterPosition can be RecyclerView.NO_POSITION while the row is being
            // removed, and it is passed on unchanged.
            NotesAdapter.this.listener.onItemClick(v, getAdapterPosition());
        }
    }
}
