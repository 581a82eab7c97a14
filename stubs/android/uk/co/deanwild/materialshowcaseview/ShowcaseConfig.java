package uk.co.deanwild.materialshowcaseview;

/** Stand-in for MaterialShowcaseView's sequence config: only the delay between steps. */
public class ShowcaseConfig {
    long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
