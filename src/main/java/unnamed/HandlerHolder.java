/*
 * Holds one process-wide HandlerProvider, starting as a default instance. The field is volatile,
 * so a replacement becomes visible to all readers of getInstance.
 */
package unnamed;

public abstract class HandlerHolder
{
    public static final HandlerProvider DEFAULT;
    public static volatile HandlerProvider instance;

    static {
        DEFAULT = new DefaultHandlerProvider(null);
        instance = HandlerHolder.DEFAULT;
    }

    public static HandlerProvider getInstance() {
        return HandlerHolder.instance;
    }
}
