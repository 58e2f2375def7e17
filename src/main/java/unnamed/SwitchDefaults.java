package unnamed;

/**
 * Holds the default switch colors and the thumb padding as a single shared instance.
 */
public final class SwitchDefaults {
    public static final int $stable = 0;
    public static final SwitchDefaults INSTANCE = new SwitchDefaults();
    public static final float thumbPadding = Dimensions.dp(16);

    /**
     * Returns the default [SwitchColors] of the current color scheme.
     */
    public final SwitchColors defaultColors(Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(435552781, $changed, -1, "androidx.compose.material3.SwitchDefaults.colors (Switch.kt:299)");
      }

      // Goes through colorsFor, so repeated calls with the same color scheme reuse its cached
      // colors instead of resolving all sixteen again.
      SwitchColors result = this.colorsFor(ThemeProvider.INSTANCE.current($composer, 6));
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return result;
    }

    /**
     * Creates a [SwitchColors] that represents the different colors used in a switch in different states.
     * Each color whose bit is set in the default mask is taken from the current theme.
     *
     * @param checkedThumbColor the color used for the thumb when enabled and checked
     * @param checkedTrackColor the color used for the track when enabled and checked
     * @param checkedBorderColor the color used for the border when enabled and checked
     * @param checkedIconColor the color used for the icon when enabled and checked
     * @param uncheckedThumbColor the color used for the thumb when enabled and unchecked
     * @param uncheckedTrackColor the color used for the track when enabled and unchecked
     * @param uncheckedBorderColor the color used for the border when enabled and unchecked
     * @param uncheckedIconColor the color used for the icon when enabled and unchecked
     * @param disabledCheckedThumbColor the color used for the thumb when disabled and checked
     * @param disabledCheckedTrackColor the color used for the track when disabled and checked
     * @param disabledCheckedBorderColor the color used for the border when disabled and checked
     * @param disabledCheckedIconColor the color used for the icon when disabled and checked
     * @param disabledUncheckedThumbColor the color used for the thumb when disabled and unchecked
     * @param disabledUncheckedTrackColor the color used for the track when disabled and unchecked
     * @param disabledUncheckedBorderColor the color used for the border when disabled and unchecked
     * @param disabledUncheckedIconColor the color used for the icon when disabled and unchecked
     * @return the resulting [SwitchColors] */
    public final SwitchColors colors(long checkedThumbColor,
    long checkedTrackColor,
    long checkedBorderColor,
    long checkedIconColor,
    long uncheckedThumbColor,
    long uncheckedTrackColor,
    long uncheckedBorderColor,
    long uncheckedIconColor,
    long disabledCheckedThumbColor,
    long disabledCheckedTrackColor,
    long disabledCheckedBorderColor,
    long disabledCheckedIconColor,
    long disabledUncheckedThumbColor,
    long disabledUncheckedTrackColor,
    long disabledUncheckedBorderColor,
    long disabledUncheckedIconColor,
    Composer $composer,
    int $changed,
    int $changed1,
    int $default) {
      // Each bit of $default marks one parameter the caller left out, in parameter order: bit 1 is
      // checkedThumbColor, 2 is checkedTrackColor, 4 is checkedBorderColor, and so on up to
      // disabledUncheckedIconColor. A left-out parameter takes the theme default. For example,
      // $default = 4 | 64 = 68 replaces only checkedBorderColor and uncheckedBorderColor and keeps
      // the other fourteen arguments.
      long checkedThumbColor$$1 = (($default & 1) != 0) ? ColorResolver.resolveCurrent(SwitchColorTokens.INSTANCE.
              getCheckedThumbColor(), $composer, 6) : checkedThumbColor;
      long checkedTrackColor$$1 = (($default & 2) != 0) ? ColorResolver.resolveCurrent(SwitchColorTokens.INSTANCE.
              getCheckedTrackColor(), $composer, 6) : checkedTrackColor;
      // Checked borders default to Unspecified, not to a token color, in both the enabled and
      // disabled states.
      long checkedBorderColor$$1 = (($default & 4) != 0) ? Color2.Companion.getUnspecified() : checkedBorderColor;
      long checkedIconColor$$1 = (($default & 8) != 0) ? ColorResolver.resolveCurrent(SwitchColorTokens.INSTANCE.
              getCheckedIconColor(), $composer, 6) : checkedIconColor;
      long uncheckedThumbColor$$1 = (($default & 16) != 0) ? ColorResolver.resolveCurrent(SwitchColorTokens.INSTANCE.
              getUncheckedThumbColor(), $composer, 6) : uncheckedThumbColor;
      long uncheckedTrackColor$$1 = (($default & 32) != 0) ? ColorResolver.resolveCurrent(SwitchColorTokens.INSTANCE.
              getUncheckedTrackColor(), $composer, 6) : uncheckedTrackColor;
      long uncheckedBorderColor$$1 = (($default & 64) != 0) ? ColorResolver.resolveCurrent(SwitchColorTokens.INSTANCE.
              getUncheckedBorderColor(), $composer, 6) : uncheckedBorderColor;
      long uncheckedIconColor$$1 = (($default & 128) != 0) ? ColorResolver.resolveCurrent(SwitchColorTokens.INSTANCE.
              getUncheckedIconColor(), $composer, 6) : uncheckedIconColor;

      // Disabled colors are the token color at the disabled opacity, composited over the surface.
      long disabledCheckedThumbColor$$1;
      // In the copy call, the mask 14 (bits 1 to 3) keeps the token's red, green and blue and
      // replaces only alpha with the disabled opacity. Compositing over the surface stores the
      // final blended color, so the switch needs no alpha at draw time. Keep every branch here the
      // same as the matching step in colorsFor, or explicit and cached defaults will differ.
      if (($default & 256) != 0) {
         SwitchColorTokens tokens = SwitchColorTokens.INSTANCE;
         disabledCheckedThumbColor$$1 = ColorBlend.compositeOver(Color2.copy
                 (ColorResolver.resolveCurrent(tokens.getDisabledCheckedThumbColor(), $composer, 6), tokens.getDisabledCheckedThumbOpacity(), 0.0F, 0.0F, 0.0F, 14, null), ThemeProvider.INSTANCE.current($composer, 6).getSurface());
      } else {
         disabledCheckedThumbColor$$1 = disabledCheckedThumbColor;
      }

      long disabledCheckedTrackColor$$1;
      // Disabled checked and unchecked tracks, and the disabled unchecked border, all share one
      // track opacity. Thumbs and icons each have their own opacity.
      if (($default & 512) != 0) {
         SwitchColorTokens tokens = SwitchColorTokens.INSTANCE;
         disabledCheckedTrackColor$$1 = ColorBlend.compositeOver(Color2.copy(ColorResolver.resolveCurrent(tokens.getDisabledCheckedTrackColor(), $composer, 6), tokens.getDisabledTrackOpacity(), 0.0F, 0.0F, 0.0F, 14, null), ThemeProvider.INSTANCE.current($composer, 6).getSurface());
      } else {
         disabledCheckedTrackColor$$1 = disabledCheckedTrackColor;
      }

      long disabledCheckedBorderColor$$1;
      // Same as checkedBorderColor: the disabled checked border stays Unspecified.
      if (($default & 1024) != 0) {
         disabledCheckedBorderColor$$1 =  Color2.Companion.getUnspecified();
      } else {
         disabledCheckedBorderColor$$1 = disabledCheckedBorderColor;
      }

      long disabledCheckedIconColor$$1;
      if (($default & 2048) != 0) {
         SwitchColorTokens tokens = SwitchColorTokens.INSTANCE;
         disabledCheckedIconColor$$1 = ColorBlend.compositeOver(Color2.copy(ColorResolver.resolveCurrent(tokens.getDisabledCheckedIconColor(), $composer, 6), tokens.getDisabledCheckedIconOpacity(), 0.0F, 0.0F, 0.0F, 14, null), ThemeProvider.INSTANCE.current($composer, 6).getSurface());
      } else {
         disabledCheckedIconColor$$1 = disabledCheckedIconColor;
      }

      long disabledUncheckedThumbColor$$1;
      if (($default & 4096) != 0) {
         SwitchColorTokens tokens = SwitchColorTokens.INSTANCE;
         disabledUncheckedThumbColor$$1 = ColorBlend.compositeOver(Color2.copy(ColorResolver.resolveCurrent(tokens.getDisabledUncheckedThumbColor(), $composer, 6), tokens.getDisabledUncheckedThumbOpacity(), 0.0F, 0.0F, 0.0F, 14, null), ThemeProvider.INSTANCE.current($composer, 6).getSurface());
      } else {
         disabledUncheckedThumbColor$$1 = disabledUncheckedThumbColor;
      }

      long disabledUncheckedTrackColor$$1;
      if (($default & 8192) != 0) {
         SwitchColorTokens tokens = SwitchColorTokens.INSTANCE;
         disabledUncheckedTrackColor$$1 = ColorBlend.compositeOver(Color2.copy(ColorResolver.resolveCurrent(tokens.getDisabledUncheckedTrackColor(), $composer, 6), tokens.getDisabledTrackOpacity(), 0.0F, 0.0F, 0.0F, 14, null), ThemeProvider.INSTANCE.current($composer, 6).getSurface());
      } else {
         disabledUncheckedTrackColor$$1 = disabledUncheckedTrackColor;
      }

      long disabledUncheckedBorderColor$$1;
      if (($default & 16384) != 0) {
         SwitchColorTokens tokens = SwitchColorTokens.INSTANCE;
         disabledUncheckedBorderColor$$1 = ColorBlend.compositeOver(Color2.copy(ColorResolver.resolveCurrent(tokens.getDisabledUncheckedBorderColor(), $composer, 6), tokens.getDisabledTrackOpacity(), 0.0F, 0.0F, 0.0F, 14, null), ThemeProvider.INSTANCE.current($composer, 6).getSurface());
      } else {
         disabledUncheckedBorderColor$$1 = disabledUncheckedBorderColor;
      }

      long disabledUncheckedIconColor$$1;
      // This char literal acts as the mask for the last parameter, disabledUncheckedIconColor.
      if (($default & '耀') != 0) {
         SwitchColorTokens tokens = SwitchColorTokens.INSTANCE;
         disabledUncheckedIconColor$$1 = ColorBlend.compositeOver(Color2.copy(ColorResolver.resolveCurrent(tokens.getDisabledUncheckedIconColor(), $composer, 6), tokens.getDisabledUncheckedIconOpacity(), 0.0F, 0.0F, 0.0F, 14, null), ThemeProvider.INSTANCE.current($composer, 6).getSurface());
      } else {
         disabledUncheckedIconColor$$1 = disabledUncheckedIconColor;
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1937926421, $changed, $changed1, "androidx.compose.material3.SwitchDefaults.colors (Switch.kt:362)");
      }

      SwitchColors result = new SwitchColors(checkedThumbColor$$1, checkedTrackColor$$1, checkedBorderColor$$1, checkedIconColor$$1, uncheckedThumbColor$$1, uncheckedTrackColor$$1, uncheckedBorderColor$$1, uncheckedIconColor$$1, disabledCheckedThumbColor$$1, disabledCheckedTrackColor$$1, disabledCheckedBorderColor$$1, disabledCheckedIconColor$$1, disabledUncheckedThumbColor$$1, disabledUncheckedTrackColor$$1, disabledUncheckedBorderColor$$1, disabledUncheckedIconColor$$1, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return result;
   }


   /**
    * Creates a [SwitchColors] that represents the default colors of the given color scheme,
    * caching the result on the color scheme.
    *
    * @return the resulting colors
   */
   public final SwitchColors colorsFor(OkColors $this$switchColors) {
      // The colors are computed once per color scheme and stored on it, so later calls return the
      // same instance. Nothing here clears the cache.
      SwitchColors result = $this$switchColors.getCachedColors();
      if (result == null) {
         long checkedThumbColor;
         long checkedTrackColor;
         long checkedBorderColor;
         long checkedIconColor;
         long uncheckedThumbColor;
         long uncheckedTrackColor;
         long uncheckedBorderColor;
         long uncheckedIconColor;
         long disabledCheckedThumbColor;
         long disabledCheckedTrackColor;
         long disabledCheckedBorderColor;
         long disabledCheckedIconColor;
         long disabledUncheckedThumbColor;
         long disabledUncheckedTrackColor;
         long disabledUncheckedBorderColor;
         long disabledUncheckedIconColor;
         SwitchColorTokens tokens = SwitchColorTokens.INSTANCE;
         Color2.Companion companion = Color2.Companion;
         checkedThumbColor = ColorResolver.resolve($this$switchColors,
                 tokens.getCheckedThumbColor());
         checkedTrackColor = ColorResolver.resolve($this$switchColors,
                 tokens.getCheckedTrackColor());
         // Stays Unspecified, the same as the default in colors().
         checkedBorderColor = companion.getUnspecified();
         checkedIconColor = ColorResolver.resolve($this$switchColors,
                 tokens.getCheckedIconColor());
         uncheckedThumbColor = ColorResolver.resolve($this$switchColors,
                 tokens.getUncheckedThumbColor());
         uncheckedTrackColor = ColorResolver.resolve($this$switchColors,
                 tokens.getUncheckedTrackColor());
         uncheckedBorderColor = ColorResolver.resolve($this$switchColors,
                 tokens.getUncheckedBorderColor());
         uncheckedIconColor = ColorResolver.resolve($this$switchColors,
                 tokens.getUncheckedIconColor());

        // Token color at the disabled opacity, composited over this scheme's surface. Keep this
        // identical to the matching branch in colors().
        disabledCheckedThumbColor = ColorBlend.compositeOver(Color2.copy
                 (ColorResolver.resolve($this$switchColors, tokens.getDisabledCheckedThumbColor()),
                         tokens.getDisabledCheckedThumbOpacity(), 0.0F, 0.0F, 0.0F, 14, null), $this$switchColors.getSurface());

        disabledCheckedTrackColor = ColorBlend.compositeOver(Color2.copy
                 (ColorResolver.resolve($this$switchColors, tokens.getDisabledCheckedTrackColor()),
                         tokens.getDisabledTrackOpacity(), 0.0F, 0.0F, 0.0F, 14, null), $this$switchColors.getSurface());
         disabledCheckedBorderColor = companion.getUnspecified();
         disabledCheckedIconColor = ColorBlend.compositeOver(Color2.copy
                 (ColorResolver.resolve($this$switchColors, tokens.getDisabledCheckedIconColor()),
                         tokens.getDisabledCheckedIconOpacity(), 0.0F, 0.0F, 0.0F, 14, null), $this$switchColors.getSurface());

        disabledUncheckedThumbColor = ColorBlend.compositeOver(Color2.copy
                (ColorResolver.resolve($this$switchColors, tokens.getDisabledUncheckedThumbColor()),
                        tokens.getDisabledUncheckedThumbOpacity(), 0.0F, 0.0F, 0.0F, 14, null), $this$switchColors.getSurface());

        disabledUncheckedTrackColor = ColorBlend.compositeOver(Color2.copy
                (ColorResolver.resolve($this$switchColors, tokens.getDisabledUncheckedTrackColor()),
                        tokens.getDisabledTrackOpacity(), 0.0F, 0.0F, 0.0F, 14, null), $this$switchColors.getSurface());

        disabledUncheckedBorderColor = ColorBlend.compositeOver(Color2.copy
                (ColorResolver.resolve($this$switchColors, tokens.getDisabledUncheckedBorderColor()),
                        tokens.getDisabledTrackOpacity(), 0.0F, 0.0F, 0.0F, 14, null), $this$switchColors.getSurface());

        disabledUncheckedIconColor = ColorBlend.compositeOver(Color2.copy
                (ColorResolver.resolve($this$switchColors, tokens.getDisabledUncheckedIconColor()),
                        tokens.getDisabledUncheckedIconOpacity(), 0.0F, 0.0F, 0.0F, 14, null), $this$switchColors.getSurface());

         result = new SwitchColors(checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor,
                 uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor,
                 disabledCheckedTrackColor, disabledCheckedBorderColor, disabledCheckedIconColor, disabledUncheckedThumbColor,
                 disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor, null);
         // Stored only after all sixteen values are built, so the cache never holds a partly
         // filled result.
         $this$switchColors.setCachedColors(result);
      }
      return result;
   }
}
