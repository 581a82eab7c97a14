package app.calendar.ui;

import listeners.PlanClickListener;

import java.util.ArrayList;

/**
 * Keeps the listener and the same plan list instance that the adapter was given.
 */
public final class PlanListCallback implements PlanClickListener {
    public final PlanResponseListener outer;
    public final ArrayList list;

    public PlanListCallback(PlanResponseListener outer, ArrayList list) {
        this.outer = outer;
        this.list = list;
    }
}
