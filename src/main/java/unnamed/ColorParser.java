/*
 * Reads a color as three or four JSON numbers, either bare or wrapped in an array, and packs them
 * into an ARGB int with Color.argb.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public class ColorParser implements ValueParser {
  public static final ColorParser INSTANCE = new ColorParser();

  @Override public Integer parse(JsonReader reader, float scale) throws EOFException, JsonFormatException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    double a = 255;
    // Alpha is read only when a fourth number follows; otherwise it stays fully opaque at 255.
    if (reader.peek() == JsonReader.Token.NUMBER) {
      a = reader.nextDouble();
    }

    if (isArray) {
      reader.endArray();
    }

    // Values in the 0..1 range are scaled up to 0..255
    if (r <= 1 && g <= 1 && b <= 1) {
      // For example, [1, 0.5, 0, 1] becomes 255, 127.5, 0, 255, and the int casts truncate 127.5
      // to 127.
      r *= 255;
      g *= 255;
      b *= 255;
      if (a <= 1) {
        a *= 255;
      }
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
