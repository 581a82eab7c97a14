package app.callback;

import android.util.Log;

import app.audio.ui.PlaybackListener;
import app.ads.MessageLock;
import app.ads.MessageStore;
import app.ads.MessageTask;
import app.almerex.GeetaFragment;
import kotlin.collections.CollectionsKt;
import common.ListenerList;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.GetMyPreferenceResponse;
import com.elnevo.hindicalender.kotlin.datamodel.Result;
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Set;

import com.android.volley.NetworkResponse;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;

import org.json.JSONException;

import tasks.CompletableTask;
import tasks.TaskListener;
import tasks.TaskResult;
import tasks.TaskSource;

/**
 * Shared adapter for several callback interfaces. What `target` and the argument must be depends
 * on which method is called and, in notifyListener, on `kind`; a mismatch fails with
 * ClassCastException.
 */
public final class ApiCallbacks implements
        ListenerList.ResponseListener,
        TaskListener,
        Response.ErrorListener,
        Response.Listener {
    public final int kind;
    public final Object target;

    /**
     * Expects `target` to be a module id String and `obj` a MessageStore. Returns the task before
     * it completes; it finishes when processPending handles the queued source.
     */
    @Override
    public final TaskResult submitRequest(Object obj) {
        String module_id = (String) target;
        MessageStore msgStore = (MessageStore) obj;
        com.google.firebase.messaging.a_2 messaging = FirebaseMessaging.n;
        msgStore.getClass();
        final MessageTask task = new MessageTask("S", module_id);
        final MessageLock lock = msgStore.lock;
        // The task key goes into the lock's log before the source is queued, so the log holds
        // every key that has been submitted.
        synchronized (lock) {
            lock.log.append(task.key);
        }
        TaskSource taskSource = new TaskSource<>();
        synchronized (msgStore.pendingTasks) {
            String key = task.key;
            ArrayDeque pending;
            // There is one deque per key, created on first use. Later submissions for the same key
            // join the same deque in arrival order.
            if (msgStore.pendingTasks.containsKey(key)) {
                pending = (ArrayDeque) msgStore.pendingTasks.getOrDefault(key, null);
            } else {
                pending = new ArrayDeque<>();
                msgStore.pendingTasks.put(key, pending);
            }
            pending.add(taskSource);
        }
        CompletableTask result = taskSource.task;
        // Runs after the pendingTasks monitor is released, so this call does not hold that lock.
        msgStore.processPending();
        return result;
    }

    @Override
    public final void notifyListener(Object obj) {
        // Kind 0 reads the status from a SessionData target. Every other kind ignores `target` and
        // treats `obj` as a PlaybackListener.
        switch (this.kind) {
            case 0:
                ((Playback.ViewCallbacks) obj).onStatusChanged(((SessionData) target).status);
                break;
            default: {
                ((PlaybackListener) obj).onPlaybackEvent();
                break;
            }
        }
    }

    public ApiCallbacks(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPreferenceLoaded(Object obj) {
       GeetaFragment geetaFragment = (GeetaFragment) this.target;
       String response = (String) obj;
       GeetaFragment.Companion staticsHolder = GeetaFragment.Companion;
        // Parsing happens before the try block, so a Gson parse failure or a null response escapes
        // this method instead of reaching the handler below.
        GetMyPreferenceResponse getMyPreferenceResponse = new Gson().fromJson(response.toString(), GetMyPreferenceResponse.class);

        try {
            // keeps the JSONException handler below valid
            if (false) {
                throw (JSONException) null;
            }

            // Expects getData() and getResult() to be non-null. An empty result list saves nothing
            // but still reaches refreshContent.
            if (!getMyPreferenceResponse.getData().getResult().isEmpty()) {

                //Fill Data of SessionManager

                Iterable it = getMyPreferenceResponse.getData().getResult();
                for (Object item : it) {

                    Result result = (Result) item;

                    // Only entries with status "1" add their module id. A null status is not equal
                    // to "1", so the entry is skipped.
                    if (Objects.equals(result.getStatus(), "1")) {
                        //Block 1
                        geetaFragment.getSessionManager().saveModuleId(result.getModule_id());
                        Log.d("MyGeetaFragLogs", "callGetMyPreference: Block 1 For AlmerexAudio");
                    } else {
                        Log.d("MyGeetaFragLogs", "callGetMyPreference: Block 2 For AlmerexAudio");
                    }

                }
                Set<String> moduleIds = geetaFragment.getSessionManager().getModuleIds();
                Log.d("MyGeetaFragLogs", "callGetMyPreference: checkingSessionManagerForAlmerexAudio = " + (moduleIds == null ? null : CollectionsKt.toList(moduleIds)));

            } else {

                Log.d("MyGeetaFragLogs", "callGetMyPreference: Block 3 AlmerexAudio");

            }
            // Runs on both the empty and the non-empty path.
            geetaFragment.fetchAlmerexShlok();
            Log.d("MyGeetaFragLogs", "callGetMyPreference: Checking Json For almerexAudio Oject = " + getMyPreferenceResponse);
            Log.d("MyGeetaFragLogs", "CheckingApiRUnnn:  callGetMyPreferenceForAlmerexAudio ");

        } catch (JSONException e) {
            e.printStackTrace();
        }


      }

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        // The progress indicator is hidden for every error type.
        MyPlayerActivity myPlayerActivity = (MyPlayerActivity) target;
        int playerState = MyPlayerActivity.playerState;
        NetworkResponse errorResponse = requestError.networkResponse;
        myPlayerActivity.hideQuoteProgress();
        if (errorResponse == null && !Objects.equals(requestError.getClass(), TimeoutError.class)) {
            Objects.equals(requestError.getClass(), NetworkError.class);
        }
        requestError.printStackTrace();
    }
}
