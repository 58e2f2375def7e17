/*
 * Declares one method for reading characters into a slice of a caller's buffer.
 */
package unnamed;

public interface CharInput {
    int read(char[] buffer, int offset, int length);
}
