/*
 * Binds a title bar whose root is a RelativeLayout. bind and bindAlternative make the same lookups
 * in the same order and differ only in the variant they record, 0 or 1. Each looks up backBtn,
 * reminder, share_it and title_name and throws a NullPointerException naming the first one
 * missing; reminder is required but not kept. The constructor stores the back image, the share
 * image and the title text under several field names each, and getRoot returns root whatever the
 * variant.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnevo.hindicalender.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding implements ViewBinding {
    // Tells which of the two layouts sharing this class was bound
    public final int variant;
    public final RelativeLayout root;
    public final ImageView backBtn;
    public final ImageView shareBtn;
    public final TextView titleName;
    // other names the callers read for the same views
    public final ImageView ivBack;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView actionButton;
    public final TextView tvTitle;
    public final TextView titleText;

    /**
     * Produces a binding with variant 0.
     */
    public static TitleBarBinding bind(View view) {
        // The first value only satisfies definite assignment; each failing branch sets the id that
        // was actually missing.
        int missingId = R.id.backBtn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
        if (imageView == null) {
            missingId = R.id.backBtn;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.reminder)) == null) {
            missingId = R.id.reminder;
        } else {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.share_it);
            if (imageView2 == null) {
                missingId = R.id.share_it;
            } else {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_name);
                if (textView != null) {
                    // The root is cast only after all four lookups succeed, so a root that is not
                    // a RelativeLayout fails here with ClassCastException.
                    return new TitleBarBinding((RelativeLayout) view, imageView, imageView2, textView, 0);
                }
                missingId = R.id.title_name;
            }
        }
        // For example, a missing share_it gives the prefix followed by a resource name ending in
        // id/share_it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Makes the same checks as bind; only the variant passed on success differs, here 1.
     */
    public static TitleBarBinding bindAlternative(View view) {
        int missingId = R.id.backBtn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
        if (imageView == null) {
            missingId = R.id.backBtn;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.reminder)) == null) {
            missingId = R.id.reminder;
        } else {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.share_it);
            if (imageView2 == null) {
                missingId = R.id.share_it;
            } else {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_name);
                if (textView != null) {
                    return new TitleBarBinding((RelativeLayout) view, imageView, imageView2, textView, 1);
                }
                missingId = R.id.title_name;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        // Both the outer and the inner switches give this.root in every branch, so the result
        // never depends on variant.
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    RelativeLayout root;
                    switch (variant) {
                        case 0:
                            root = this.root;
                            break;
                        default:
                            root = this.root;
                            break;
                    }
                    return root;
                }
            default:
                {
                    RelativeLayout root;
                    switch (variant) {
                        case 0:
                            root = this.root;
                            break;
                        default:
                            root = this.root;
                            break;
                    }
                    return root;
                }
        }
    }

    /**
     * Any int is stored as variant: bind passes 0 and bindAlternative passes 1. Every alias field
     * is filled from one of the first three views, so backBtn, ivBack and backButton are one
     * object, as are shareBtn, shareButton and actionButton, and titleName, tvTitle and titleText.
     */
    public TitleBarBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, TextView textView, int variant) {
        this.variant = variant;
        this.root = relativeLayout;
        this.backBtn = imageView;
        this.shareBtn = imageView2;
        this.titleName = textView;
        this.ivBack = imageView;
        this.backButton = imageView;
        this.shareButton = imageView2;
        this.actionButton = imageView2;
        this.tvTitle = textView;
        this.titleText = textView;
    }
}
