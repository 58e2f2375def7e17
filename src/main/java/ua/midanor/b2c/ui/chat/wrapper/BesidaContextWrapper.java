package ua.midanor.b2c.ui.chat.wrapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import evo.besida.BesidaClient;
import evo.besida.ConnectionListener;
import evo.besida.EventListener;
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
import evo.besida.model.RoomModel;
import evo.besida.model.TextMessageModel;
import evo.besida.model.UserModel;
import evo.besida.util.ContextType;
import okhttp3.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import ua.midanor.b2c.data.model.chat.SendContextModel;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;
import ua.midanor.b2c.di.Shnagger;

/**
 * Keeps the chat client of the chat service: connects it with the user's credential, hands its
 * events to the binder endpoint (BesidaAidlInterfaceImpl), and replays what was asked for while
 * it was offline once the connection is up. Keys of the offline queue are the ones the endpoint
 * uses: 99989 a new message, 99981 a knock, 99990 a join, 99985 a resend, 99988 a context.
 */
public class BesidaContextWrapper implements EventListener, ConnectionListener {

    private static final int DEFERRED_SEND_MESSAGE = 99989;
    private static final int DEFERRED_KNOCK_KNOCK = 99981;
    private static final int DEFERRED_JOIN = 99990;
    private static final int DEFERRED_RESEND = 99985;
    private static final int DEFERRED_CONTEXT = 99988;

    private final Context mContext;
    private final BesidaClient mBesidaClient;
    @Nullable
    private BesidaAidlInterfaceImpl mBesidaClientInterface;

    /** What was asked for offline, by kind; only the latest of each kind is kept. */
    private final Map<Integer, Object> mDefferMessagesWaitConnect = new LinkedHashMap<>();
    /** Contexts waiting for the join whose request id is the key. */
    private final Map<Integer, ProductCardModel> mDeferredContextMessages = new HashMap<>();
    /** Product contexts waiting for the knock whose request id is the key. */
    private final Map<Integer, ProductCardModel> mDeferredKnockContexts = new HashMap<>();

    /** Product whose knock waits for the connection. */
    @Nullable
    private ProductCardModel mDeferredKnockProduct;

    @Nullable
    private JoinModel mLastJoinRoomModel;
    @Nullable
    private UserModel mUserModel;
    private boolean mExistNewMessages;

    public BesidaContextWrapper(Context context, BesidaClient besidaClient) {
        mContext = context.getApplicationContext();
        mBesidaClient = besidaClient;
        mBesidaClient.setEventListener(this);
        mBesidaClient.setConnectionListener(this);
    }

    public void setBesidaClientInterface(@NonNull BesidaAidlInterfaceImpl besidaClientInterface) {
        mBesidaClientInterface = besidaClientInterface;
    }

    public BesidaClient getBesidaClient() {
        return mBesidaClient;
    }

    public Map<Integer, Object> getDefferMessagesWaitConnect() {
        return mDefferMessagesWaitConnect;
    }

    public Map<Integer, ProductCardModel> getDeferredContextMessages() {
        return mDeferredContextMessages;
    }

    @Nullable
    public JoinModel getLastJoinRoomModel() {
        return mLastJoinRoomModel;
    }

    public void setLastJoinRoomModel(@Nullable JoinModel lastJoinRoomModel) {
        mLastJoinRoomModel = lastJoinRoomModel;
    }

    /** Ident of the room joined last, or "" when none is. */
    public String getLastJoinRoomIdent() {
        return mLastJoinRoomModel != null && mLastJoinRoomModel.getRoomIdent() != null
                ? mLastJoinRoomModel.getRoomIdent() : "";
    }

    @Nullable
    public UserModel getUserModel() {
        return mUserModel;
    }

    public boolean getExistNewMessages() {
        return mExistNewMessages;
    }

    public boolean isConnected() {
        return mBesidaClient.isConnected();
    }

