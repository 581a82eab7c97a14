package app.calendar2;

/**
 * The mandir screen of this version under the name most of its callers use; its body stands in
 * BellAnimationFragment, whose other callers keep that name.
 */
public class MandirFragment extends BellAnimationFragment {
}
