package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The colour sets below give their colours to Java under plain getter names (@get:JvmName): the
// decompiled Java callers read them as getX() returning the colour's long.

/** Text colours by emphasis. */
@Immutable
data class TextColors(@get:JvmName("getPrimary") val primary: Color, @get:JvmName("getSecondary") val secondary: Color)

/** The neutral palette of plain surfaces. */
@Immutable
data class BaseColors(val textHeading: Color, val textPrimary: Color, val textSecondary: Color, val border: Color)

/** The brand's own colours. */
@Immutable
data class BrandColors(val primary: Color)

/** Backgrounds, text and icons of grey blocks. */
@Immutable
data class NeutralColors(
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getTextSecondary") val textSecondary: Color,
    @get:JvmName("getBackgroundSubtle") val backgroundSubtle: Color = Color(0xFFF7F7F7),
    @get:JvmName("getBackgroundTint") val backgroundTint: Color = Color(0xFFF2F2F2),
    @get:JvmName("getContentSubtle") val contentSubtle: Color = Color(0xFF6B6B6B),
    @get:JvmName("getIconTint") val iconTint: Color = Color(0xFF8A8A8A),
    @get:JvmName("getForeground") val foreground: Color = Color(0xFF1A1A1A),
)

/** Borders of cards, logos and fields. */
@Immutable
data class BorderColors(@get:JvmName("getDefault") val default: Color)

/** One tone (good news, bad news, accent): its text on plain backgrounds, its text on its own background, and its backgrounds. */
@Immutable
data class ToneColors(
    @get:JvmName("getForeground") val foreground: Color,
    @get:JvmName("getContent") val content: Color,
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getBackgroundLight") val backgroundLight: Color,
)

/** The colours of the app's design system (PromTheme's colours; AppTheme's are the same). */
@Immutable
data class PromColors(
    @get:JvmName("getBackground") val background: Color,
    val text: TextColors,
    val base: BaseColors,
    val brand: BrandColors,
    val neutral: NeutralColors,
    val iconPlaceholder: Color,
    @get:JvmName("getSurface") val surface: Color = Color(0xFFFFFFFF),
    val border: BorderColors = BorderColors(default = Color(0xFFDADADA)),
    val positive: ToneColors = ToneColors(Color(0xFF2E7D32), Color(0xFF1B5E20), Color(0xFFC8E6C9), Color(0xFFE8F5E9)),
    val negative: ToneColors = ToneColors(Color(0xFFC62828), Color(0xFFB71C1C), Color(0xFFFFCDD2), Color(0xFFFFEBEE)),
    val accent: ToneColors = ToneColors(Color(0xFFEF6C00), Color(0xFFE65100), Color(0xFFFFE0B2), Color(0xFFFFF3E0)),
)

/** The text styles of the app's design system. */
@Immutable
data class PromTypography(
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val body: TextStyle,
    val bodySmall: TextStyle,
    val labelMedium: TextStyle,
    val caption: TextStyle,
    val captionSmall: TextStyle,
)

/** The corner shapes of the app's design system. */
@Immutable
data class PromShapes(val small: Shape, val medium: Shape, val circle: Shape, val card: Shape = RoundedCornerShape(12.dp))

/** The spacing scale of the app's design system (no caller reads a step of it yet). */
@Immutable
class PromSpaces

typealias AppTypography = PromTypography
typealias AppShapes = PromShapes

/** The design system's colours from one of the first commit's colour sets (ThemeColors): text and greys from its neutral palette. */
private fun promColorsOf(set: AppColors): PromColors {
    fun color(value: Long) = Color(value.toULong())
    fun tone(palette: ColorPalette) =
        ToneColors(color(palette.main), color(palette.shade900), color(palette.shade100), color(palette.shade50))
    val grey = set.neutral
    return PromColors(
        background = color(set.background),
        text = TextColors(primary = color(grey.main), secondary = color(grey.shade700)),
        base = BaseColors(
            textHeading = color(grey.shade900),
            textPrimary = color(grey.main),
            textSecondary = color(grey.shade700),
            border = color(grey.shade400),
        ),
        brand = BrandColors(primary = color(set.brand.main)),
        neutral = NeutralColors(
            background = color(grey.shade100),
            textSecondary = color(grey.shade700),
            backgroundSubtle = color(grey.shade50),
            backgroundTint = color(grey.shade200),
            contentSubtle = color(grey.shade700),
            iconTint = color(grey.shade600),
            foreground = color(grey.main),
        ),
        iconPlaceholder = color(grey.shade500),
        surface = color(set.background),
        border = BorderColors(default = color(grey.shade400)),
        positive = tone(set.positive),
        negative = tone(set.negative),
        accent = tone(set.accent),
    )
}

private val LightColors = promColorsOf(ThemeColors.getLightColors())
private val DarkColors = promColorsOf(ThemeColors.getDarkColors())

private val DefaultTypography = AppTypography(
    titleMedium = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium),
    titleSmall = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
    body = TextStyle(fontSize = 16.sp, lineHeight = 22.sp),
    bodySmall = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    labelMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    captionSmall = TextStyle(fontSize = 11.sp, lineHeight = 14.sp),
)

private val DefaultShapes = AppShapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    circle = CircleShape,
)

private val LocalAppColors = staticCompositionLocalOf { LightColors }
private val LocalAppTypography = staticCompositionLocalOf { DefaultTypography }
private val LocalAppShapes = staticCompositionLocalOf { DefaultShapes }
private val LocalAppSpaces = staticCompositionLocalOf { PromSpaces() }

/** The composition locals that [AppTheme] provides, for PromTheme's accessors (one theme under both names). */
object ThemeLocals {
    @JvmStatic fun localColors(): ProvidableCompositionLocal<PromColors> = LocalAppColors
    @JvmStatic fun localTypography(): ProvidableCompositionLocal<PromTypography> = LocalAppTypography
    @JvmStatic fun localShapes(): ProvidableCompositionLocal<PromShapes> = LocalAppShapes
    @JvmStatic fun localSpaces(): ProvidableCompositionLocal<PromSpaces> = LocalAppSpaces
}

/** The design system's values inside an [AppTheme] block. */
object AppTheme {
    /** The `$changed` flags that the decompiled Java callers pass to the accessors. */
    const val DEFAULT_FLAGS = 0

    val colors: PromColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = LocalAppShapes.current
    val spaces: PromSpaces
        @Composable @ReadOnlyComposable get() = LocalAppSpaces.current
}

/** Applies the app's colours (dark ones at night), text styles and shapes, also to the Material components inside. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) DarkColors else LightColors
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppTypography provides DefaultTypography,
        LocalAppShapes provides DefaultShapes,
        LocalContentColor provides colors.text.primary,
    ) {
        MaterialTheme(
            colorScheme = (if (darkTheme) darkColorScheme() else lightColorScheme()).copy(
                primary = colors.brand.primary,
                background = colors.background,
                surface = colors.background,
                onBackground = colors.text.primary,
                onSurface = colors.text.primary,
            ),
            content = content,
        )
    }
}
