package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A placeholder's action button (PlaceholderContent): its text, whether it shows progress instead
 * of the text, and what a tap does.
 */
public final class PlaceholderButton {
    public static final int $stable = 0;
    public final String text;
    public final boolean isLoading;
    public final Function0 onClick;

    public PlaceholderButton(String text, boolean isLoading, Function0 onClick) {
        Intrinsics.k(text, "text");
        Intrinsics.k(onClick, "onClick");
        this.text = text;
        this.isLoading = isLoading;
        this.onClick = onClick;
    }

    /** The defaults form Java callers use: mask bit 2 leaves isLoading false. */
    public PlaceholderButton(String text, boolean isLoading, Function0 onClick, int mask, DefaultConstructorMarker marker) {
        this(text, (mask & 2) != 0 ? false : isLoading, onClick);
    }
}
