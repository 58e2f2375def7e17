package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ua.midanor.b2c.util.Util;

/**
 * Numbers of the order, cart and chat screens as text, and back. Numbers are written with a dot,
 * at most two decimals and no trailing zeros (2.0 -> "2", 1.50 -> "1.5"); prices group their digits
 * in threes ("1 234.5", then the currency).
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    /** The number that the text holds, or null when it holds none (or is null). */
    public static Double toDoubleOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatFloat(float value) {
        return formatDouble(Double.parseDouble(Float.toString(value)));
    }

    /** The price with its digits grouped, then the currency when there is one. */
    public static String formatPrice(double price, String currency) {
        String amount = Util.INSTANCE.formatPrice(formatDouble(price));
        return currency == null ? amount : amount + " " + currency;
    }

    /** The quantity, then its measure unit when there is one. */
    public static String formatQuantity(double quantity, String measureUnit) {
        String amount = formatDouble(quantity);
        return measureUnit == null ? amount : amount + " " + measureUnit;
    }

    public static String formatWeight(double weight) {
        return formatDouble(weight);
    }
}
