/*
 * Adapts OkHttp's callback-style WebSocket to a suspending subscription connection. Incoming text
 * frames, and binary frames decoded as UTF-8, are pushed into a SubscriptionScope backed by an
 * unbounded channel. Callers read these frames through awaitClosed. openSubscription first
 * suspends until the listener reports open, failure or closing. Only then does it register a
 * cancel hook that closes the socket, and it returns a wrapper for sending and receiving.
 */
package unnamed

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloWebSocketClosedException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import okhttp3.Request
import okhttp3.Response
import unnamed.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * A [SubscriptionTransport] that opens a [WebSocket] and queues its incoming messages in a channel.
 */
internal class SubscriptionSocketOpener(
    private val webSocketFactory: WebSocket.Factory,
) : SubscriptionTransport {

  constructor(): this(DefaultWebSocketFactory())

  override suspend fun openSubscription(
      url: String,
      headers: List<HttpHeader>
  ): SubscriptionConnection {
    // The channel is unbounded, so frames are buffered while no one is receiving.
    val scope = SubscriptionScope<String>(Channel(Channel.UNLIMITED))

    // This is completed by onOpen, onFailure or onClosing, whichever comes first. Later complete
    // calls return false and change nothing.
    val deferredListener = CompletableDeferred<Unit>()

    val listener = SocketListenerAdapter(deferredListener, scope)

    val webSocket = webSocketFactory.newWebSocket(
        Request.Builder()
            .url(url)
            .headers(headers.toOkHttpHeaders())
            .build(),
        listener = listener
    )

    // Suspends until the socket is opened, fails or starts closing
    deferredListener.await()

    // Code 1001 is the WebSocket "going away" status. A deliberate close() sends 1000 instead.
    scope.onCancel {
      webSocket.close(1001, null)
    }

    // This is returned even when the socket failed or began closing before opening. In that case
    // the scope was already closed with the error.
    return SocketCallbacks(scope, webSocket)
  }

  private class SocketListenerAdapter(
      private val openResult: CompletableDeferred<Unit>,
      private val scope: SubscriptionScope<String>
  ) : WebSocketListener() {

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
      scope.close()
    }

    /**
     * Completing here keeps openSubscription from waiting forever when the server closes before
     * onOpen. The close code and reason travel to the reader as an ApolloWebSocketClosedException.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
      openResult.complete(Unit)
      val e = ApolloWebSocketClosedException(code, reason)
      scope.close(e)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
      openResult.complete(Unit)
      scope.close(t)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
      scope.trySend(bytes.utf8())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
      scope.trySend(text)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
      openResult.complete(Unit)
    }
  }

  private class SocketCallbacks(
      private val scope: SubscriptionScope<String>,
      private val webSocket: WebSocket
  ) : SubscriptionConnection {

    /**
     * OkHttp's send returns false when it will not transmit the message. The scope is then closed
     * without an error.
     */
    override fun onTextMessage(string: String) {
      if (!webSocket.send(string)) {
        scope.close()
      }
    }

    override fun onBinaryMessage(data: ByteString) {
      if (!webSocket.send(data)) {
        scope.close()
      }
    }

    /**
     * Only the socket is closed here. The scope is closed later by the onClosing or onClosed
     * callback.
     */
    override fun close() {
      webSocket.close(1000, null)
    }

    // Receives the next message that arrived on the socket
    override suspend fun awaitClosed(): String {
      return scope.receive()
    }
  }
}
