/*
 * Immutable holder of a scheduler's clock and its per-key config values, with value equality
 * against any SchedulerSettings. The constructor rejects null for either field, so the getters,
 * equals and hashCode never see null.
 */
package app.dispatch;

import app.time.TimeSource;
import app.transport.ConfigKey;

import java.util.Map;

public final class AutoSchedulerConfig extends SchedulerSettings {
    public final TimeSource clock;
    public final Map<ConfigKey, SchedulerSettings.ConfigValue> values;

    public AutoSchedulerConfig(TimeSource clock, Map<ConfigKey, SchedulerSettings.ConfigValue> values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    // --- Object

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerSettings) {
            final SchedulerSettings other = (SchedulerSettings) o;
            // Compares through the other object's getters, so it equals a different
            // SchedulerSettings implementation that holds an equal clock and an equal map.
            return clock.equals(other.getClock()) && values.equals(other.getValues());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Multiplication binds tighter than XOR, so each step is fieldHash ^ (result * 1000003);
        // after the clock step, result is clock.hashCode() ^ 1000003.
        result = (getClock().hashCode()) ^ result * 1000003;
        result = (getValues().hashCode()) ^ result * 1000003;
        return result;
    }

    // --- SchedulerSettings

    @Override
    public final TimeSource getClock() {
        return clock;
    }

    @Override
    public final Map<ConfigKey, SchedulerSettings.ConfigValue> getValues() {
        return values;
    }
}
