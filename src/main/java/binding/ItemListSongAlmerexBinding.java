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

public final class ItemListSongAlmerexBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EqualizerView equalizer;
    @NonNull
    public final ImageView doneImage;
    @NonNull
    public final CircleImageView picImage;
    @NonNull
    public final ImageView playPauseImage;
    @NonNull
    public final ImageView lockImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    public ItemListSongAlmerexBinding(@NonNull LinearLayout rootView, @NonNull EqualizerView equalizer, @NonNull ImageView doneImage, @NonNull CircleImageView picImage, @NonNull ImageView playPauseImage, @NonNull ImageView lockImage, @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.equalizer = equalizer;
        this.doneImage = doneImage;
        this.picImage = picImage;
        this.playPauseImage = playPauseImage;
        this.lockImage = lockImage;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListSongAlmerexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListSongAlmerexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_song_almerex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListSongAlmerexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.equalizer_view;
            EqualizerView equalizer = ViewBindings.findChildViewById(rootView, id);
            if (equalizer == null) {
                break missingId;
            }
            id = R.id.ivDone;
            ImageView doneImage = ViewBindings.findChildViewById(rootView, id);
            if (doneImage == null) {
                break missingId;
            }
            id = R.id.ivStoriesList;
            CircleImageView picImage = ViewBindings.findChildViewById(rootView, id);
            if (picImage == null) {
                break missingId;
            }
            id = R.id.ivStoriesListPlayPause;
            ImageView playPauseImage = ViewBindings.findChildViewById(rootView, id);
            if (playPauseImage == null) {
                break missingId;
            }
            id = R.id.ivStoriesLock;
            ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }
            id = R.id.tvStoriesTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.tvStoriesTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new ItemListSongAlmerexBinding((LinearLayout) rootView, equalizer, doneImage, picImage, playPauseImage, lockImage, timeText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
