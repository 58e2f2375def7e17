/*
 * Chat client over a single OkHttp WebSocket. connect() opens the socket with the stored
 * credentials, and its callbacks post work to a main-looper Handler. There each incoming text goes
 * to the ConnectionListener raw, is then parsed against the sent requests and the role, and is
 * routed by sendEvent to the EventListener. Each request method checks credentials and connection,
 * builds a request with a random ID, records it, sends it and returns the ID for matching the
 * later RESULT event. Closes and some failures go through internalCloseConnection, which notifies,
 * may reconnect and clears per-connection state.
 */
package evo.besida;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import evo.besida.exception.NoConnectionException;
import evo.besida.exception.NoCredentialsException;
import evo.besida.model.BaseResponse;
import evo.besida.model.ContextMessageModel;
import evo.besida.model.DefaultMessageModel;
import evo.besida.model.ErrorModel;
import evo.besida.model.HelloModel;
import evo.besida.model.HistoryMessageModel;
import evo.besida.model.JoinModel;
import evo.besida.model.KnockKnockModel;
import evo.besida.model.LatticeModel;
import evo.besida.model.LatticeOnlineStatus;
import evo.besida.model.MessageDelivery;
import evo.besida.model.MessageReadModel;
import evo.besida.model.ParamModel;
import evo.besida.model.RoomModel;
import evo.besida.model.TextMessageModel;
import evo.besida.model.UserModel;
import evo.besida.util.BesidaRequest;
import evo.besida.util.ContextType;
import evo.besida.util.EncodeHelper;
import evo.besida.util.EventType;
import evo.besida.util.Logger;
import evo.besida.util.ResponseParser;
import evo.besida.util.Role;
import evo.besida.util.SubjectType;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Random;

