package adapters;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

/**
 * Finishes the given activity when a result's code equals RESULT_OK. Any other value leaves it
 * open. The context must be a FragmentActivity.
 */
public final class ActivityResultFinisher implements ActivityResultCallback {

    public final Context activity;

    public ActivityResultFinisher(Context activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK) {
            ((FragmentActivity) activity).finish();
        }
    }
}
