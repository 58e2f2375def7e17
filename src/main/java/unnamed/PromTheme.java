/*
 * Exposes the current theme's colours, shapes, spaces and typography inside Compose. Each accessor
 * reads its value by consuming the matching composition local through the given Composer. When
 * composition tracing is on, each read is wrapped in trace start and end markers. The get-prefixed
 * methods forward to the same accessors and return the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PromTheme {
    /**
     * Zero flags, which $stable also exposes.
     */
    public static final int DEFAULT_FLAGS = 0;

    public static final PromTheme INSTANCE = new PromTheme();

    /** The same flags under the name the Compose compiler gives them. */
    public static final int $stable = DEFAULT_FLAGS;

    public final PromColors colors(Composer composer, int i) {
        Object object;
        // The fixed key and label passed to traceEventStart identify this read in composition
        // traces, and i is passed along as its dirty argument.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-992069998, i, -1, "ua.midanor.b2c.core.design.theme.PromTheme.<get-colors> (Theme.kt:72)");
        }
        // consume returns the value from the nearest provider of the local, and the cast requires
        // that value to be a PromColors.
        object = composer.consume(ThemeLocals.localColors());
        if (ComposerKt.isTraceInProgress()) {
            // The end marker is emitted only if tracing is still on at this second check.
            ComposerKt.traceEventEnd();
        }
        return (PromColors) object;
    }

    public final PromShapes shapes(Composer composer, int i) {
        Object object;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1339399468, i, -1, "ua.midanor.b2c.core.design.theme.PromTheme.<get-shapes> (Theme.kt:82)");
        }
        // Same read pattern as colors, but for the shapes local and PromShapes.
        object = composer.consume(ThemeLocals.localShapes());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (PromShapes) object;
    }

    public final PromSpaces spaces(Composer composer, int i) {
        Object object;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1694794287, i, -1, "ua.midanor.b2c.core.design.theme.PromTheme.<get-spaces> (Theme.kt:87)");
        }
        // Same read pattern as colors, but for the spaces local and PromSpaces.
        object = composer.consume(ThemeLocals.localSpaces());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (PromSpaces) object;
    }

    public final PromTypography typography(Composer composer, int i) {
        Object object;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-568058895, i, -1, "ua.midanor.b2c.core.design.theme.PromTheme.<get-typography> (Theme.kt:77)");
        }
        // Same read pattern as colors, but for the typography local and PromTypography.
        object = composer.consume(ThemeLocals.localTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (PromTypography) object;
    }

    // The callers read the accessors in their Kotlin property form (getColors, ...): the same values.
    public final PromColors getColors(Composer composer, int i) {
        return colors(composer, i);
    }

    public final PromShapes getShapes(Composer composer, int i) {
        return shapes(composer, i);
    }

    public final PromSpaces getSpaces(Composer composer, int i) {
        return spaces(composer, i);
    }

    public final PromTypography getTypography(Composer composer, int i) {
        return typography(composer, i);
    }
}
