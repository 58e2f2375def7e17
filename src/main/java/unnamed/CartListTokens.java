/*
 * Holds a fixed set of design-token constants for a UI component: color-scheme roles, one corner
 * shape, two typography roles and a few numeric sizes and stroke widths. Many fields are aliases.
 * Each alias is assigned from an earlier field, so a whole chain resolves to one base value such
 * as OnSurface, Error, OnSurfaceVariant, OnErrorContainer, Primary or Outline. Values are fixed
 * once during class initialization, with the declared initializers running first and then the
 * static block in textual order. Callers read the statics directly or through the getters on the
 * singleton INSTANCE, which cover only some of the fields.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * The class has only public static final fields, so the object in INSTANCE carries no state of its
 * own and its getters return exactly what reading the statics would.
 */
public final class CartListTokens {

    /**
     * Created first in the class initializer, before the static block runs; the implicit
     * constructor reads no fields, so creating it this early touches nothing that is still
     * unassigned.
     */
    public static final CartListTokens INSTANCE = new CartListTokens();
    /**
     * Base of the primary chain: SecondPrimaryColor and ThirdPrimaryColor copy it in the static
     * block, so all three are ColorSchemeKeyTokens.Primary.
     */
    public static final ColorSchemeKeyTokens PrimaryColor = ColorSchemeKeyTokens.Primary;
    /**
     * Largest numeric size here, 56; the only other sizes are MediumSize and SecondMediumSize at
     * 24.
     */
    public static final float LargeSize = (float) 56.0;
    /**
     * Only shape token in the class; no other field copies it.
     */
    public static final ShapeKeyTokens CornerShape = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens OnSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    /**
     * First alias of the on-surface chain. Each later ordinal copies the one before it, e.g.
     * FourthOnSurfaceColor = ThirdOnSurfaceColor = SecondOnSurfaceColor = OnSurfaceColor =
     * OnSurface.
     */
    public static final ColorSchemeKeyTokens SecondOnSurfaceColor = CartListTokens.OnSurfaceColor;
    public static final ColorSchemeKeyTokens ThirdOnSurfaceColor = CartListTokens.SecondOnSurfaceColor;
    public static final ColorSchemeKeyTokens FourthOnSurfaceColor = CartListTokens.ThirdOnSurfaceColor;
    /**
     * Blank finals from here on are each set exactly once in the static block below, and Java's
     * definite-assignment rules reject any read of one before it is assigned.
     */
    public static final float HairlineWidth;
    public static final ColorSchemeKeyTokens FifthOnSurfaceColor;
    public static final ColorSchemeKeyTokens SixthOnSurfaceColor;
    public static final ColorSchemeKeyTokens ErrorColor;
    public static final ColorSchemeKeyTokens SeventhOnSurfaceColor;
    public static final ColorSchemeKeyTokens SecondErrorColor;
    public static final ColorSchemeKeyTokens OnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens ThirdErrorColor;
    public static final ColorSchemeKeyTokens FourthErrorColor;
    public static final ColorSchemeKeyTokens FifthErrorColor;
    public static final ColorSchemeKeyTokens EighthOnSurfaceColor;
    public static final ColorSchemeKeyTokens OnErrorContainerColor;
    public static final ColorSchemeKeyTokens SecondOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens SecondOnErrorContainerColor;
    public static final ColorSchemeKeyTokens SixthErrorColor;
    public static final ColorSchemeKeyTokens ThirdOnErrorContainerColor;
    public static final ColorSchemeKeyTokens NinthOnSurfaceColor;
    public static final ColorSchemeKeyTokens SeventhErrorColor;
    public static final ColorSchemeKeyTokens ThirdOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens EighthErrorColor;
    public static final ColorSchemeKeyTokens NinthErrorColor;
    public static final ColorSchemeKeyTokens TenthErrorColor;
    public static final ColorSchemeKeyTokens TenthOnSurfaceColor;
    public static final ColorSchemeKeyTokens SecondPrimaryColor;
    public static final ColorSchemeKeyTokens FourthOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens ThirdPrimaryColor;
    public static final float ThickWidth;
    public static final ColorSchemeKeyTokens FifthOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens SixthOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens EleventhOnSurfaceColor;
    public static final ColorSchemeKeyTokens TwelfthOnSurfaceColor;
    public static final ColorSchemeKeyTokens SeventhOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens ThirteenthOnSurfaceColor;
    public static final float SecondHairlineWidth;
    public static final ColorSchemeKeyTokens EighthOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens NinthOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens FourteenthOnSurfaceColor;
    public static final TypographyKeyTokens BodyTypography;
    public static final ColorSchemeKeyTokens TenthOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens EleventhOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens TwelfthOnSurfaceVariantColor;
    public static final ColorSchemeKeyTokens ThirteenthOnSurfaceVariantColor;
    public static final TypographyKeyTokens SecondBodyTypography;
    public static final ColorSchemeKeyTokens FourteenthOnSurfaceVariantColor;
    public static final float MediumSize;
    public static final ColorSchemeKeyTokens OutlineColor;
    public static final float ThirdHairlineWidth;
    public static final ColorSchemeKeyTokens FifteenthOnSurfaceVariantColor;
    public static final TypographyKeyTokens SmallBodyTypography;
    public static final ColorSchemeKeyTokens SixteenthOnSurfaceVariantColor;
    public static final float SecondMediumSize;

