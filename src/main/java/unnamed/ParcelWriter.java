/*
 * Serializes text span style values into an android Parcel and exports the bytes as Base64.
 * writeState writes each property that is set as a one-byte tag from 1 to 12, followed by that
 * property's payload. It skips null specs and unspecified colours and sizes. The helper writers
 * encode each payload as bytes, ints, longs, floats or strings. reset recycles the current parcel
 * and obtains a fresh one, so later writes start from empty.
 */
package unnamed;

import android.os.Parcel;
import android.util.Base64;

public final class ParcelWriter {
  /**
   * reset replaces the parcel, so call toBase64 before reset to keep what was written.
   */
  public Parcel parcel = Parcel.obtain();

  public final String toBase64() {
    // marshall returns the bytes written so far. Base64.DEFAULT wraps the output into lines, so
    // the string may contain line breaks.
    return Base64.encodeToString(parcel.marshall(), Base64.DEFAULT);
  }

  public final void reset() {
    // A recycled parcel must not be used again, which is why a new one is obtained right away.
    parcel.recycle();
    parcel = Parcel.obtain();
  }

  public final void writeByte(byte v) {
    parcel.writeByte(v);
  }

  public final void writeFloat(float v) {
    parcel.writeFloat(v);
  }

  public final void writeInt(int v) {
    parcel.writeInt(v);
  }

  public final void writeRawLong(long v) {
    parcel.writeLong(v);
  }

  public final void writeString(String v) {
    parcel.writeString(v);
  }

  public final void writeBool(int value) {
    // Writes 1 only for italic; normal and any other style value both write 0.
    writeByte(FontStyleSpec.isSame(value, FontStyleSpec.Companion.normal()) || !FontStyleSpec.isSame(value, FontStyleSpec.Companion.italic()) ? (byte) 0 : (byte) 1);
  }

  public final void writeBounds(ShadowSpec value) {
    // A shadow is written as its colour (a long), then offset x, offset y and blur radius
    // (floats), in that order.
    writeLongPayload(value.color());
    writeFloat(PackedOffset.x(value.offset()));
    writeFloat(PackedOffset.y(value.offset()));
    writeFloat(value.blurRadius());
  }

  public final void writeCode(DecorationSpec value) {
    writeInt(value.mask());
  }

  public final void writeEncoded(FontWeightSpec value) {
    writeInt(value.weight());
  }

  public final void writeEnumCode(int value) {
    FontSynthesisSpec.Companion companion = FontSynthesisSpec.Companion;
    // Synthesis codes are none 0, all 1, weight 2 and style 3. Unrecognised values also write 0,
    // the same as none.
    writeByte((byte) (FontSynthesisSpec.isSame(value, companion.none()) ? 0 : FontSynthesisSpec.isSame(value, companion.all()) ? 1 : FontSynthesisSpec.isSame(value, companion.weight()) ? 2 : FontSynthesisSpec.isSame(value, companion.style()) ? 3 : 0));
  }

  public final void writeFlags(long value) {
    // A unit byte comes first (unspecified 0, sp 1, em 2, anything else 0). The float amount
    // follows only when the unit is not unspecified. For example, an sp size writes byte 1 and
    // then its float.
    long flags = TextSize.unitType(value);
    long resize = TextSizeType.Companion.unspecified();
    boolean matches = TextSizeType.isSame(flags, resize);
    byte b;
    if (matches) {
      b = 0;
    } else {
      matches = TextSizeType.isSame(flags, TextSizeType.Companion.sp());
      if (matches) {
        b = (byte) 1;
      } else if (TextSizeType.isSame(flags, TextSizeType.Companion.em())) {
        b = (byte) 2;
      } else {
        b = 0;
      }
    }
    writeByte(b);
    if (!TextSizeType.isSame(TextSize.unitType(value), TextSizeType.Companion.unspecified())) {
      writeFloat(TextSize.amount(value));
    }
  }

  public final void writeLongPayload(long value) {
    writeRawLong(value);
  }

  public final void writeRange(GeometricTransform value) {
    writeFloat(value.scaleX());
    writeFloat(value.skewX());
  }

  public final void writeFloatValue(float value) {
    writeFloat(value);
  }

  /**
   * Tags are written in a fixed order from 1 to 12. A reader must know each tag's payload layout
   * to step over it. Absent properties write nothing, so an empty style adds no bytes.
   */
  public final void writeState(SpanStyleSpec state) {
    byte b;
    long gColor = state.color();
    long unspecifiedColor = Color2.Companion.unspecified();
    if (!Color2.isSame(gColor, unspecifiedColor)) {
      b = 1;
      writeByte((byte) b);
      writeLongPayload(state.color());
    }
    long shape = state.fontSize();
    long defaultShape = TextSize.Companion.unspecified();
    if (!TextSize.isSame(shape, defaultShape)) {
      b = 2;
      writeByte((byte) b);
      writeFlags(state.fontSize());
    }
    FontWeightSpec enc = state.fontWeight();
    if (enc != null) {
      b = 3;
      writeByte((byte) b);
      writeEncoded(enc);
    }
    FontStyleSpec bl = state.fontStyle();
    if (bl != null) {
      int value = bl.value();
      b = 4;
      writeByte((byte) b);
      // The tag 4 payload is a single byte from writeBool.
      writeBool(value);
    }
    FontSynthesisSpec et = state.fontSynthesis();
    if (et != null) {
      int synthesis = et.value();
      b = 5;
      writeByte((byte) b);
      writeEnumCode(synthesis);
    }
    String ph = state.fontFeatureSettings();
    if (ph != null) {
      b = 6;
      writeByte((byte) b);
      writeString(ph);
    }
    gColor = state.letterSpacing();
    long defaultShape2 = TextSize.Companion.unspecified();
    if (!TextSize.isSame(gColor, defaultShape2)) {
      b = 7;
      writeByte((byte) b);
      // Letter spacing uses the same unit-plus-amount layout as font size, under tag 7.
      writeFlags(state.letterSpacing());
    }
    BaselineShiftSpec align = state.baselineShift();
    if (align != null) {
      float weight = align.multiplier();
      b = 8;
      writeByte((byte) b);
      writeFloatValue(weight);
    }
    GeometricTransform mRange = state.geometricTransform();
    if (mRange != null) {
      b = 9;
      writeByte((byte) b);
      writeRange(mRange);
    }
    gColor = state.background();
    long unspecifiedColor2 = Color2.Companion.unspecified();
    if (!Color2.isSame(gColor, unspecifiedColor2)) {
      b = 10;
      writeByte((byte) b);
      // Background uses tag 10 with the same long layout as the colour under tag 1.
      writeLongPayload(state.background());
    }
    DecorationSpec decoration = state.decoration();
    if (decoration != null) {
      b = 11;
      writeByte((byte) b);
      writeCode(decoration);
    }
    ShadowSpec shadow = state.shadow();
    if (shadow != null) {
      b = 12;
      writeByte((byte) b);
      writeBounds(shadow);
    }
  }
}
