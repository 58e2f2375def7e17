/*
 * Single-method contract combining two strings, left and right, into one.
 */
package unnamed;

public interface PairFormatter {
    String format(String left, String right);
}
