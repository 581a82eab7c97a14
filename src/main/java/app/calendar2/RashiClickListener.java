/*
 * Gives an item-selection listener the HoroscopeFragment it belongs to and the rashi list that
 * fragment passes in.
 */
package app.calendar2;

import java.util.ArrayList;

import app.listener.ItemSelectListener;

public final class RashiClickListener implements ItemSelectListener {
    public final HoroscopeFragment fragment;
    public final ArrayList rashis;

    public RashiClickListener(HoroscopeFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.rashis = list;
    }
}
