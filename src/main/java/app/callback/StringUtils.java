/*
 * Small string helpers for building messages and for logging a message with an int code.
 */
package app.callback;

public final class StringUtils {
    /**
     * Returns the builder's whole contents, not only the two appended parts.
     */
    public static String appendIntAndString(StringBuilder stringBuilder, int appendInt, String appendString) {
        stringBuilder.append(appendInt);
        stringBuilder.append(appendString);
        return stringBuilder.toString();
    }

    /**
     * Joins message and code without a separator, so the message carries its own; "Unknown focus
     * change type: " and 5 log "Unknown focus change type: 5" as a warning under errorTag.
     */
    public static void logInt(String errorMessage, int errorCode, String errorTag) {
        com.google.android.exoplayer2.util.Log.w(errorTag, errorMessage + errorCode);
    }

    public static void appendWithChar(StringBuilder stringBuilder, String append, char separator, String append2) {
        stringBuilder.append(append);
        stringBuilder.append(separator);
        stringBuilder.append(append2);
    }
}
