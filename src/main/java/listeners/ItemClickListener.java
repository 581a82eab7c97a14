package listeners;

/** Tap on a list row, by adapter position. */
public interface ItemClickListener {
    void onItemClick(int position);
}
