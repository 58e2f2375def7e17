package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A colour set of the design system (ThemeColors' light and dark ones): its seven palettes in
 * ThemeColors' order, the background, and whether it is the light set. AppTheme's colours
 * (PromColors) are taken from it.
 */
public final class AppColors {
    public final ColorPalette brand;
    public final ColorPalette highlight;
    public final ColorPalette positive;
    public final ColorPalette negative;
    public final ColorPalette accent;
    public final ColorPalette neutral;
    public final ColorPalette info;
    public final long background;
    public final boolean isLight;

    /** The form ThemeColors calls (Kotlin's for a class of Compose colours): the marker is unused. */
    public AppColors(ColorPalette brand, ColorPalette highlight, ColorPalette positive, ColorPalette negative,
            ColorPalette accent, ColorPalette neutral, ColorPalette info, long background, boolean isLight,
            DefaultConstructorMarker marker) {
        this.brand = brand;
        this.highlight = highlight;
        this.positive = positive;
        this.negative = negative;
        this.accent = accent;
        this.neutral = neutral;
        this.info = info;
        this.background = background;
        this.isLight = isLight;
    }
}
