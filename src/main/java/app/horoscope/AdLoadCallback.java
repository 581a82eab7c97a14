package app.horoscope;

/**
 * Keeps the loaded ad on the festivals fragment, and clears it on failure so no earlier ad stays
 * set.
 */
public final class AdLoadCallback extends q8.b_2 {
    public final FestivalsFragment fragment;

    public AdLoadCallback(final FestivalsFragment festivalsFragment) {
        this.fragment = festivalsFragment;
    }

    @Override
    public final void g(final g8.j_2 error) {
            this.fragment.interstitialAd = null;
    }

    @Override
    public final void j(Object o) {
        q8.a_2 ad = (q8.a_2) o;
            this.fragment.interstitialAd=ad;
    }
}
