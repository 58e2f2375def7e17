/*
 * Builds StaticLayout instances from a parameter object through StaticLayout.Builder, applying
 * newer options only on platform versions that support them. It also reports ellipsis state with a
 * version-dependent fallback.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

public final class StaticLayoutBuilder implements StaticLayoutHelper {
    @Override
    public boolean isEllipsized(StaticLayout staticLayout, boolean defaultValue) {
        int i = Build.VERSION.SDK_INT;
        // From API 33 the layout itself is asked. On 28 to 32 the caller's default is returned, so
        // SDK 30 with true gives true, and below 28 the answer is false.
        if (i >= 33) {
            return Api33LayoutHelper.isEllipsized(staticLayout);
        }
        if (i >= 28) {
            return defaultValue;
        }
        return false;
    }

    @Override
    public StaticLayout createLayout(TextLayoutParams textLayoutParams) {
        // StaticLayout.Builder requires API 23, so callers must not reach this on older platforms.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textLayoutParams.getText(), textLayoutParams.getStart(), textLayoutParams.getEnd(), textLayoutParams.getPaint(), textLayoutParams.getWidth());
        builder.setTextDirection(textLayoutParams.getTextDirection());
        builder.setAlignment(textLayoutParams.getAlignment());
        builder.setMaxLines(textLayoutParams.getMaxLines());
        builder.setEllipsize(textLayoutParams.getEllipsize());
        builder.setEllipsizedWidth(textLayoutParams.getEllipsizedWidth());
        // setLineSpacing takes the additive extra first, then the multiplier.
        builder.setLineSpacing(textLayoutParams.getLineSpacingExtra(), textLayoutParams.getLineSpacingMultiplier());
        builder.setIncludePad(textLayoutParams.getIncludePadding());
        builder.setBreakStrategy(textLayoutParams.getBreakStrategy());
        builder.setHyphenationFrequency(textLayoutParams.getHyphenationFrequency());
        builder.setIndents(textLayoutParams.getLeftIndents(), textLayoutParams.getRightIndents());
        // The checks are cumulative, not exclusive: on API 33 all three version-specific settings
        // are applied.
        int i = Build.VERSION.SDK_INT;
        if (i >= 26) {
            Api26LayoutHelper.setJustificationMode(builder, textLayoutParams.getJustificationMode());
        }
        if (i >= 28) {
            Api28LayoutHelper.setUseLineSpacingFromFallbacks(builder, textLayoutParams.getUseFallbackLineSpacing());
        }
        if (i >= 33) {
            Api33LayoutHelper.setLineBreakConfig(builder, textLayoutParams.getLineBreakStyle(), textLayoutParams.getLineBreakWordStyle());
        }
        return builder.build();
    }
}