    static {
        // One local feeds HairlineWidth, SecondHairlineWidth and ThirdHairlineWidth, so all three
        // are 1.0 and can only change together here.
        float hairline = (float) 1.0;
        HairlineWidth = hairline;
        // Each alias reads a field that is already assigned, either by a declared initializer or
        // by an earlier statement in this block. Moving a line ahead of its source fails to
        // compile rather than yielding null.
        FifthOnSurfaceColor = FourthOnSurfaceColor;
        SixthOnSurfaceColor = FifthOnSurfaceColor;
        // Base of the error chain: SecondErrorColor through TenthErrorColor each copy the previous
        // link, so all of them equal ColorSchemeKeyTokens.Error.
        ErrorColor = ColorSchemeKeyTokens.Error;
        SeventhOnSurfaceColor = SixthOnSurfaceColor;
        SecondErrorColor = ErrorColor;
        // Base of the longest chain, which runs up to SixteenthOnSurfaceVariantColor; every link
        // resolves to ColorSchemeKeyTokens.OnSurfaceVariant.
        OnSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        ThirdErrorColor = SecondErrorColor;
        FourthErrorColor = ThirdErrorColor;
        FifthErrorColor = FourthErrorColor;
        EighthOnSurfaceColor = SeventhOnSurfaceColor;
        // Base of a three-link chain ending at ThirdOnErrorContainerColor.
        OnErrorContainerColor = ColorSchemeKeyTokens.OnErrorContainer;
        SecondOnSurfaceVariantColor = OnSurfaceVariantColor;
        SecondOnErrorContainerColor = OnErrorContainerColor;
        SixthErrorColor = FifthErrorColor;
        ThirdOnErrorContainerColor = SecondOnErrorContainerColor;
        NinthOnSurfaceColor = EighthOnSurfaceColor;
        SeventhErrorColor = SixthErrorColor;
        ThirdOnSurfaceVariantColor = SecondOnSurfaceVariantColor;
        EighthErrorColor = SeventhErrorColor;
        NinthErrorColor = EighthErrorColor;
        TenthErrorColor = NinthErrorColor;
        TenthOnSurfaceColor = NinthOnSurfaceColor;
        // PrimaryColor was set by its declared initializer before this block, so the copy is
        // Primary.
        SecondPrimaryColor = PrimaryColor;
        FourthOnSurfaceVariantColor = ThirdOnSurfaceVariantColor;
        ThirdPrimaryColor = SecondPrimaryColor;
        // Only width of 2.0; the three hairline widths stay at 1.0.
        ThickWidth = (float) 2.0;
        FifthOnSurfaceVariantColor = FourthOnSurfaceVariantColor;
        SixthOnSurfaceVariantColor = FifthOnSurfaceVariantColor;
        EleventhOnSurfaceColor = TenthOnSurfaceColor;
        TwelfthOnSurfaceColor = EleventhOnSurfaceColor;
        SeventhOnSurfaceVariantColor = SixthOnSurfaceVariantColor;
        ThirteenthOnSurfaceColor = TwelfthOnSurfaceColor;
        // Reuses the same local as HairlineWidth rather than a new literal.
        SecondHairlineWidth = hairline;
        EighthOnSurfaceVariantColor = SeventhOnSurfaceVariantColor;
        NinthOnSurfaceVariantColor = EighthOnSurfaceVariantColor;
        FourteenthOnSurfaceColor = ThirteenthOnSurfaceColor;
        // Base of the body typography pair; SecondBodyTypography copies it a few lines later.
        BodyTypography = TypographyKeyTokens.BodyLarge;
        TenthOnSurfaceVariantColor = NinthOnSurfaceVariantColor;
        EleventhOnSurfaceVariantColor = TenthOnSurfaceVariantColor;
        TwelfthOnSurfaceVariantColor = EleventhOnSurfaceVariantColor;
        ThirteenthOnSurfaceVariantColor = TwelfthOnSurfaceVariantColor;
        SecondBodyTypography = BodyTypography;
        FourteenthOnSurfaceVariantColor = ThirteenthOnSurfaceVariantColor;
        // One local feeds MediumSize and SecondMediumSize, so both are 24.0.
        float medium = (float) 24.0;
        MediumSize = medium;
        // Outline has no aliases and is the only field set to this role.
        OutlineColor = ColorSchemeKeyTokens.Outline;
        ThirdHairlineWidth = hairline;
        FifteenthOnSurfaceVariantColor = FourteenthOnSurfaceVariantColor;
        // A separate typography role, BodySmall, not an alias of BodyTypography.
        SmallBodyTypography = TypographyKeyTokens.BodySmall;
        SixteenthOnSurfaceVariantColor = FifteenthOnSurfaceVariantColor;
        // Last assignment in the block; once it completes the class is initialized and every field
        // is fixed.
        SecondMediumSize = medium;
    }

