/*
 * Builds a filter-style vector icon on the first call and keeps it in a static field, so later
 * calls return the same ImageVector. The icon is three horizontal bars, each carrying a round
 * knob. The IconResource receiver is only null-checked. All drawing goes into one PathBuilder,
 * whose nodes become a single filled path on a 24 by 24 builder; that builder is then built and
 * cached.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

public abstract class FilterIconKt {

    /**
     * Null until getFilters has run once, then holds the built icon, which is returned as is. The
     * field is public and mutable, so assigning null forces a rebuild on the next call.
     */
    public static ImageVector cachedFilterIcon;

    public static final ImageVector getFilters(IconResource iconResource) {
        Intrinsics.checkNotNullParameter(iconResource, "<this>");
        // The icon is built once and reused on later calls
        ImageVector imageVector = cachedFilterIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        float f10 = 24.0f;
        // Width and height are 24 dp and the viewport is 24 by 24 units, so one path unit is drawn
        // as one dp at the default size. A point at (12, 6) lands 12 dp across and 6 dp down.
        ImageVector.Builder builder = new ImageVector.Builder("Filters", Dp.of(f10), Dp.of(f10), 24.0f, 24.0f, Color.Companion.getDefault(), 0, false, 192, null);
        // builder2 and builder3 are the same builder object, so the path added through one is part
        // of what the other builds.
        ImageVector.Builder builder2 = builder;
        ImageVector.Builder builder3 = builder;
        // One solid colour, built from a packed long, is the only paint given to the path.
        SolidColor fill = new SolidColor(ColorKt.Color(4278255899L), null);
        int strokeCap = StrokeCap.Companion.getDefault();
        int strokeJoin = StrokeJoin.Companion.getDefault();
        int fillType = androidx.compose.ui.graphics.h.a.a();
        PathBuilder pathBuilder2 = new PathBuilder();
        // First contour is a bar from x 3 to 21 between y 5 and 7 with rounded ends. Its knob is a
        // circle of radius 3 around (15, 6): the start x of 12.1707 gives (15 - 12.1707)² + (6 -
        // 5)² ≈ 9.
        pathBuilder2.moveTo(12.1707f, 4.99999f);
        pathBuilder2.lineTo(4.0f, 5.0f);
        pathBuilder2.curveTo(3.4477f, 5.0f, 3.0f, 5.4477f, 3.0f, 6.0f);
        pathBuilder2.curveTo(3.0f, 6.5523f, 3.4477f, 7.0f, 4.0f, 7.0f);
        pathBuilder2.lineTo(12.1707f, 6.99999f);
        pathBuilder2.curveTo(12.5825f, 8.1652f, 13.6938f, 9.0f, 15.0f, 9.0f);
        pathBuilder2.curveTo(16.3062f, 9.0f, 17.4175f, 8.1652f, 17.8293f, 7.0f);
        pathBuilder2.horizontalLineTo(20.0f);
        pathBuilder2.curveTo(20.5523f, 7.0f, 21.0f, 6.5523f, 21.0f, 6.0f);
        pathBuilder2.curveTo(21.0f, 5.4477f, 20.5523f, 5.0f, 20.0f, 5.0f);
        pathBuilder2.horizontalLineTo(17.8293f);
        pathBuilder2.curveTo(17.4175f, 3.8348f, 16.3062f, 3.0f, 15.0f, 3.0f);
        pathBuilder2.curveTo(13.6938f, 3.0f, 12.5825f, 3.8348f, 12.1707f, 5.0f);
        pathBuilder2.close();
        // A separate closed contour, a circle of radius 1 around the knob centre (15, 6). Whether
        // it shows as a hole depends on the fill type set above.
        pathBuilder2.moveTo(16.0f, 6.0f);
        pathBuilder2.curveTo(16.0f, 6.551f, 15.5544f, 6.9979f, 15.0038f, 7.0f);
        pathBuilder2.lineTo(15.0f, 7.0f);
        pathBuilder2.lineTo(14.9962f, 6.99999f);
        pathBuilder2.curveTo(14.4456f, 6.9979f, 14.0f, 6.551f, 14.0f, 6.0f);
        pathBuilder2.curveTo(14.0f, 5.4477f, 14.4477f, 5.0f, 15.0f, 5.0f);
        pathBuilder2.curveTo(15.5523f, 5.0f, 16.0f, 5.4477f, 16.0f, 6.0f);
        pathBuilder2.close();
        // Second bar, between y 11 and 13, with its knob centred at (9, 12), followed by its own
        // radius-1 inner circle.
        pathBuilder2.moveTo(20.0f, 13.0f);
        pathBuilder2.horizontalLineTo(11.8293f);
        pathBuilder2.curveTo(11.4175f, 14.1652f, 10.3062f, 15.0f, 9.0f, 15.0f);
        pathBuilder2.curveTo(7.6938f, 15.0f, 6.5826f, 14.1652f, 6.1707f, 13.0f);
        pathBuilder2.horizontalLineTo(4.0f);
        pathBuilder2.curveTo(3.4477f, 13.0f, 3.0f, 12.5523f, 3.0f, 12.0f);
        pathBuilder2.curveTo(3.0f, 11.4477f, 3.4477f, 11.0f, 4.0f, 11.0f);
        pathBuilder2.horizontalLineTo(6.1707f);
        pathBuilder2.curveTo(6.5825f, 9.8348f, 7.6938f, 9.0f, 9.0f, 9.0f);
        pathBuilder2.curveTo(10.3062f, 9.0f, 11.4175f, 9.8348f, 11.8293f, 11.0f);
        pathBuilder2.horizontalLineTo(20.0f);
        pathBuilder2.curveTo(20.5523f, 11.0f, 21.0f, 11.4477f, 21.0f, 12.0f);
        pathBuilder2.curveTo(21.0f, 12.5523f, 20.5523f, 13.0f, 20.0f, 13.0f);
        pathBuilder2.close();
        pathBuilder2.moveTo(8.99617f, 11.0f);
        pathBuilder2.curveTo(8.4457f, 11.0021f, 8.0f, 11.449f, 8.0f, 12.0f);
        pathBuilder2.curveTo(8.0f, 12.5523f, 8.4477f, 13.0f, 9.0f, 13.0f);
        pathBuilder2.curveTo(9.5523f, 13.0f, 10.0f, 12.5523f, 10.0f, 12.0f);
        pathBuilder2.curveTo(10.0f, 11.449f, 9.5543f, 11.0021f, 9.0038f, 11.0f);
        pathBuilder2.horizontalLineTo(9.0f);
        pathBuilder2.horizontalLineTo(8.99617f);
        pathBuilder2.close();
        // Third bar, between y 17 and 19, matches the first with its knob centred at (15, 18).
        pathBuilder2.moveTo(4.0f, 17.0f);
        pathBuilder2.horizontalLineTo(12.1707f);
        pathBuilder2.curveTo(12.5825f, 15.8348f, 13.6938f, 15.0f, 15.0f, 15.0f);
        pathBuilder2.curveTo(16.3062f, 15.0f, 17.4175f, 15.8348f, 17.8293f, 17.0f);
        pathBuilder2.horizontalLineTo(20.0f);
        pathBuilder2.curveTo(20.5523f, 17.0f, 21.0f, 17.4477f, 21.0f, 18.0f);
        pathBuilder2.curveTo(21.0f, 18.5523f, 20.5523f, 19.0f, 20.0f, 19.0f);
        pathBuilder2.horizontalLineTo(17.8293f);
        pathBuilder2.curveTo(17.4175f, 20.1652f, 16.3062f, 21.0f, 15.0f, 21.0f);
        pathBuilder2.curveTo(13.6938f, 21.0f, 12.5825f, 20.1652f, 12.1707f, 19.0f);
        pathBuilder2.horizontalLineTo(4.0f);
        pathBuilder2.curveTo(3.4477f, 19.0f, 3.0f, 18.5523f, 3.0f, 18.0f);
        pathBuilder2.curveTo(3.0f, 17.4477f, 3.4477f, 17.0f, 4.0f, 17.0f);
        pathBuilder2.close();
        pathBuilder2.moveTo(15.0038f, 19.0f);
        pathBuilder2.curveTo(15.5544f, 18.9979f, 16.0f, 18.551f, 16.0f, 18.0f);
        pathBuilder2.curveTo(16.0f, 17.4477f, 15.5523f, 17.0f, 15.0f, 17.0f);
        pathBuilder2.curveTo(14.4477f, 17.0f, 14.0f, 17.4477f, 14.0f, 18.0f);
        pathBuilder2.curveTo(14.0f, 18.551f, 14.4456f, 18.9979f, 14.9962f, 19.0f);
        pathBuilder2.horizontalLineTo(15.0f);
        pathBuilder2.horizontalLineTo(15.0038f);
        pathBuilder2.close();
        // All contours go into one path filled with the solid brush; the stroke brush argument is
        // null.
        ImageVector.Builder.addPathDefault(builder2, pathBuilder2.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector build = builder3.build();
        // Stored before returning, so building the path costs something only once unless the field
        // is reset.
        cachedFilterIcon = build;
        Intrinsics.checkNotNull(build);
        return build;
    }
}
