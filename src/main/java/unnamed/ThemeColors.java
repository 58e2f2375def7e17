/*
 * Defines two fixed color sets as static AppColors, lightColors and darkColors, both built in the
 * static initializer when the class is first used and returned unchanged by the getters. Each set
 * has the same shape: seven ColorPalette objects, each with eleven colors and a trailing null,
 * then one standalone color, a boolean and a trailing null. So a set holds 7 × 11 + 1 = 78 colors,
 * and the class creates 156 in all. Every value is an ARGB long passed to Compose's Color(Long).
 * Nothing here chooses between the sets; callers pick one through a getter.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly. The first access
 * to either field or getter builds both sets together.
 */
public abstract class ThemeColors {
    /**
     * Light set, ending with its standalone color and the flag true. In several palettes the first
     * color repeats a later one: positions one and seven hold the same value in the first, second
     * and seventh palettes, one and nine in the third, and one and eleven in the fourth, fifth and
     * sixth. These are separate literals, so editing one shade leaves its twin untouched. If both
     * must stay equal, change them together, and check darkColors as well, since it reuses some of
     * these values.
     */
    public static final AppColors lightColors = new AppColors(
            new ColorPalette(
                    ColorKt.Color(4286252255L),
                    ColorKt.Color(4294043387L),
                    ColorKt.Color(4292461045L),
                    ColorKt.Color(4290811632L),
                    ColorKt.Color(4289161450L),
                    ColorKt.Color(4287775461L),
                    ColorKt.Color(4286252255L),
                    ColorKt.Color(4286255323L),
                    ColorKt.Color(4284612817L),
                    ColorKt.Color(4283629771L),
                    ColorKt.Color(4281729220L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4294956032L),
                    ColorKt.Color(4294966757L),
                    ColorKt.Color(4294965439L),
                    ColorKt.Color(4294964116L),
                    ColorKt.Color(4294963047L),
                    ColorKt.Color(4294896191L),
                    ColorKt.Color(4294956032L),
                    ColorKt.Color(4294956288L),
                    ColorKt.Color(4294884352L),
                    ColorKt.Color(4294877696L),
                    ColorKt.Color(4294735360L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4279797521L),
                    ColorKt.Color(4293326053L),
                    ColorKt.Color(4291027903L),
                    ColorKt.Color(4288533142L),
                    ColorKt.Color(4285841771L),
                    ColorKt.Color(4283741259L),
                    ColorKt.Color(4281509671L),
                    ColorKt.Color(4280784926L),
                    ColorKt.Color(4279797521L),
                    ColorKt.Color(4278351362L),
                    ColorKt.Color(4278212608L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4292740100L),
                    ColorKt.Color(4294961640L),
                    ColorKt.Color(4294953917L),
                    ColorKt.Color(4294945170L),
                    ColorKt.Color(4294935654L),
                    ColorKt.Color(4294927428L),
                    ColorKt.Color(4294918179L),
                    ColorKt.Color(4294916383L),
                    ColorKt.Color(4294914072L),
                    ColorKt.Color(4294321427L),
                    ColorKt.Color(4292740100L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4291647765L),
                    ColorKt.Color(4294767329L),
                    ColorKt.Color(4294500021L),
                    ColorKt.Color(4294167173L),
                    ColorKt.Color(4293899350L),
                    ColorKt.Color(4293698871L),
                    ColorKt.Color(4293498403L),
                    ColorKt.Color(4293233439L),
                    ColorKt.Color(4292836636L),
                    ColorKt.Color(4292374296L),
                    ColorKt.Color(4291647765L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4278255899L),
                    ColorKt.Color(4294572540L),
                    ColorKt.Color(4294243577L),
                    ColorKt.Color(4294046201L),
                    ColorKt.Color(4293454067L),
                    ColorKt.Color(4292532968L),
                    ColorKt.Color(4290888148L),
                    ColorKt.Color(4289506494L),
                    ColorKt.Color(4286414225L),
                    ColorKt.Color(4282729820L),
                    ColorKt.Color(4278255899L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4278612203L),
                    ColorKt.Color(4293128958L),
                    ColorKt.Color(4291620094L),
                    ColorKt.Color(4288337405L),
                    ColorKt.Color(4284987641L),
                    ColorKt.Color(4282489843L),
                    ColorKt.Color(4278612203L),
                    ColorKt.Color(4278474442L),
                    ColorKt.Color(4278403241L),
                    ColorKt.Color(4278267272L),
                    ColorKt.Color(4278263920L),
                    null),
            ColorKt.Color(4294967295L),
            true,
            null);
    /**
     * Dark set with the same structure as lightColors, ending with a different standalone color
     * and the flag false. The first color repeats position seven in the first and second palettes,
     * position nine in the third, and position eleven in the other four. Several palettes also
     * reuse a light shade. The first palette's first color equals the fourth color of the light
     * first palette. The first colors of the third, fourth and fifth palettes equal the sixth
     * color of their light counterparts, and position seven of the seventh palette does the same.
     */
    public static final AppColors darkColors = new AppColors(
            new ColorPalette(
                    ColorKt.Color(4290811632L),
                    ColorKt.Color(4281345596L),
                    ColorKt.Color(4283251808L),
                    ColorKt.Color(4285158276L),
                    ColorKt.Color(4286998952L),
                    ColorKt.Color(4288905420L),
                    ColorKt.Color(4290811632L),
                    ColorKt.Color(4291207409L),
                    ColorKt.Color(4292065013L),
                    ColorKt.Color(4292658679L),
                    ColorKt.Color(4293318137L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4288840448L),
                    ColorKt.Color(4282266894L),
                    ColorKt.Color(4283976203L),
                    ColorKt.Color(4287262464L),
                    ColorKt.Color(4288445952L),
                    ColorKt.Color(4289169411L),
                    ColorKt.Color(4288840448L),
                    ColorKt.Color(4290615552L),
                    ColorKt.Color(4292522496L),
                    ColorKt.Color(4293114112L),
                    ColorKt.Color(4294429184L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4283741259L),
                    ColorKt.Color(4280234525L),
                    ColorKt.Color(4280763940L),
                    ColorKt.Color(4281293099L),
                    ColorKt.Color(4281822514L),
                    ColorKt.Color(4282351673L),
                    ColorKt.Color(4282881088L),
                    ColorKt.Color(4283410246L),
                    ColorKt.Color(4283741259L),
                    ColorKt.Color(4285119841L),
                    ColorKt.Color(4286432886L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4294927428L),
                    ColorKt.Color(4282458652L),
                    ColorKt.Color(4284033825L),
                    ColorKt.Color(4285608742L),
                    ColorKt.Color(4287118123L),
                    ColorKt.Color(4288693040L),
                    ColorKt.Color(4290267957L),
                    ColorKt.Color(4291843130L),
                    ColorKt.Color(4293089854L),
                    ColorKt.Color(4294008641L),
                    ColorKt.Color(4294927428L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4293698871L),
                    ColorKt.Color(4282265369L),
                    ColorKt.Color(4283382556L),
                    ColorKt.Color(4284696608L),
                    ColorKt.Color(4285945379L),
                    ColorKt.Color(4287259430L),
                    ColorKt.Color(4288573482L),
                    ColorKt.Color(4289821997L),
                    ColorKt.Color(4291136304L),
                    ColorKt.Color(4292384820L),
                    ColorKt.Color(4293698871L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4293520107L),
                    ColorKt.Color(4278848010L),
                    ColorKt.Color(4279374354L),
                    ColorKt.Color(4279637526L),
                    ColorKt.Color(4281150765L),
                    ColorKt.Color(4282400832L),
                    ColorKt.Color(4285032552L),
                    ColorKt.Color(4288059030L),
                    ColorKt.Color(4288716960L),
                    ColorKt.Color(4291611852L),
                    ColorKt.Color(4293520107L),
                    null),
            new ColorPalette(
                    ColorKt.Color(4288465913L),
                    ColorKt.Color(4279971135L),
                    ColorKt.Color(4280501091L),
                    ColorKt.Color(4280965511L),
                    ColorKt.Color(4281495467L),
                    ColorKt.Color(4281959887L),
                    ColorKt.Color(4282489843L),
                    ColorKt.Color(4284000244L),
                    ColorKt.Color(4285510646L),
                    ColorKt.Color(4286955511L),
                    ColorKt.Color(4288465913L),
                    null),
            ColorKt.Color(4280163870L),
            false,
            null);

    /**
     * Returns the single lightColors instance on every call without copying it, so all callers
     * share one object. Because the field is final, the same object comes back for the life of the
     * class.
     */
    public static final AppColors getLightColors() {
        return lightColors;
    }

    /**
     * Returns the single darkColors instance, built alongside the light set in the static
     * initializer. Like the light getter, it returns the same final object on every call.
     */
    public static final AppColors getDarkColors() {
        return darkColors;
    }
}
