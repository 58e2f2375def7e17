/*
 * Single-method lookup that returns a ServiceProvider for a given Class.
 */
package unnamed;

public interface ServiceFactory {
    ServiceProvider getProvider(Class cls);
}
