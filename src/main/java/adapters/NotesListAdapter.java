/*
 * Lists NotesModel entries as note rows showing the description and a creation date rewritten by
 * changeDateFormats. Taps on the edit heading or delete icon reach listener with the tapped view
 * and the adapter position, as in NotesAdapter.
 */
package adapters;

import android.annotation.SuppressLint;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import listeners.NoteClickListener;

public final class NotesListAdapter extends RecyclerView.Adapter {
    public Context context;
    public NoteClickListener listener;
    public ArrayList<NotesModel> notes;

    /**
     * listItem is kept unchecked as notes, so every element must be a NotesModel.
     */
    public NotesListAdapter(Context context, ArrayList listItem) {
        this.context = context;
        this.notes = listItem;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotesListViewHolder(LayoutInflater.from(this.context).inflate(R.layout.notes_layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
        NotesListViewHolder holder = (NotesListViewHolder) viewHolder;
        NotesModel model = this.notes.get(position);
        holder.description.setText(model.getDescription());
        // A created_at value that cannot be parsed leaves the date blank rather than failing the
        // bind.
        holder.dateView.setText(changeDateFormats(model.getCreated_at()));
    }

    // Turns an ISO timestamp into "day Month year"; empty if it can't be parsed
    private String changeDateFormats(String inputDate) {
        String outputDateString = "";
        // 'Z' is matched as a literal, so the parser's time zone is set to UTC explicitly, and the
        // day shown is the one in the default time zone. inputDate must not be null, because
        // only ParseException is caught.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The literal '.' must be present, so a timestamp without fractional seconds fails
            // here and the empty string is returned.
            Date inputDateObj = inputFormat.parse(inputDate);
            SimpleDateFormat targetDf = new SimpleDateFormat("yyyy-MM-dd");
            String targetDate = targetDf.format(inputDateObj);
            // targetDate is only printed to standard output. The returned text is built from the
            // Calendar below.
            System.out.println(targetDate);
            // For example, 20:30 UTC read in a zone five and a half hours ahead becomes 02:00 on
            // the next day, and that next day is shown.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(inputDateObj);
            // The arguments 2, 2 are Calendar.MONTH and Calendar.LONG, giving the full English
            // month name. Fields 1 and 5 are YEAR and DAY_OF_MONTH, and the day is printed without
            // a leading zero.
            String monthName = calendar.getDisplayName(2, 2, Locale.ENGLISH);
            int yearName = calendar.get(1);
            int dateName = calendar.get(5);
            outputDateString = dateName + " " + monthName + " " + yearName;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateString;
    }

    @Override
    public final int getItemCount() {
        return this.notes.size();
    }

    public final class NotesListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardView cardView;
        public TextView dateView;
        public TextView description;
        public TextView editHeading;
        public ImageView deleteButton;

        public NotesListViewHolder(View itemView) {
            super(itemView);
            this.description = (TextView) itemView.findViewById(R.id.tvNotesHeading);
            this.editHeading = (TextView) itemView.findViewById(R.id.tvEditNoteHeading);
            this.dateView = (TextView) itemView.findViewById(R.id.tvDate);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.ivDelete);
            this.cardView = (CardView) itemView.findViewById(R.id.cardView);
            this.editHeading.setOnClickListener(this);
            this.deleteButton.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // listener must be assigned before any tap, since it is called without a null check.
            NotesListAdapter.this.listener.onItemClick(v, getAdapterPosition());
        }
    }
}
