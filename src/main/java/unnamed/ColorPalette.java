package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One colour of the design system's palette (ThemeColors): its main shade and its ten shades from
 * the lightest (50) to the darkest (900). Colours are Compose colours, which Java sees as longs.
 */
public final class ColorPalette {
    public final long main;
    public final long shade50;
    public final long shade100;
    public final long shade200;
    public final long shade300;
    public final long shade400;
    public final long shade500;
    public final long shade600;
    public final long shade700;
    public final long shade800;
    public final long shade900;

    /** The form ThemeColors calls (Kotlin's for a class of Compose colours): the marker is unused. */
    public ColorPalette(long main, long shade50, long shade100, long shade200, long shade300, long shade400,
            long shade500, long shade600, long shade700, long shade800, long shade900,
            DefaultConstructorMarker marker) {
        this.main = main;
        this.shade50 = shade50;
        this.shade100 = shade100;
        this.shade200 = shade200;
        this.shade300 = shade300;
        this.shade400 = shade400;
        this.shade500 = shade500;
        this.shade600 = shade600;
        this.shade700 = shade700;
        this.shade800 = shade800;
        this.shade900 = shade900;
    }
}
