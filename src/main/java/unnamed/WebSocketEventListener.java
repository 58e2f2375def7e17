package unnamed;

import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;

/**
 * Every callback has an empty body apart from its argument checks, so subclasses override only the
 * events they need.
 */
public abstract class WebSocketEventListener {
    public void onClosing(WebSocket webSocket, int code, String reason) {
        Intrinsics.k(webSocket, "webSocket");
        Intrinsics.k(reason, "reason");
    }
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.k(webSocket, "webSocket");
        Intrinsics.k(reason, "reason");
    }
    /**
     * Only webSocket and t are checked here. response is not, while onOpen checks its response.
     */
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Intrinsics.k(webSocket, "webSocket");
        Intrinsics.k(t, "t");
    }
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        Intrinsics.k(webSocket, "webSocket");
        Intrinsics.k(bytes, "bytes");
    }
    public void onMessage(WebSocket webSocket, String text) {
        Intrinsics.k(webSocket, "webSocket");
        Intrinsics.k(text, "text");
    }
    public void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.k(webSocket, "webSocket");
        Intrinsics.k(response, "response");
    }
}
