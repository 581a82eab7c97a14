package listeners;

/** Tap on a muhurat category heading. */
public interface HeadingClickListener2 {
    void onHeadingClick(int position);
}
