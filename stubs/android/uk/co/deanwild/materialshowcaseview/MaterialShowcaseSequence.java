package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.LinkedList;

/** Stand-in for MaterialShowcaseView's sequence: shows its steps one after another, each after the last is dismissed. */
public class MaterialShowcaseSequence {
    final Activity activity;
    final LinkedList<MaterialShowcaseView> queue = new LinkedList<>();
    ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView view) {
        view.sequence = this;
        queue.add(view);
        return this;
    }

    public void start() {
        showNext();
    }

    void showNext() {
        if (!queue.isEmpty()) {
            queue.poll().show(activity, config == null ? 0 : config.delay);
        }
    }
}
