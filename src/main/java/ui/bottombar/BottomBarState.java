/*
 * Five float offsets and paddings, in an e_2 subtype marked Cloneable.
 */
package ui.bottombar;

import d9.e_2;

public final class BottomBarState extends e_2 implements Cloneable {
   public float horizontalOffset;
   public float paddingEnd;
   public float paddingStart;
   public float paddingTop;
   public float verticalOffset;
}