    /**
     * Connects with the user's credential unless the client is connected or connecting already.
     */
    public void connectToBesida() {
        if (mBesidaClient.isConnected() || mBesidaClient.isConnecting()) return;
        Shnagger.INSTANCE.getUserRepository().getCredential()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(credential -> {
                    mBesidaClient.setCredentials(credential);
                    mBesidaClient.connect();
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mBesidaClientInterface != null) mBesidaClientInterface.postToConnectionListener(false);
                });
    }

    public void connect() {
        connectToBesida();
    }

    public void disconnect() {
        if (mBesidaClient.isConnected()) mBesidaClient.disconnect();
    }

    public void reconnect() {
        disconnect();
        connectToBesida();
    }

    /**
     * The reply typed into a chat notification; sent at once when connected, else queued.
     */
    public void sendDirectReply(@Nullable String reply, @Nullable String roomIdent) {
        if (reply == null || roomIdent == null) return;
        if (mBesidaClient.isConnected()) {
            mBesidaClient.sendMessage(roomIdent, reply);
        } else {
            TextMessageModel messageModel = new TextMessageModel();
            messageModel.setRoomIdent(roomIdent);
            messageModel.setBody(reply);
            mDefferMessagesWaitConnect.put(DEFERRED_SEND_MESSAGE, messageModel);
            connectToBesida();
        }
    }

    /**
     * Opens the chat about a product: knocks with the product id; the room the answer names is
     * joined and the product is sent there as context.
     */
    public void sendContext(@NonNull ProductCardModel product) {
        if (mBesidaClient.isConnected()) {
            int requestId = mBesidaClient.knockKnock(String.valueOf(product.getId()));
            mDeferredKnockContexts.put(requestId, product);
        } else {
            mDefferMessagesWaitConnect.put(DEFERRED_KNOCK_KNOCK, String.valueOf(product.getId()));
            mDeferredKnockProduct = product;
            connectToBesida();
        }
    }

    /**
     * Stops the client and drops its listeners; the service calls this when it ends.
     */
    public void releaseInstance() {
        mBesidaClient.removeEventListener();
        mBesidaClient.removeConnectionListener();
        disconnect();
        mDefferMessagesWaitConnect.clear();
        mDeferredContextMessages.clear();
        mDeferredKnockContexts.clear();
        mBesidaClientInterface = null;
    }

    private void sendDeferredMessages() {
        if (mBesidaClientInterface == null) return;
        Map<Integer, Object> deferred = new LinkedHashMap<>(mDefferMessagesWaitConnect);
        mDefferMessagesWaitConnect.clear();
        for (Map.Entry<Integer, Object> entry : deferred.entrySet()) {
            Object value = entry.getValue();
            switch (entry.getKey()) {
                case DEFERRED_SEND_MESSAGE:
                    TextMessageModel message = (TextMessageModel) value;
                    mBesidaClientInterface.sendMessage(message.getRoomIdent(), message.getBody());
                    break;
                case DEFERRED_KNOCK_KNOCK:
                    ProductCardModel product = mDeferredKnockProduct;
                    mDeferredKnockProduct = null;
                    if (product != null && String.valueOf(product.getId()).equals(value)) {
                        sendContext(product);
                    } else {
                        mBesidaClientInterface.knockKnock((String) value);
                    }
                    break;
                case DEFERRED_JOIN:
                    mBesidaClientInterface.joinRoom((String) value);
                    break;
                case DEFERRED_RESEND:
                    mBesidaClientInterface.resendMessage((TextMessageModel) value);
                    break;
                case DEFERRED_CONTEXT:
                    mBesidaClientInterface.sendContext((SendContextModel) value);
                    break;
                default:
                    break;
            }
        }
    }

    private void setExistNewMessages(boolean exist) {
        mExistNewMessages = exist;
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToHasNewMessagesListener(exist);
    }

    // ConnectionListener

    @Override
    public void connected(Response response) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToConnectionListener(true);
        mBesidaClient.subscribe();
        sendDeferredMessages();
    }

    @Override
    public void disconnected(int code, String reason) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToConnectionListener(false);
    }

    @Override
    public void error(Throwable throwable, @Nullable Response response) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToConnectionListener(false);
    }

    @Override
    public void message(@Nullable String frame) {
    }

    // EventListener

    @Override
    public void besidaNotificationMessage(DefaultMessageModel notification, String roomIdent) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToBesidaNotificationListener(notification);
    }

    /** A product, order or company sent into a room reaches the open room's screen as a new message. */
    @Override
    public void contextMessage(ContextMessageModel contextMessageModel, String roomIdent) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToNewMessageListener(contextMessageModel);
    }

    @Override
    public void error(ErrorModel errorModel) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToErrorListener(errorModel);
    }

    @Override
    public void getMessage(HistoryMessageModel historyMessageModel) {
    }

    @Override
    public void hello(HelloModel helloModel) {
    }

    @Override
    public void history(ArrayList<HistoryMessageModel> history) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToHistoryListener(history);
    }

    /**
     * The joined room becomes the last one; a context parked for this join is sent into it.
     */
    @Override
    public void joinToChat(JoinModel joinModel) {
        mLastJoinRoomModel = joinModel;
        ProductCardModel context = mDeferredContextMessages.remove(joinModel.getRequestId());
        if (context != null) {
            mBesidaClient.sendContext(ContextType.PRODUCT, context.getId(), context.getPrice(),
                    context.getPriceCurrency(), context.getName(), joinModel.getRoomIdent());
        }
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToJoinRoomListener(joinModel);
    }

    /**
     * A knock sent for a product context is followed by joining the room it names.
     */
    @Override
    public void knockKnockToChat(KnockKnockModel knockKnockModel) {
        ProductCardModel context = mDeferredKnockContexts.remove(knockKnockModel.getRequestId());
        if (context != null) {
            int joinRequestId = mBesidaClient.join(knockKnockModel.getRoomIdent());
            mDeferredContextMessages.put(joinRequestId, context);
        }
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToKnockKnockListener(knockKnockModel);
    }

    @Override
    public void lattice(LatticeModel latticeModel) {
    }

    @Override
    public void latticeOnlineStatus(LatticeOnlineStatus latticeOnlineStatus) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToLatticeOnlineListener(latticeOnlineStatus);
    }

    /**
     * A message in a room other than the open one marks that there are new messages. A read mark
     * clears that and is told for the open room.
     */
    @Override
    public void message(TextMessageModel textMessageModel, String roomIdent) {
        if (!getLastJoinRoomIdent().equals(roomIdent)) setExistNewMessages(true);
        if (mBesidaClientInterface != null) {
            mBesidaClientInterface.postToNewMessageListener(textMessageModel);
            mBesidaClientInterface.postToLastRoomMessageListener(textMessageModel);
        }
    }

    @Override
    public void messageDelivery(MessageDelivery messageDelivery) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToMessageDeliveryListener(messageDelivery);
    }

    @Override
    public void onBannedResponse(int requestId) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToBannedResponseListener(requestId);
    }

    @Override
    public void onUnBannedResponse(int requestId) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToUnBannedResponseListener(requestId);
    }

    @Override
    public void readMessage(MessageReadModel messageReadModel) {
        setExistNewMessages(false);
        if (mBesidaClientInterface != null) {
            mBesidaClientInterface.postToMarkReadMessageListener(getLastJoinRoomIdent(),
                    messageReadModel.getMessageId());
        }
    }

    @Override
    public void result(int requestId) {
    }

    @Override
    public void roomInfo(RoomModel roomModel) {
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToRoomInfoListener(roomModel);
    }

    @Override
    public void subscribed(UserModel userModel) {
        mUserModel = userModel;
        if (mBesidaClientInterface != null) mBesidaClientInterface.postToSubscribeListener(userModel);
    }
}
