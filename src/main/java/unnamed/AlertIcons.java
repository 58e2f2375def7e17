/*
 * Builds a vector icon named AlertFill once and keeps it in a static field. Each later call to
 * getAlertFill then returns that same ImageVector instance instead of rebuilding its paths.
 */
package unnamed;

public abstract class AlertIcons {
    /**
     * Stays null until the first getAlertFill call finishes. After that it holds the built icon,
     * which later calls return while it stays non-null.
     */
    public static ImageVector cachedAlertFill = null;

    public static final ImageVector getAlertFill(IconResource iconResource) {
        Intrinsics.k(iconResource, "<this>");
        ImageVector imageVector = cachedAlertFill;
        if (imageVector != null) {
            Intrinsics.h(imageVector);
            return imageVector;
        }
        // The builder gets the name AlertFill and the value 24 for both size arguments and both
        // viewport arguments. The coordinates that follow all lie between 2 and 22 inside that 24
        // by 24 space.
        ImageVector.Builder builder = new ImageVector.Builder("AlertFill", Dp.o(24), Dp.o(24), 24.0f, 24.0f, Color.b.a(), 0, false, 192, null);
        PathBuilder pathBuilder = new PathBuilder();
        // Three groups of path calls follow, each ended by pathBuilder.b(). The first runs through
        // (12,22), (22,12), (12,2) and (2,12) around the point (12,12). The second spans x 11 to
        // 13 and y 6 to 14. The third spans x 11 to 13 and y 16 to 18.
        pathBuilder.j(12.0f, 22.0f);
        pathBuilder.c(17.5228f, 22.0f, 22.0f, 17.5228f, 22.0f, 12.0f);
        pathBuilder.c(22.0f, 6.4771f, 17.5228f, 2.0f, 12.0f, 2.0f);
        pathBuilder.c(6.4771f, 2.0f, 2.0f, 6.4771f, 2.0f, 12.0f);
        pathBuilder.c(2.0f, 17.5228f, 6.4771f, 22.0f, 12.0f, 22.0f);
        pathBuilder.b();
        pathBuilder.j(12.0f, 6.0f);
        pathBuilder.c(12.5523f, 6.0f, 13.0f, 6.3582f, 13.0f, 6.8f);
        pathBuilder.l(13.2f);
        pathBuilder.c(13.0f, 13.6418f, 12.5523f, 14.0f, 12.0f, 14.0f);
        pathBuilder.c(11.4477f, 14.0f, 11.0f, 13.6418f, 11.0f, 13.2f);
        pathBuilder.l(6.8f);
        pathBuilder.c(11.0f, 6.3582f, 11.4477f, 6.0f, 12.0f, 6.0f);
        pathBuilder.b();
        pathBuilder.j(12.0f, 18.0f);
        pathBuilder.c(12.5523f, 18.0f, 13.0f, 17.5523f, 13.0f, 17.0f);
        pathBuilder.c(13.0f, 16.4477f, 12.5523f, 16.0f, 12.0f, 16.0f);
        pathBuilder.c(11.4477f, 16.0f, 11.0f, 16.4477f, 11.0f, 17.0f);
        pathBuilder.c(11.0f, 17.5523f, 11.4477f, 18.0f, 12.0f, 18.0f);
        pathBuilder.b();
        // The path data from pathBuilder.e() is added to the builder with a SolidColor made from
        // one fixed color constant.
        ImageVector.Builder.d(builder, pathBuilder.e(), androidx.compose.ui.graphics.h.a.a(), "", new SolidColor(ColorKt.d(4278255899L), null), 1.0f, null, 1.0f, 1.0f, StrokeCap.a.a(), StrokeJoin.a.b(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector result = builder.f();
        // The icon is stored before it is returned, so the next call takes the early return above.
        cachedAlertFill = result;
        Intrinsics.h(result);
        return result;
    }
}
