/*
 * Holds one shared a_2 instance, created once when the class loads, with a fixed tag string.
 */
package review;

import review.a_2;

public final class PhoneskyVerification {
    public static final a_2 LOG = new a_2("PhoneskyVerificationUtils");
}
