/*
 * Deprecated final subclass of a_2 that adds no members.
 */
package ads.legacy;

import r8.a_2;

@Deprecated
public final class DeprecatedAdView extends a_2 {
}
