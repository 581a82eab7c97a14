/*
 * Shows past reminders in a RecyclerView with the same ItemReminderBinding layout as the future
 * list. onBindViewHolder reads reminders by position. bind fills type, description and date-time,
 * hides the delete button and attaches an edit listener. Unlike the future adapter, its callback
 * takes only the reminder, with no view or position.
 */
package app.reminder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.DataPastReminder;

import app.binding.ItemReminderBinding;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class PastReminderAdapter extends RecyclerView.Adapter {

    public final Function1<DataPastReminder, Unit> clickCallback;

   public PastReminderAdapter(
           final Context context,
           final Function1<? super DataPastReminder, Unit> clickCallback
   ) {
       super();
       this.context = context;
       // Empty until filled, so getItemCount starts at 0.
       this.reminders = new ArrayList<>();
       // Unchecked cast from the wildcard type; PastReminderClickListener only invokes it with a
       // DataPastReminder.
       this.clickCallback = (Function1<DataPastReminder, Unit>) clickCallback;
   }

    /**
     * Public and reassignable; each bind reads whichever list it holds at that time.
     */
    public List<DataPastReminder> reminders;

    public final Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReminderBinding v = ItemReminderBinding.inflate(LayoutInflater.from(context), parent);
        return new PastReminderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes reminders directly and must be below getItemCount().
        DataPastReminder dataPastReminder = reminders.get(position);
        ((PastReminderViewHolder) holder).bind(dataPastReminder);
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    public final class PastReminderViewHolder extends RecyclerView.ViewHolder {
        public final ItemReminderBinding binding;

        public PastReminderViewHolder(ItemReminderBinding itemBinding) {
            super(itemBinding.rootView);
            binding = itemBinding;
        }

        void bind(DataPastReminder dataPastReminder) {
            // Codes "0" to "3" pick a label. Other codes leave tvType untouched, and a null type
            // throws NullPointerException.
            switch (dataPastReminder.getType()) {
                case "0" -> binding.tvType.setText(context.getString(R.string.type_one));
                case "1" -> binding.tvType.setText(context.getString(R.string.type_daily));
                case "2" -> binding.tvType.setText(context.getString(R.string.type_weekly));
                case "3" -> binding.tvType.setText(context.getString(R.string.type_monthly));
            }

            binding.tvName.setText(context.getString(
                    R.string.name_for_description,
                    dataPastReminder.getDescription()
            ));
            binding.tvTimeAndDate.setText(String.format("%s %s",
                    dataPastReminder.getDate(), dataPastReminder.getTime()));
            // Hides delete while the done button stays visible, the opposite of the future
            // adapter; only tvEdit gets a listener.
            binding.ivDeleteButton.setVisibility(View.GONE);
            // Replaced on every bind, so a click reports the reminder now shown in this row.
            binding.tvEdit.setOnClickListener(new PastReminderClickListener(PastReminderAdapter.this, dataPastReminder));
        }
    }
}
