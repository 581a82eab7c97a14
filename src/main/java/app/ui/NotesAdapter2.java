/*
 * Lists notes in a RecyclerView, showing each note's description and its creation date reformatted
 * for display. Taps on a row's edit heading or delete icon go to the adapter's listener with the
 * tapped view and the row position, so the listener tells the two actions apart by view id. e
 * inflates a row, a gives the list size, and d fills the texts.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.listener.ItemClickListener;

public final class NotesAdapter2 extends RecyclerView.Adapter {
    public ArrayList<NotesModel> notes;
    public Context context;
    /**
     * Must be set before any row is tapped, because onClick calls it without a null check.
     */
    public ItemClickListener listener;

    public final class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView dateText, descriptionText, editHeadingText;
        public ImageView deleteIcon;
        public CardView cardView;

        public NoteViewHolder(View view) {
            super(view);
            descriptionText = view.findViewById(R.id.tvNotesHeading);
            editHeadingText = view.findViewById(R.id.tvEditNoteHeading);
            dateText = view.findViewById(R.id.tvDate);
            deleteIcon = view.findViewById(R.id.ivDelete);
            cardView = view.findViewById(R.id.cardView);
            editHeadingText.setOnClickListener(this);
            deleteIcon.setOnClickListener(this);

        }

        public void onClick(View view) {
            ItemClickListener itemClickListener = NotesAdapter2.this.listener;
            int position = g();
            itemClickListener.onItemClick(view, position);
        }
    }

    /**
     * Stored as a raw ArrayList; each element is read back as a NotesModel in d.
     */
    public NotesAdapter2(Context context2, ArrayList notesModelList) {
        this.context = context2;
        this.notes = notesModelList;
    }

    public RecyclerView.ViewHolder e(ViewGroup viewGroup) {
        return new NoteViewHolder(LayoutInflater.from(context).inflate(R.layout.notes_layout, viewGroup, false));
    }

    public final int a() {
        return this.notes.size();
    }

    @SuppressLint("RecyclerView")
    public final void d(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
        NotesModel notesModel = this.notes.get(position);
        noteViewHolder.descriptionText.setText(notesModel.getDescription());
        TextView textView = noteViewHolder.dateText;
        String created_at = notesModel.getCreated_at();
        // The pattern treats T and Z as literal text, so the time is read in the device's default
        // time zone rather than UTC, and the shown day is always the day written in the string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String str = "";
        try {
            Date parse = simpleDateFormat.parse(created_at);
            // This yyyy-MM-dd string only goes to standard output; the shown text is built
            // separately below.
            String format = new SimpleDateFormat("yyyy-MM-dd").format(parse);
            System.out.println(format); // Print the date in yyyy-MM-dd format

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse);
            // The Calendar constants are field 2 = MONTH with style 2 = LONG, which gives the full
            // English month name, then 1 = YEAR and 5 = DAY_OF_MONTH. For example, day 4 of month
            // index 3 shows as "4 April" followed by the year.
            String displayName = calendar.getDisplayName(2, 2, Locale.ENGLISH);
            int year = calendar.get(1);
            int day = calendar.get(5);

            str = str + day + " " + displayName + " " + year;
        } catch (ParseException e) {
            e.printStackTrace();

        }
        textView.setText(str);
        Log.d("a", "onBindViewHolder: " + this.notes);
    }
}
