package app.horoscope;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

import android.os.Handler;


public final class DelayedFlagCallback implements IShowcaseListener
{
    public DelayedFlagCallback(){
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        // On dismissal, MandirFragment.isPaused is set 200 ms later through a Handler on the calling
        // thread. Display does nothing.
        new Handler().postDelayed(new FlagSetRunnable(), 200);
    }
}