import javax.net.ssl.SSLException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class BesidaClient
{
  /**
   * Set while a socket is being opened, so a second connect call is ignored; cleared on open, on
   * failure and on close.
   */
  private boolean mConnecting;
  /**
   * Attempt number within the current reconnect cycle, starting at 1; reset to 1 on open and when
   * attempts run out.
   */
  private int mConnectAttempts = 1;
  private final OkHttpClient mClient;
  private ConnectionListener mConnectionListener;
  private EventListener mEventListener;
  /**
   * Set by disconnect so internalCloseConnection will not reconnect; connect clears it again.
   */
  private boolean mForceClosed;
  /**
   * May be null; passed to the parser for every incoming message and appended to the knockKnock
   * theme.
   */
  @Nullable
  private Role mRole;
  /**
   * Every request sent since the last close, in send order and including repeated IDs; the parser
   * and the RESULT lookup read it, and internalCloseConnection empties it.
   */
  private final ArrayList<BesidaRequest> mRequests;
  /**
   * Bound to the main looper, so every listener callback and all parsing run on the main thread.
   */
  private Handler mHandler;
  private String mCredentials;
  private final String mUrl;
  private Random mRequestIdGenerator = new Random();
  /**
   * Assigned only in onOpen; isConnected and checkConnection treat non-null as connected, and
   * sendRequest writes to it.
   */
  private WebSocket mWebSocket;
  /**
   * Socket returned by newWebSocket before it opens; disconnect cancels it when no open socket
   * exists yet.
   */
  private WebSocket mPendingWebSocket;
  private final String mPlatform = "app";
  private final String mSource = "android";
  private final String mDevice = "phone";
  /**
   * User ID from the latest HELLO event, copied into SUBSCRIBE results; reset to an empty string
   * on close.
   */
  private String mUserId;

  /**
   * Only stores its arguments; no socket is opened until connect, and credentials must be set
   * before that.
   */
  public BesidaClient(OkHttpClient client, String url, @Nullable Role role)
  {
    this.mClient = client;
    this.mUrl = url;
    this.mRole = role;
    this.mHandler = new Handler(Looper.getMainLooper());
    this.mRequests = new ArrayList();
  }

  public void enableLog(boolean enabled)
  {
    Logger.enableLog(enabled);
  }

  public void setConnectionListener(ConnectionListener connectionListener)
  {
    this.mConnectionListener = connectionListener;
  }

  public void removeConnectionListener()
  {
    this.mConnectionListener = null;
  }

  public void setEventListener(EventListener eventListener)
  {
    this.mEventListener = eventListener;
  }

  public void removeEventListener()
  {
    this.mEventListener = null;
  }

  /**
   * A limit of 1 means no reconnect, because internalCloseConnection needs mConnectAttempts (1) to
   * be below the limit.
   */
  public void connect()
  {
    connect(1, null);
  }

  public void connect(int reconnectAttempts)
  {
    connect(reconnectAttempts, null);
  }

  /**
   * Ignored while mConnecting is set. reconnectAttempts is the total number of attempts allowed in
   * one cycle, and action runs once the socket opens. Missing credentials throw
   * NoCredentialsException before any state changes.
   */
  public void connect(final int reconnectAttempts, @Nullable final Runnable action)
  {
    if (!this.mConnecting)
    {
      checkCredential();
      this.mConnecting = true;
      this.mForceClosed = false;
      final Request request = new Request.Builder().url(this.mUrl).addHeader("Authorization", this.mCredentials).addHeader("Sec-Websocket-Protocol", "v1.swindon-lattice+json").build();
      // The Authorization header carries the credentials, so it is kept out of the log
      final String loggedHeaders = request.headers().newBuilder().removeAll("Authorization").build().toString();
      Logger.log("Connecting: " + request.toString() + "; Headers: " + loggedHeaders);
      // The socket stays pending until onOpen promotes it to mWebSocket.
      this.mPendingWebSocket = this.mClient.newWebSocket(request, new WebSocketListener()
      {
        // Runs on an OkHttp thread, so mWebSocket and mConnecting are written here directly while
        // connected() is posted; action also runs directly on this thread and may run before
        // connected().
        public void onOpen(WebSocket webSocket, final Response response)
        {
          Logger.log("Connected: " + response.toString() + "; Headers: " + loggedHeaders);
          BesidaClient.this.mWebSocket = webSocket;
          BesidaClient.this.mHandler.post(new Runnable()
          {
            public void run()
            {
              if (BesidaClient.this.mConnectionListener != null)
                BesidaClient.this.mConnectionListener.connected(response);
            }
          });
          BesidaClient.this.mConnectAttempts = 1;
          BesidaClient.this.mConnecting = false;
          if (action != null)
            action.run();
          Logger.log("Socket open");
        }

        public void onMessage(WebSocket webSocket, final String body)
        {
          Logger.log("Receive: " + body);
          // Parsed on the main thread, where mRequests is added to. The Handler runs both posts in
          // order, so message(body) always precedes the parsed event.
          BesidaClient.this.mHandler.post(new Runnable()
          {
            public void run()
            {
              if (BesidaClient.this.mConnectionListener != null)
                BesidaClient.this.mConnectionListener.message(body);
            }
          });
          BesidaClient.this.mHandler.post(new Runnable()
          {
            public void run()
            {
              BesidaClient.this.sendEvent(ResponseParser.parse(BesidaClient.this.mRequests, BesidaClient.this.mRole, body));
            }
          });
        }

        // Handled on the main thread, with this connect call's reconnect limit.
        public void onClosed(WebSocket webSocket, final int code, final String reason)
        {
          BesidaClient.this.mHandler.post(new Runnable()
          {
            public void run()
            {
              BesidaClient.this.internalCloseConnection(reconnectAttempts, code, reason);
            }
          });
        }

        public void onFailure(WebSocket webSocket, final Throwable t, final Response response)
        {
          Logger.log("Failure: " + t.getMessage());
          BesidaClient.this.mHandler.post(new Runnable()
          {
            public void run()
            {
              BesidaClient.this.mConnecting = false;
              if (BesidaClient.this.mConnectionListener != null)
              {
                // Only these three failure types go through internalCloseConnection. Other
                // failures are only reported. Nothing else here runs when no ConnectionListener
                // is set.
                if ((t instanceof SSLException) || (t instanceof UnknownHostException) || (t instanceof SocketTimeoutException))
                  BesidaClient.this.internalCloseConnection(reconnectAttempts, 1000, t.getMessage());
                // error is called before disconnected, because internalCloseConnection posts
                // disconnected to the Handler while this call is immediate.
                BesidaClient.this.mConnectionListener.error(t, response);
              }
            }
          });
        }
      });
    }
  }

  /**
   * Checked for null or empty by every request and by connect, which puts it in the Authorization
   * header.
   */
  public void setCredentials(@NonNull String credentials)
  {
    this.mCredentials = credentials;
  }

  /**
   * Lets tests make request IDs predictable.
   */
  @VisibleForTesting
  public void setRequestIdGenerator(Random generator)
  {
    this.mRequestIdGenerator = generator;
  }

  /**
   * The body goes through EncodeHelper, and source, device and platform are sent with fixed
   * values. NoCredentialsException or NoConnectionException is thrown before anything is recorded
   * or sent. The returned ID is the one a RESULT event later carries.
   */
  public int sendMessage(String roomIdent, String message)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.send_message").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent), new ParamModel("body", EncodeHelper.encode(message)), new ParamModel("source", "android"), new ParamModel("device", "phone"), new ParamModel("platform", "app") }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  /**
   * Reuses oldRequestId so the caller keeps the ID it already tracks, and sends only room_ident
   * and body. The list then holds two entries with that ID; the RESULT lookup scans newest first
   * and finds this one.
   */
  public int repeatSendMessage(String roomIdent, String message, int oldRequestId)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.send_message").requestId(oldRequestId).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent), new ParamModel("body", EncodeHelper.encode(message)) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return oldRequestId;
  }

  /**
   * The theme is contextId, an underscore and the role name; with a null role, contextId 42 gives
   * 42_.
   */
  public int knockKnock(String contextId)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.knock_knock").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("theme", contextId + "_" + (this.mRole == null ? "" : this.mRole.roleName())) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  public int roomInfo(String roomIdent)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.room").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  /**
   * Same steps as the other request methods: check, build with a new ID, record, send, return the
   * ID.
   */
  public int join(String roomId)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.join").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomId) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  public int markMessageRead(String roomIdent, int messageId)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.mark_read").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent), new ParamModel("message_id", Integer.valueOf(messageId)) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  /**
   * Takes no arguments; sendEvent stamps the SUBSCRIBE reply with the user ID taken from HELLO.
   */
  public int subscribe()
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.subscribe").requestId(createRequestId()).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  public int getMessageById(String roomIdent, int messageId)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.message").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent), new ParamModel("message_id", Integer.valueOf(messageId)) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  /**
   * Precondition: mWebSocket is non-null, which every caller here ensures through checkConnection.
   */
  protected void sendRequest(String request)
  {
    Logger.log("Send: " + request);
    this.mWebSocket.send(request);
  }

  /**
   * Sets mForceClosed first, so no close handling triggered by this call reconnects. An open
   * socket gets a normal close (code 1000) and is then cancelled. With no open socket, any pending
   * one is cancelled and internalCloseConnection runs at once with code 100 and a limit of 1.
   */
  public void disconnect()
  {
    this.mForceClosed = true;
    try
    {
      // Read once so that close() and cancel() act on the same socket.
      WebSocket webSocket = this.mWebSocket;
      if (webSocket != null)
      {
        webSocket.close(1000, "Close connection");
        webSocket.cancel();
      }
      else
      {
        if (this.mPendingWebSocket != null)
          this.mPendingWebSocket.cancel();
        internalCloseConnection(1, 100, " Close connection");
      }
    }
    catch (IllegalStateException ex)
    {
      ex.printStackTrace();
      this.mWebSocket = null;
      internalCloseConnection(1, 100, "Close connection");
    }
    // Cleared in every path, so isConnected turns false at once and later requests throw
    // NoConnectionException.
    this.mWebSocket = null;
  }

  /**
   * True from onOpen until a disconnect or a close that finds the attempts used up; independent of
   * isConnecting.
   */
  public boolean isConnected()
  {
    return this.mWebSocket != null;
  }

  public boolean isConnecting()
  {
    return this.mConnecting;
  }

  public int leave(String roomIdent)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.leave").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  /**
   * Only description is encoded; price, currency and the numeric ID go as given, and
   * context_source is Android while source is android.
   */
  public int sendContext(ContextType contextType, int contextId, String contextPrice, String contextCurrency, String description, String roomIdent)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.send_context").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent), new ParamModel("context_item_type", contextType.getType()), new ParamModel("context_item_price", contextPrice), new ParamModel("context_item_currency", contextCurrency), new ParamModel("context_item_id", Integer.valueOf(contextId)), new ParamModel("context_source", "Android"), new ParamModel("context_description", EncodeHelper.encode(description)), new ParamModel("source", "android"), new ParamModel("device", "phone"), new ParamModel("platform", "app") }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  public int getHistory(String roomIdent, int lastMessageId)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.history").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent), new ParamModel("last_message_id", Integer.valueOf(lastMessageId)) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  public int sendTopic(String roomIdent, SubjectType subjectType)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.topic_publish").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent), new ParamModel("subject", subjectType.value()) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  /**
   * Its RESULT reaches onBannedResponse rather than result, because the lookup in sendEvent
   * matches the chat.ban_room method name.
   */
  public int banRoom(String roomIdent)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.ban_room").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  public int unbanRoom(String roomIdent)
  {
    checkCredential();
    checkConnection();
    BesidaRequest request = BesidaRequest.RequestBuilder.newBuilder().method("chat.unban_room").requestId(createRequestId()).namedArg(new ParamModel[] { new ParamModel("room_ident", roomIdent) }).build();
    this.mRequests.add(request);
    sendRequest(request.asString());
    return request.getRequestId();
  }

  /**
   * Returns the live list, not a copy; anything removed or added here changes what the parser and
   * the RESULT lookup see.
   */
  public ArrayList<BesidaRequest> getRequests()
  {
    return this.mRequests;
  }

  /**
   * Runs on the main thread. Drops null responses, and drops every event while no EventListener is
   * set. Each event type goes to one callback with its body cast to the matching model, so the
   * parser must produce that type or a ClassCastException follows.
   */
  private void sendEvent(BaseResponse baseResponse)
  {
    if ((baseResponse != null) && (this.mEventListener != null))
    {
      if (baseResponse.getEventType() == EventType.ERROR)
      {
        this.mEventListener.error((ErrorModel)baseResponse.getBody());
        return;
      }
      if (baseResponse.getEventType() == EventType.HELLO)
      {
        // The user ID is kept for the SUBSCRIBE case below.
        HelloModel helloModel = (HelloModel)baseResponse.getBody();
        this.mUserId = helloModel.getUserId();
        this.mEventListener.hello(helloModel);
        return;
      }
      if (baseResponse.getEventType() == EventType.LATTICE)
      {
        this.mEventListener.lattice((LatticeModel)baseResponse.getBody());
        return;
      }
      if (baseResponse.getEventType() == EventType.LATTICE_ONLINE_STATUS)
      {
        this.mEventListener.latticeOnlineStatus((LatticeOnlineStatus)baseResponse.getBody());
        return;
      }
      if (baseResponse.getEventType() == EventType.CHAT_JOIN)
      {
        this.mEventListener.joinToChat((JoinModel)baseResponse.getBody());
        return;
      }
      if (baseResponse.getEventType() == EventType.KNOCK_KNOCK)
      {
        this.mEventListener.knockKnockToChat((KnockKnockModel)baseResponse.getBody());
        return;
      }
      if (baseResponse.getEventType() == EventType.MARK_READ)
      {
        this.mEventListener.readMessage((MessageReadModel)baseResponse.getBody());
        return;
      }
      if (baseResponse.getEventType() == EventType.MESSAGE)
      {
        DefaultMessageModel defaultMessageModel = (DefaultMessageModel)baseResponse.getBody();
        // MESSAGE and NOTIFICATION subjects are read as TextMessageModel and CONTEXT as
        // ContextMessageModel; any other subject goes out as a plain DefaultMessageModel.
        if ((defaultMessageModel.getSubjectType() == SubjectType.MESSAGE) || (defaultMessageModel.getSubjectType() == SubjectType.NOTIFICATION))
        {
          TextMessageModel textMessageModel = (TextMessageModel)baseResponse.getBody();
          this.mEventListener.message(textMessageModel, textMessageModel.getRoomIdent());
          return;
        }
        if (defaultMessageModel.getSubjectType() == SubjectType.CONTEXT)
        {
          ContextMessageModel contextMessageModel = (ContextMessageModel)baseResponse.getBody();
          this.mEventListener.contextMessage(contextMessageModel, contextMessageModel.getRoomIdent());
          return;
        }
        this.mEventListener.besidaNotificationMessage(defaultMessageModel, defaultMessageModel.getRoomIdent());
        return;
      }
      if (baseResponse.getEventType() == EventType.HISTORY)
      {
        this.mEventListener.history((ArrayList)baseResponse.getBody());
        return;
      }
      if (baseResponse.getEventType() == EventType.MESSAGE_DELIVERY)
      {
        this.mEventListener.messageDelivery((MessageDelivery)baseResponse.getBody());
        return;
      }
      if (baseResponse.getEventType() == EventType.ROOM_INFO)
      {
        this.mEventListener.roomInfo((RoomModel)baseResponse.getBody());
        return;
      }
      if (baseResponse.getEventType() == EventType.RESULT)
      {
        // A RESULT body is the ID of the request it answers.
        int requestId = ((Integer)baseResponse.getBody()).intValue();
        String method = "UNKNOWN METHOD";
        // Look up the method of the request this result answers, newest first
        for (int i = getRequests().size() - 1; i >= 0; i--)
        {
          BesidaRequest request = getRequests().get(i);
          if (request.getRequestId() == requestId)
          {
            method = request.getMethod();
            break;
          }
        }
        // Example: a RESULT for ID 7 whose recorded request was chat.ban_room calls
        // onBannedResponse(7). An ID no longer in the list, such as one cleared by a close, stays
        // UNKNOWN METHOD and goes to result.
        switch (method)
        {
          case "chat.ban_room":
            this.mEventListener.onBannedResponse(requestId);
            return;
          case "chat.unban_room":
            this.mEventListener.onUnBannedResponse(requestId);
            return;
          default:
            this.mEventListener.result(requestId);
            return;
        }
      }
      if (baseResponse.getEventType() == EventType.SUBSCRIBE)
      {
        UserModel userModel = (UserModel)baseResponse.getBody();
        // Filled from the last HELLO; it is empty after a close and null if no HELLO has arrived
        // yet.
        userModel.setUserId(this.mUserId);
        this.mEventListener.subscribed(userModel);
        return;
      }
      // Event types not matched above are ignored.
      if (baseResponse.getEventType() == EventType.GET_MESSAGE)
        this.mEventListener.getMessage((HistoryMessageModel)baseResponse.getBody());
    }
  }

  private int createRequestId()
  {
    // Random for each request and not checked against the list; the lookups match requests by this
    // value.
    return Math.abs(this.mRequestIdGenerator.nextInt());
  }

  private void checkCredential()
  {
    // An empty string counts as missing.
    if ((this.mCredentials == null) || (this.mCredentials.isEmpty()))
      throw new NoCredentialsException();
  }

  private void checkConnection()
  {
    // Only mWebSocket decides this, so a socket still opening counts as not connected.
    if (!isConnected())
      throw new NoConnectionException();
  }

  /**
   * Called on the main thread from the socket callbacks, and on the caller's thread from
   * disconnect. It posts disconnected, then either reconnects or resets the attempt counter; in
   * both cases the request list and the user ID are cleared.
   */
  private void internalCloseConnection(final int reconnectAttempts, final int code, final String reason)
  {
    Logger.log("Socket closed: code = " + code + "; reason = " + reason);
    this.mHandler.post(new Runnable()
    {
      public void run()
      {
        if (BesidaClient.this.mConnectionListener != null)
          BesidaClient.this.mConnectionListener.disconnected(code, reason);
      }
    });
    this.mConnecting = false;
    // A socket that had opened leaves mWebSocket set, so its close takes the else branch, and
    // reconnects follow only failures before open. Example with a limit of 3: the first two
    // failures each reconnect and raise the counter to 2 and then 3, and the third failure stops.
    if ((this.mWebSocket == null) && (this.mConnectAttempts < reconnectAttempts) && (!this.mForceClosed))
    {
      // mConnecting was just cleared, so this starts a new socket; the original action is not
      // carried over.
      connect(reconnectAttempts);
      this.mConnectAttempts = (1 + this.mConnectAttempts);
    }
    else
    {
      this.mWebSocket = null;
      this.mConnectAttempts = 1;
      Logger.log("Attempts is over");
    }
    // Requests sent before the close can no longer be matched, so their late RESULTs go to result.
    this.mRequests.clear();
    this.mUserId = "";
  }
}
