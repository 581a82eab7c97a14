package app.network;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.reminder.ui.ChooseReminderFragment;

import com.android.volley.Response;

/**
 * The edit-reminder reply: hides the loading view, tells the user and goes back to the list.
 */
public final class ReminderUpdateListener implements Response.Listener<String> {
    public final ChooseReminderFragment owner;

    public ReminderUpdateListener(ChooseReminderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(String response) {
        owner.getBinding().loadingView.setVisibility(View.GONE);
        Toast.makeText(owner.requireContext(), "\u0905\u0928\u0941\u0938\u094d\u092e\u093e\u0930\u0915, \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0905\u092a\u0921\u0947\u091f \u0915\u093f\u092f\u093e \u0917\u092f\u093e !", Toast.LENGTH_SHORT).show();
        Log.d("MySpecialLogs", "Reminder Updated Successfully!");
        owner.requireActivity().getSupportFragmentManager().popBackStack();
    }
}
