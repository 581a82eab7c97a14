package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class ActivityEditNotesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView counter;
    @NonNull
    public final EditText etEditNotes;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvDone;

    public ActivityEditNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView counter, @NonNull EditText etEditNotes, @NonNull ImageView ivBack, @NonNull ProgressBar progressBar, @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.counter = counter;
        this.etEditNotes = etEditNotes;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditNotesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.etEditNotes;
            EditText etEditNotes = ViewBindings.findChildViewById(rootView, id);
            if (etEditNotes == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.relz;
            RelativeLayout view_relz = ViewBindings.findChildViewById(rootView, id);
            if (view_relz == null) {
                break missingId;
            }
            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }
            return new ActivityEditNotesBinding((LinearLayout) rootView, counter, etEditNotes, ivBack, progressBar, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
