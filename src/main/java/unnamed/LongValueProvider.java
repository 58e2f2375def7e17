/*
 * Contract with one method that returns a single primitive long value.
 */
package unnamed;

public interface LongValueProvider  {
    long getValue();
}
