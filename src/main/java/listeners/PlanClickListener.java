package listeners;

/** Listener of app.ui.PlansAdapter; the adapter reads its PlanListCallback fields. */
public interface PlanClickListener {
}
