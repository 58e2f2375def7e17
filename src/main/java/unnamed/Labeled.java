/*
 * A single-method contract for objects that expose a label string.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
