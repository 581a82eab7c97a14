/*
 * Handles a successful edit response for the reminder fragment. It parses the JSON body, hides the
 * loading view, shows a fixed toast message, logs the parsed object and pops the fragment back
 * stack.
 */
package app.reminder.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.AddReminderResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderEditResponseListener implements Response.Listener<String> {

    public final ChooseReminderFragment owner;

    @Override
    public final void onResponse(String response) {
        ChooseReminderFragment this$0 = this.owner;
        int i = ChooseReminderFragment.classInit;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The parsed object is used only for logging; malformed JSON makes Gson throw here, before
        // the loading view is hidden.
        AddReminderResponse reminderResponse = new Gson().fromJson(response.toString(), AddReminderResponse.class);
        this$0.getBinding().loadingView.setVisibility(8);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this$0.requireContext(), "\u0905\u0928\u0941\u0938\u094d\u092e\u093e\u0930\u0915, \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u091c\u094b\u0921\u093c\u093e \u0917\u092f\u093e !", 0).show();
        Log.d("MySpecialLogs", "Reminder Edited Successfully!");
        Log.d("MySpecialLogs", Intrinsics.stringPlus("Checking Json Object -> ", reminderResponse));
        // requireActivity throws if the fragment is no longer attached when the response arrives.
        this$0.requireActivity().getSupportFragmentManager().popBackStack();
    }

    public ReminderEditResponseListener(ChooseReminderFragment owner) {
        this.owner = owner;
    }
}
