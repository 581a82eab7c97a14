package app.listener;

/** Listener of app.ui.MuhuratHeadingAdapter; the adapter reads its MuhuratFragment$HeadingClickListener fields. */
public interface MuhuratHeadingListener {
}
