/*
 * Stores the PlanResponseListener and the plan list it was built with; PlanResponseListener hands
 * one to each PlansAdapter it creates.
 */
package app.calendar.ui;

import app.listener.PlanItemListener;

import java.util.ArrayList;

public final class PlanListCallback implements PlanItemListener {
    public final PlanResponseListener outer;
    public final ArrayList list;

    public PlanListCallback(PlanResponseListener outer, ArrayList list) {
        this.outer = outer;
        this.list = list;
    }
}
