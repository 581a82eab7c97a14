/*
 * Shows future reminders in a RecyclerView using the ItemReminderBinding layout. onBindViewHolder
 * reads reminders by position. bind fills the type label, description and date-time, hides the
 * done button and attaches fresh edit and delete listeners. Both listeners report to clickCallback
 * with the view, position and reminder.
 */
package app.reminder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder;

import app.binding.ItemReminderBinding;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class FutureReminderAdapter extends RecyclerView.Adapter {

    /**
     * Both edit and delete clicks arrive here with the clicked view, holder.getAdapterPosition() and the reminder.
     */
    public final Function3<View, Integer, DataFutureReminder, Unit> clickCallback;

    public FutureReminderAdapter(
            final Context context,
            final Function3<? super View, ? super Integer, ? super DataFutureReminder, Unit> clickCallback
    ) {
        super();
        this.context = context;
        // Unchecked cast from the wildcard parameter type; the listeners only invoke it with a
        // View, an Integer and a DataFutureReminder.
        this.clickCallback = (Function3<View, Integer, DataFutureReminder, Unit>) clickCallback;
        // Starts empty, so getItemCount is 0 until reminders is filled or replaced.
        this.reminders = new ArrayList<>();
    }

    /**
     * Public and reassignable; getItemCount and onBindViewHolder read whichever list it holds at
     * call time.
     */
    public List<DataFutureReminder> reminders;

    public final Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReminderBinding v = ItemReminderBinding.inflate(LayoutInflater.from(context), parent);
        return new FutureReminderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes reminders directly, so it must be below getItemCount().
        DataFutureReminder dataFutureReminder = reminders.get(position);
        ((FutureReminderViewHolder) holder).bind(dataFutureReminder);


    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    public final class FutureReminderViewHolder extends RecyclerView.ViewHolder {
        public final ItemReminderBinding binding;

        public FutureReminderViewHolder(ItemReminderBinding itemBinding) {
            super(itemBinding.rootView);
            this.binding = itemBinding;
        }

        void bind(DataFutureReminder dataFutureReminder) {
            // Maps type codes "0" to "3" to labels. Any other code sets no text and leaves tvType
            // as it was, and a null type throws NullPointerException from the string switch.
            switch (dataFutureReminder.getType()) {
                case "0" -> binding.tvType.setText(context.getString(R.string.type_one));
                case "1" -> binding.tvType.setText(context.getString(R.string.type_daily));
                case "2" -> binding.tvType.setText(context.getString(R.string.type_weekly));
                case "3" -> binding.tvType.setText(context.getString(R.string.type_monthly));
            }

            binding.tvName.setText(context.getString(
                    R.string.name_for_description,
                    dataFutureReminder.getDescription()
            ));
            // Joins date and time with one space: date d and time t give "d t".
            binding.tvTimeAndDate.setText(String.format("%s %s", dataFutureReminder.getDate(),
                    dataFutureReminder.getTime()));
            // Only the done button is hidden here; the past adapter hides delete instead.
            binding.ivDoneButton.setVisibility(View.GONE);

            // A new listener is set on each bind and replaces the previous one, so clicks always
            // carry the reminder currently bound.
            binding.tvEdit.setOnClickListener(new FutureReminderClickListener(FutureReminderAdapter.this, this, dataFutureReminder));

            binding.ivDeleteButton.setOnClickListener(new FutureReminderActionListener(FutureReminderAdapter.this, this, dataFutureReminder));
        }
    }
}
