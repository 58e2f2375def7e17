/*
 * Supplies a 208 by 20 vector image, built from 27 filled paths in two color variants, to callers
 * that pass a Composer. getPaymentLogos reads a boolean from the theme colors and picks one of two
 * static fields. It fills that field through buildVector only when it finds it null, then returns
 * the stored vector. buildVector derives three colors from its flag, hands each path to one
 * builder with its own solid brush, and returns the finished vector. Only the paths drawn with
 * accentColor or cardColor differ between the two variants. The two static fields are the only
 * shared state, and nothing here resets them.
 */
package unnamed;

import androidx.compose.ui.graphics.h;

public abstract class PaymentLogosKt {
    // Vectors for the two color variants, built on first use and then reused.
    public static ImageVector cachedDarkLogos;
    /**
     * Filled from buildVector(false, ...) when the theme check is false; the field above is filled
     * from buildVector(true, ...) when it is true.
     */
    public static ImageVector cachedLightLogos;

    /**
     * Returns one of the two stored vectors, chosen by the k() flag of the theme colors: true
     * reads cachedDarkLogos and false reads cachedLightLogos. A field is filled only on a call
     * that finds it null, so later calls return the same object and skip all path building.
     * Because the fields are static, every caller in the process shares whichever vector was built
     * first for each flag value.
     */
    public static final ImageVector getPaymentLogos(IconScope iconScope, Composer composer, int changed) {
        ImageVector imageVector;
        Intrinsics.k(iconScope, "<this>");
        // This T call and the composer.I just before return bracket the whole body. Each branch
        // below opens its own T with a different key and closes it with an I, so any new branch
        // should keep that same pairing.
        composer.T(-1497631078);
        // The Q call here and the P call near the end are guarded by the same ComposerKt.H()
        // check, so they run together or not at all.
        if (ComposerKt.H()) {
            ComposerKt.Q(-1497631078, changed, -1, "ua.midanor.b2c.core.design.icon.special.<get-PaymentLogos> (PaymentLogos.kt:18)");
        }
        // The flag is read on every call, but it only decides which field is used and never
        // changes a vector that is already built. Example: if the flag is true on the first call
        // and false on the second, the first call builds with primaryPalette true. The second
        // builds a separate vector with false, and from then on both fields stay filled.
        if (AppTheme.INSTANCE.getColors(composer, 6).k()) {
            composer.T(259356610);
            // Building happens only here, inside the current composition and with the same
            // composer. Once the field holds a vector, this check skips buildVector on every later
            // call that reaches this branch.
            if (cachedDarkLogos == null) {
                cachedDarkLogos = buildVector(true, composer, 6);
            }
            imageVector = cachedDarkLogos;
            Intrinsics.h(imageVector);
            composer.I();
        } else {
            composer.T(259510308);
            // Same pattern as the true branch, but passing primaryPalette false, which switches
            // accentColor and cardColor inside buildVector.
            if (cachedLightLogos == null) {
                cachedLightLogos = buildVector(false, composer, 6);
            }
            imageVector = cachedLightLogos;
            Intrinsics.h(imageVector);
            composer.I();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.I();
        return imageVector;
    }

    /**
     * Builds a fresh vector on every call and leaves storing it to getPaymentLogos. The flag feeds
     * only accentColor and cardColor. Each of the 27 paths gets its own PathBuilder and is then
     * passed to ImageVector.a.d along with a fill type and a SolidColor. The other arguments of
     * that call are identical for every path. Paths are added in source order, so a later path
     * paints over an earlier one where they overlap.
     */
    public static final ImageVector buildVector(boolean primaryPalette, Composer composer, int changed) {
        composer.T(963538543);
        if (ComposerKt.H()) {
            ComposerKt.Q(963538543, changed, -1, "ua.midanor.b2c.core.design.icon.special.buildVector (PaymentLogos.kt:33)");
        }
        // textColor uses one literal whatever primaryPalette is, so path through path6 look the
        // same in both variants.
        long textColor = Color2.d(4278243408L);
        // accentColor feeds path7 through path10, the shapes at the far left of the image, between
        // x 0 and 39.333.
        long accentColor = Color2.d(primaryPalette ? 4285606399L : 4290811632L);
        // cardColor feeds path14 through path18. Its false-branch literal is the same one path19
        // uses for its own brush, so in that variant those shapes share path19's color.
        long cardColor = primaryPalette ? Color2.d(4279514315L) : Color2.d(4294967295L);
        // Every coordinate below stays within 0 to 208 horizontally and 0 to 20 vertically,
        // matching the 208 and 20 values passed here; the widest point used is 207.6, in path19
        // and path20. Changing these numbers without rescaling the paths changes how the paths fit
        // the image.
        ImageVector.a builder = new ImageVector.a("PaymentLogos", Dp.o((float) 208.0d), Dp.o((float) 20.0d), 208.0f, 20.0f, 0L, 0, false, 224, null);
        // strokeCap and strokeJoin are recomputed with the same calls before each path, so every
        // path gets identical values; no path below sets a different cap or join.
        int strokeCap = StrokeCap.a.a();
        int strokeJoin = StrokeJoin.a.b();
        // fillTypes supplies two values. a() is used by path, path12 to path15, path17 and path18,
        // and b() by all the others. Changing a path's fill type can change how its nested
        // outlines are filled.
        h.a fillTypes = h.a;
        int fillType = fillTypes.a();
        SolidColor solidColor = new SolidColor(textColor, null);
        PathBuilder path = new PathBuilder();
        // path opens the textColor group; it and path2 to path6 lie between x 41.264 and 100.0. It
        // holds two closed outlines, the second (x 44.516 to 49.783, y 4.562 to 11.911) nested
        // inside the first (x 41.264 to 53.044). It is the only path in that group filled with
        // fillTypes.a().
        path.j(52.797f, 9.37f);
        path.c(52.412f, 11.277f, 51.612f, 12.667f, 50.394f, 13.538f);
        path.c(49.178f, 14.409f, 47.678f, 14.663f, 45.895f, 14.298f);
        path.c(44.777f, 14.069f, 43.842f, 13.623f, 43.088f, 12.955f);
        path.c(42.334f, 12.288f, 41.821f, 11.447f, 41.549f, 10.431f);
        path.c(41.277f, 9.415f, 41.264f, 8.292f, 41.513f, 7.062f);
        path.c(41.899f, 5.148f, 42.697f, 3.761f, 43.902f, 2.903f);
        path.c(45.108f, 2.043f, 46.611f, 1.798f, 48.408f, 2.165f);
        path.c(49.526f, 2.394f, 50.461f, 2.84f, 51.217f, 3.503f);
        path.c(51.972f, 4.167f, 52.486f, 5.003f, 52.76f, 6.012f);
        path.c(53.032f, 7.021f, 53.044f, 8.14f, 52.797f, 9.37f);
        path.b();
        path.j(44.75f, 7.725f);
        path.c(44.516f, 8.884f, 44.528f, 9.8f, 44.787f, 10.471f);
        path.c(45.046f, 11.142f, 45.602f, 11.565f, 46.454f, 11.739f);
        path.c(47.301f, 11.911f, 47.97f, 11.741f, 48.46f, 11.226f);
        path.c(48.95f, 10.712f, 49.314f, 9.871f, 49.549f, 8.705f);
        path.c(49.783f, 7.545f, 49.771f, 6.637f, 49.513f, 5.981f);
        path.c(49.256f, 5.324f, 48.699f, 4.909f, 47.846f, 4.734f);
        path.c(46.999f, 4.562f, 46.33f, 4.725f, 45.839f, 5.224f);
        path.c(45.348f, 5.724f, 44.985f, 6.558f, 44.75f, 7.725f);
        path.b();
        Unit unit = Unit.a;
        // Each ImageVector.a.d call receives builder, the path's e() result, its fill type and its
        // brush. The empty string and the numeric arguments after them repeat unchanged for all 27
        // paths.
        ImageVector.a.d(builder, path.e(), fillType, "", solidColor, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap2 = StrokeCap.a.a();
        int strokeJoin2 = StrokeJoin.a.b();
        int fillType2 = fillTypes.b();
        SolidColor solidColor2 = new SolidColor(textColor, null);
        PathBuilder path2 = new PathBuilder();
        // path2 has the same outline as path7, shifted right by 54.78 (62.528 − 7.748). The step
        // widths match exactly: 62.528 − 59.71 and 7.748 − 4.93 are both 2.818.
        path2.j(62.528f, 6.153f);
        path2.l(14.336f);
        path2.f(59.71f);
        path2.l(8.256f);
        path2.f(57.598f);
        path2.l(14.337f);
        path2.f(54.779f);
        path2.l(6.153f);
        path2.f(62.528f);
        path2.b();
        ImageVector.a.d(builder, path2.e(), fillType2, "", solidColor2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap3 = StrokeCap.a.a();
        int strokeJoin3 = StrokeJoin.a.b();
        int fillType3 = fillTypes.b();
        SolidColor solidColor3 = new SolidColor(textColor, null);
        PathBuilder path3 = new PathBuilder();
        // path3 spans x 63.623 to 72.677 and y 6.153 to 14.481. Its right edge at 72.677 sits
        // 2.818 from the 69.859 step, the same width as the steps in path2.
        path3.j(72.677f, 14.336f);
        path3.f(69.859f);
        path3.l(8.254f);
        path3.f(68.201f);
        path3.c(68.042f, 10.012f, 67.842f, 11.303f, 67.603f, 12.13f);
        path3.c(67.362f, 12.955f, 67.031f, 13.554f, 66.608f, 13.925f);
        path3.c(66.186f, 14.296f, 65.616f, 14.481f, 64.899f, 14.481f);
        path3.c(64.4f, 14.481f, 63.975f, 14.409f, 63.623f, 14.265f);
        path3.l(12.162f);
        path3.c(63.782f, 12.248f, 63.993f, 12.292f, 64.258f, 12.292f);
        path3.c(64.474f, 12.292f, 64.649f, 12.179f, 64.785f, 11.956f);
        path3.c(64.919f, 11.733f, 65.038f, 11.375f, 65.142f, 10.884f);
        path3.c(65.244f, 10.393f, 65.339f, 9.762f, 65.422f, 8.992f);
        path3.c(65.506f, 8.221f, 65.586f, 7.275f, 65.664f, 6.153f);
        path3.f(72.677f);
        path3.l(14.336f);
        path3.b();
        ImageVector.a.d(builder, path3.e(), fillType3, "", solidColor3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap4 = StrokeCap.a.a();
        int strokeJoin4 = StrokeJoin.a.b();
        int fillType4 = fillTypes.b();
        SolidColor solidColor4 = new SolidColor(textColor, null);
        PathBuilder path4 = new PathBuilder();
        // path4 and path6 are the same two-outline shape, with path6 offset right by 18.1 (98.046
        // − 79.946). The inner outline moves by the same amount (95.956 − 77.856), so an edit to
        // one shape needs the matching edit to the other to keep them identical.
        path4.j(79.946f, 14.337f);
        path4.h(79.406f, 13.254f);
        path4.f(79.348f);
        path4.c(78.968f, 13.726f, 78.582f, 14.049f, 78.188f, 14.222f);
        path4.c(77.794f, 14.395f, 77.285f, 14.482f, 76.66f, 14.482f);
        path4.c(75.891f, 14.482f, 75.285f, 14.251f, 74.843f, 13.789f);
        path4.c(74.401f, 13.327f, 74.18f, 12.677f, 74.18f, 11.838f);
        path4.c(74.18f, 10.966f, 74.482f, 10.317f, 75.088f, 9.891f);
        path4.c(75.694f, 9.465f, 76.571f, 9.225f, 77.719f, 9.173f);
        path4.h(79.081f, 9.129f);
        path4.l(9.014f);
        path4.c(79.081f, 8.339f, 78.75f, 8.002f, 78.087f, 8.002f);
        path4.c(77.49f, 8.002f, 76.734f, 8.205f, 75.816f, 8.609f);
        path4.h(75.002f, 6.746f);
        path4.c(75.953f, 6.255f, 77.154f, 6.01f, 78.605f, 6.01f);
        path4.c(79.653f, 6.01f, 80.463f, 6.27f, 81.038f, 6.79f);
        path4.c(81.612f, 7.309f, 81.899f, 8.037f, 81.899f, 8.971f);
        path4.l(14.339f);
        path4.f(79.946f);
        path4.l(14.337f);
        path4.b();
        // Second outline of path4, lying inside the first between x 77.055 and 79.095. It is
        // closed separately before the path is handed to the builder.
        path4.j(77.856f, 12.488f);
        path4.c(78.196f, 12.488f, 78.489f, 12.379f, 78.731f, 12.163f);
        path4.c(78.973f, 11.946f, 79.095f, 11.664f, 79.095f, 11.318f);
        path4.l(10.682f);
        path4.h(78.447f, 10.711f);
        path4.c(77.519f, 10.745f, 77.055f, 11.087f, 77.055f, 11.736f);
        path4.c(77.055f, 12.237f, 77.322f, 12.488f, 77.856f, 12.488f);
        path4.b();
        ImageVector.a.d(builder, path4.e(), fillType4, "", solidColor4, 1.0f, null, 1.0f, 0.0f, strokeCap4, strokeJoin4, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap5 = StrokeCap.a.a();
        int strokeJoin5 = StrokeJoin.a.b();
        int fillType5 = fillTypes.b();
        SolidColor solidColor5 = new SolidColor(textColor, null);
        PathBuilder path5 = new PathBuilder();
        // path5 spans x 83.201 to 91.396 and y 6.152 to 14.337. It shares the top near 6.15 and
        // the bottom near 14.34 that path2, path3 and path7 also use.
        path5.j(91.396f, 8.255f);
        path5.f(88.707f);
        path5.l(14.337f);
        path5.f(85.889f);
        path5.l(8.255f);
        path5.f(83.201f);
        path5.l(6.152f);
        path5.f(91.396f);
        path5.l(8.255f);
        path5.b();
        ImageVector.a.d(builder, path5.e(), fillType5, "", solidColor5, 1.0f, null, 1.0f, 0.0f, strokeCap5, strokeJoin5, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap6 = StrokeCap.a.a();
        int strokeJoin6 = StrokeJoin.a.b();
        int fillType6 = fillTypes.b();
        SolidColor solidColor6 = new SolidColor(textColor, null);
        PathBuilder path6 = new PathBuilder();
        // path6 repeats path4 moved 18.1 to the right and ends at x 100.0, the rightmost point of
        // the textColor group.
        path6.j(98.046f, 14.336f);
        path6.h(97.506f, 13.253f);
        path6.f(97.449f);
        path6.c(97.068f, 13.725f, 96.683f, 14.049f, 96.288f, 14.221f);
        path6.c(95.895f, 14.394f, 95.386f, 14.482f, 94.76f, 14.482f);
        path6.c(93.992f, 14.482f, 93.386f, 14.25f, 92.944f, 13.788f);
        path6.c(92.502f, 13.326f, 92.28f, 12.676f, 92.28f, 11.837f);
        path6.c(92.28f, 10.965f, 92.583f, 10.317f, 93.189f, 9.89f);
        path6.c(93.795f, 9.464f, 94.672f, 9.224f, 95.819f, 9.172f);
        path6.h(97.182f, 9.128f);
        path6.l(9.013f);
        path6.c(97.182f, 8.338f, 96.851f, 8.001f, 96.187f, 8.001f);
        path6.c(95.591f, 8.001f, 94.834f, 8.204f, 93.916f, 8.608f);
        path6.h(93.102f, 6.745f);
        path6.c(94.053f, 6.254f, 95.254f, 6.009f, 96.706f, 6.009f);
        path6.c(97.754f, 6.009f, 98.564f, 6.27f, 99.138f, 6.789f);
        path6.c(99.713f, 7.309f, 100.0f, 8.037f, 100.0f, 8.97f);
        path6.l(14.338f);
        path6.f(98.046f);
        path6.l(14.336f);
        path6.b();
        path6.j(95.956f, 12.487f);
        path6.c(96.297f, 12.487f, 96.59f, 12.379f, 96.832f, 12.162f);
        path6.c(97.074f, 11.945f, 97.196f, 11.663f, 97.196f, 11.318f);
        path6.l(10.681f);
        path6.h(96.547f, 10.71f);
        path6.c(95.62f, 10.744f, 95.156f, 11.086f, 95.156f, 11.736f);
        path6.c(95.156f, 12.236f, 95.423f, 12.487f, 95.956f, 12.487f);
        path6.b();
        ImageVector.a.d(builder, path6.e(), fillType6, "", solidColor6, 1.0f, null, 1.0f, 0.0f, strokeCap6, strokeJoin6, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap7 = StrokeCap.a.a();
        int strokeJoin7 = StrokeJoin.a.b();
        int fillType7 = fillTypes.b();
        SolidColor solidColor7 = new SolidColor(accentColor, null);
        PathBuilder path7 = new PathBuilder();
        // path7 is the first accentColor shape and the leftmost in the image, starting at x 0.0
        // and spanning y 6.152 to 14.337.
        path7.j(7.748f, 6.152f);
        path7.l(14.336f);
        path7.f(4.93f);
        path7.l(8.255f);
        path7.f(2.818f);
        path7.h(2.818f, 14.337f);
        path7.f(0.0f);
        path7.h(0.0f, 6.152f);
        path7.f(7.748f);
        path7.b();
        ImageVector.a.d(builder, path7.e(), fillType7, "", solidColor7, 1.0f, null, 1.0f, 0.0f, strokeCap7, strokeJoin7, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap8 = StrokeCap.a.a();
        int strokeJoin8 = StrokeJoin.a.b();
        int fillType8 = fillTypes.b();
        SolidColor solidColor8 = new SolidColor(accentColor, null);
        PathBuilder path8 = new PathBuilder();
        // path8 extends down to y 17.89, below the 14.482 lowest point of path7, path9 and path10.
        // Its second outline (x 12.521 to 14.718, y 8.225 to 12.205) lies inside the first (x
        // 9.705 to 17.59).
        path8.j(14.605f, 14.481f);
        path8.c(14.192f, 14.481f, 13.821f, 14.412f, 13.495f, 14.275f);
        path8.c(13.168f, 14.138f, 12.844f, 13.891f, 12.523f, 13.535f);
        path8.f(12.393f);
        path8.c(12.479f, 14.108f, 12.523f, 14.464f, 12.523f, 14.604f);
        path8.l(17.89f);
        path8.f(9.705f);
        path8.l(6.152f);
        path8.f(11.996f);
        path8.h(12.393f, 7.193f);
        path8.f(12.523f);
        path8.c(13.047f, 6.403f, 13.769f, 6.008f, 14.692f, 6.008f);
        path8.c(15.595f, 6.008f, 16.304f, 6.384f, 16.818f, 7.135f);
        path8.c(17.333f, 7.886f, 17.59f, 8.917f, 17.59f, 10.227f);
        path8.c(17.59f, 11.545f, 17.322f, 12.585f, 16.787f, 13.343f);
        path8.c(16.249f, 14.102f, 15.523f, 14.481f, 14.605f, 14.481f);
        path8.b();
        path8.j(13.661f, 8.225f);
        path8.c(13.248f, 8.225f, 12.958f, 8.373f, 12.792f, 8.669f);
        path8.c(12.627f, 8.965f, 12.536f, 9.405f, 12.521f, 9.988f);
        path8.l(10.212f);
        path8.c(12.521f, 10.915f, 12.614f, 11.422f, 12.802f, 11.736f);
        path8.c(12.989f, 12.049f, 13.285f, 12.205f, 13.688f, 12.205f);
        path8.c(14.048f, 12.205f, 14.311f, 12.05f, 14.474f, 11.739f);
        path8.c(14.636f, 11.427f, 14.718f, 10.915f, 14.718f, 10.196f);
        path8.c(14.718f, 9.493f, 14.636f, 8.989f, 14.474f, 8.683f);
        path8.c(14.312f, 8.378f, 14.041f, 8.225f, 13.661f, 8.225f);
        path8.b();
        ImageVector.a.d(builder, path8.e(), fillType8, "", solidColor8, 1.0f, null, 1.0f, 0.0f, strokeCap8, strokeJoin8, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap9 = StrokeCap.a.a();
        int strokeJoin9 = StrokeJoin.a.b();
        int fillType9 = fillTypes.b();
        SolidColor solidColor9 = new SolidColor(accentColor, null);
        PathBuilder path9 = new PathBuilder();
        // path9 is an outer outline from x 18.841 to 26.993 with a second outline from x 21.703 to
        // 24.125 inside it. Both start at y 10.227, near the middle of the outer shape's 6.008 to
        // 14.482 height.
        path9.j(26.993f, 10.227f);
        path9.c(26.993f, 11.567f, 26.634f, 12.61f, 25.915f, 13.359f);
        path9.c(25.197f, 14.107f, 24.192f, 14.482f, 22.899f, 14.482f);
        path9.c(21.66f, 14.482f, 20.673f, 14.099f, 19.94f, 13.333f);
        path9.c(19.207f, 12.568f, 18.841f, 11.531f, 18.841f, 10.226f);
        path9.c(18.841f, 8.892f, 19.2f, 7.856f, 19.919f, 7.117f);
        path9.c(20.638f, 6.378f, 21.646f, 6.008f, 22.943f, 6.008f);
        path9.c(23.746f, 6.008f, 24.454f, 6.179f, 25.069f, 6.52f);
        path9.c(25.684f, 6.862f, 26.158f, 7.352f, 26.493f, 7.99f);
        path9.c(26.826f, 8.63f, 26.993f, 9.375f, 26.993f, 10.227f);
        path9.b();
        path9.j(21.703f, 10.227f);
        path9.c(21.703f, 10.931f, 21.796f, 11.467f, 21.984f, 11.834f);
        path9.c(22.171f, 12.203f, 22.486f, 12.387f, 22.928f, 12.387f);
        path9.c(23.365f, 12.387f, 23.673f, 12.203f, 23.854f, 11.834f);
        path9.c(24.034f, 11.465f, 24.125f, 10.931f, 24.125f, 10.227f);
        path9.c(24.125f, 9.53f, 24.033f, 9.002f, 23.851f, 8.645f);
        path9.c(23.668f, 8.289f, 23.356f, 8.111f, 22.914f, 8.111f);
        path9.c(22.482f, 8.111f, 22.171f, 8.288f, 21.984f, 8.641f);
        path9.c(21.796f, 8.996f, 21.703f, 9.524f, 21.703f, 10.227f);
        path9.b();
        ImageVector.a.d(builder, path9.e(), fillType9, "", solidColor9, 1.0f, null, 1.0f, 0.0f, strokeCap9, strokeJoin9, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap10 = StrokeCap.a.a();
        int strokeJoin10 = StrokeJoin.a.b();
        int fillType10 = fillTypes.b();
        SolidColor solidColor10 = new SolidColor(accentColor, null);
        PathBuilder path10 = new PathBuilder();
        // path10 is the last accentColor shape. It spans x 28.599 to 39.333 on the same 6.153 to
        // 14.337 band as path7, with interior points between y 8.226 and 11.722.
        path10.j(39.33f, 14.337f);
        path10.f(36.807f);
        path10.l(8.226f);
        path10.c(36.654f, 8.847f, 36.479f, 9.488f, 36.285f, 10.15f);
        path10.c(36.091f, 10.813f, 35.639f, 12.208f, 34.933f, 14.336f);
        path10.f(33.017f);
        path10.h(32.174f, 11.722f);
        path10.c(31.891f, 10.845f, 31.593f, 9.861f, 31.281f, 8.767f);
        path10.h(31.122f, 8.226f);
        path10.l(14.336f);
        path10.f(28.599f);
        path10.l(6.153f);
        path10.f(32.456f);
        path10.h(33.09f, 8.066f);
        path10.c(33.211f, 8.433f, 33.376f, 9.014f, 33.589f, 9.81f);
        path10.c(33.8f, 10.607f, 33.929f, 11.159f, 33.978f, 11.468f);
        path10.c(34.007f, 11.242f, 34.178f, 10.601f, 34.49f, 9.547f);
        path10.h(34.771f, 8.579f);
        path10.h(35.556f, 6.153f);
        path10.f(39.333f);
        path10.l(14.337f);
        path10.f(39.33f);
        path10.b();
        ImageVector.a.d(builder, path10.e(), fillType10, "", solidColor10, 1.0f, null, 1.0f, 0.0f, strokeCap10, strokeJoin10, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap11 = StrokeCap.a.a();
        int strokeJoin11 = StrokeJoin.a.b();
        int fillType11 = fillTypes.b();
        // path11 uses its own literal color and spans x 114.036 to 118.51 between y 6.069 and
        // 13.931. Those are the same two y values at which path12 and path13 meet at x 116.273.
        // Because path11 is added before those two, they paint over its sides and leave its middle
        // showing between their inner curves at x 114.32 and 118.227.
        SolidColor solidColor11 = new SolidColor(Color2.d(4294926080L), null);
        PathBuilder path11 = new PathBuilder();
        path11.j(118.51f, 6.069f);
        path11.f(114.036f);
        path11.l(13.931f);
        path11.f(118.51f);
        path11.l(6.069f);
        path11.b();
        ImageVector.a.d(builder, path11.e(), fillType11, "", solidColor11, 1.0f, null, 1.0f, 0.0f, strokeCap11, strokeJoin11, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap12 = StrokeCap.a.a();
        int strokeJoin12 = StrokeJoin.a.b();
        int fillType12 = fillTypes.a();
        SolidColor solidColor12 = new SolidColor(Color2.d(4293591067L), null);
        PathBuilder path12 = new PathBuilder();
        // path12 runs from x 107.548 to 116.273 and is bounded on its right by a curve through
        // (114.32, 10.001). It and path13 both use fillTypes.a(), each with its own literal color.
        path12.j(114.32f, 10.001f);
        path12.c(114.318f, 8.466f, 115.038f, 7.016f, 116.273f, 6.069f);
        path12.c(114.176f, 4.458f, 111.166f, 4.693f, 109.357f, 6.608f);
        path12.c(107.548f, 8.524f, 107.548f, 11.476f, 109.357f, 13.392f);
        path12.c(111.166f, 15.307f, 114.176f, 15.542f, 116.273f, 13.931f);
        path12.c(115.039f, 12.984f, 114.319f, 11.535f, 114.32f, 10.001f);
        path12.b();
        ImageVector.a.d(builder, path12.e(), fillType12, "", solidColor12, 1.0f, null, 1.0f, 0.0f, strokeCap12, strokeJoin12, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap13 = StrokeCap.a.a();
        int strokeJoin13 = StrokeJoin.a.b();
        int fillType13 = fillTypes.a();
        SolidColor solidColor13 = new SolidColor(Color2.d(4294417947L), null);
        PathBuilder path13 = new PathBuilder();
        // path13 mirrors path12 around x 116.273. Its inner curve passes 1.954 to the right
        // (118.227) where path12's passes 1.953 to the left (114.32), and its outer edge reaches x
        // 124.547.
        path13.j(124.547f, 10.001f);
        path13.c(124.547f, 11.915f, 123.429f, 13.661f, 121.668f, 14.497f);
        path13.c(119.907f, 15.334f, 117.812f, 15.114f, 116.273f, 13.931f);
        path13.c(117.506f, 12.983f, 118.227f, 11.534f, 118.227f, 10.0f);
        path13.c(118.227f, 8.466f, 117.506f, 7.017f, 116.273f, 6.069f);
        path13.c(117.812f, 4.886f, 119.907f, 4.666f, 121.668f, 5.503f);
        path13.c(123.429f, 6.339f, 124.547f, 8.085f, 124.547f, 9.999f);
        path13.l(10.001f);
        path13.b();
        ImageVector.a.d(builder, path13.e(), fillType13, "", solidColor13, 1.0f, null, 1.0f, 0.0f, strokeCap13, strokeJoin13, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap14 = StrokeCap.a.a();
        int strokeJoin14 = StrokeJoin.a.b();
        int fillType14 = fillTypes.a();
        // path14 through path18 all take cardColor, so along with the accentColor group they are
        // the shapes whose color follows primaryPalette. Together they lie between x 132.547 and
        // 162.144.
        SolidColor solidColor14 = new SolidColor(cardColor, null);
        PathBuilder path14 = new PathBuilder();
        // path14 spans x 142.973 to 146.868 and y 6.149 to 14.745.
        path14.j(142.973f, 14.745f);
        path14.h(144.471f, 6.149f);
        path14.f(146.868f);
        path14.h(145.368f, 14.745f);
        path14.f(142.973f);
        path14.b();
        ImageVector.a.d(builder, path14.e(), fillType14, "", solidColor14, 1.0f, null, 1.0f, 0.0f, strokeCap14, strokeJoin14, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap15 = StrokeCap.a.a();
        int strokeJoin15 = StrokeJoin.a.b();
        int fillType15 = fillTypes.a();
        SolidColor solidColor15 = new SolidColor(cardColor, null);
        PathBuilder path15 = new PathBuilder();
        // path15 covers x 146.869 to 154.059 and y 6.0 to 14.872. It starts and ends at (154.059,
        // 6.361), just right of path14's top at x 146.868.
        path15.j(154.059f, 6.361f);
        path15.c(153.585f, 6.187f, 152.841f, 6.0f, 151.912f, 6.0f);
        path15.c(149.544f, 6.0f, 147.876f, 7.166f, 147.862f, 8.837f);
        path15.c(147.849f, 10.072f, 149.053f, 10.761f, 149.962f, 11.172f);
        path15.c(150.894f, 11.593f, 151.208f, 11.862f, 151.203f, 12.238f);
        path15.c(151.197f, 12.814f, 150.459f, 13.077f, 149.77f, 13.077f);
        path15.c(148.811f, 13.077f, 148.301f, 12.947f, 147.514f, 12.626f);
        path15.h(147.205f, 12.489f);
        path15.h(146.869f, 14.413f);
        path15.c(147.429f, 14.653f, 148.464f, 14.861f, 149.538f, 14.872f);
        path15.c(152.057f, 14.872f, 153.692f, 13.72f, 153.711f, 11.936f);
        path15.c(153.72f, 10.958f, 153.082f, 10.214f, 151.699f, 9.6f);
        path15.c(150.862f, 9.202f, 150.349f, 8.937f, 150.354f, 8.535f);
        path15.c(150.354f, 8.177f, 150.788f, 7.795f, 151.726f, 7.795f);
        path15.c(152.51f, 7.783f, 153.078f, 7.951f, 153.52f, 8.125f);
        path15.h(153.735f, 8.224f);
        path15.h(154.059f, 6.361f);
        path15.l(6.361f);
        path15.b();
        ImageVector.a.d(builder, path15.e(), fillType15, "", solidColor15, 1.0f, null, 1.0f, 0.0f, strokeCap15, strokeJoin15, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap16 = StrokeCap.a.a();
        int strokeJoin16 = StrokeJoin.a.b();
        int fillType16 = fillTypes.b();
        SolidColor solidColor16 = new SolidColor(cardColor, null);
        PathBuilder path16 = new PathBuilder();
        // path16 uses fillTypes.b(), unlike the other cardColor paths. It holds two outlines: an
        // outer one from x 153.539 to 162.144, and a smaller one between x 157.249 and 159.238 at
        // y 8.475 to 11.698.
        path16.j(160.204f, 6.157f);
        path16.f(158.352f);
        path16.c(157.779f, 6.157f, 157.349f, 6.311f, 157.097f, 6.87f);
        path16.h(153.539f, 14.747f);
        path16.f(156.055f);
        path16.c(156.055f, 14.747f, 156.466f, 13.688f, 156.56f, 13.456f);
        path16.c(156.835f, 13.456f, 159.279f, 13.46f, 159.628f, 13.46f);
        path16.c(159.7f, 13.76f, 159.92f, 14.747f, 159.92f, 14.747f);
        path16.h(162.144f, 14.747f);
        path16.h(160.204f, 6.157f);
        path16.f(160.204f);
        path16.b();
        path16.j(157.249f, 11.698f);
        path16.c(157.447f, 11.202f, 158.204f, 9.295f, 158.204f, 9.295f);
        path16.c(158.19f, 9.318f, 158.4f, 8.797f, 158.522f, 8.475f);
        path16.h(158.684f, 9.215f);
        path16.c(158.684f, 9.215f, 159.142f, 11.267f, 159.238f, 11.698f);
        path16.h(157.249f, 11.698f);
        path16.l(11.698f);
        path16.b();
        ImageVector.a.d(builder, path16.e(), fillType16, "", solidColor16, 1.0f, null, 1.0f, 0.0f, strokeCap16, strokeJoin16, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap17 = StrokeCap.a.a();
        int strokeJoin17 = StrokeJoin.a.b();
        int fillType17 = fillTypes.a();
        SolidColor solidColor17 = new SolidColor(cardColor, null);
        PathBuilder path17 = new PathBuilder();
        // path17 spans x 135.049 to 143.502 and reaches the point (138.368, 10.826), which path18
        // also passes through.
        path17.j(140.963f, 6.155f);
        path17.h(138.618f, 12.017f);
        path17.h(138.368f, 10.826f);
        path17.c(137.931f, 9.452f, 136.57f, 7.965f, 135.049f, 7.22f);
        path17.h(137.194f, 14.737f);
        path17.h(139.729f, 14.734f);
        path17.h(143.502f, 6.155f);
        path17.f(140.963f);
        path17.f(140.963f);
        path17.b();
        ImageVector.a.d(builder, path17.e(), fillType17, "", solidColor17, 1.0f, null, 1.0f, 0.0f, strokeCap17, strokeJoin17, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap18 = StrokeCap.a.a();
        int strokeJoin18 = StrokeJoin.a.b();
        int fillType18 = fillTypes.a();
        SolidColor solidColor18 = new SolidColor(cardColor, null);
        PathBuilder path18 = new PathBuilder();
        // path18 is the leftmost cardColor shape, starting from x 132.547. It curves up to
        // (138.368, 10.826), the point it shares with path17.
        path18.j(136.441f, 6.15f);
        path18.f(132.577f);
        path18.h(132.547f, 6.329f);
        path18.c(135.553f, 7.04f, 137.542f, 8.76f, 138.368f, 10.826f);
        path18.h(137.527f, 6.876f);
        path18.c(137.382f, 6.332f, 136.962f, 6.169f, 136.441f, 6.15f);
        path18.f(136.441f);
        path18.b();
        ImageVector.a.d(builder, path18.e(), fillType18, "", solidColor18, 1.0f, null, 1.0f, 0.0f, strokeCap18, strokeJoin18, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap19 = StrokeCap.a.a();
        int strokeJoin19 = StrokeJoin.a.b();
        int fillType19 = fillTypes.b();
        // path19 is the first shape of the last group. It spans x 170.0 to 207.6 and the full
        // height from 0 to 20, so it is 37.6 wide. Everything added after it in that area is
        // painted over it.
        SolidColor solidColor19 = new SolidColor(Color2.d(4294967295L), null);
        PathBuilder path19 = new PathBuilder();
        path19.j(197.6f, 0.0f);
        path19.f(180.0f);
        path19.c(174.5f, 0.0f, 170.0f, 4.5f, 170.0f, 10.0f);
        path19.c(170.0f, 15.5f, 174.5f, 20.0f, 180.0f, 20.0f);
        path19.f(197.6f);
        path19.c(203.1f, 20.0f, 207.6f, 15.5f, 207.6f, 10.0f);
        path19.c(207.6f, 4.5f, 203.1f, 0.0f, 197.6f, 0.0f);
        path19.b();
        ImageVector.a.d(builder, path19.e(), fillType19, "", solidColor19, 1.0f, null, 1.0f, 0.0f, strokeCap19, strokeJoin19, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap20 = StrokeCap.a.a();
        int strokeJoin20 = StrokeJoin.a.b();
        int fillType20 = fillTypes.b();
        SolidColor solidColor20 = new SolidColor(Color2.d(4282138691L), null);
        PathBuilder path20 = new PathBuilder();
        // path20 holds two outlines. The first is inset by 0.81 on every side (x 170.81 to 206.79,
        // y 0.81 to 19.19) and runs right, down, left, up; the outer one runs left, down, right,
        // up. The band between them is 0.81 units wide.
        path20.j(197.6f, 0.81f);
        path20.c(198.835f, 0.81f, 200.035f, 1.055f, 201.165f, 1.535f);
        path20.c(202.26f, 2.0f, 203.24f, 2.665f, 204.09f, 3.51f);
        path20.c(204.935f, 4.355f, 205.6f, 5.34f, 206.065f, 6.435f);
        path20.c(206.545f, 7.565f, 206.79f, 8.765f, 206.79f, 10.0f);
        path20.c(206.79f, 11.235f, 206.545f, 12.435f, 206.065f, 13.565f);
        path20.c(205.6f, 14.66f, 204.935f, 15.64f, 204.09f, 16.49f);
        path20.c(203.245f, 17.335f, 202.26f, 18.0f, 201.165f, 18.465f);
        path20.c(200.035f, 18.945f, 198.835f, 19.19f, 197.6f, 19.19f);
        path20.f(180.0f);
        path20.c(178.765f, 19.19f, 177.565f, 18.945f, 176.435f, 18.465f);
        path20.c(175.34f, 18.0f, 174.36f, 17.335f, 173.51f, 16.49f);
        path20.c(172.665f, 15.645f, 172.0f, 14.66f, 171.535f, 13.565f);
        path20.c(171.055f, 12.435f, 170.81f, 11.235f, 170.81f, 10.0f);
        path20.c(170.81f, 8.765f, 171.055f, 7.565f, 171.535f, 6.435f);
        path20.c(172.0f, 5.34f, 172.665f, 4.36f, 173.51f, 3.51f);
        path20.c(174.355f, 2.665f, 175.34f, 2.0f, 176.435f, 1.535f);
        path20.c(177.565f, 1.055f, 178.765f, 0.81f, 180.0f, 0.81f);
        path20.f(197.6f);
        path20.b();
        // This outer outline is a point-for-point copy of path19. Changing path19's shape without
        // changing it here makes the two outlines no longer coincide.
        path20.j(197.6f, 0.0f);
        path20.f(180.0f);
        path20.c(174.5f, 0.0f, 170.0f, 4.5f, 170.0f, 10.0f);
        path20.c(170.0f, 15.5f, 174.5f, 20.0f, 180.0f, 20.0f);
        path20.f(197.6f);
        path20.c(203.1f, 20.0f, 207.6f, 15.5f, 207.6f, 10.0f);
        path20.c(207.6f, 4.5f, 203.1f, 0.0f, 197.6f, 0.0f);
        path20.b();
        ImageVector.a.d(builder, path20.e(), fillType20, "", solidColor20, 1.0f, null, 1.0f, 0.0f, strokeCap20, strokeJoin20, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap21 = StrokeCap.a.a();
        int strokeJoin21 = StrokeJoin.a.b();
        int fillType21 = fillTypes.b();
        SolidColor solidColor21 = new SolidColor(Color2.d(4282138691L), null);
        PathBuilder path21 = new PathBuilder();
        // path21 to path23 reuse path20's literal color and sit inside it between x 186.97 and
        // 201.875. path21 has an outer outline from x 186.97 to 191.85 and an inner one from
        // 187.93 to 190.87, both starting at x 187.93.
        path21.j(187.93f, 10.71f);
        path21.l(13.735f);
        path21.f(186.97f);
        path21.l(6.265f);
        path21.f(189.515f);
        path21.c(190.16f, 6.265f, 190.71f, 6.48f, 191.16f, 6.91f);
        path21.c(191.62f, 7.34f, 191.85f, 7.865f, 191.85f, 8.485f);
        path21.c(191.85f, 9.12f, 191.62f, 9.645f, 191.16f, 10.07f);
        path21.c(190.715f, 10.495f, 190.165f, 10.705f, 189.515f, 10.705f);
        path21.f(187.93f);
        path21.l(10.71f);
        path21.b();
        path21.j(187.93f, 7.185f);
        path21.l(9.79f);
        path21.f(189.535f);
        path21.c(189.915f, 9.79f, 190.235f, 9.66f, 190.485f, 9.405f);
        path21.c(190.74f, 9.15f, 190.87f, 8.84f, 190.87f, 8.49f);
        path21.c(190.87f, 8.145f, 190.74f, 7.84f, 190.485f, 7.585f);
        path21.c(190.235f, 7.32f, 189.92f, 7.19f, 189.535f, 7.19f);
        path21.f(187.93f);
        path21.l(7.185f);
        path21.b();
        ImageVector.a.d(builder, path21.e(), fillType21, "", solidColor21, 1.0f, null, 1.0f, 0.0f, strokeCap21, strokeJoin21, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap22 = StrokeCap.a.a();
        int strokeJoin22 = StrokeJoin.a.b();
        int fillType22 = fillTypes.b();
        SolidColor solidColor22 = new SolidColor(Color2.d(4282138691L), null);
        PathBuilder path22 = new PathBuilder();
        // path22 spans x 192.13 to 196.655 and y 8.455 to 13.9, with a second outline (x 193.12 to
        // 195.74, y 11.18 to 13.04) inside it.
        path22.j(194.36f, 8.455f);
        path22.c(195.07f, 8.455f, 195.63f, 8.645f, 196.04f, 9.025f);
        path22.c(196.45f, 9.405f, 196.655f, 9.925f, 196.655f, 10.585f);
        path22.l(13.735f);
        path22.f(195.74f);
        path22.l(13.025f);
        path22.f(195.7f);
        path22.c(195.305f, 13.61f, 194.775f, 13.9f, 194.115f, 13.9f);
        path22.c(193.55f, 13.9f, 193.08f, 13.735f, 192.7f, 13.4f);
        path22.c(192.32f, 13.065f, 192.13f, 12.65f, 192.13f, 12.15f);
        path22.c(192.13f, 11.62f, 192.33f, 11.2f, 192.73f, 10.89f);
        path22.c(193.13f, 10.575f, 193.665f, 10.42f, 194.33f, 10.42f);
        path22.c(194.9f, 10.42f, 195.37f, 10.525f, 195.735f, 10.735f);
        path22.l(10.515f);
        path22.c(195.735f, 10.18f, 195.605f, 9.9f, 195.34f, 9.665f);
        path22.c(195.075f, 9.43f, 194.765f, 9.315f, 194.41f, 9.315f);
        path22.c(193.875f, 9.315f, 193.45f, 9.54f, 193.14f, 9.995f);
        path22.h(192.295f, 9.465f);
        path22.c(192.76f, 8.79f, 193.45f, 8.455f, 194.36f, 8.455f);
        path22.b();
        path22.j(193.12f, 12.165f);
        path22.c(193.12f, 12.415f, 193.225f, 12.625f, 193.44f, 12.79f);
        path22.c(193.65f, 12.955f, 193.9f, 13.04f, 194.185f, 13.04f);
        path22.c(194.59f, 13.04f, 194.95f, 12.89f, 195.265f, 12.59f);
        path22.c(195.58f, 12.29f, 195.74f, 11.94f, 195.74f, 11.535f);
        path22.c(195.44f, 11.3f, 195.025f, 11.18f, 194.49f, 11.18f);
        path22.c(194.1f, 11.18f, 193.775f, 11.275f, 193.515f, 11.46f);
        path22.c(193.25f, 11.655f, 193.12f, 11.89f, 193.12f, 12.165f);
        path22.b();
        ImageVector.a.d(builder, path22.e(), fillType22, "", solidColor22, 1.0f, null, 1.0f, 0.0f, strokeCap22, strokeJoin22, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap23 = StrokeCap.a.a();
        int strokeJoin23 = StrokeJoin.a.b();
        int fillType23 = fillTypes.b();
        SolidColor solidColor23 = new SolidColor(Color2.d(4282138691L), null);
        PathBuilder path23 = new PathBuilder();
        // path23 spans x 196.765 to 201.875 and reaches y 15.98, lower than any other shape drawn
        // in path20's color.
        path23.j(201.875f, 8.62f);
        path23.h(198.675f, 15.98f);
        path23.f(197.685f);
        path23.h(198.875f, 13.405f);
        path23.h(196.765f, 8.62f);
        path23.f(197.81f);
        path23.h(199.33f, 12.29f);
        path23.f(199.35f);
        path23.h(200.83f, 8.62f);
        path23.f(201.875f);
        path23.b();
        ImageVector.a.d(builder, path23.e(), fillType23, "", solidColor23, 1.0f, null, 1.0f, 0.0f, strokeCap23, strokeJoin23, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap24 = StrokeCap.a.a();
        int strokeJoin24 = StrokeJoin.a.b();
        int fillType24 = fillTypes.b();
        // path24 to path27 each use a separate literal color and fit together between x 175.725
        // and 184.111 and y 5.72 to 14.285. Shared points join them: for example, path24 ends and
        // path25 starts at (181.465, 12.179). Moving such a point in one path means moving it in
        // the neighbouring path too.
        SolidColor solidColor24 = new SolidColor(Color2.d(4282549748L), null);
        PathBuilder path24 = new PathBuilder();
        path24.j(184.111f, 10.1f);
        path24.c(184.111f, 9.787f, 184.083f, 9.487f, 184.031f, 9.199f);
        path24.f(180.007f);
        path24.l(10.849f);
        path24.h(182.325f, 10.85f);
        path24.c(182.231f, 11.399f, 181.928f, 11.867f, 181.465f, 12.179f);
        path24.l(13.25f);
        path24.f(182.844f);
        path24.c(183.65f, 12.504f, 184.111f, 11.402f, 184.111f, 10.1f);
        path24.b();
        ImageVector.a.d(builder, path24.e(), fillType24, "", solidColor24, 1.0f, null, 1.0f, 0.0f, strokeCap24, strokeJoin24, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap25 = StrokeCap.a.a();
        int strokeJoin25 = StrokeJoin.a.b();
        int fillType25 = fillTypes.b();
        SolidColor solidColor25 = new SolidColor(Color2.d(4281641043L), null);
        PathBuilder path25 = new PathBuilder();
        // path25 shares its left points near (176.18, 11.93) and (177.603, 10.82) with path26. Its
        // right end near (182.845, 13.25) matches a point of path24.
        path25.j(181.465f, 12.179f);
        path25.c(181.081f, 12.438f, 180.587f, 12.59f, 180.008f, 12.59f);
        path25.c(178.891f, 12.59f, 177.943f, 11.837f, 177.603f, 10.821f);
        path25.f(176.18f);
        path25.l(11.925f);
        path25.c(176.885f, 13.325f, 178.334f, 14.285f, 180.008f, 14.285f);
        path25.c(181.165f, 14.285f, 182.137f, 13.904f, 182.845f, 13.249f);
        path25.h(181.465f, 12.179f);
        path25.b();
        ImageVector.a.d(builder, path25.e(), fillType25, "", solidColor25, 1.0f, null, 1.0f, 0.0f, strokeCap25, strokeJoin25, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap26 = StrokeCap.a.a();
        int strokeJoin26 = StrokeJoin.a.b();
        int fillType26 = fillTypes.b();
        SolidColor solidColor26 = new SolidColor(Color2.d(4294621957L), null);
        PathBuilder path26 = new PathBuilder();
        // path26 is the leftmost of the four, starting from x 175.725. It is bounded by the points
        // (176.18, 8.079) and (176.18, 11.926), which it shares with path27 and path25.
        path26.j(177.469f, 10.002f);
        path26.c(177.469f, 9.717f, 177.517f, 9.442f, 177.603f, 9.183f);
        path26.l(8.079f);
        path26.f(176.18f);
        path26.c(175.889f, 8.657f, 175.725f, 9.31f, 175.725f, 10.002f);
        path26.c(175.725f, 10.694f, 175.889f, 11.347f, 176.18f, 11.926f);
        path26.h(177.603f, 10.822f);
        path26.c(177.517f, 10.563f, 177.469f, 10.287f, 177.469f, 10.002f);
        path26.b();
        ImageVector.a.d(builder, path26.e(), fillType26, "", solidColor26, 1.0f, null, 1.0f, 0.0f, strokeCap26, strokeJoin26, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int strokeCap27 = StrokeCap.a.a();
        int strokeJoin27 = StrokeJoin.a.b();
        int fillType27 = fillTypes.b();
        SolidColor solidColor27 = new SolidColor(Color2.d(4293476917L), null);
        PathBuilder path27 = new PathBuilder();
        // path27 finishes the set along the top, from (176.18, 8.079) up to y 5.72 and over to
        // (182.874, 6.836). It is the last path added, so it paints over anything beneath it.
        path27.j(180.008f, 7.415f);
        path27.c(180.64f, 7.415f, 181.205f, 7.632f, 181.652f, 8.057f);
        path27.h(182.874f, 6.836f);
        path27.c(182.132f, 6.144f, 181.164f, 5.72f, 180.008f, 5.72f);
        path27.c(178.335f, 5.72f, 176.885f, 6.68f, 176.18f, 8.079f);
        path27.h(177.603f, 9.183f);
        path27.c(177.943f, 8.168f, 178.891f, 7.415f, 180.008f, 7.415f);
        path27.b();
        ImageVector.a.d(builder, path27.e(), fillType27, "", solidColor27, 1.0f, null, 1.0f, 0.0f, strokeCap27, strokeJoin27, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The vector is taken from builder only after all 27 paths have been passed to it.
        ImageVector imageVector = builder.f();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.I();
        return imageVector;
    }
}
