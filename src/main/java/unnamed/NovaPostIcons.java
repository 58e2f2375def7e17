/*
 * Builds a 24 by 24 dp Compose vector icon from four filled shapes and keeps it in a static field,
 * so later calls return the same ImageVector without building it again.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

public abstract class NovaPostIcons {

    /**
     * Null until getNovaPostIcon first runs, then holds the built icon.
     */
    public static ImageVector cachedIcon;

    // Builds the icon once and reuses it afterwards
    public static final ImageVector getNovaPostIcon(IconsBuilder iconsBuilder) {
        final ImageVector cached = cachedIcon;
        if (cached != null) {
            return cached;
        }

        // Width, height and viewport are all 24, so the path coordinates map one to one onto dp.
        float size = (float) 24.0;
        ImageVector.Builder builder = new ImageVector.Builder("NovaPost",
                Dp.of(size), Dp.of(size),
                (float) 24.0, (float) 24.0, 0L, 0, false, 224, null);
        // A single solid fill colour given as a packed ARGB long; the shapes get no stroke colour.
        SolidColor fillColor = new SolidColor(Color2.fromArgb(4292487467L), null);
        int strokeCap = StrokeCap.Companion.butt();
        int strokeJoin = StrokeJoin.Companion.miter();
        int fillType = androidx.compose.ui.graphics.h.a.a();
        PathBuilder pathBuilder = new PathBuilder();
        // Right shape: a vertical edge at x 18.23 from y 7.53 to 16.46, closed by a point near x
        // 22 that is rounded with a curve.
        pathBuilder.moveTo(21.5055F, 10.8081F);
        pathBuilder.lineTo(18.2285F, 7.5325F);
        pathBuilder.verticalLineTo(16.4608F);
        pathBuilder.lineTo(21.5055F, 13.1918F);
        pathBuilder.curveTo(22.1649F, 12.5327F, 22.1649F, 11.4672F, 21.5055F, 10.8081F);
        pathBuilder.close();
        // Top shape: a pentagon pointing up with a rounded tip near y 1.8. The left and bottom
        // shapes that follow mirror the right and top ones.
        pathBuilder.moveTo(10.2383F, 5.7716F);
        pathBuilder.verticalLineTo(9.9211F);
        pathBuilder.horizontalLineTo(13.7665F);
        pathBuilder.verticalLineTo(5.7716F);
        pathBuilder.horizontalLineTo(16.4651F);
        pathBuilder.lineTo(13.1881F, 2.4943F);
        pathBuilder.curveTo(12.5288F, 1.8352F, 11.4629F, 1.8352F, 10.8035F, 2.4943F);
        pathBuilder.lineTo(7.5282F, 5.7716F);
        pathBuilder.horizontalLineTo(10.2383F);
        pathBuilder.close();
        pathBuilder.moveTo(5.7715F, 16.4608F);
        pathBuilder.verticalLineTo(7.5325F);
        pathBuilder.lineTo(2.4945F, 10.8081F);
        pathBuilder.curveTo(1.8352F, 11.4672F, 1.8352F, 12.5327F, 2.4945F, 13.1918F);
        pathBuilder.lineTo(5.7715F, 16.4608F);
        pathBuilder.close();
        pathBuilder.moveTo(13.7666F, 18.2283F);
        pathBuilder.verticalLineTo(14.0771F);
        pathBuilder.horizontalLineTo(10.2384F);
        pathBuilder.verticalLineTo(18.2283F);
        pathBuilder.horizontalLineTo(7.5398F);
        pathBuilder.lineTo(10.8168F, 21.5056F);
        pathBuilder.curveTo(11.4761F, 22.1647F, 12.542F, 22.1647F, 13.2014F, 21.5056F);
        pathBuilder.lineTo(16.4784F, 18.2283F);
        pathBuilder.horizontalLineTo(13.7666F);
        pathBuilder.close();
        // The stroke is null with zero width, so cap, join and miter 4 have no visible effect and
        // only the fill is drawn.
        ImageVector.Builder.addPath(builder, pathBuilder.getNodes(), fillType, "", fillColor, 1.0F, null, 1.0F, 0.0F, strokeCap, strokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        ImageVector icon = builder.build();
        // Storing the icon before returning makes every later call take the early return above.
        cachedIcon = icon;
        return icon;
    }
}
