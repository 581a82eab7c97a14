/*
 * RecyclerView adapter over a list of NotesModel rows. e inflates expense_layout into a
 * NoteViewHolder, d fills its description, date and rupee-prefixed amount from the note at the
 * position, and a returns the list size. Clicks on a row's edit heading or delete icon go to the
 * shared listener.
 */
package app.ui;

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

import listeners.ItemClickListener;

import java.util.ArrayList;

public final class NotesAdapter extends RecyclerView.Adapter {
   public Context context;
   /**
    * The constructor does not set this field, so it must be assigned before any click reaches a
    * holder, or onClick dereferences null.
    */
   public ItemClickListener listener;
   public ArrayList<NotesModel> notes;

   /**
    * Stores the caller's list itself, so later changes to that list change what a and d read.
    */
   public NotesAdapter(Context context, ArrayList notes) {
      this.context = context;
      this.notes = notes;
   }

   @Override
   public final int a() {
      return this.notes.size();
   }

   @Override
   public final void d(RecyclerView.ViewHolder holder, int position) {
      NotesAdapter.NoteViewHolder noteHolder = (NotesAdapter.NoteViewHolder)holder;
      NotesModel model = this.notes.get(position);
      noteHolder.descriptionView.setText(model.getDescription());
      noteHolder.dateView.setText(model.getDate());
      // An amount of 250 shows as ₹250: the rupee sign is prepended as text, with no number
      // formatting.
      noteHolder.priceView.setText(new StringBuilder("\u20b9").append(model.getAmount()).toString());
   }

   @Override
   public final RecyclerView.ViewHolder e(ViewGroup group) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.expense_layout, group, false);
      return new NotesAdapter.NoteViewHolder(view);
   }

   public final class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public TextView dateView;
      public ImageView deleteButton;
      public TextView descriptionView;
      public TextView editHeadingView;
      public CardView cardView;
      public TextView priceView;

      public NoteViewHolder(View view) {
         super(view);
         this.descriptionView = (TextView)view.findViewById(R.id.tvNotesHeading);
         this.editHeadingView = (TextView)view.findViewById(R.id.tvEditNoteHeading);
         this.dateView = (TextView)view.findViewById(R.id.tvDate);
         this.deleteButton = (ImageView)view.findViewById(R.id.ivDelete);
         this.cardView = (CardView)view.findViewById(R.id.cardView);
         this.priceView = (TextView)view.findViewById(R.id.tvNotesPrice);
         // The edit heading and the delete icon share one handler, and the listener receives the
         // clicked view so it can tell the two apart.
         this.editHeadingView.setOnClickListener(this);
         this.deleteButton.setOnClickListener(this);
      }

      @Override
      public final void onClick(View view) {
         NotesAdapter.this.listener.onItemClick(view, this.g());
      }
   }
}
