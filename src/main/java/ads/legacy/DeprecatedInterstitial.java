/*
 * Deprecated final subclass of c_2 that adds no members.
 */
package ads.legacy;

import ui.reveal.c_2;

@Deprecated
public final class DeprecatedInterstitial extends c_2 {
}
