package logging;

/**
 * String joining helper the callers use to build request URLs.
 */
public final class Logger {
    public static String build(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildUrl(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
