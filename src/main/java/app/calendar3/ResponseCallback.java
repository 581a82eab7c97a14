/*
 * Callback used in two roles: as a Volley response listener for an AstrologerFormFragment upload,
 * and as an androidx.lifecycle Observer that refreshes a ReminderFragment's past-reminder list.
 * Each method casts owner to its own fragment type, so an instance must only be registered in the
 * role that matches the fragment it was built with.
 */
package app.calendar3;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.kotlin.AstrologerFormFragment;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

import app.reminder.PastReminderAdapter;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements Response.Listener, androidx.lifecycle.Observer {
    public final BaseBindingFragment<?> owner;

    @Override
    public final void onResponse(Object response) {
        AstrologerFormFragment fragment = (AstrologerFormFragment)this.owner;

        NetworkResponse networkResponse = (NetworkResponse)response;
        int noResult = AstrologerFormFragment.NO_RESULT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View progressBar = fragment.getBinding().progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // Visibility 8 is GONE. The progress bar is hidden before parsing, so it clears even when
        // the body is not valid JSON.
        progressBar.setVisibility(8);

        byte[] data = networkResponse.data;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "response.data");
        Charset charset = kotlin.text.Charsets.UTF_8;
        // The body is decoded as UTF-8 and must be a JSON object with a boolean success and a
        // string message. A missing key or bad JSON throws JSONException, which is only printed.
        String body = new String(data, charset);

        try {
            JSONObject json = new JSONObject(body);
            boolean success = json.getBoolean("success");
            String message = json.getString("message");

            if (success) {
                Toast.makeText(fragment.requireActivity(), message, 0).show();
                File cacheDir = fragment.requireActivity().getCacheDir();
                File selectedFile = fragment.selectedFile;
                kotlin.jvm.internal.Intrinsics.checkNotNull(selectedFile);
                // The cached copy is looked up by the selected file's name inside the activity
                // cache directory, so it is found only if it was stored there under that same
                // name.
                File cachedFile = new File(cacheDir, selectedFile.getName());
                Log.d("AstrologerFormLogs", kotlin.jvm.internal.Intrinsics.stringPlus("File name is ", cachedFile));

                // remove the cached copy of the uploaded document
                if (cachedFile.exists()) {
                    Log.d("AstrologerFormLogs", kotlin.jvm.internal.Intrinsics.stringPlus("Deleted file is ", Boolean.valueOf(cachedFile.delete())));
                }
            } else {
                Log.i("Unexpected", message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ResponseCallback(BaseBindingFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        ReminderFragment fragment = (ReminderFragment)this.owner;

        List reminders = (List)value;
        int fragmentId = ReminderFragment.DEFAULT_FRAGMENT_ID;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        PastReminderAdapter adapter = fragment.getTodaysAdapter();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reminders, "it");
        adapter.getClass();
        // The new list replaces the adapter's list outright, and the whole list is redrawn.
        adapter.reminders = reminders;
        adapter.notifyDataSetChanged();
        Log.d("MySpecialLogs", kotlin.jvm.internal.Intrinsics.stringPlus("ReminderFragmentLogs --> onViewCreated --> readAllPastData past_reminder = ", reminders));

        // An empty list hides the today section (8 is GONE); a non-empty one shows it (0 is
        // VISIBLE).
        if (reminders.isEmpty()) {
            Log.d("MySpecialLogs", "ReminderFragmentLogs --> onViewCreated --> readAllPastData in if");
            fragment.getBinding().todaysLayout.setVisibility(8);
        } else {
            Log.d("MySpecialLogs", "ReminderFragmentLogs --> onViewCreated --> readAllPastData in Else");
            fragment.getBinding().todaysLayout.setVisibility(0);
        }

        // The shared empty view appears only when both the upcoming and the today adapters report
        // zero items.
        if (fragment.getUpcomingAdapter().getItemCount() == 0 && fragment.getTodaysAdapter().getItemCount() == 0) {
            fragment.getBinding().emptyView.setVisibility(0);
        } else {
            fragment.getBinding().emptyView.setVisibility(8);
        }
    }
}
