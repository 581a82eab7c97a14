/*
 * Dispatches taps on a future-reminder row by the tapped view's ID. The delete button records the
 * reminder and its position on the fragment. It then sends a delete request through a process-wide
 * Volley queue, with success and error handlers bound to the fragment, or shows a retry dialog
 * when there is no network. The edit link fills the fragment's edit fields and opens its bottom
 * sheet. Taps on any other view do nothing.
 */
package com.elnevo.hindicalender.kotlin.reminder.fragment;

import android.content.Context;
import android.view.View;

import app.notify.ReminderErrorHandler;

import app.reminder.ui.DeleteReminderRequest;
import app.reminder.ui.DeleteSuccessListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.DataFutureReminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderClickHandler extends Lambda<Unit> implements Function3<View, Integer, DataFutureReminder, Unit> {
    public final ReminderFragment fragment;

    /**
     * Created lazily on first use and kept for the life of the process; it is built from the
     * application context, so it holds no fragment's activity.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized so that two first-time callers on different threads cannot both build a queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public ReminderClickHandler(ReminderFragment reminderFragment) {
        super(3);
        this.fragment = reminderFragment;
    }

    @Override
    public final Unit invoke(View view, Integer position, DataFutureReminder reminder) {
        int index = position.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        int defaultFragmentId = ReminderFragment.DEFAULT_FRAGMENT_ID;
        fragment.getClass();
        int id = view.getId();
        if (id == R.id.ivDeleteButton) {
            // The reminder and its position are stored even when offline, so they are in place
            // whichever of the request or the retry dialog follows.
            fragment.dataFutureReminder = reminder;
            fragment.pendingId = index;
            if (fragment.isNetworkAvailable()) {
                int reminderId = reminder.getId();
                // 0 is View.VISIBLE, so the progress bar is shown before the request is queued.
                fragment.getBinding().progressBar.setVisibility(0);
                DeleteSuccessListener successListener = new DeleteSuccessListener(fragment);
                ReminderErrorHandler errorHandler = new ReminderErrorHandler(fragment);
                DeleteReminderRequest request = new DeleteReminderRequest(fragment, reminderId, successListener, errorHandler);
                // One shared queue, built on the first delete tap, carries every delete request.
                getRequestQueue(fragment.requireContext()).add(request);
            } else {
                fragment.showRetryDialog();
            }
        } else if (id == R.id.tvEdit) {
            fragment.comingFromWhere = 110;
            fragment.date = reminder.getDate();
            // Same edit setup as PastReminderEditHandler; a non-numeric type makes parseInt throw
            // before the sheet opens.
            fragment.type = Integer.parseInt(reminder.getType());
            fragment.reminderId = reminder.getId();
            fragment.description = reminder.getDescription();
            fragment.showBottomSheet();
        }
        return Unit.INSTANCE;
    }
}
