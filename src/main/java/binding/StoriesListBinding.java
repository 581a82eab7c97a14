package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import eu.gsottbauer.equalizerview.EqualizerView;

/**
 * Views of stories_list_layout (one story in the player's list). StoriesAdapter looks them up and
 * builds this holder.
 */
public final class StoriesListBinding implements ViewBinding {
    public final LinearLayout root;
    public final EqualizerView equalizer;
    public final CircleImageView ivStoriesList;
    public final ImageView ivStoriesListPlayPause;
    public final ImageView ivStoriesLock;
    public final TextView tvStoriesTime;
    public final TextView tvStoriesTitle;

    public StoriesListBinding(LinearLayout root, EqualizerView equalizer, CircleImageView ivStoriesList, ImageView ivStoriesListPlayPause,
                              ImageView ivStoriesLock, TextView tvStoriesTime, TextView tvStoriesTitle) {
        this.root = root;
        this.equalizer = equalizer;
        this.ivStoriesList = ivStoriesList;
        this.ivStoriesListPlayPause = ivStoriesListPlayPause;
        this.ivStoriesLock = ivStoriesLock;
        this.tvStoriesTime = tvStoriesTime;
        this.tvStoriesTitle = tvStoriesTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
