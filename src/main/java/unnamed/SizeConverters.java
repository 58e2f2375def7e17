/*
 * Builds nine shared TypeConverter instances when the class is initialized, each from a forward
 * function object and its reverse. Each converter is also exposed through an overload that ignores
 * its argument and returns the stored field. Callers choose a converter by the static type of that
 * argument, such as Bounds.Companion for rectConverter, and get the same instance on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SizeConverters {
    /**
     * Each field is set in declaration order through createConverter, which wraps the two function
     * objects in a new TypeConverterImpl.
     */
    public static final TypeConverter dpConverter = createConverter(FloatToDpValueConverter.INSTANCE, DpToFloatValueConverter.INSTANCE);
    public static final TypeConverter intDpConverter = createConverter(IntToDpConverter.INSTANCE, DpToIntConverter.INSTANCE);
    public static final TypeConverter dpFloatConverter = createConverter(FloatToDpConverter.INSTANCE, DpToFloatConverter.INSTANCE);
    public static final TypeConverter sizeConverter = createConverter(DpPointToSizeConverter.INSTANCE, SizeToDpPointConverter.INSTANCE);
    public static final TypeConverter scaleSizeConverter = createConverter(ScaleToSizeConverter.INSTANCE, SizeToScaleConverter.INSTANCE);
    public static final TypeConverter offsetConverter = createConverter(OffsetToSizeConverter.INSTANCE, SizeToOffsetConverter.INSTANCE);
    /**
     * The reverse half rounds each component with Math.round, so a round trip from Vector2 can
     * shift a value by up to one half.
     */
    public static final TypeConverter intSizeConverter = createConverter(IntSizeToSizeConverter.INSTANCE, SizeToIntSizeConverter.INSTANCE);
    /**
     * The reverse half also rounds, then passes each rounded value with 0 to Ranges.atLeast.
     */
    public static final TypeConverter valueSizeConverter = createConverter(ValueSizeToSizeConverter.INSTANCE, SizeToValueSizeConverter.INSTANCE);
    public static final TypeConverter rectConverter = createConverter(RectToRectValueConverter.INSTANCE, RectValueToRectConverter.INSTANCE);

    public static final TypeConverter createConverter(Function1 convertTo, Function1 convertFrom) {
        return new TypeConverterImpl(convertTo, convertFrom);
    }

    public static final TypeConverter rectConverter(Bounds.Companion a) {
        return rectConverter;
    }

    public static final TypeConverter intSizeConverter(IntPoint.Companion a) {
        return intSizeConverter;
    }

    public static final TypeConverter valueSizeConverter(IntDimensions.Companion a) {
        return valueSizeConverter;
    }

    public static final TypeConverter sizeConverter(DpPoint.Companion a) {
        return sizeConverter;
    }

    public static final TypeConverter dpConverter(TransitionTarget a) {
        return dpConverter;
    }

    public static final TypeConverter dpFloatConverter(Dp.Companion a) {
        return dpFloatConverter;
    }

    public static final TypeConverter scaleSizeConverter(FloatDimensions.Companion a) {
        return scaleSizeConverter;
    }
    public static final TypeConverter offsetConverter(FloatPoint.Companion a) {
        return offsetConverter;
    }

    public static final TypeConverter intDpConverter(IntCompanion a) {
        return intDpConverter;
    }

    /**
     * Weights both ends, so for finite inputs a fraction of 0 gives start and 1 gives stop
     * exactly. For example, lerp(10, 20, 0.25) = 7.5 + 5 = 12.5. Fractions outside 0 to 1
     * extrapolate: lerp(10, 20, 2) = 30.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return start * (1 - fraction) + stop * fraction;
    }
}
