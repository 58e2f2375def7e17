/*
 * Handler contract whose full-screen and blocking flags both default to false, plus a callback
 * setter.
 */
package unnamed;

public interface EventHandler extends HandlerBase {
    default boolean isFullScreen() {
        return false;
    }

    default boolean isBlocking() {
        return false;
    }

    void setCallback(EventCallback callback);
}
