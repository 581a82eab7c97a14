package listeners;

/** Listener of adapters.HoroScopeAdapter; the adapter reads its ItemsHolder fields. */
public interface HoroScopeClickListener {
}
