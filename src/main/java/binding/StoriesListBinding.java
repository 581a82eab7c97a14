package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;
import de.hdodenhof.circleimageview.CircleImageView;
import eu.gsottbauer.equalizerview.EqualizerView;

public final class StoriesListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EqualizerView equalizer;
    @NonNull
    public final CircleImageView ivStoriesList;
    @NonNull
    public final ImageView ivStoriesListPlayPause;
    @NonNull
    public final ImageView ivStoriesLock;
    @NonNull
    public final TextView tvStoriesTime;
    @NonNull
    public final TextView tvStoriesTitle;

    public StoriesListBinding(@NonNull LinearLayout rootView, @NonNull EqualizerView equalizer, @NonNull CircleImageView ivStoriesList, @NonNull ImageView ivStoriesListPlayPause, @NonNull ImageView ivStoriesLock, @NonNull TextView tvStoriesTime, @NonNull TextView tvStoriesTitle) {
        this.rootView = rootView;
        this.equalizer = equalizer;
        this.ivStoriesList = ivStoriesList;
        this.ivStoriesListPlayPause = ivStoriesListPlayPause;
        this.ivStoriesLock = ivStoriesLock;
        this.tvStoriesTime = tvStoriesTime;
        this.tvStoriesTitle = tvStoriesTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stories_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoriesListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.equalizer_view;
            EqualizerView equalizer = ViewBindings.findChildViewById(rootView, id);
            if (equalizer == null) {
                break missingId;
            }
            id = R.id.ivStoriesList;
            CircleImageView ivStoriesList = ViewBindings.findChildViewById(rootView, id);
            if (ivStoriesList == null) {
                break missingId;
            }
            id = R.id.ivStoriesListPlayPause;
            ImageView ivStoriesListPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivStoriesListPlayPause == null) {
                break missingId;
            }
            id = R.id.ivStoriesLock;
            ImageView ivStoriesLock = ViewBindings.findChildViewById(rootView, id);
            if (ivStoriesLock == null) {
                break missingId;
            }
            id = R.id.tvStoriesTime;
            TextView tvStoriesTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStoriesTime == null) {
                break missingId;
            }
            id = R.id.tvStoriesTitle;
            TextView tvStoriesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStoriesTitle == null) {
                break missingId;
            }
            return new StoriesListBinding((LinearLayout) rootView, equalizer, ivStoriesList, ivStoriesListPlayPause, ivStoriesLock, tvStoriesTime, tvStoriesTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
