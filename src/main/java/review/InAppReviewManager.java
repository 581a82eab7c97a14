/*
 * Holds state for review requests: a list of requests, a set of requested ids, an object to lock
 * on, and the class name of the in-app review service. Each instance gets its own collections, and
 * every instance has the same service name.
 */
package review;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class InAppReviewManager {
    private static final String REVIEW_SERVICE_CLASS_NAME =
            "com.google.android.finsky.inappreviewservice.InAppReviewService";

    /**
     * The list and the set are raw types, so their element types are not checked at compile time.
     */
    public final ArrayList requests = new ArrayList<>();
    public final HashSet requestedIds = new HashSet<>();
    public final Object lock = new Object();
    public final String serviceClassName;

    static {
        new HashMap<>();
    }

    public InAppReviewManager(ReviewLogger reviewLogger) {
        // These objects are created but not kept.
        new AtomicInteger(0);
        serviceClassName = REVIEW_SERVICE_CLASS_NAME;
        new WeakReference<>(null);
    }
}
