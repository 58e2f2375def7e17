// Stand-in: another name of Compose's colour builder from a 0xAARRGGBB number (androidx.compose.ui.graphics.ColorKt.Color); it hands on to it.
package unnamed;

public final class M60 {
    private M60() {
    }

    /** The Compose colour (its packed value, as Java sees a Color) of an ARGB number. */
    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
