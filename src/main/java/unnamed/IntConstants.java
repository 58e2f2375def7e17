/*
 * Declares the ints 1 and 2, plus a VALUES array holding both in that order.
 */
package unnamed;

public abstract class IntConstants {
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int[] VALUES;

    static {
        VALUES = new int[]{1, 2};
    }
}
