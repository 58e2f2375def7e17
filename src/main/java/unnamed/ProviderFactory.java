/*
 * Each call returns a new ChannelEventEmitter as the InteractionSource.
 */
package unnamed;

public abstract class ProviderFactory {
    public static final InteractionSource createProvider() {
        return new ChannelEventEmitter();
    }
}
