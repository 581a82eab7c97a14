/*
 * Inflates and binds a story tile: an image card with lock and play/pause icons, a foreground
 * overlay view, a loading progress bar, a retry card, an equalizer, and title and listening texts.
 * inflate builds the view tree from R.layout.stories_layout, then checks fourteen ids in a fixed
 * order, going deeper only while each one is found. On success it passes thirteen of the views
 * plus the root to the constructor. When a lookup fails, id still holds that id, and its resource
 * name goes into a NullPointerException. The constructor also copies eleven of the stored
 * references into second names, so each pair of names shares one view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

import eu.gsottbauer.equalizerview.EqualizerView;

public final class StoriesBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final CardView cardImage;
    /**
     * This EqualizerView comes from the eu.gsottbauer package, not the one AdhyayItemBinding
     * imports, so the two equalizerView fields have different types.
     */
    public final EqualizerView equalizerView;
    public final FrameLayout frame;
    /**
     * Typed as a plain View, not an ImageView; it is filled from the R.id.ivForgroundColor lookup.
     */
    public final View ivForgroundColor;
    public final ImageView ivPlayPause;
    public final ImageView ivStories;
    public final ImageView ivStoriesLock;
    public final ProgressBar progressBarLoading;
    public final CardView retryCardEnd;
    public final CardView storiesCardView;
    public final TextView tvListening;
    public final TextView tvStories;
    /**
     * Filled from the view with id R.id.viewz.
     */
    public final View view2;
    // other names the callers read for the same views
    public final RelativeLayout root;
    public final EqualizerView equalizer;
    public final View foregroundOverlay;
    public final CardView imageCard;
    public final TextView listeningText;
    public final ImageView lockImage;
    public final ImageView playPauseImage;
    public final CardView retryCard;
    public final CardView storiesCard;
    public final ImageView storiesImage;
    public final TextView storiesText;

    /**
     * The parameters map one to one onto the first fourteen fields, and the remaining eleven are
     * set from these same arguments.
     */
    public StoriesBinding(RelativeLayout rootView, CardView cardImage, EqualizerView equalizerView, FrameLayout frame, View ivForgroundColor, ImageView ivPlayPause, ImageView ivStories, ImageView ivStoriesLock, ProgressBar progressBarLoading, CardView retryCardEnd, CardView storiesCardView, TextView tvListening, TextView tvStories, View view2) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.equalizerView = equalizerView;
        this.frame = frame;
        this.ivForgroundColor = ivForgroundColor;
        this.ivPlayPause = ivPlayPause;
        this.ivStories = ivStories;
        this.ivStoriesLock = ivStoriesLock;
        this.progressBarLoading = progressBarLoading;
        this.retryCardEnd = retryCardEnd;
        this.storiesCardView = storiesCardView;
        this.tvListening = tvListening;
        this.tvStories = tvStories;
        this.view2 = view2;
        // root and rootView hold the same inflated RelativeLayout.
        this.root = rootView;
        this.equalizer = equalizerView;
        this.foregroundOverlay = ivForgroundColor;
        this.imageCard = cardImage;
        this.listeningText = tvListening;
        this.lockImage = ivStoriesLock;
        this.playPauseImage = ivPlayPause;
        this.retryCard = retryCardEnd;
        this.storiesCard = storiesCardView;
        this.storiesImage = ivStories;
        this.storiesText = tvStories;
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only supplies layout parameters
     * and the caller must add getRoot() to a container itself. parent may be null.
     */
    public static StoriesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.stories_layout, parent, false);
        // Each step stores the next id in id before looking it up, which keeps the reported id
        // tied to the first view that is missing.
        int id = R.id.cardImage;
        CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
        if (cardView != null) {
            id = R.id.equalizer_view;
            EqualizerView equalizer = (EqualizerView) ViewBindings.findChildViewById(root, id);
            if (equalizer != null) {
                id = R.id.frame;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
                if (frameLayout != null) {
                    id = R.id.ivForgroundColor;
                    View viewForegroundColor = ViewBindings.findChildViewById(root, id);
                    if (viewForegroundColor != null) {
                        id = R.id.ivPlayPause;
                        ImageView imageViewPlayPause = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (imageViewPlayPause != null) {
                            id = R.id.ivStories;
                            ImageView imageViewStories = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (imageViewStories != null) {
                                id = R.id.ivStoriesLock;
                                ImageView imageViewStoriesLock = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (imageViewStoriesLock != null) {
                                    id = R.id.progressBarLoading;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                    if (progressBar != null) {
                                        id = R.id.retryCardEnd;
                                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(root, id);
                                        if (cardView2 != null) {
                                            // rlImage is checked like the other views, and a
                                            // layout without it fails here.
                                            id = R.id.rlImage;
                                            RelativeLayout rlImage = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                            if (rlImage != null) {
                                                id = R.id.storiesCardView;
                                                CardView storiesCardView = (CardView) ViewBindings.findChildViewById(root, id);
                                                if (storiesCardView != null) {
                                                    id = R.id.tvListening;
                                                    TextView listeningText = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (listeningText != null) {
                                                        id = R.id.tvStories;
                                                        TextView storiesText = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (storiesText != null) {
                                                            id = R.id.viewz;
                                                            View viewz = ViewBindings.findChildViewById(root, id);
                                                            if (viewz != null) {
                                                                // Casting the inflated root to RelativeLayout throws
                                                                // ClassCastException if the layout's top element is
                                                                // of another type.
                                                                return new StoriesBinding((RelativeLayout) root, cardView, equalizer, frameLayout, viewForegroundColor, imageViewPlayPause, imageViewStories, imageViewStoriesLock, progressBar, cardView2, storiesCardView, listeningText, storiesText, viewz);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // On failure the inflated tree is not returned. For example, a missing tvListening leaves
        // id at R.id.tvListening, and the message ends with that resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



    /**
     * Returns the inflated RelativeLayout, the same object as root.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
