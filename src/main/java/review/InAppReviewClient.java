/*
 * State for an in-app review service client: a callbacks list, a pendingRequests set, a lock
 * object and the fixed class name of the review service it targets.
 */
package review;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import review.a_2;

public final class InAppReviewClient {

    public final ArrayList callbacks = new ArrayList<>();
    public final HashSet pendingRequests = new HashSet<>();
    public final Object lock = new Object();
    public final String serviceClassName;

    static {
        new HashMap<>();
    }

    public InAppReviewClient(a_2 logger) {
        new AtomicInteger(0);
        // The same service class name is set for every instance.
        this.serviceClassName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        new WeakReference<>(null);
    }
}
