package app.notify;

import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import java.util.ArrayDeque;

import async.ResultMapper;
import database.TopicLock;
import database.TopicManager;
import database.TopicRequest;
import kotlin.jvm.internal.Intrinsics;
import subscription.EventMapper;
import subscription.Subscription;
import subscription.SubscriptionEvent;
import subscription.Task;

/**
 * The owner is read differently by each callback. It is a ReminderFragment for Volley errors, a
 * topic String for transform and a ReminderLoader for map. A wrong owner type throws
 * ClassCastException.
 */
public final class ReminderErrorHandler implements ResultMapper, EventMapper, Response.ErrorListener {
    public final Object owner;

    public ReminderErrorHandler(Object obj) {
        this.owner = obj;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        ReminderFragment reminderFragment = (ReminderFragment) this.owner;
        int i = ReminderFragment.DEFAULT_FRAGMENT_ID;
        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        Log.d("MySpecialLogs", Intrinsics.stringPlus("Error is ", volleyError));
        // 8 is View.GONE, so the progress bar is hidden on every error.
        reminderFragment.getBinding().progressBar.setVisibility(8);
        // The message is only written to the log.
        String message = "Unknown error";
        if (volleyError.networkResponse == null) {
            // Exact class equality is used, so subclasses of TimeoutError or NoConnectionError
            // stay "Unknown error".
            if (Intrinsics.areEqual(volleyError.getClass(), TimeoutError.class)) {
                message = "Request timeout";
            } else if (Intrinsics.areEqual(volleyError.getClass(), NoConnectionError.class)) {
                message = "Failed to connect server";
            }
        } else {
            Log.d("MySpecialLogs", "Error in Network Response of Delete Reminder Api");
        }
        Log.d("MySpecialLogs", Intrinsics.stringPlus("Error Message is ", message));
        volleyError.printStackTrace();
    }

    @Override // subscription.EventMapper
    public final SubscriptionEvent transform(Object obj) {
        String topic = (String) this.owner;
        TopicManager topicManager = (TopicManager) obj;
        com.google.firebase.messaging.a_2 instance = FirebaseMessaging.n;
        TopicRequest topicRequest = new TopicRequest("S", topic);
        TopicLock topicLock = topicManager.lock;
        // The request key is queued under the lock before a pending subscription is registered for
        // it.
        synchronized (topicLock) {
            topicLock.queue.add(topicRequest.key);
        }
        Subscription source = new Subscription<>();
        // One queue of pending subscriptions per request key
        synchronized (topicManager.pending) {
            String key = topicRequest.key;
            ArrayDeque arrayDeque;
            // A repeated key joins its existing deque. Each duplicate request gets its own
            // subscription and task.
            if (topicManager.pending.containsKey(key)) {
                arrayDeque = (ArrayDeque) topicManager.pending.getOrDefault(key, null);
            } else {
                arrayDeque = new ArrayDeque<>();
                topicManager.pending.put(key, arrayDeque);
            }
            arrayDeque.add(source);
        }
        Task task = source.task;
        // sync runs only after the new source is queued under its key.
        topicManager.sync();
        return task;
    }

    @Override // async.ResultMapper
    public final Object map(Object obj) {
        ((ReminderLoader) this.owner).load();
        return null;
    }
}
