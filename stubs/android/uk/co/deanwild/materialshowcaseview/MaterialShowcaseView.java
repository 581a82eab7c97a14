package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.deanwild.materialshowcaseview.target.ViewTarget;

/**
 * Stand-in for MaterialShowcaseView (the library is not served here): a mask over the activity with
 * the content text and the dismiss text; a tap dismisses it and shows the sequence's next step.
 */
public class MaterialShowcaseView extends FrameLayout {
    View target;
    IShowcaseListener listener;
    boolean dismissOnTouch;
    final TextView contentView;
    final TextView dismissView;
    MaterialShowcaseSequence sequence;
    long delay;

    public MaterialShowcaseView(Activity activity) {
        super(activity);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        contentView = new TextView(activity);
        dismissView = new TextView(activity);
        contentView.setTextColor(Color.WHITE);
        dismissView.setTextColor(Color.WHITE);
        texts.addView(contentView);
        texts.addView(dismissView);
        addView(texts, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (dismissOnTouch) {
                dismiss();
            }
        });
    }

    public void setTarget(ViewTarget target) {
        this.target = target.view;
    }

    public void addShowcaseListener(IShowcaseListener listener) {
        this.listener = listener;
    }

    public void setMaskColour(int colour) {
        setBackgroundColor(colour);
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public void setDismissText(CharSequence text) {
        dismissView.setText(text);
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
    }

    public View getTarget() {
        return target;
    }

    public TextView getContentTextView() {
        return contentView;
    }

    void show(Activity activity, long delay) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.postDelayed(() -> {
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onShowcaseDisplayed(this);
            }
        }, delay);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onShowcaseDismissed(this);
        }
        if (sequence != null) {
            sequence.showNext();
        }
    }

    public static class Builder {
        final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setListener(IShowcaseListener listener) {
            view.addShowcaseListener(listener);
            return this;
        }

        public Builder setMaskColour(int colour) {
            view.setMaskColour(colour);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.setDismissOnTouch(dismissOnTouch);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.setDismissText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.setContentText(text);
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }

        public Builder setDelay(int delayInMillis) {
            view.delay = delayInMillis;
            return this;
        }

        public MaterialShowcaseView show() {
            view.show((Activity) view.getContext(), view.delay);
            return view;
        }
    }
}
