/*
 * Click handler for a future reminder's edit text, built on every bind. It passes the clicked
 * view, the holder's position at click time and the bound reminder to the adapter's clickCallback,
 * the same callback the delete listener uses.
 */
package app.reminder;

import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder;

public final class FutureReminderClickListener implements View.OnClickListener {
    public final FutureReminderAdapter owner;
    public final FutureReminderAdapter.FutureReminderViewHolder holder;
    public final DataFutureReminder reminder;

    @Override
    public void onClick(View view) {
        // holder.getAdapterPosition() is read when the click happens, not when the listener is created.
        owner.clickCallback.invoke(view, holder.getAdapterPosition(), reminder);
    }

    public FutureReminderClickListener(FutureReminderAdapter ownerParam,
    FutureReminderAdapter.FutureReminderViewHolder holderParam,
    DataFutureReminder reminderParam) {
        owner = ownerParam;
        holder = holderParam;
        reminder = reminderParam;
    }

}
