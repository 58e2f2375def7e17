/*
 * Builds two 122-by-24 vector images of the same artwork from hard-coded path data, a default one
 * and one for a light theme, and returns the one that fits the current theme. getDliaSvoih asks
 * AppTheme whether its colors are light, then returns cachedLight or cachedDefault. If that field
 * is still empty, it first fills it by calling buildDliaSvoihLight or buildDliaSvoih. Each builder
 * creates an ImageVector.Builder, adds three filled paths in drawing order and calls build(), so
 * later paths paint over earlier ones. The two static fields are the only state kept between
 * calls; each builder call starts from a new Builder and returns a new image.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members. The abstract modifier means it is never instantiated; callers use the
 * static getter or the two builders directly.
 */
public abstract class DliaSvoihKt {
    /**
     * Light-theme image, null until the first call of getDliaSvoih in a light theme. After that it
     * is reused as long as the field stays non-null; it is public, so setting it back to null
     * makes the next light-theme call rebuild it.
     */
    public static ImageVector cachedLight;
    /**
     * Image for any theme that does not report itself as light. It is filled lazily in the same
     * way as cachedLight, and both fields are kept when the theme changes, so switching back and
     * forth never rebuilds.
     */
    public static ImageVector cachedDefault;

    /**
     * Builds the non-light image from scratch on each call. It adds three paths in order: a wide
     * shape made of many subpaths across the right side, an outline shape on the left, and one
     * small even-odd contour drawn last on top of the outline.
     */
    public static final ImageVector buildDliaSvoih() {
        // The default size is 122 by 24 dp and the viewport is 122 by 24 units, so one path unit
        // equals one dp at default size: x 61 lands 61 dp from the left edge. Drawn at 244 by 48
        // dp, each unit becomes 2 dp. The int 224 (bits 5, 6 and 7) marks tint color, tint blend
        // mode and auto-mirror as taking their defaults.
        ImageVector.Builder builder = new ImageVector.Builder("DliaSvoih", Dp.m6256constructorimpl(122), Dp.m6256constructorimpl(24), 122.0f, 24.0f, 0, 0, false, 224, null);
        // Butt caps, miter joins and the miter limit of 4 passed later only affect stroking. Every
        // addPath call in this file passes a null stroke and a width of 0, so these values do not
        // change what is drawn.
        int strokeCap = StrokeCap.INSTANCE.m4221getButtKaPHkGw();
        int strokeJoin = StrokeJoin.INSTANCE.m4231getMiterLxFBmk8();
        // One companion reference serves all three fill-type lookups below, including the even-odd
        // one used for the third path.
        PathFillType.Companion fillTypes = PathFillType.INSTANCE;
        int fillType = fillTypes.m4287getNonZeroRgk1Os();
        // First path: every contour below until the addPath call shares one fill color and the
        // non-zero rule. Holes therefore exist only where an inner contour winds opposite to the
        // one around it.
        PathBuilder pathBuilder = new PathBuilder();
        // Small rounded contour whose points stay within x 104.496 to 107.041 and y 3.5 to 6.222,
        // near the top of the 24-unit viewport.
        pathBuilder.moveTo(104.857f, 5.83f);
        pathBuilder.curveTo(104.611f, 5.576f, 104.496f, 5.249f, 104.496f, 4.857f);
        pathBuilder.curveTo(104.496f, 4.465f, 104.619f, 4.139f, 104.857f, 3.885f);
        pathBuilder.curveTo(105.103f, 3.631f, 105.407f, 3.5f, 105.776f, 3.5f);
        pathBuilder.curveTo(106.145f, 3.5f, 106.434f, 3.631f, 106.68f, 3.885f);
        pathBuilder.curveTo(106.926f, 4.139f, 107.041f, 4.465f, 107.041f, 4.857f);
        pathBuilder.curveTo(107.041f, 5.249f, 106.918f, 5.59f, 106.68f, 5.844f);
        pathBuilder.curveTo(106.441f, 6.098f, 106.137f, 6.222f, 105.776f, 6.222f);
        pathBuilder.curveTo(105.414f, 6.222f, 105.096f, 6.091f, 104.857f, 5.837f);
        // The last curve ends at y 5.837, and this short vertical step returns exactly to the
        // start point at y 5.83. close() would join the same two points anyway, so the filled area
        // is unchanged by it.
        pathBuilder.verticalLineTo(5.83f);
        pathBuilder.close();
        // Straight-edged block 3.298 wide (105.638 to 108.936) and 9.442 tall (7.325 to 16.767),
        // sitting just below the small round contours.
        pathBuilder.moveTo(105.638f, 7.325f);
        pathBuilder.horizontalLineTo(108.936f);
        pathBuilder.verticalLineTo(16.767f);
        pathBuilder.horizontalLineTo(105.638f);
        pathBuilder.verticalLineTo(7.332f);
        pathBuilder.verticalLineTo(7.325f);
        pathBuilder.close();
        // Nearly the same rounded contour as the one starting at x 104.857, moved about 3.04 units
        // right (104.857 to 107.895); one control point differs slightly in its last curve.
        pathBuilder.moveTo(107.895f, 5.83f);
        pathBuilder.curveTo(107.649f, 5.576f, 107.533f, 5.249f, 107.533f, 4.857f);
        pathBuilder.curveTo(107.533f, 4.465f, 107.656f, 4.139f, 107.895f, 3.885f);
        pathBuilder.curveTo(108.141f, 3.631f, 108.444f, 3.5f, 108.813f, 3.5f);
        pathBuilder.curveTo(109.182f, 3.5f, 109.471f, 3.631f, 109.717f, 3.885f);
        pathBuilder.curveTo(109.963f, 4.139f, 110.079f, 4.465f, 110.079f, 4.857f);
        pathBuilder.curveTo(110.079f, 5.249f, 109.956f, 5.59f, 109.717f, 5.844f);
        pathBuilder.curveTo(109.471f, 6.091f, 109.175f, 6.222f, 108.813f, 6.222f);
        pathBuilder.curveTo(108.452f, 6.222f, 108.133f, 6.091f, 107.895f, 5.837f);
        pathBuilder.verticalLineTo(5.83f);
        pathBuilder.close();
        // Contour spanning x 72.16 to 81.967 and y 7.172 to 16.941. The two straight lineTo
        // segments run between x 81.967 and 79.414, at y 14.342 to 13.036 and at y 11.077 to 9.77.
        pathBuilder.moveTo(72.847f, 14.56f);
        pathBuilder.curveTo(73.303f, 15.3f, 73.939f, 15.881f, 74.764f, 16.302f);
        pathBuilder.verticalLineTo(16.316f);
        pathBuilder.curveTo(75.581f, 16.73f, 76.485f, 16.941f, 77.555f, 16.941f);
        pathBuilder.curveTo(78.626f, 16.941f, 79.544f, 16.708f, 80.318f, 16.251f);
        pathBuilder.curveTo(81.092f, 15.794f, 81.642f, 15.155f, 81.967f, 14.342f);
        pathBuilder.lineTo(79.414f, 13.036f);
        pathBuilder.curveTo(78.987f, 13.885f, 78.366f, 14.306f, 77.541f, 14.306f);
        pathBuilder.curveTo(76.948f, 14.306f, 76.463f, 14.103f, 76.073f, 13.704f);
        pathBuilder.curveTo(75.689f, 13.305f, 75.494f, 12.739f, 75.494f, 12.042f);
        pathBuilder.curveTo(75.494f, 11.345f, 75.682f, 10.794f, 76.073f, 10.402f);
        pathBuilder.curveTo(76.463f, 10.003f, 76.948f, 9.807f, 77.541f, 9.807f);
        pathBuilder.curveTo(78.358f, 9.807f, 78.987f, 10.227f, 79.414f, 11.077f);
        pathBuilder.lineTo(81.967f, 9.77f);
        pathBuilder.curveTo(81.642f, 8.957f, 81.099f, 8.319f, 80.318f, 7.862f);
        pathBuilder.curveTo(79.537f, 7.404f, 78.597f, 7.172f, 77.555f, 7.172f);
        pathBuilder.curveTo(76.514f, 7.172f, 75.588f, 7.375f, 74.764f, 7.789f);
        pathBuilder.curveTo(73.947f, 8.203f, 73.303f, 8.776f, 72.847f, 9.516f);
        pathBuilder.curveTo(72.392f, 10.257f, 72.16f, 11.091f, 72.16f, 12.035f);
        pathBuilder.curveTo(72.16f, 12.978f, 72.392f, 13.82f, 72.847f, 14.56f);
        pathBuilder.close();
        // This contour reaches down to y 20.308, further than any other contour of this path,
        // whose lowest points stay near y 17. Its bounds are x 32.0 to 42.703 and y 7.179 to
        // 20.308.
        pathBuilder.moveTo(42.703f, 15.047f);
        pathBuilder.verticalLineTo(7.339f);
        pathBuilder.horizontalLineTo(39.565f);
        pathBuilder.verticalLineTo(8.486f);
        pathBuilder.curveTo(38.943f, 7.615f, 37.959f, 7.179f, 36.614f, 7.179f);
        pathBuilder.curveTo(35.782f, 7.179f, 35.016f, 7.368f, 34.307f, 7.746f);
        pathBuilder.curveTo(33.598f, 8.123f, 33.041f, 8.66f, 32.622f, 9.349f);
        pathBuilder.curveTo(32.209f, 10.046f, 32.0f, 10.823f, 32.0f, 11.73f);
        pathBuilder.curveTo(32.0f, 12.637f, 32.202f, 13.435f, 32.622f, 14.125f);
        pathBuilder.curveTo(33.041f, 14.814f, 33.598f, 15.351f, 34.307f, 15.729f);
        pathBuilder.curveTo(35.008f, 16.106f, 35.782f, 16.295f, 36.614f, 16.295f);
        pathBuilder.curveTo(37.836f, 16.295f, 38.769f, 15.917f, 39.406f, 15.177f);
        pathBuilder.verticalLineTo(15.489f);
        pathBuilder.curveTo(39.406f, 16.244f, 39.203f, 16.81f, 38.798f, 17.195f);
        pathBuilder.curveTo(38.393f, 17.579f, 37.757f, 17.768f, 36.889f, 17.768f);
        pathBuilder.curveTo(36.317f, 17.768f, 35.746f, 17.681f, 35.16f, 17.5f);
        pathBuilder.curveTo(34.582f, 17.318f, 34.097f, 17.071f, 33.714f, 16.759f);
        pathBuilder.lineTo(32.513f, 19.074f);
        pathBuilder.curveTo(33.085f, 19.481f, 33.772f, 19.786f, 34.582f, 19.996f);
        pathBuilder.curveTo(35.392f, 20.207f, 36.259f, 20.308f, 37.185f, 20.308f);
        pathBuilder.curveTo(38.964f, 20.308f, 40.331f, 19.873f, 41.279f, 18.995f);
        pathBuilder.curveTo(42.226f, 18.117f, 42.703f, 16.803f, 42.703f, 15.047f);
        pathBuilder.close();
        // Inner contour (x 35.327 to 39.435, y 9.807 to 13.653) inside the previous one. It runs
        // the opposite way round, so with non-zero fill its area is left unfilled; reversing its
        // point order would fill that area in.
        pathBuilder.moveTo(39.435f, 11.723f);
        pathBuilder.curveTo(39.435f, 12.289f, 39.246f, 12.753f, 38.856f, 13.116f);
        pathBuilder.horizontalLineTo(38.863f);
        pathBuilder.curveTo(38.473f, 13.472f, 37.988f, 13.653f, 37.395f, 13.653f);
        pathBuilder.curveTo(36.802f, 13.653f, 36.31f, 13.479f, 35.92f, 13.116f);
        pathBuilder.curveTo(35.522f, 12.753f, 35.327f, 12.296f, 35.327f, 11.723f);
        pathBuilder.curveTo(35.327f, 11.149f, 35.515f, 10.692f, 35.905f, 10.337f);
        pathBuilder.curveTo(36.289f, 9.981f, 36.787f, 9.807f, 37.388f, 9.807f);
        pathBuilder.curveTo(37.988f, 9.807f, 38.48f, 9.981f, 38.863f, 10.337f);
        pathBuilder.curveTo(39.246f, 10.692f, 39.435f, 11.157f, 39.435f, 11.723f);
        pathBuilder.close();
        // Contour spanning x 43.954 to 54.492 and y 7.339 to 16.999, built mostly from vertical
        // and horizontal edges with a curved section on its left.
        pathBuilder.moveTo(54.492f, 16.774f);
        pathBuilder.verticalLineTo(7.339f);
        pathBuilder.horizontalLineTo(45.987f);
        pathBuilder.lineTo(45.849f, 11.273f);
        pathBuilder.curveTo(45.828f, 11.926f, 45.784f, 12.441f, 45.712f, 12.833f);
        pathBuilder.curveTo(45.64f, 13.218f, 45.517f, 13.53f, 45.329f, 13.762f);
        pathBuilder.curveTo(45.141f, 13.994f, 44.873f, 14.111f, 44.511f, 14.111f);
        pathBuilder.curveTo(44.441f, 14.111f, 44.31f, 14.097f, 44.112f, 14.076f);
        // Very short segment of about 0.02 units, from (44.112, 14.076) to (44.092, 14.074),
        // before the line down to y 16.774.
        pathBuilder.lineTo(44.092f, 14.074f);
        pathBuilder.lineTo(43.954f, 16.774f);
        pathBuilder.curveTo(44.613f, 16.926f, 45.148f, 16.999f, 45.553f, 16.999f);
        pathBuilder.curveTo(46.341f, 16.999f, 46.963f, 16.781f, 47.411f, 16.331f);
        pathBuilder.curveTo(47.86f, 15.881f, 48.185f, 15.257f, 48.381f, 14.459f);
        pathBuilder.curveTo(48.576f, 13.66f, 48.699f, 12.644f, 48.742f, 11.411f);
        pathBuilder.lineTo(48.815f, 9.966f);
        pathBuilder.horizontalLineTo(51.194f);
        pathBuilder.verticalLineTo(16.774f);
        pathBuilder.horizontalLineTo(54.492f);
        pathBuilder.close();
        // Contour spanning x 55.989 to 65.572 and y 7.332 to 16.774. It starts at (65.564, 7.332),
        // and its last steps go out to x 65.572 and back to the start, a 0.008-unit notch.
        pathBuilder.moveTo(65.564f, 7.332f);
        pathBuilder.verticalLineTo(7.339f);
        pathBuilder.horizontalLineTo(60.834f);
        pathBuilder.curveTo(59.381f, 7.339f, 58.231f, 7.644f, 57.399f, 8.268f);
        pathBuilder.curveTo(56.568f, 8.885f, 56.148f, 9.763f, 56.148f, 10.888f);
        pathBuilder.curveTo(56.148f, 11.563f, 56.307f, 12.144f, 56.64f, 12.623f);
        pathBuilder.curveTo(56.972f, 13.102f, 57.45f, 13.486f, 58.072f, 13.762f);
        pathBuilder.lineTo(55.989f, 16.774f);
        pathBuilder.horizontalLineTo(59.475f);
        pathBuilder.lineTo(61.138f, 14.212f);
        pathBuilder.horizontalLineTo(62.628f);
        pathBuilder.verticalLineTo(16.774f);
        pathBuilder.horizontalLineTo(65.564f);
        pathBuilder.verticalLineTo(7.339f);
        pathBuilder.horizontalLineTo(65.572f);
        pathBuilder.lineTo(65.564f, 7.332f);
        pathBuilder.close();
        // Inner contour (x 59.504 to 62.628, y 9.945 to 12.086) inside the contour above, cut out
        // under the non-zero rule only if it winds the other way round.
        pathBuilder.moveTo(59.504f, 11.004f);
        pathBuilder.curveTo(59.504f, 11.374f, 59.619f, 11.65f, 59.844f, 11.824f);
        pathBuilder.curveTo(60.068f, 11.999f, 60.415f, 12.086f, 60.878f, 12.086f);
        pathBuilder.horizontalLineTo(62.628f);
        pathBuilder.verticalLineTo(9.945f);
        pathBuilder.horizontalLineTo(60.892f);
        pathBuilder.curveTo(59.967f, 9.945f, 59.504f, 10.3f, 59.504f, 11.004f);
        pathBuilder.close();
        // Contour spanning x 83.334 to 92.534 and y 7.332 to 16.774. Its straight left edge is at
        // x 83.334.
        pathBuilder.moveTo(92.534f, 14.052f);
        pathBuilder.curveTo(92.534f, 14.901f, 92.201f, 15.562f, 91.543f, 16.048f);
        pathBuilder.curveTo(90.885f, 16.527f, 89.909f, 16.774f, 88.628f, 16.774f);
        pathBuilder.horizontalLineTo(83.334f);
        pathBuilder.verticalLineTo(7.332f);
        pathBuilder.horizontalLineTo(88.382f);
        pathBuilder.curveTo(89.612f, 7.332f, 90.559f, 7.55f, 91.239f, 7.978f);
        pathBuilder.curveTo(91.919f, 8.406f, 92.252f, 9.008f, 92.252f, 9.792f);
        pathBuilder.curveTo(92.252f, 10.242f, 92.136f, 10.649f, 91.905f, 10.997f);
        pathBuilder.curveTo(91.673f, 11.345f, 91.34f, 11.621f, 90.914f, 11.832f);
        pathBuilder.curveTo(91.991f, 12.194f, 92.527f, 12.935f, 92.527f, 14.06f);
        // The preceding curve ends at (92.527, 14.06); this line steps back to the start point
        // (92.534, 14.052) before close().
        pathBuilder.lineTo(92.534f, 14.052f);
        pathBuilder.close();
        // First of two inner contours stacked in the same column, from y 9.451 to 11.128; the
        // second runs from y 12.884 to 14.626, leaving a gap of 1.756 units between them.
        pathBuilder.moveTo(86.285f, 11.128f);
        pathBuilder.horizontalLineTo(88.093f);
        pathBuilder.curveTo(88.86f, 11.128f, 89.236f, 10.845f, 89.236f, 10.271f);
        pathBuilder.curveTo(89.236f, 9.698f, 88.853f, 9.451f, 88.093f, 9.451f);
        pathBuilder.horizontalLineTo(86.285f);
        pathBuilder.verticalLineTo(11.12f);
        pathBuilder.verticalLineTo(11.128f);
        pathBuilder.close();
        // Second stacked inner contour, from x 86.285 to 89.533, with the same left edge as the
        // one above it.
        pathBuilder.moveTo(89.533f, 13.755f);
        pathBuilder.curveTo(89.533f, 13.174f, 89.142f, 12.884f, 88.368f, 12.884f);
        pathBuilder.horizontalLineTo(86.285f);
        pathBuilder.verticalLineTo(14.626f);
        pathBuilder.horizontalLineTo(88.332f);
        pathBuilder.curveTo(89.127f, 14.626f, 89.533f, 14.335f, 89.533f, 13.755f);
        pathBuilder.close();
        // Outer contour of a ring, x 93.524 to 104.156 and y 7.172 to 16.926. It visits
        // lower-left, bottom, right, top and left in turn.
        pathBuilder.moveTo(94.212f, 14.56f);
        pathBuilder.curveTo(94.667f, 15.3f, 95.303f, 15.881f, 96.114f, 16.302f);
        pathBuilder.curveTo(96.924f, 16.716f, 97.82f, 16.926f, 98.84f, 16.926f);
        pathBuilder.curveTo(99.86f, 16.926f, 100.771f, 16.723f, 101.581f, 16.302f);
        pathBuilder.curveTo(102.391f, 15.881f, 103.028f, 15.3f, 103.476f, 14.56f);
        pathBuilder.curveTo(103.932f, 13.82f, 104.156f, 12.978f, 104.156f, 12.035f);
        pathBuilder.curveTo(104.156f, 11.091f, 103.924f, 10.257f, 103.476f, 9.516f);
        pathBuilder.curveTo(103.02f, 8.776f, 102.391f, 8.203f, 101.581f, 7.789f);
        pathBuilder.curveTo(100.771f, 7.375f, 99.86f, 7.172f, 98.84f, 7.172f);
        pathBuilder.curveTo(97.82f, 7.172f, 96.909f, 7.375f, 96.106f, 7.789f);
        pathBuilder.curveTo(95.296f, 8.203f, 94.667f, 8.783f, 94.212f, 9.524f);
        pathBuilder.curveTo(93.756f, 10.271f, 93.524f, 11.091f, 93.524f, 12.035f);
        pathBuilder.curveTo(93.524f, 12.978f, 93.756f, 13.82f, 94.212f, 14.56f);
        pathBuilder.close();
        // Inner contour of the ring. It visits right, bottom, left and top, the opposite turn to
        // the outer one, so the non-zero rule leaves the centre (around 98.84, 12.035) unfilled.
        pathBuilder.moveTo(100.822f, 12.035f);
        pathBuilder.curveTo(100.822f, 12.739f, 100.634f, 13.297f, 100.265f, 13.697f);
        pathBuilder.curveTo(99.896f, 14.096f, 99.419f, 14.299f, 98.84f, 14.299f);
        pathBuilder.curveTo(98.261f, 14.299f, 97.784f, 14.096f, 97.415f, 13.697f);
        pathBuilder.curveTo(97.047f, 13.297f, 96.858f, 12.731f, 96.858f, 12.035f);
        pathBuilder.curveTo(96.858f, 11.338f, 97.047f, 10.786f, 97.415f, 10.394f);
        pathBuilder.curveTo(97.784f, 9.995f, 98.261f, 9.799f, 98.84f, 9.799f);
        pathBuilder.curveTo(99.419f, 9.799f, 99.896f, 10.003f, 100.265f, 10.394f);
        pathBuilder.curveTo(100.634f, 10.794f, 100.822f, 11.331f, 100.822f, 12.035f);
        pathBuilder.close();
        // Straight-edged contour from x 110.014 to 120.841 and y 7.339 to 16.781, the rightmost in
        // this path. Its two inner points, (115.496, 9.727) and (115.395, 14.299), form the
        // notches at top and bottom.
        pathBuilder.moveTo(115.395f, 14.299f);
        pathBuilder.lineTo(117.08f, 16.774f);
        pathBuilder.lineTo(117.073f, 16.781f);
        pathBuilder.horizontalLineTo(120.841f);
        pathBuilder.lineTo(117.246f, 11.94f);
        pathBuilder.lineTo(120.718f, 7.339f);
        pathBuilder.horizontalLineTo(117.232f);
        pathBuilder.lineTo(115.496f, 9.727f);
        pathBuilder.lineTo(113.833f, 7.339f);
        pathBuilder.horizontalLineTo(110.115f);
        pathBuilder.lineTo(113.587f, 12.056f);
        pathBuilder.lineTo(110.014f, 16.774f);
        pathBuilder.horizontalLineTo(113.587f);
        pathBuilder.lineTo(115.395f, 14.299f);
        pathBuilder.close();
        // Adds the first path with a solid fill at alpha 1.0 and no stroke, width 0. The mask
        // 14336 (bits 11, 12 and 13) makes trim start, trim end and trim offset take their
        // defaults, so the 0.0 values passed in those places are not used.
        ImageVector.Builder.m4500addPathoIyEayM$default(builder, pathBuilder.getNodes(), fillType, "", new SolidColor(ColorKt.Color(4293520107L), null), 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The second path gets its own cap, join and fill-type values, fetched again but identical
        // to the first path's.
        int strokeCap2 = StrokeCap.INSTANCE.m4221getButtKaPHkGw();
        int strokeJoin2 = StrokeJoin.INSTANCE.m4231getMiterLxFBmk8();
        int fillType2 = fillTypes.m4287getNonZeroRgk1Os();
        // Second path, on the left of the viewport from x 2.0 to 23.928 and y 2.497 to 21.5,
        // leaving a gap of about 8 units before the first path's leftmost point at x 32.0.
        PathBuilder pathBuilder2 = new PathBuilder();
        // Outer contour: straight top edge to x 22.814, right side down to y 15.5, then a run of
        // short curves stepping the lower-right corner inward towards (17.43, 21.5).
        pathBuilder2.moveTo(13.627f, 2.506f);
        pathBuilder2.horizontalLineTo(22.814f);
        pathBuilder2.curveTo(22.925f, 2.506f, 23.032f, 2.53f, 23.13f, 2.571f);
        pathBuilder2.curveTo(23.552f, 2.646f, 23.928f, 2.989f, 23.928f, 3.5f);
        pathBuilder2.verticalLineTo(15.5f);
        pathBuilder2.curveTo(23.87f, 16.123f, 23.47f, 16.562f, 23.038f, 16.924f);
        pathBuilder2.curveTo(22.621f, 17.271f, 22.207f, 17.622f, 21.795f, 17.971f);
        pathBuilder2.curveTo(21.572f, 18.161f, 21.348f, 18.35f, 21.125f, 18.538f);
        pathBuilder2.curveTo(20.602f, 18.984f, 20.077f, 19.427f, 19.552f, 19.871f);
        pathBuilder2.curveTo(19.027f, 20.314f, 18.502f, 20.758f, 17.979f, 21.203f);
        pathBuilder2.horizontalLineTo(17.972f);
        pathBuilder2.curveTo(17.816f, 21.36f, 17.668f, 21.5f, 17.43f, 21.5f);
        pathBuilder2.horizontalLineTo(2.997f);
        pathBuilder2.curveTo(2.506f, 21.5f, 2.009f, 21.045f, 2.009f, 20.552f);
        pathBuilder2.curveTo(2.009f, 18.493f, 2.007f, 16.384f, 2.004f, 14.275f);
        pathBuilder2.curveTo(2.002f, 12.167f, 2.0f, 10.058f, 2.0f, 8.0f);
        pathBuilder2.curveTo(2.0f, 8.0f, 2.031f, 7.655f, 2.276f, 7.452f);
        pathBuilder2.curveTo(2.969f, 6.888f, 3.66f, 6.324f, 4.351f, 5.761f);
        pathBuilder2.curveTo(5.042f, 5.198f, 5.733f, 4.635f, 6.425f, 4.071f);
        pathBuilder2.curveTo(6.582f, 3.943f, 6.737f, 3.804f, 6.895f, 3.664f);
        pathBuilder2.curveTo(7.523f, 3.104f, 8.179f, 2.518f, 9.016f, 2.506f);
        pathBuilder2.curveTo(10.041f, 2.497f, 11.066f, 2.5f, 12.09f, 2.503f);
        pathBuilder2.curveTo(12.603f, 2.505f, 13.115f, 2.506f, 13.627f, 2.506f);
        pathBuilder2.close();
        // Contour spanning x 3.813 to 16.442 and y 9.147 to 19.647; the third path is later drawn
        // inside this region.
        pathBuilder2.moveTo(16.401f, 9.147f);
        pathBuilder2.curveTo(16.399f, 9.506f, 16.412f, 9.869f, 16.425f, 10.229f);
        pathBuilder2.curveTo(16.431f, 10.399f, 16.437f, 10.568f, 16.442f, 10.736f);
        pathBuilder2.verticalLineTo(19.647f);
        pathBuilder2.horizontalLineTo(4.701f);
        pathBuilder2.horizontalLineTo(3.813f);
        pathBuilder2.verticalLineTo(9.147f);
        pathBuilder2.horizontalLineTo(16.401f);
        pathBuilder2.close();
        // Contour spanning x 5.451 to 13.382 and y 4.317 to 7.185, between the outer top edge at y
        // 2.506 and the region above.
        pathBuilder2.moveTo(13.382f, 4.317f);
        pathBuilder2.horizontalLineTo(8.973f);
        pathBuilder2.curveTo(8.385f, 4.795f, 7.798f, 5.273f, 7.212f, 5.751f);
        pathBuilder2.curveTo(6.626f, 6.229f, 6.039f, 6.707f, 5.451f, 7.185f);
        pathBuilder2.horizontalLineTo(9.586f);
        pathBuilder2.curveTo(9.691f, 7.105f, 9.797f, 7.025f, 9.904f, 6.946f);
        pathBuilder2.curveTo(10.01f, 6.866f, 10.117f, 6.786f, 10.221f, 6.707f);
        pathBuilder2.lineTo(13.382f, 4.317f);
        pathBuilder2.close();
        // Contour spanning x 12.559 to 20.368, over the same y range of 4.317 to 7.185 as the one
        // before it.
        pathBuilder2.moveTo(12.559f, 7.185f);
        pathBuilder2.horizontalLineTo(17.005f);
        pathBuilder2.curveTo(18.13f, 6.229f, 19.248f, 5.274f, 20.366f, 4.318f);
        pathBuilder2.lineTo(20.368f, 4.317f);
        pathBuilder2.horizontalLineTo(16.348f);
        pathBuilder2.curveTo(16.326f, 4.339f, 16.305f, 4.36f, 16.276f, 4.382f);
        pathBuilder2.curveTo(16.153f, 4.473f, 16.03f, 4.565f, 15.908f, 4.657f);
        pathBuilder2.curveTo(15.785f, 4.75f, 15.662f, 4.842f, 15.54f, 4.932f);
        pathBuilder2.curveTo(15.042f, 5.309f, 14.546f, 5.684f, 14.05f, 6.058f);
        pathBuilder2.curveTo(13.553f, 6.433f, 13.057f, 6.808f, 12.559f, 7.185f);
        pathBuilder2.close();
        // The second path uses the same color constant as the first, so the two share one color
        // and differ only in where they lie.
        ImageVector.Builder.m4500addPathoIyEayM$default(builder, pathBuilder2.getNodes(), fillType2, "", new SolidColor(ColorKt.Color(4293520107L), null), 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap3 = StrokeCap.INSTANCE.m4221getButtKaPHkGw();
        int strokeJoin3 = StrokeJoin.INSTANCE.m4231getMiterLxFBmk8();
        // Only this third path uses the even-odd rule. For a single contour the even-odd and
        // non-zero rules give different results only where the contour crosses itself.
        int evenOddFillType = fillTypes.m4286getEvenOddRgk1Os();
        PathBuilder pathBuilder3 = new PathBuilder();
        // Single contour from x 6.375 to 13.772 and y 11.262 to 17.301, inside the region of the
        // contour starting at (16.401, 9.147). It is added after the second path, so it paints
        // over it there.
        pathBuilder3.moveTo(10.12f, 12.638f);
        pathBuilder3.curveTo(10.279f, 12.254f, 10.539f, 11.957f, 10.921f, 11.74f);
        pathBuilder3.curveTo(11.773f, 11.262f, 12.942f, 11.508f, 13.461f, 12.283f);
        pathBuilder3.curveTo(13.707f, 12.645f, 13.772f, 13.036f, 13.714f, 13.449f);
        pathBuilder3.curveTo(13.627f, 14.021f, 13.346f, 14.521f, 12.963f, 14.977f);
        pathBuilder3.curveTo(12.422f, 15.628f, 11.765f, 16.179f, 11.058f, 16.686f);
        pathBuilder3.curveTo(10.798f, 16.874f, 10.539f, 17.062f, 10.286f, 17.251f);
        // Lowest point of the contour, around (10.2, 17.3), where the two curved sides meet.
        pathBuilder3.curveTo(10.221f, 17.301f, 10.178f, 17.294f, 10.113f, 17.251f);
        pathBuilder3.curveTo(9.673f, 16.939f, 9.211f, 16.649f, 8.778f, 16.331f);
        pathBuilder3.curveTo(8.136f, 15.853f, 7.537f, 15.339f, 7.075f, 14.709f);
        pathBuilder3.curveTo(6.808f, 14.347f, 6.62f, 13.956f, 6.541f, 13.528f);
        pathBuilder3.curveTo(6.375f, 12.638f, 6.93f, 11.863f, 7.818f, 11.617f);
        pathBuilder3.curveTo(8.691f, 11.37f, 9.673f, 11.762f, 10.041f, 12.507f);
        pathBuilder3.curveTo(10.062f, 12.551f, 10.091f, 12.587f, 10.106f, 12.63f);
        pathBuilder3.lineTo(10.12f, 12.638f);
        pathBuilder3.close();
        // The third path is filled with a different color constant from the first two.
        ImageVector.Builder.m4500addPathoIyEayM$default(builder, pathBuilder3.getNodes(), evenOddFillType, "", new SolidColor(ColorKt.Color(4294952704L), null), 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Each call creates a new Builder and PathBuilders, so separate calls never share path
        // data.
        return builder.build();
    }

    /** Returns the icon variant matching the current theme, building each variant once and caching it. */
    public static final ImageVector getDliaSvoih(IconScope iconScope, Composer composer, int i) {
        // Throws if the receiver is null; nothing else in the method reads it.
        Intrinsics.checkNotNullParameter(iconScope, "<this>");
        // Must be balanced by endReplaceableGroup before returning. The method has a single return
        // path, so any early return added between the two calls would need its own end call.
        composer.startReplaceableGroup(-1640919673);
        // Trace start and end are each guarded by their own isTraceInProgress check, and both are
        // skipped when no trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1640919673, i, -1, "ua.midanor.b2c.core.design.icon.special.<get-DliaSvoih> (DliaSvoih.kt:18)");
        }
        ImageVector imageVector;
        // Only a theme whose colors report light gets the light variant; every other case falls
        // through to the default image.
        if (AppTheme.INSTANCE.getColors(composer, 6).isLight()) {
            imageVector = cachedLight;
            // On the first light-theme call the field is null, so the image is built once and
            // stored; later calls skip the build and return the same instance.
            if (imageVector == null) {
                imageVector = buildDliaSvoihLight();
                cachedLight = imageVector;
            }
        } else {
            imageVector = cachedDefault;
            // Same lazy fill for the default variant. Each field is filled only by its own branch,
            // so an app that never shows one theme never builds that image.
            if (imageVector == null) {
                imageVector = buildDliaSvoih();
                cachedDefault = imageVector;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the start of the method, after the trace end and before
        // returning the chosen image.
        composer.endReplaceableGroup();
        return imageVector;
    }

    /**
     * Builds the light-theme image from scratch on each call. Its first path holds the same
     * contours as the default's first path, moved about one unit left and half a unit down. Its
     * other two paths rework the left-hand artwork: a second path of two filled polygons, then
     * outline contours drawn over it.
     */
    public static final ImageVector buildDliaSvoihLight() {
        // Uses the same 122-by-24 dp size, the same viewport and the same defaults mask as the
        // default builder; only the name differs.
        ImageVector.Builder builder = new ImageVector.Builder("DliaSvoih Light", Dp.m6256constructorimpl(122), Dp.m6256constructorimpl(24), 122.0f, 24.0f, 0, 0, false, 224, null);
        int strokeCap = StrokeCap.INSTANCE.m4221getButtKaPHkGw();
        int strokeJoin = StrokeJoin.INSTANCE.m4231getMiterLxFBmk8();
        PathFillType.Companion fillTypes = PathFillType.INSTANCE;
        int fillType = fillTypes.m4287getNonZeroRgk1Os();
        // Every point here is the default variant's first-path point with x about 1 smaller and y
        // 0.5 larger. For example, the start (104.857, 5.83) becomes (103.858, 6.33), and (72.847,
        // 14.56) becomes (71.848, 15.06).
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(103.858f, 6.33f);
        pathBuilder.curveTo(103.612f, 6.076f, 103.496f, 5.749f, 103.496f, 5.357f);
        pathBuilder.curveTo(103.496f, 4.965f, 103.619f, 4.639f, 103.858f, 4.385f);
        pathBuilder.curveTo(104.103f, 4.131f, 104.407f, 4.0f, 104.776f, 4.0f);
        pathBuilder.curveTo(105.145f, 4.0f, 105.434f, 4.131f, 105.68f, 4.385f);
        pathBuilder.curveTo(105.926f, 4.639f, 106.042f, 4.965f, 106.042f, 5.357f);
        pathBuilder.curveTo(106.042f, 5.749f, 105.919f, 6.09f, 105.68f, 6.344f);
        pathBuilder.curveTo(105.441f, 6.598f, 105.138f, 6.722f, 104.776f, 6.722f);
        pathBuilder.curveTo(104.414f, 6.722f, 104.096f, 6.591f, 103.858f, 6.337f);
        pathBuilder.verticalLineTo(6.33f);
        pathBuilder.close();
        // Same block as in the default variant, 3.298 wide and 9.442 tall, now from x 104.639 and
        // y 7.825.
        pathBuilder.moveTo(104.639f, 7.825f);
        pathBuilder.horizontalLineTo(107.937f);
        pathBuilder.verticalLineTo(17.267f);
        pathBuilder.horizontalLineTo(104.639f);
        pathBuilder.verticalLineTo(7.832f);
        pathBuilder.verticalLineTo(7.825f);
        pathBuilder.close();
        pathBuilder.moveTo(106.895f, 6.33f);
        pathBuilder.curveTo(106.649f, 6.076f, 106.533f, 5.749f, 106.533f, 5.357f);
        pathBuilder.curveTo(106.533f, 4.965f, 106.656f, 4.639f, 106.895f, 4.385f);
        pathBuilder.curveTo(107.141f, 4.131f, 107.445f, 4.0f, 107.814f, 4.0f);
        pathBuilder.curveTo(108.182f, 4.0f, 108.472f, 4.131f, 108.718f, 4.385f);
        pathBuilder.curveTo(108.964f, 4.639f, 109.079f, 4.965f, 109.079f, 5.357f);
        pathBuilder.curveTo(109.079f, 5.749f, 108.956f, 6.09f, 108.718f, 6.344f);
        pathBuilder.curveTo(108.472f, 6.591f, 108.175f, 6.722f, 107.814f, 6.722f);
        pathBuilder.curveTo(107.452f, 6.722f, 107.134f, 6.591f, 106.895f, 6.337f);
        pathBuilder.verticalLineTo(6.33f);
        pathBuilder.close();
        // The shifted copy of the contour spanning x 72.16 to 81.967 in the default, now x 71.16
        // to 80.967 and y 7.672 to 17.441.
        pathBuilder.moveTo(71.848f, 15.06f);
        pathBuilder.curveTo(72.303f, 15.8f, 72.94f, 16.381f, 73.764f, 16.802f);
        pathBuilder.verticalLineTo(16.816f);
        pathBuilder.curveTo(74.581f, 17.23f, 75.485f, 17.441f, 76.556f, 17.441f);
        pathBuilder.curveTo(77.626f, 17.441f, 78.545f, 17.208f, 79.318f, 16.751f);
        pathBuilder.curveTo(80.092f, 16.294f, 80.642f, 15.655f, 80.967f, 14.842f);
        pathBuilder.lineTo(78.414f, 13.536f);
        pathBuilder.curveTo(77.988f, 14.385f, 77.366f, 14.806f, 76.541f, 14.806f);
        pathBuilder.curveTo(75.948f, 14.806f, 75.464f, 14.603f, 75.073f, 14.204f);
        pathBuilder.curveTo(74.69f, 13.805f, 74.494f, 13.239f, 74.494f, 12.542f);
        pathBuilder.curveTo(74.494f, 11.845f, 74.683f, 11.294f, 75.073f, 10.902f);
        pathBuilder.curveTo(75.464f, 10.503f, 75.948f, 10.307f, 76.541f, 10.307f);
        pathBuilder.curveTo(77.358f, 10.307f, 77.988f, 10.727f, 78.414f, 11.577f);
        pathBuilder.lineTo(80.967f, 10.27f);
        pathBuilder.curveTo(80.642f, 9.457f, 80.1f, 8.819f, 79.318f, 8.362f);
        pathBuilder.curveTo(78.537f, 7.904f, 77.597f, 7.672f, 76.556f, 7.672f);
        pathBuilder.curveTo(75.514f, 7.672f, 74.589f, 7.875f, 73.764f, 8.289f);
        pathBuilder.curveTo(72.947f, 8.703f, 72.303f, 9.276f, 71.848f, 10.016f);
        pathBuilder.curveTo(71.392f, 10.757f, 71.16f, 11.591f, 71.16f, 12.535f);
        pathBuilder.curveTo(71.16f, 13.478f, 71.392f, 14.32f, 71.848f, 15.06f);
        pathBuilder.close();
        // The shifted copy of the lowest-reaching contour, which now extends to y 20.808 of the
        // 24-unit viewport.
        pathBuilder.moveTo(41.704f, 15.547f);
        pathBuilder.verticalLineTo(7.839f);
        pathBuilder.horizontalLineTo(38.565f);
        pathBuilder.verticalLineTo(8.986f);
        pathBuilder.curveTo(37.943f, 8.115f, 36.959f, 7.679f, 35.614f, 7.679f);
        pathBuilder.curveTo(34.783f, 7.679f, 34.016f, 7.868f, 33.307f, 8.246f);
        pathBuilder.curveTo(32.598f, 8.623f, 32.041f, 9.16f, 31.622f, 9.849f);
        pathBuilder.curveTo(31.21f, 10.546f, 31.0f, 11.323f, 31.0f, 12.23f);
        pathBuilder.curveTo(31.0f, 13.137f, 31.202f, 13.935f, 31.622f, 14.625f);
        pathBuilder.curveTo(32.041f, 15.314f, 32.598f, 15.851f, 33.307f, 16.229f);
        pathBuilder.curveTo(34.009f, 16.606f, 34.783f, 16.795f, 35.614f, 16.795f);
        pathBuilder.curveTo(36.836f, 16.795f, 37.769f, 16.417f, 38.406f, 15.677f);
        pathBuilder.verticalLineTo(15.989f);
        pathBuilder.curveTo(38.406f, 16.744f, 38.203f, 17.31f, 37.798f, 17.695f);
        pathBuilder.curveTo(37.393f, 18.079f, 36.757f, 18.268f, 35.889f, 18.268f);
        pathBuilder.curveTo(35.318f, 18.268f, 34.746f, 18.181f, 34.16f, 18.0f);
        pathBuilder.curveTo(33.582f, 17.818f, 33.097f, 17.571f, 32.714f, 17.259f);
        pathBuilder.lineTo(31.514f, 19.574f);
        pathBuilder.curveTo(32.085f, 19.981f, 32.772f, 20.286f, 33.582f, 20.496f);
        pathBuilder.curveTo(34.392f, 20.707f, 35.26f, 20.808f, 36.186f, 20.808f);
        pathBuilder.curveTo(37.965f, 20.808f, 39.332f, 20.373f, 40.279f, 19.495f);
        pathBuilder.curveTo(41.226f, 18.617f, 41.704f, 17.303f, 41.704f, 15.547f);
        pathBuilder.close();
        // The shifted inner contour; like its default counterpart, it runs opposite to the contour
        // around it.
        pathBuilder.moveTo(38.435f, 12.223f);
        pathBuilder.curveTo(38.435f, 12.789f, 38.247f, 13.253f, 37.856f, 13.616f);
        pathBuilder.horizontalLineTo(37.863f);
        pathBuilder.curveTo(37.473f, 13.972f, 36.988f, 14.153f, 36.395f, 14.153f);
        pathBuilder.curveTo(35.802f, 14.153f, 35.31f, 13.979f, 34.92f, 13.616f);
        pathBuilder.curveTo(34.522f, 13.253f, 34.327f, 12.796f, 34.327f, 12.223f);
        pathBuilder.curveTo(34.327f, 11.649f, 34.515f, 11.192f, 34.905f, 10.837f);
        pathBuilder.curveTo(35.289f, 10.481f, 35.788f, 10.307f, 36.388f, 10.307f);
        pathBuilder.curveTo(36.988f, 10.307f, 37.48f, 10.481f, 37.863f, 10.837f);
        pathBuilder.curveTo(38.247f, 11.192f, 38.435f, 11.657f, 38.435f, 12.223f);
        pathBuilder.close();
        pathBuilder.moveTo(53.492f, 17.274f);
        pathBuilder.verticalLineTo(7.839f);
        pathBuilder.horizontalLineTo(44.987f);
        pathBuilder.lineTo(44.85f, 11.773f);
        pathBuilder.curveTo(44.828f, 12.426f, 44.785f, 12.941f, 44.712f, 13.333f);
        pathBuilder.curveTo(44.64f, 13.718f, 44.517f, 14.03f, 44.329f, 14.262f);
        pathBuilder.curveTo(44.141f, 14.494f, 43.873f, 14.611f, 43.512f, 14.611f);
        pathBuilder.curveTo(43.442f, 14.611f, 43.311f, 14.597f, 43.112f, 14.576f);
        pathBuilder.lineTo(43.092f, 14.574f);
        pathBuilder.lineTo(42.955f, 17.274f);
        pathBuilder.curveTo(43.613f, 17.426f, 44.148f, 17.499f, 44.553f, 17.499f);
        pathBuilder.curveTo(45.341f, 17.499f, 45.963f, 17.281f, 46.412f, 16.831f);
        pathBuilder.curveTo(46.86f, 16.381f, 47.186f, 15.757f, 47.381f, 14.959f);
        pathBuilder.curveTo(47.576f, 14.16f, 47.699f, 13.144f, 47.743f, 11.911f);
        pathBuilder.lineTo(47.815f, 10.467f);
        pathBuilder.horizontalLineTo(50.194f);
        pathBuilder.verticalLineTo(17.274f);
        pathBuilder.horizontalLineTo(53.492f);
        pathBuilder.close();
        pathBuilder.moveTo(64.565f, 7.832f);
        pathBuilder.verticalLineTo(7.839f);
        pathBuilder.horizontalLineTo(59.835f);
        pathBuilder.curveTo(58.381f, 7.839f, 57.231f, 8.144f, 56.4f, 8.768f);
        pathBuilder.curveTo(55.568f, 9.385f, 55.148f, 10.263f, 55.148f, 11.388f);
        pathBuilder.curveTo(55.148f, 12.063f, 55.307f, 12.644f, 55.64f, 13.123f);
        pathBuilder.curveTo(55.973f, 13.602f, 56.45f, 13.986f, 57.072f, 14.262f);
        pathBuilder.lineTo(54.989f, 17.274f);
        pathBuilder.horizontalLineTo(58.475f);
        pathBuilder.lineTo(60.139f, 14.712f);
        pathBuilder.horizontalLineTo(61.628f);
        pathBuilder.verticalLineTo(17.274f);
        pathBuilder.horizontalLineTo(64.565f);
        pathBuilder.verticalLineTo(7.839f);
        pathBuilder.horizontalLineTo(64.572f);
        pathBuilder.lineTo(64.565f, 7.832f);
        pathBuilder.close();
        pathBuilder.moveTo(58.504f, 11.504f);
        pathBuilder.curveTo(58.504f, 11.874f, 58.62f, 12.15f, 58.844f, 12.324f);
        pathBuilder.curveTo(59.068f, 12.499f, 59.415f, 12.586f, 59.878f, 12.586f);
        pathBuilder.horizontalLineTo(61.628f);
        pathBuilder.verticalLineTo(10.445f);
        pathBuilder.horizontalLineTo(59.893f);
        pathBuilder.curveTo(58.967f, 10.445f, 58.504f, 10.8f, 58.504f, 11.504f);
        pathBuilder.close();
        pathBuilder.moveTo(91.534f, 14.552f);
        pathBuilder.curveTo(91.534f, 15.401f, 91.201f, 16.062f, 90.543f, 16.548f);
        pathBuilder.curveTo(89.885f, 17.027f, 88.909f, 17.274f, 87.629f, 17.274f);
        pathBuilder.horizontalLineTo(82.335f);
        pathBuilder.verticalLineTo(7.832f);
        pathBuilder.horizontalLineTo(87.383f);
        pathBuilder.curveTo(88.612f, 7.832f, 89.56f, 8.05f, 90.24f, 8.478f);
        pathBuilder.curveTo(90.919f, 8.906f, 91.252f, 9.508f, 91.252f, 10.292f);
        pathBuilder.curveTo(91.252f, 10.742f, 91.136f, 11.149f, 90.905f, 11.497f);
        pathBuilder.curveTo(90.673f, 11.845f, 90.341f, 12.121f, 89.914f, 12.332f);
        pathBuilder.curveTo(90.992f, 12.694f, 91.527f, 13.435f, 91.527f, 14.56f);
        pathBuilder.lineTo(91.534f, 14.552f);
        pathBuilder.close();
        pathBuilder.moveTo(85.285f, 11.628f);
        pathBuilder.horizontalLineTo(87.093f);
        pathBuilder.curveTo(87.86f, 11.628f, 88.236f, 11.345f, 88.236f, 10.771f);
        pathBuilder.curveTo(88.236f, 10.198f, 87.853f, 9.951f, 87.093f, 9.951f);
        pathBuilder.horizontalLineTo(85.285f);
        pathBuilder.verticalLineTo(11.62f);
        pathBuilder.verticalLineTo(11.628f);
        pathBuilder.close();
        pathBuilder.moveTo(88.533f, 14.255f);
        pathBuilder.curveTo(88.533f, 13.674f, 88.142f, 13.384f, 87.368f, 13.384f);
        pathBuilder.horizontalLineTo(85.285f);
        pathBuilder.verticalLineTo(15.126f);
        pathBuilder.horizontalLineTo(87.332f);
        pathBuilder.curveTo(88.128f, 15.126f, 88.533f, 14.835f, 88.533f, 14.255f);
        pathBuilder.close();
        // The shifted ring; its outer and inner contours keep their opposite turns, so the centre,
        // now near (97.84, 12.535), stays unfilled.
        pathBuilder.moveTo(93.212f, 15.06f);
        pathBuilder.curveTo(93.667f, 15.8f, 94.304f, 16.381f, 95.114f, 16.802f);
        pathBuilder.curveTo(95.924f, 17.216f, 96.821f, 17.426f, 97.84f, 17.426f);
        pathBuilder.curveTo(98.86f, 17.426f, 99.771f, 17.223f, 100.581f, 16.802f);
        pathBuilder.curveTo(101.391f, 16.381f, 102.028f, 15.8f, 102.476f, 15.06f);
        pathBuilder.curveTo(102.932f, 14.32f, 103.156f, 13.478f, 103.156f, 12.535f);
        pathBuilder.curveTo(103.156f, 11.591f, 102.925f, 10.757f, 102.476f, 10.016f);
        pathBuilder.curveTo(102.021f, 9.276f, 101.391f, 8.703f, 100.581f, 8.289f);
        pathBuilder.curveTo(99.771f, 7.875f, 98.86f, 7.672f, 97.84f, 7.672f);
        pathBuilder.curveTo(96.821f, 7.672f, 95.909f, 7.875f, 95.107f, 8.289f);
        pathBuilder.curveTo(94.297f, 8.703f, 93.667f, 9.283f, 93.212f, 10.024f);
        pathBuilder.curveTo(92.756f, 10.771f, 92.525f, 11.591f, 92.525f, 12.535f);
        pathBuilder.curveTo(92.525f, 13.478f, 92.756f, 14.32f, 93.212f, 15.06f);
        pathBuilder.close();
        pathBuilder.moveTo(99.822f, 12.535f);
        pathBuilder.curveTo(99.822f, 13.239f, 99.634f, 13.797f, 99.265f, 14.197f);
        pathBuilder.curveTo(98.896f, 14.596f, 98.419f, 14.799f, 97.84f, 14.799f);
        pathBuilder.curveTo(97.262f, 14.799f, 96.784f, 14.596f, 96.416f, 14.197f);
        pathBuilder.curveTo(96.047f, 13.797f, 95.859f, 13.231f, 95.859f, 12.535f);
        pathBuilder.curveTo(95.859f, 11.838f, 96.047f, 11.286f, 96.416f, 10.894f);
        pathBuilder.curveTo(96.784f, 10.495f, 97.262f, 10.299f, 97.84f, 10.299f);
        pathBuilder.curveTo(98.419f, 10.299f, 98.896f, 10.503f, 99.265f, 10.894f);
        pathBuilder.curveTo(99.634f, 11.294f, 99.822f, 11.831f, 99.822f, 12.535f);
        pathBuilder.close();
        // The shifted straight-edged contour, now from x 109.014 to 119.841.
        pathBuilder.moveTo(114.395f, 14.799f);
        pathBuilder.lineTo(116.08f, 17.274f);
        pathBuilder.lineTo(116.073f, 17.281f);
        pathBuilder.horizontalLineTo(119.841f);
        pathBuilder.lineTo(116.247f, 12.44f);
        pathBuilder.lineTo(119.718f, 7.839f);
        pathBuilder.horizontalLineTo(116.232f);
        pathBuilder.lineTo(114.496f, 10.226f);
        pathBuilder.lineTo(112.833f, 7.839f);
        pathBuilder.horizontalLineTo(109.116f);
        pathBuilder.lineTo(112.587f, 12.556f);
        pathBuilder.lineTo(109.014f, 17.274f);
        pathBuilder.horizontalLineTo(112.587f);
        pathBuilder.lineTo(114.395f, 14.799f);
        pathBuilder.close();
        // Same fill, alpha, stroke and defaults mask as in the default builder, but with a
        // different color constant from the default's first path.
        ImageVector.Builder.m4500addPathoIyEayM$default(builder, pathBuilder.getNodes(), fillType, "", new SolidColor(ColorKt.Color(4278190080L), null), 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap2 = StrokeCap.INSTANCE.m4221getButtKaPHkGw();
        int strokeJoin2 = StrokeJoin.INSTANCE.m4231getMiterLxFBmk8();
        int fillType2 = fillTypes.m4287getNonZeroRgk1Os();
        // Second path of the light image: a four-sided shape from x 1.911 to 21.814 and y 3.911 to
        // 8.589, and a rectangle from x 1.911 to 16.344 and y 8.74 to 21.051. The 0.151-unit gap
        // between y 8.589 and 8.74 separates them.
        PathBuilder pathBuilder2 = new PathBuilder();
        pathBuilder2.moveTo(21.814f, 3.911f);
        pathBuilder2.lineTo(16.337f, 8.589f);
        pathBuilder2.horizontalLineTo(1.911f);
        pathBuilder2.lineTo(7.655f, 3.911f);
        pathBuilder2.horizontalLineTo(21.338f);
        // Adds 0.476 units of top edge, from x 21.338 to 21.814, before close() returns to the
        // start point.
        pathBuilder2.horizontalLineTo(21.814f);
        pathBuilder2.close();
        pathBuilder2.moveTo(1.911f, 8.74f);
        pathBuilder2.horizontalLineTo(16.344f);
        pathBuilder2.verticalLineTo(21.051f);
        pathBuilder2.horizontalLineTo(1.911f);
        pathBuilder2.verticalLineTo(8.74f);
        pathBuilder2.close();
        // Filled with the same color constant that the default builder uses for its third path.
        ImageVector.Builder.m4500addPathoIyEayM$default(builder, pathBuilder2.getNodes(), fillType2, "", new SolidColor(ColorKt.Color(4294952704L), null), 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap3 = StrokeCap.INSTANCE.m4221getButtKaPHkGw();
        int strokeJoin3 = StrokeJoin.INSTANCE.m4231getMiterLxFBmk8();
        int fillType3 = fillTypes.m4287getNonZeroRgk1Os();
        // Third path, drawn last, so it covers the polygons of the second path where they overlap.
        // It holds the default's second-path contours moved about one unit left and half a unit
        // down, for example (22.814, 2.506) to (21.814, 3.006), plus a copy of the default's
        // even-odd contour, here filled by the non-zero rule.
        PathBuilder pathBuilder3 = new PathBuilder();
        pathBuilder3.moveTo(21.814f, 3.006f);
        pathBuilder3.horizontalLineTo(12.627f);
        pathBuilder3.curveTo(12.115f, 3.006f, 11.603f, 3.005f, 11.09f, 3.003f);
        pathBuilder3.curveTo(10.066f, 3.0f, 9.041f, 2.997f, 8.016f, 3.006f);
        pathBuilder3.curveTo(7.179f, 3.018f, 6.523f, 3.604f, 5.895f, 4.164f);
        // Zero-length segment ending where it starts; it adds no area, and the same holds for the
        // repeated points that follow.
        pathBuilder3.lineTo(5.895f, 4.164f);
        pathBuilder3.curveTo(5.737f, 4.304f, 5.582f, 4.443f, 5.425f, 4.571f);
        pathBuilder3.curveTo(4.733f, 5.135f, 4.042f, 5.698f, 3.351f, 6.261f);
        pathBuilder3.lineTo(3.349f, 6.263f);
        pathBuilder3.curveTo(2.658f, 6.826f, 1.968f, 7.388f, 1.276f, 7.952f);
        pathBuilder3.curveTo(1.031f, 8.155f, 1.0f, 8.5f, 1.0f, 8.5f);
        pathBuilder3.curveTo(1.0f, 10.558f, 1.002f, 12.667f, 1.004f, 14.775f);
        pathBuilder3.curveTo(1.007f, 16.884f, 1.009f, 18.993f, 1.009f, 21.052f);
        pathBuilder3.curveTo(1.009f, 21.545f, 1.506f, 22.0f, 1.997f, 22.0f);
        pathBuilder3.horizontalLineTo(16.43f);
        pathBuilder3.curveTo(16.668f, 22.0f, 16.816f, 21.86f, 16.972f, 21.703f);
        pathBuilder3.horizontalLineTo(16.979f);
        pathBuilder3.curveTo(17.502f, 21.258f, 18.026f, 20.815f, 18.551f, 20.372f);
        pathBuilder3.lineTo(18.552f, 20.371f);
        pathBuilder3.curveTo(19.077f, 19.927f, 19.602f, 19.484f, 20.125f, 19.038f);
        pathBuilder3.curveTo(20.348f, 18.85f, 20.572f, 18.661f, 20.795f, 18.471f);
        pathBuilder3.lineTo(20.795f, 18.471f);
        pathBuilder3.lineTo(20.795f, 18.471f);
        pathBuilder3.curveTo(21.208f, 18.122f, 21.621f, 17.771f, 22.038f, 17.424f);
        pathBuilder3.curveTo(22.47f, 17.062f, 22.87f, 16.623f, 22.928f, 16.0f);
        pathBuilder3.verticalLineTo(4.0f);
        pathBuilder3.curveTo(22.928f, 3.489f, 22.552f, 3.146f, 22.13f, 3.071f);
        pathBuilder3.curveTo(22.032f, 3.03f, 21.925f, 3.006f, 21.814f, 3.006f);
        pathBuilder3.close();
        // Shifted copy of the default's inner contour from x 3.813 to 16.442, now x 2.813 to
        // 15.442 and y 9.647 to 20.147.
        pathBuilder3.moveTo(15.425f, 10.729f);
        pathBuilder3.curveTo(15.412f, 10.369f, 15.399f, 10.006f, 15.401f, 9.647f);
        pathBuilder3.horizontalLineTo(2.813f);
        pathBuilder3.verticalLineTo(20.147f);
        pathBuilder3.horizontalLineTo(3.701f);
        pathBuilder3.horizontalLineTo(15.442f);
        pathBuilder3.verticalLineTo(11.236f);
        pathBuilder3.curveTo(15.437f, 11.068f, 15.431f, 10.899f, 15.425f, 10.73f);
        pathBuilder3.lineTo(15.425f, 10.729f);
        pathBuilder3.verticalLineTo(10.729f);
        pathBuilder3.close();
        // Shifted copy of the contour from x 5.451 to 13.382, now x 4.451 to 12.382 and y 4.817 to
        // 7.685.
        pathBuilder3.moveTo(7.973f, 4.817f);
        pathBuilder3.horizontalLineTo(12.382f);
        pathBuilder3.lineTo(9.221f, 7.207f);
        pathBuilder3.curveTo(9.117f, 7.286f, 9.01f, 7.366f, 8.904f, 7.446f);
        pathBuilder3.curveTo(8.797f, 7.525f, 8.691f, 7.605f, 8.586f, 7.685f);
        pathBuilder3.horizontalLineTo(4.451f);
        pathBuilder3.curveTo(5.039f, 7.207f, 5.626f, 6.729f, 6.212f, 6.251f);
        pathBuilder3.curveTo(6.798f, 5.773f, 7.385f, 5.295f, 7.973f, 4.817f);
        pathBuilder3.close();
        // Shifted copy of the contour from x 12.559 to 20.368, now x 11.559 to 19.368.
        pathBuilder3.moveTo(16.005f, 7.685f);
        pathBuilder3.horizontalLineTo(11.559f);
        pathBuilder3.curveTo(12.057f, 7.309f, 12.552f, 6.934f, 13.047f, 6.56f);
        pathBuilder3.lineTo(13.05f, 6.558f);
        pathBuilder3.curveTo(13.546f, 6.184f, 14.042f, 5.809f, 14.54f, 5.432f);
        pathBuilder3.curveTo(14.662f, 5.342f, 14.785f, 5.25f, 14.908f, 5.157f);
        pathBuilder3.lineTo(14.908f, 5.157f);
        pathBuilder3.lineTo(14.908f, 5.157f);
        pathBuilder3.curveTo(15.031f, 5.065f, 15.153f, 4.972f, 15.276f, 4.882f);
        pathBuilder3.curveTo(15.305f, 4.86f, 15.326f, 4.839f, 15.348f, 4.817f);
        pathBuilder3.horizontalLineTo(19.368f);
        pathBuilder3.lineTo(19.366f, 4.818f);
        pathBuilder3.curveTo(18.248f, 5.774f, 17.13f, 6.729f, 16.005f, 7.685f);
        pathBuilder3.close();
        // Matches the default's even-odd contour moved by the same offset: its start (9.921,
        // 12.24) corresponds to (10.921, 11.74) there. It is a single contour, so its fill rule
        // changes nothing unless it crosses itself.
        pathBuilder3.moveTo(9.921f, 12.24f);
        pathBuilder3.curveTo(9.539f, 12.457f, 9.279f, 12.754f, 9.12f, 13.138f);
        pathBuilder3.lineTo(9.106f, 13.13f);
        pathBuilder3.curveTo(9.097f, 13.104f, 9.082f, 13.08f, 9.067f, 13.055f);
        pathBuilder3.curveTo(9.058f, 13.04f, 9.049f, 13.024f, 9.041f, 13.007f);
        pathBuilder3.curveTo(8.673f, 12.262f, 7.691f, 11.87f, 6.818f, 12.117f);
        pathBuilder3.curveTo(5.93f, 12.363f, 5.375f, 13.138f, 5.541f, 14.028f);
        pathBuilder3.curveTo(5.62f, 14.456f, 5.808f, 14.847f, 6.075f, 15.209f);
        pathBuilder3.curveTo(6.537f, 15.839f, 7.136f, 16.353f, 7.778f, 16.831f);
        pathBuilder3.curveTo(8.025f, 17.013f, 8.282f, 17.186f, 8.539f, 17.358f);
        pathBuilder3.curveTo(8.732f, 17.488f, 8.924f, 17.617f, 9.113f, 17.751f);
        pathBuilder3.curveTo(9.178f, 17.794f, 9.221f, 17.801f, 9.286f, 17.751f);
        pathBuilder3.curveTo(9.539f, 17.562f, 9.798f, 17.374f, 10.058f, 17.186f);
        pathBuilder3.curveTo(10.765f, 16.679f, 11.422f, 16.129f, 11.963f, 15.477f);
        pathBuilder3.curveTo(12.346f, 15.021f, 12.627f, 14.521f, 12.714f, 13.949f);
        pathBuilder3.curveTo(12.771f, 13.536f, 12.707f, 13.145f, 12.461f, 12.783f);
        pathBuilder3.curveTo(11.942f, 12.008f, 10.773f, 11.762f, 9.921f, 12.24f);
        pathBuilder3.close();
        // Uses the same color constant as this method's first path, so the outlines and the wide
        // first path share one color.
        ImageVector.Builder.m4500addPathoIyEayM$default(builder, pathBuilder3.getNodes(), fillType3, "", new SolidColor(ColorKt.Color(4278190080L), null), 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Returns a new image; getDliaSvoih stores it in cachedLight on first use.
        return builder.build();
    }
}
