/*
 * Encodes text into a BarcodeMatrix of a given size and ZXing format, throwing WriterException on
 * failure.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Map;

public interface BarcodeEncoder {
    BarcodeMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map hints) throws WriterException;
}
