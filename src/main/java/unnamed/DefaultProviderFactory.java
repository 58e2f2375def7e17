/*
 * Wraps a default-value supplier as a ValueProvider, passing null as the second constructor
 * argument.
 */
package unnamed;

public final class DefaultProviderFactory extends ValueProvider {
    public DefaultProviderFactory(Function0 defaultValue) {
        super(defaultValue, null);
    }
}
