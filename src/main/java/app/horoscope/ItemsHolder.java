package app.horoscope;

import java.util.ArrayList;

import listeners.HoroScopeClickListener;

/**
 * Pairs a horoscope fragment with a raw list for the HoroScopeClickListener callback.
 */
public final class ItemsHolder implements HoroScopeClickListener {
    public final ArrayList items;
    public final HoroscopeFragment fragment;

    public ItemsHolder(HoroscopeFragment horoscopeFragment, ArrayList arrayList) {
        this.fragment = horoscopeFragment;
        this.items = arrayList;
    }
}
