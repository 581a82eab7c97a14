package analytics;

import android.os.Bundle;

/**
 * Listener for analytics events.
 */
public interface AnalyticsListener {
  /**
   * Forwards a logged event to analytics.
   */
  void logEvent(String str, Bundle bundle);

  /**
   * Forwards a user property to analytics.
   */
  void setUserProperty(java.lang.Object obj);
}
