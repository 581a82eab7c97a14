/*
 * Wraps the views of a list item that shows an adhyay with listen and read buttons, an equalizer,
 * a done mark, a picture and a time text. bind checks the required ids one after another, goes one
 * level deeper only when the previous view was found, and builds the binding with every view at
 * the end. The first id that resolves to null stays in id, and its resource name goes into the
 * NullPointerException. adFrame is also exposed as adContainer, so ad code and item code act on
 * one FrameLayout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class AdhyayItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final AppCompatButton btnListen;
    public final AppCompatButton btnRead;
    public final CardView cardContent;
    public final EqualizerView equalizerView;
    public final ImageView ivAdhyayDone;
    public final ImageView ivPic;
    public final TextView tvAdhyay;
    public final TextView tvAdhyayValue;
    public final TextView tvTime;
    // the name the native ad callbacks read for the same frame
    public final FrameLayout adContainer;

    /**
     * The argument order must match bind's final call. Every argument is stored as given, with no
     * null checks.
     */
    public AdhyayItemBinding(ConstraintLayout rootView, FrameLayout adFrame, AppCompatButton btnListen, AppCompatButton btnRead, CardView cardContent, EqualizerView equalizerView, ImageView ivAdhyayDone, ImageView ivPic, TextView tvAdhyay, TextView tvAdhyayValue, TextView tvTime) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.btnListen = btnListen;
        this.btnRead = btnRead;
        this.cardContent = cardContent;
        this.equalizerView = equalizerView;
        this.ivAdhyayDone = ivAdhyayDone;
        this.ivPic = ivPic;
        this.tvAdhyay = tvAdhyay;
        this.tvAdhyayValue = tvAdhyayValue;
        this.tvTime = tvTime;
        this.adContainer = adFrame;
    }


    /**
     * rootView must be the item's ConstraintLayout root, and each required view is searched for by
     * id among its children.
     */
    public static AdhyayItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the chain stops it still holds the id that
        // was not found. For example, a missing tvAdhyay leaves id at R.id.tvAdhyay, and the
        // message names that resource.
        int id = R.id.adFrame;
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frame != null) {
            id = R.id.btnListen;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.btnRead;
                AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (button1 != null) {
                    id = R.id.cardContent;
                    CardView cardContent = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (cardContent != null) {
                        id = R.id.cardPic;
                        CardView cardPic = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (cardPic != null) {
                            id = R.id.equalizer_view;
                            EqualizerView equalizer = (EqualizerView) ViewBindings.findChildViewById(rootView, id);
                            if (equalizer != null) {
                                id = R.id.ivAdhyayDone;
                                ImageView adhyayDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (adhyayDone != null) {
                                    id = R.id.ivPic;
                                    ImageView pic = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (pic != null) {
                                        id = R.id.tvAdhyay;
                                        TextView adhyay = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (adhyay != null) {
                                            id = R.id.tvAdhyayValue;
                                            TextView adhyayValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (adhyayValue != null) {
                                                id = R.id.tvTime;
                                                TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (time != null) {
                                                    // The cast assumes the root is a ConstraintLayout.
                                                    // Any other root type throws ClassCastException
                                                    // rather than the missing-view error.
                                                    return new AdhyayItemBinding((ConstraintLayout) rootView, frame, button, button1, cardContent, equalizer, adhyayDone, pic, adhyay, adhyayValue, time);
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
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



    /**
     * Returns the root passed to the constructor, the same object as the rootView field.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