    /**
     * Returns OnSurfaceVariant, reached through the chain Fourteenth → Thirteenth → … →
     * OnSurfaceVariantColor.
     */
    public final ColorSchemeKeyTokens getFourteenthOnSurfaceVariantColor() {
        return FourteenthOnSurfaceVariantColor;
    }

    public final ColorSchemeKeyTokens getOutlineColor() {
        return OutlineColor;
    }

    public final ColorSchemeKeyTokens getFifteenthOnSurfaceVariantColor() {
        return FifteenthOnSurfaceVariantColor;
    }

    public final ColorSchemeKeyTokens getSixteenthOnSurfaceVariantColor() {
        return SixteenthOnSurfaceVariantColor;
    }

    /**
     * Returns the base Primary token; getSecondPrimaryColor and getThirdPrimaryColor return the
     * same value through the alias chain.
     */
    public final ColorSchemeKeyTokens getPrimaryColor() {
        return PrimaryColor;
    }

    /**
     * Returns CornerExtraSmall.
     */
    public final ShapeKeyTokens getCornerShape() {
        return CornerShape;
    }

    public final ColorSchemeKeyTokens getOnSurfaceColor() {
        return OnSurfaceColor;
    }

    public final ColorSchemeKeyTokens getSecondOnSurfaceColor() {
        return SecondOnSurfaceColor;
    }

    public final ColorSchemeKeyTokens getThirdOnSurfaceColor() {
        return ThirdOnSurfaceColor;
    }

    public final ColorSchemeKeyTokens getFourthOnSurfaceColor() {
        return FourthOnSurfaceColor;
    }

    public final ColorSchemeKeyTokens getFifthOnSurfaceColor() {
        return FifthOnSurfaceColor;
    }

    public final ColorSchemeKeyTokens getSixthOnSurfaceColor() {
        return SixthOnSurfaceColor;
    }

    /**
     * Returns the base Error token; the seventh to tenth error getters below return the same value
     * through the chain.
     */
    public final ColorSchemeKeyTokens getErrorColor() {
        return ErrorColor;
    }

    /**
     * Ninth link of the on-surface chain, so the value is OnSurface.
     */
    public final ColorSchemeKeyTokens getNinthOnSurfaceColor() {
        return NinthOnSurfaceColor;
    }

    public final ColorSchemeKeyTokens getSeventhErrorColor() {
        return SeventhErrorColor;
    }

    public final ColorSchemeKeyTokens getThirdOnSurfaceVariantColor() {
        return ThirdOnSurfaceVariantColor;
    }

    public final ColorSchemeKeyTokens getEighthErrorColor() {
        return EighthErrorColor;
    }

    public final ColorSchemeKeyTokens getNinthErrorColor() {
        return NinthErrorColor;
    }

    public final ColorSchemeKeyTokens getTenthErrorColor() {
        return TenthErrorColor;
    }

    public final ColorSchemeKeyTokens getTenthOnSurfaceColor() {
        return TenthOnSurfaceColor;
    }

    public final ColorSchemeKeyTokens getSecondPrimaryColor() {
        return SecondPrimaryColor;
    }

    public final ColorSchemeKeyTokens getFourthOnSurfaceVariantColor() {
        return FourthOnSurfaceVariantColor;
    }

    /**
     * Third link of the primary chain, so it returns the same value as getPrimaryColor.
     */
    public final ColorSchemeKeyTokens getThirdPrimaryColor() {
        return ThirdPrimaryColor;
    }

    public final ColorSchemeKeyTokens getFifthOnSurfaceVariantColor() {
        return FifthOnSurfaceVariantColor;
    }

    public final ColorSchemeKeyTokens getSixthOnSurfaceVariantColor() {
        return SixthOnSurfaceVariantColor;
    }

    /**
     * Last link of the on-surface chain; the value is still OnSurface.
     */
    public final ColorSchemeKeyTokens getFourteenthOnSurfaceColor() {
        return FourteenthOnSurfaceColor;
    }

    public final ColorSchemeKeyTokens getTenthOnSurfaceVariantColor() {
        return TenthOnSurfaceVariantColor;
    }

    public final ColorSchemeKeyTokens getEleventhOnSurfaceVariantColor() {
        return EleventhOnSurfaceVariantColor;
    }

    public final ColorSchemeKeyTokens getTwelfthOnSurfaceVariantColor() {
        return TwelfthOnSurfaceVariantColor;
    }

    /**
     * Returns OnSurfaceVariant, like every other on-surface-variant getter.
     */
    public final ColorSchemeKeyTokens getThirteenthOnSurfaceVariantColor() {
        return ThirteenthOnSurfaceVariantColor;
    }
}
