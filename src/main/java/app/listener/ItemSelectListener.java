package app.listener;

/** Listener of app.ui.HoroScopeAdapter; the adapter reads its RashiClickListener fields. */
public interface ItemSelectListener {
}
