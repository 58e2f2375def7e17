/*
 * Abstract base with no fields and no behaviour beyond its empty constructor.
 */
package unnamed;

public abstract class PlaceholderBase {
    public PlaceholderBase() {
    }
}
