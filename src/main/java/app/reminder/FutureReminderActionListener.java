/*
 * Click handler for a future reminder's delete button, created on every bind by
 * FutureReminderAdapter. It forwards the clicked view, the holder's current position and the bound
 * reminder to the adapter's clickCallback. That callback also receives edit clicks, so receivers
 * tell the two apart by the view. If the holder is no longer bound, the position is
 * RecyclerView.NO_POSITION (-1).
 */
package app.reminder;

import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder;

public final class FutureReminderActionListener implements View.OnClickListener {
    public final FutureReminderAdapter owner;
    public final FutureReminderAdapter.FutureReminderViewHolder holder;
    public final DataFutureReminder reminder;

    @Override
    public void onClick(View view) {
        // holder.getAdapterPosition() is read at click time, not at bind time.
        owner.clickCallback.invoke(view, holder.getAdapterPosition(), reminder);
    }

    public FutureReminderActionListener(FutureReminderAdapter ownerParam,
                                        FutureReminderAdapter.FutureReminderViewHolder holderParam,
                                       DataFutureReminder reminderParam) {
        owner = ownerParam;
        holder = holderParam;
        reminder = reminderParam;
    }

}
