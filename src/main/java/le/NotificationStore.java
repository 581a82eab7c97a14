package le;

/** The notification store NotificationViewModel reaches on clearing: its companion and its instance. */
public final class NotificationStore {
    public static final Companion companion = new Companion();
    public static NotificationStore store;

    public static final class Companion {
    }
}
