/*
 * Returns ComponentFactory.create() on each call, without caching the result here.
 */
package unnamed;

public abstract class Components {
    public static Component getDefault() {
        return ComponentFactory.create();
    }
}
