/*
 * Reads the current theme once, at construction, into final fields: whether elevation overlays are
 * on, the overlay, accent overlay and surface colors, and the display density. A config built for
 * one context does not follow later theme changes.
 */
package ui.elevation;

import theme.ThemeAttributeResolver;

import android.content.Context;
import android.util.TypedValue;

import com.elnevo.hindicalender.R;

import common.ColorAttributeResolver;

public final class ElevationOverlayConfig {

  /**
   * Math.round(5.1f) gives 5.
   */
  public static final int BASE_ELEVATION = Math.round(5.1f);

  public final boolean elevationOverlayEnabled;
  public final int overlayColor;
  public final int accentOverlayColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayConfig(Context context) {
    TypedValue elevationOverlayEnabledValue =
        ThemeAttributeResolver.resolve(context, R.attr.elevationOverlayEnabled);
    // True only when the attribute resolves, has boolean type and is nonzero; a missing or
    // non-boolean attribute gives false.
    boolean elevationOverlayEnabled =
        elevationOverlayEnabledValue != null
            && elevationOverlayEnabledValue.type == TypedValue.TYPE_INT_BOOLEAN
            && elevationOverlayEnabledValue.data != 0;
    int overlayColor = ColorAttributeResolver.getColor(context, R.attr.elevationOverlayColor);
    int accentOverlayColor = ColorAttributeResolver.getColor(context, R.attr.elevationOverlayAccentColor);
    int surfaceColor = ColorAttributeResolver.getColor(context, R.attr.colorSurface);

    // The density is the scale from dp to pixels, for example 2.0 on a 320 dpi screen.
    float displayDensity = context.getResources().getDisplayMetrics().density;

    this.elevationOverlayEnabled = elevationOverlayEnabled;
    this.overlayColor = overlayColor;
    this.accentOverlayColor = accentOverlayColor;
    this.surfaceColor = surfaceColor;
    this.displayDensity = displayDensity;
  }

}
