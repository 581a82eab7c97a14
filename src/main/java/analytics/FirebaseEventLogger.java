/*
 * Filters analytics events before forwarding them to the measurement API under the "fcm" origin,
 * and sets the "_ln" user property there. Nothing is forwarded or set unless AnalyticsConfig
 * reports that analytics is enabled. An event is dropped if its name is in the excluded events or
 * its bundle has any excluded parameter key. A surviving "_cmp" event is checked again and then
 * tagged before forwarding.
 */
package analytics;

import android.os.Bundle;

import checks.Require;

import eventrules.AnalyticsConfig;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;

import measurement.MeasurementApi;

public final class FirebaseEventLogger implements AnalyticsListener {
    public static volatile FirebaseEventLogger instance;
    public final MeasurementApi analytics;

    public FirebaseEventLogger(MeasurementApi analytics) {
        Require.notNull(analytics);
        this.analytics = analytics;
        new ConcurrentHashMap<>();
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        if (AnalyticsConfig.isEnabled()) {
            boolean shouldForward;
            if (AnalyticsConfig.excludedEvents.contains(str)) {
                shouldForward = false;
            } else {
                shouldForward = true;
                Iterator it = AnalyticsConfig.excludedParams.iterator();
                while (it.hasNext()) {
                    // The bundle must not be null once excludedParams has any entry, or this
                    // lookup throws.
                    if (bundle.containsKey((String) it.next())) {
                        shouldForward = false;
                        break;
                    }
                }
            }
            if (shouldForward) {
                shouldForward = true;
                // Only "_cmp" events take this second pass; every other event that passed the
                // filter goes straight to logEvent.
                if ("_cmp".equals(str)) {
                    if (AnalyticsConfig.isEnabled()) {
                        Iterator it2 = AnalyticsConfig.excludedParams.iterator();
                        while (it2.hasNext()) {
                            if (bundle.containsKey((String) it2.next())) {
                                shouldForward = false;
                                break;
                            }
                        }
                        if (shouldForward) {
                            // Writes into the caller's bundle, so the caller sees the added "_cis"
                            // key afterwards.
                            bundle.putString("_cis", "fcm_integration");
                        }
                    } else {
                        shouldForward = false;
                    }
                }
                if (shouldForward) {
                    this.analytics.logEvent("fcm", str, bundle);
                }
            }
        }
    }

    @Override
    public final void setUserProperty(Object value) {
        if (AnalyticsConfig.isEnabled()) {
            this.analytics.setUserProperty("fcm", "_ln", value);
        }
    }
}
