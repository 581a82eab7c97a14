package app.horoscope;

import java.util.ArrayList;

import callbacks.ListEntry;

/**
 * Pairs a horoscope fragment with a raw list for the ListEntry callback.
 */
public final class ItemsHolder implements ListEntry {
    public final ArrayList items;
    public final HoroscopeFragment fragment;

    public ItemsHolder(HoroscopeFragment horoscopeFragment, ArrayList arrayList) {
        this.fragment = horoscopeFragment;
        this.items = arrayList;
    }
}
