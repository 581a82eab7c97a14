package app.horoscope;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;


/**
 * When its tutorial step shows, sets MandirFragment.isPlaying. Dismissal leaves the flag untouched.
 */
public final class UnlockFlagCallback implements IShowcaseListener
{
    public UnlockFlagCallback(){
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
        MandirFragment.isPlaying = true;
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {

    }
}
