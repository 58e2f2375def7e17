package unnamed;

/**
 * Two fixed colour sets, built once when the class loads. Both pass seven ColorPalette values in
 * the same order, then one extra colour, a boolean flag and null. Code that picks a palette by
 * position gets the matching one from either set only while that order stays the same in both, so
 * add or move palettes in both sets together.
 */
public abstract class ThemeColors {
    /**
     * Each palette takes eleven colours and then null. The first colour always repeats one of the
     * ten after it. In the first, second and seventh palettes it matches the sixth of those ten
     * (for example 4286252255L here). In the third it matches the eighth, and in the fourth to
     * sixth it matches the last. When editing a shade, check whether the first argument has to
     * change with it. The flag is true here and false in darkColors.
     */
    public static final AppColors lightColors = new AppColors(
            new ColorPalette(
                    M60.d(4286252255L),
                    M60.d(4294043387L),
                    M60.d(4292461045L),
                    M60.d(4290811632L),
                    M60.d(4289161450L),
                    M60.d(4287775461L),
                    M60.d(4286252255L),
                    M60.d(4286255323L),
                    M60.d(4284612817L),
                    M60.d(4283629771L),
                    M60.d(4281729220L),
                    null),
            new ColorPalette(
                    M60.d(4294956032L),
                    M60.d(4294966757L),
                    M60.d(4294965439L),
                    M60.d(4294964116L),
                    M60.d(4294963047L),
                    M60.d(4294896191L),
                    M60.d(4294956032L),
                    M60.d(4294956288L),
                    M60.d(4294884352L),
                    M60.d(4294877696L),
                    M60.d(4294735360L),
                    null),
            new ColorPalette(
                    M60.d(4279797521L),
                    M60.d(4293326053L),
                    M60.d(4291027903L),
                    M60.d(4288533142L),
                    M60.d(4285841771L),
                    M60.d(4283741259L),
                    M60.d(4281509671L),
                    M60.d(4280784926L),
                    M60.d(4279797521L),
                    M60.d(4278351362L),
                    M60.d(4278212608L),
                    null),
            new ColorPalette(
                    M60.d(4292740100L),
                    M60.d(4294961640L),
                    M60.d(4294953917L),
                    M60.d(4294945170L),
                    M60.d(4294935654L),
                    M60.d(4294927428L),
                    M60.d(4294918179L),
                    M60.d(4294916383L),
                    M60.d(4294914072L),
                    M60.d(4294321427L),
                    M60.d(4292740100L),
                    null),
            new ColorPalette(
                    M60.d(4291647765L),
                    M60.d(4294767329L),
                    M60.d(4294500021L),
                    M60.d(4294167173L),
                    M60.d(4293899350L),
                    M60.d(4293698871L),
                    M60.d(4293498403L),
                    M60.d(4293233439L),
                    M60.d(4292836636L),
                    M60.d(4292374296L),
                    M60.d(4291647765L),
                    null),
            new ColorPalette(
                    M60.d(4278255899L),
                    M60.d(4294572540L),
                    M60.d(4294243577L),
                    M60.d(4294046201L),
                    M60.d(4293454067L),
                    M60.d(4292532968L),
                    M60.d(4290888148L),
                    M60.d(4289506494L),
                    M60.d(4286414225L),
                    M60.d(4282729820L),
                    M60.d(4278255899L),
                    null),
            new ColorPalette(
                    M60.d(4278612203L),
                    M60.d(4293128958L),
                    M60.d(4291620094L),
                    M60.d(4288337405L),
                    M60.d(4284987641L),
                    M60.d(4282489843L),
                    M60.d(4278612203L),
                    M60.d(4278474442L),
                    M60.d(4278403241L),
                    M60.d(4278267272L),
                    M60.d(4278263920L),
                    null),
            M60.d(4294967295L),
            true,
            null);
    /**
     * Follows the same layout and repeat pattern as lightColors, except in the seventh palette,
     * where the first colour matches the last shade rather than the sixth. Some values also appear
     * in lightColors. For example, 4290811632L opens the first palette here and is the third shade
     * of the first light palette.
     */
    public static final AppColors darkColors = new AppColors(
            new ColorPalette(
                    M60.d(4290811632L),
                    M60.d(4281345596L),
                    M60.d(4283251808L),
                    M60.d(4285158276L),
                    M60.d(4286998952L),
                    M60.d(4288905420L),
                    M60.d(4290811632L),
                    M60.d(4291207409L),
                    M60.d(4292065013L),
                    M60.d(4292658679L),
                    M60.d(4293318137L),
                    null),
            new ColorPalette(
                    M60.d(4288840448L),
                    M60.d(4282266894L),
                    M60.d(4283976203L),
                    M60.d(4287262464L),
                    M60.d(4288445952L),
                    M60.d(4289169411L),
                    M60.d(4288840448L),
                    M60.d(4290615552L),
                    M60.d(4292522496L),
                    M60.d(4293114112L),
                    M60.d(4294429184L),
                    null),
            new ColorPalette(
                    M60.d(4283741259L),
                    M60.d(4280234525L),
                    M60.d(4280763940L),
                    M60.d(4281293099L),
                    M60.d(4281822514L),
                    M60.d(4282351673L),
                    M60.d(4282881088L),
                    M60.d(4283410246L),
                    M60.d(4283741259L),
                    M60.d(4285119841L),
                    M60.d(4286432886L),
                    null),
            new ColorPalette(
                    M60.d(4294927428L),
                    M60.d(4282458652L),
                    M60.d(4284033825L),
                    M60.d(4285608742L),
                    M60.d(4287118123L),
                    M60.d(4288693040L),
                    M60.d(4290267957L),
                    M60.d(4291843130L),
                    M60.d(4293089854L),
                    M60.d(4294008641L),
                    M60.d(4294927428L),
                    null),
            new ColorPalette(
                    M60.d(4293698871L),
                    M60.d(4282265369L),
                    M60.d(4283382556L),
                    M60.d(4284696608L),
                    M60.d(4285945379L),
                    M60.d(4287259430L),
                    M60.d(4288573482L),
                    M60.d(4289821997L),
                    M60.d(4291136304L),
                    M60.d(4292384820L),
                    M60.d(4293698871L),
                    null),
            new ColorPalette(
                    M60.d(4293520107L),
                    M60.d(4278848010L),
                    M60.d(4279374354L),
                    M60.d(4279637526L),
                    M60.d(4281150765L),
                    M60.d(4282400832L),
                    M60.d(4285032552L),
                    M60.d(4288059030L),
                    M60.d(4288716960L),
                    M60.d(4291611852L),
                    M60.d(4293520107L),
                    null),
            new ColorPalette(
                    M60.d(4288465913L),
                    M60.d(4279971135L),
                    M60.d(4280501091L),
                    M60.d(4280965511L),
                    M60.d(4281495467L),
                    M60.d(4281959887L),
                    M60.d(4282489843L),
                    M60.d(4284000244L),
                    M60.d(4285510646L),
                    M60.d(4286955511L),
                    M60.d(4288465913L),
                    null),
            M60.d(4280163870L),
            false,
            null);

    /**
     * Returns the one shared instance on every call, so all callers see the same object.
     */
    public static final AppColors getLightColors() {
        return lightColors;
    }

    /**
     * Returns the one shared instance on every call, the same as getLightColors.
     */
    public static final AppColors getDarkColors() {
        return darkColors;
    }
}
