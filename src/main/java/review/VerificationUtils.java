/*
 * Holds one shared ReviewLogger with a fixed tag, created when the class loads.
 */
package review;

public final class VerificationUtils {
    public static final ReviewLogger logger =
            new ReviewLogger("PhoneskyVerificationUtils");
}
