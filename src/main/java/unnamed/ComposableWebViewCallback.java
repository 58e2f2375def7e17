/*
 * Passes the JsBridge back request on to an optional callback: onBackRequested calls onBack.g(),
 * and does nothing when onBack is null.
 */
package unnamed;

public final class ComposableWebViewCallback implements JsBridge.JsBridgeCallback {
    public final gP1 onBack;

    public ComposableWebViewCallback(gP1 onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackRequested() {
        gP1 callback = this.onBack;
        if (callback != null) {
            callback.g();
        }
    }
}
