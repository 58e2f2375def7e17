/*
 * A JSON number value that parses its text to float on first use and caches the result, with NaN
 * meaning "not yet parsed". Text that itself parses to NaN is therefore parsed again on every
 * call.
 */
package unnamed;

public class JsonNumber extends BaseJsonValue {
    public float cachedFloat;

    public static BaseJsonValue of(char[] buffer) {
        return new JsonNumber(buffer);
    }

    public JsonNumber(char[] data) {
        super(data);
        this.cachedFloat = Float.NaN;
    }

    @Override
    public float asFloat() {
        if (Float.isNaN(this.cachedFloat)) {
            this.cachedFloat = Float.parseFloat(getValue());
        }
        return this.cachedFloat;
    }

    /**
     * Integral floats print without decimals: text "3.0" gives "3", while "2.5" stays "2.5".
     */
    @Override
    public String asString() {
        float ret = asFloat();
        int iret = (int) ret;
        if (iret == ret) {
            return "" + iret;
        }
        return "" + ret;
    }

    @Override
    public int asInt() {
        if (Float.isNaN(this.cachedFloat)) {
            this.cachedFloat = Float.parseFloat(getValue());
        }
        return (int) this.cachedFloat;
    }
}
