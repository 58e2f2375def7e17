/*
 * Exposes the chat client to other processes as a binder service: remote callers register
 * callbacks for chat events and invoke chat commands on it. Callbacks are held in one
 * RemoteCallbackList per event type, and the public post methods, which are not part of the binder
 * interface, broadcast an event to every callback of that type. Every command first checks
 * besidaWrapper.besidaClient.isConnected; when offline, some start a connection and store their
 * arguments in besidaWrapper.defferMessagesWaitConnect under a fixed key, while the rest do
 * nothing or return -1. Room state is shared with the wrapper through lastJoinRoomModel, which
 * leave clears and sendContext reads and extends, and through deferredContextMessages, keyed by
 * join request id.
 */
package ua.midanor.b2c.ui.chat.wrapper

import android.os.RemoteCallbackList
import android.os.RemoteException

import evo.besida.model.DefaultMessageModel
import evo.besida.model.ErrorModel
import evo.besida.model.HistoryMessageModel
import evo.besida.model.JoinModel
import evo.besida.model.KnockKnockModel
import evo.besida.model.LatticeOnlineStatus
import evo.besida.model.MessageDelivery
import evo.besida.model.RoomModel
import evo.besida.model.TextMessageModel
import evo.besida.model.UserModel
import evo.besida.util.ContextType
import evo.besida.util.MessageStatus

import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.IBesidaNotificationsListener
import ua.midanor.b2c.IConnectionListener
import ua.midanor.b2c.IErrorListener
import ua.midanor.b2c.IGetMessageInfoListener
import ua.midanor.b2c.IHasNewMessagesListener
import ua.midanor.b2c.IJoinRoomListener
import ua.midanor.b2c.IKnockKnockListener
import ua.midanor.b2c.ILastRoomMessageListener
import ua.midanor.b2c.ILatticeOnlineListener
import ua.midanor.b2c.IMarkReadMessageListener
import ua.midanor.b2c.IMessageDeliveryListener
import ua.midanor.b2c.INewMessageListener
import ua.midanor.b2c.IRoomBanResponseListener
import ua.midanor.b2c.IRoomHistoryListener
import ua.midanor.b2c.IRoomInfoListener
import ua.midanor.b2c.ISubscribeListener
import ua.midanor.b2c.data.model.chat.SendContextModel

/**
 * Binder calls arrive on binder threads, so the register, unregister and command methods can run
 * concurrently with each other and with the post methods.
 */
class BesidaAidlInterfaceImpl(private val besidaWrapper: BesidaContextWrapper) : IBesidaAidlInterface.Stub() {

  /**
   * Each list drops a callback automatically when its client process dies, and ignores a second
   * registration of the same binder, so a client is notified once per event even if it registers
   * twice.
   */
  private val subscribeListeners = RemoteCallbackList<ISubscribeListener>()
  private val connectionListeners = RemoteCallbackList<IConnectionListener>()
  private val markReadMessageListeners = RemoteCallbackList<IMarkReadMessageListener>()
  private val latticeOnlineListeners = RemoteCallbackList<ILatticeOnlineListener>()
  private val lastRoomMessageListeners = RemoteCallbackList<ILastRoomMessageListener>()
  private val getMessageInfoListeners = RemoteCallbackList<IGetMessageInfoListener>()
  private val joinRoomListeners = RemoteCallbackList<IJoinRoomListener>()
  private val roomInfoListeners = RemoteCallbackList<IRoomInfoListener>()
  private val roomHistoryListeners = RemoteCallbackList<IRoomHistoryListener>()
  private val messageDeliveryListeners = RemoteCallbackList<IMessageDeliveryListener>()
  private val newMessageListeners = RemoteCallbackList<INewMessageListener>()
  private val errorListeners = RemoteCallbackList<IErrorListener>()
  private val knockKnockListeners = RemoteCallbackList<IKnockKnockListener>()
  private val hasNewMessagesListeners = RemoteCallbackList<IHasNewMessagesListener>()
  /**
   * Shared by two broadcasts, postToBannedResponseListener and postToUnBannedResponseListener; a
   * registrant receives both the ban and the unban outcomes.
   */
  private val roomBanResponseListeners = RemoteCallbackList<IRoomBanResponseListener>()
  private val besidaNotificationListeners = RemoteCallbackList<IBesidaNotificationsListener>()

  override fun registerHasNewMessagesListener(listener: IHasNewMessagesListener?) {
    hasNewMessagesListeners.register(listener)
    // Pushes the current flag right away, so a new client does not have to wait for the next
    // postToHasNewMessagesListener call to learn the state. This is a direct call on the caller's
    // binder thread, outside any try block.
    listener?.newMessageNotification(besidaWrapper.existNewMessages)
  }

  override fun unregisterHasNewMessagesListener(listener: IHasNewMessagesListener?) {
    hasNewMessagesListeners.unregister(listener)
  }

  override fun registerKnockKnockListener(listener: IKnockKnockListener?) {
    knockKnockListeners.register(listener)
  }

  override fun unregisterKnockKnockListener(listener: IKnockKnockListener?) {
    knockKnockListeners.unregister(listener)
  }

  override fun unregisterSubscribeListener(listener: ISubscribeListener?) {
    subscribeListeners.unregister(listener)
  }

  override fun unregisterConnectionListener(listener: IConnectionListener?) {
    connectionListeners.unregister(listener)
  }

  override fun unregisterLatticeOnlineStatusListener(listener: ILatticeOnlineListener?) {
    latticeOnlineListeners.unregister(listener)
  }

  override fun unregisterGetMessageInfoListener(listener: IGetMessageInfoListener?) {
    getMessageInfoListeners.unregister(listener)
  }

  override fun unregisterMarkReadMessageListener(listener: IMarkReadMessageListener?) {
    markReadMessageListeners.unregister(listener)
  }

  override fun unregisterLastRoomMessageListener(listener: ILastRoomMessageListener?) {
    lastRoomMessageListeners.unregister(listener)
  }

  override fun unregisterJoinRoomListener(listener: IJoinRoomListener?) {
    joinRoomListeners.unregister(listener)
  }

  override fun unregisterRoomInfoListener(listener: IRoomInfoListener?) {
    roomInfoListeners.unregister(listener)
  }

  override fun unregisterRoomHistoryListener(listener: IRoomHistoryListener?) {
    roomHistoryListeners.unregister(listener)
  }

  override fun unregisterMessageDeliveryListener(listener: IMessageDeliveryListener?) {
    messageDeliveryListeners.unregister(listener)
  }

  override fun unregisterNewMessageListener(listener: INewMessageListener?) {
    newMessageListeners.unregister(listener)
  }

  override fun unregisterErrorListener(listener: IErrorListener?) {
    errorListeners.unregister(listener)
  }

  override fun registerJoinRoomListener(listener: IJoinRoomListener?) {
    joinRoomListeners.register(listener)
  }

  override fun registerRoomInfoListener(listener: IRoomInfoListener?) {
    roomInfoListeners.register(listener)
  }

  override fun registerRoomHistoryListener(listener: IRoomHistoryListener?) {
    roomHistoryListeners.register(listener)
  }

  override fun registerMessageDeliveryListener(listener: IMessageDeliveryListener?) {
    messageDeliveryListeners.register(listener)
  }

  override fun registerNewMessageListener(listener: INewMessageListener?) {
    newMessageListeners.register(listener)
  }

  override fun registerErrorListener(listener: IErrorListener?) {
    errorListeners.register(listener)
  }

  override fun registerLastRoomMessageListener(listener: ILastRoomMessageListener?) {
    lastRoomMessageListeners.register(listener)
  }

  override fun registerGetMessageInfoListener(listener: IGetMessageInfoListener?) {
    getMessageInfoListeners.register(listener)
  }

  override fun registerLatticeOnlineStatusListener(listener: ILatticeOnlineListener?) {
    latticeOnlineListeners.register(listener)
  }

  override fun registerMarkReadMessageListener(listener: IMarkReadMessageListener?) {
    markReadMessageListeners.register(listener)
  }

  override fun registerSubscribeListener(listener: ISubscribeListener?) {
    subscribeListeners.register(listener)
  }

  override fun registerConnectionListener(listener: IConnectionListener?) {
    connectionListeners.register(listener)
    // Same idea as the new-messages listener: the client immediately learns whether the client is
    // connected, and later changes come through postToConnectionListener.
    listener?.connection(besidaWrapper.besidaClient.isConnected)
  }

  override fun registerRoomBanResponseListener(listener: IRoomBanResponseListener?) {
    roomBanResponseListeners.register(listener)
  }

  override fun unregisterRoomBanResponseListener(listener: IRoomBanResponseListener?) {
    roomBanResponseListeners.unregister(listener)
  }

  override fun registerBesidaNotificationsListener(listener: IBesidaNotificationsListener?) {
    besidaNotificationListeners.register(listener)
  }

  override fun unregisterBesidaNotificationsListener(listener: IBesidaNotificationsListener?) {
    besidaNotificationListeners.unregister(listener)
  }

  /**
   * The same pattern repeats in every post method below: beginBroadcast snapshots the registered
   * callbacks and returns their count, each one is called by index, and finishBroadcast releases
   * the snapshot.
   */
  fun postToConnectionListener(connect: Boolean) {
    connectionListeners.beginBroadcast().also { i ->
      for (ii in (0 until i)) {
        try {
          // A RemoteException means this one client is gone or failed. Catching it per item lets
          // the remaining clients still receive the event.
          connectionListeners.getBroadcastItem(ii).connection(connect)
        } catch (_: RemoteException) {

        }
      }
    }
    // Must follow every beginBroadcast. RemoteCallbackList does not allow a second beginBroadcast
    // on the same list while one is open, so a skipped finish would make the next broadcast on
    // this list fail.
    connectionListeners.finishBroadcast()
  }


  fun postToNewMessageListener(messageModel: TextMessageModel) {
    newMessageListeners.beginBroadcast().also {
      for (i in (0 until it)) {
        try {
          newMessageListeners.getBroadcastItem(i).newMessage(messageModel)
        } catch (_: RemoteException) {

        }
      }
    }
    newMessageListeners.finishBroadcast()
  }


  fun postToLatticeOnlineListener(latticeOnlineStatus: LatticeOnlineStatus) {
    latticeOnlineListeners.beginBroadcast().also {
      for (i in (0 until it)) {
        try {
          latticeOnlineListeners.getBroadcastItem(i).latticeOnlineStatus(latticeOnlineStatus)
        } catch (_: RemoteException) {

        }
      }
    }
    latticeOnlineListeners.finishBroadcast()
  }

  fun postToJoinRoomListener(joinModel: JoinModel) {
    joinRoomListeners.beginBroadcast().also {
      for (i in (0 until it)) {
        try {
          joinRoomListeners.getBroadcastItem(i).joinToRoom(joinModel)
        } catch (_: RemoteException) {

        }
      }
    }
    joinRoomListeners.finishBroadcast()
  }

  fun postToLastRoomMessageListener(messageModel: TextMessageModel) {
    lastRoomMessageListeners.beginBroadcast().also {
      for (i in (0 until it)) {
        try {
          lastRoomMessageListeners.getBroadcastItem(i).lastRoomMessage(messageModel)
        } catch (_: RemoteException) {

        }
      }
    }
    lastRoomMessageListeners.finishBroadcast()
  }

  fun postToKnockKnockListener(knockKnockModel: KnockKnockModel) {
    knockKnockListeners.beginBroadcast().also {
      for (i in (0 until it)) {
        try {
          knockKnockListeners.getBroadcastItem(i).knockKnock(knockKnockModel)
        } catch (_: RemoteException) {

        }
      }
    }
    knockKnockListeners.finishBroadcast()
  }


  /**
   * Passes through the room and message id unchanged, so clients can update the read state of that
   * specific message.
   */
  fun postToMarkReadMessageListener(roomIdent: String?, messageId: Int) {
    markReadMessageListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          markReadMessageListeners.getBroadcastItem(it)
              .markReadMessage(roomIdent, messageId)
        } catch (_: RemoteException) {
        }
      }
    }
    markReadMessageListeners.finishBroadcast()
  }


  /**
   * The whole list is handed to each callback in one call; an empty list is still broadcast.
   */
  fun postToHistoryListener(arrayList: ArrayList<HistoryMessageModel>) {
    roomHistoryListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          roomHistoryListeners.getBroadcastItem(it).roomHistory(arrayList)
        } catch (_: RemoteException) {
        }
      }
    }
    roomHistoryListeners.finishBroadcast()
  }


  fun postToRoomInfoListener(roomModel: RoomModel) {
    roomInfoListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          roomInfoListeners.getBroadcastItem(it).roomInfo(roomModel)
        } catch (_: RemoteException) {
        }
      }
    }
    roomInfoListeners.finishBroadcast()
  }


  fun postToSubscribeListener(userModel: UserModel) {
    subscribeListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          subscribeListeners.getBroadcastItem(it).subscribe(userModel)
        } catch (_: RemoteException) {
        }
      }
    }
    subscribeListeners.finishBroadcast()
  }


  fun postToMessageDeliveryListener(messageDelivery: MessageDelivery) {
    messageDeliveryListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          messageDeliveryListeners.getBroadcastItem(it).messageDelivery(messageDelivery)
        } catch (_: RemoteException) {
        }
      }
    }
    messageDeliveryListeners.finishBroadcast()
  }


  fun postToGetMessageListener(messageModel: TextMessageModel) {
    getMessageInfoListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          getMessageInfoListeners.getBroadcastItem(it).getMessageInfo(messageModel)
        } catch (_: RemoteException) {
        }
      }
    }
    getMessageInfoListeners.finishBroadcast()
  }


  fun postToErrorListener(errorModel: ErrorModel) {
    errorListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          errorListeners.getBroadcastItem(it).error(errorModel)
        } catch (_: RemoteException) {
        }
      }
    }
    errorListeners.finishBroadcast()
  }


  fun postToHasNewMessagesListener(exist: Boolean) {
    hasNewMessagesListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          hasNewMessagesListeners.getBroadcastItem(it).newMessageNotification(exist)
        } catch (_: RemoteException) {
        }
      }
    }
    hasNewMessagesListeners.finishBroadcast()
  }

  /**
   * The requestId passed here goes to onBannedResponse; postToUnBannedResponseListener uses the
   * same list but calls onUnBannedResponse.
   */
  fun postToBannedResponseListener(requestId: Int) {
    roomBanResponseListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          roomBanResponseListeners.getBroadcastItem(it).onBannedResponse(requestId)
        } catch (_: RemoteException) {
        }
      }
    }
    roomBanResponseListeners.finishBroadcast()
  }

  fun postToUnBannedResponseListener(requestId: Int) {
    roomBanResponseListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          roomBanResponseListeners.getBroadcastItem(it).onUnBannedResponse(requestId)
        } catch (_: RemoteException) {
        }
      }
    }
    roomBanResponseListeners.finishBroadcast()
  }


  fun postToBesidaNotificationListener(notification: DefaultMessageModel) {
    besidaNotificationListeners.beginBroadcast().also { i ->
      (0 until i).forEach {
        try {
          besidaNotificationListeners.getBroadcastItem(it).besidaNotification(notification)
        } catch (_: RemoteException) {
        }
      }
    }
    besidaNotificationListeners.finishBroadcast()
  }
  /**
   * When connected, returns whatever id besidaClient.sendMessage returns. When offline, it returns
   * -1 and rebuilds the message locally so it can be sent after connecting.
   */
  override fun sendMessage(roomIdent: String?, body: String?): Int {
    return if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.sendMessage(roomIdent, body)
    } else {
      val defaultMessageModel = TextMessageModel()
      defaultMessageModel.setRoomIdent(roomIdent)
      defaultMessageModel.setBody(body)
      // userModel may be null before login, in which case the queued message carries a null user
      // id.
      defaultMessageModel.setUserIdent(besidaWrapper.userModel?.userId)
      defaultMessageModel.messageStatus = MessageStatus.SENT
      // The connection is requested before the message is queued. Both steps run on this thread
      // before returning.
      besidaWrapper.connectToBesida()
      // queued under an action key and replayed once the connection is up
      besidaWrapper.defferMessagesWaitConnect[99989] =
          defaultMessageModel
      -1
    }
  }

  /**
   * Offline calls are dropped, not deferred, so the room stays recorded in lastJoinRoomModel.
   */
  override fun leave(roomIdent: String?) {
    if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.leave(roomIdent)
      // Clears the joined-room record only when it is the room being left. This makes a later
      // sendContext for this room join it again instead of appending to stale history.
      if (besidaWrapper.lastJoinRoomModel?.roomIdent == roomIdent) {
        besidaWrapper.lastJoinRoomModel = null
      }
    }
  }

  /**
   * Offline, nothing is requested and nothing is queued; the caller must call again once
   * connectedToChat is true.
   */
  override fun fetchUpdatesFromChat() {
    if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.subscribe()
    }
  }

  /**
   * Reads the live client flag on each call, so the value may already be stale by the time the
   * caller acts on it.
   */
  override fun connectedToChat(): Boolean = besidaWrapper.besidaClient.isConnected

  override fun getUser(): UserModel? = besidaWrapper.userModel

  /**
   * Follows the same contract as sendMessage: a client-issued id when connected, -1 after
   * scheduling the knock for after connecting.
   */
  override fun knockKnock(contextId: String?): Int {
    return if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.knockKnock(contextId)
    } else {
      besidaWrapper.connectToBesida()
      besidaWrapper.defferMessagesWaitConnect[99981] =
          contextId
      -1

    }

  }

  /**
   * Unlike knockKnock, no id is returned. The outcome reaches clients only through
   * joinRoomListeners via postToJoinRoomListener.
   */
  override fun joinRoom(roomIdent: String?) {
    if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.join(roomIdent)
    } else {
      besidaWrapper.connectToBesida()
      besidaWrapper.defferMessagesWaitConnect[99990] =
          roomIdent
    }
  }

  override fun loadHistory(messageModel: TextMessageModel) {
    if (besidaWrapper.besidaClient.isConnected) {
      // The message's room and id are the arguments to getHistory; results come back through
      // roomHistoryListeners. Offline, the request is silently dropped.
      besidaWrapper.besidaClient.getHistory(messageModel.roomIdent, messageModel.id)
    }
  }

  /**
   * Resends using the message's existing id, so the client can match it to the earlier attempt.
   * Offline, the whole model is kept for replay.
   */
  override fun resendMessage(messageModel: TextMessageModel) {
    if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.repeatSendMessage(
          messageModel.roomIdent,
          messageModel.body,
          messageModel.id
      )
    } else {
      besidaWrapper.connectToBesida()
      besidaWrapper.defferMessagesWaitConnect[99985] =
          messageModel
    }
  }

  /**
   * Connection-only, like loadHistory and markMessageRead: when offline, the call has no effect
   * and clients receive no callback.
   */
  override fun getRoomInfo(roomIdent: String?) {
    if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.roomInfo(roomIdent)
    }
  }

  override fun markMessageRead(roomIdent: String?, messageId: Int) {
    if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.markMessageRead(roomIdent, messageId)
    }
  }

  /**
   * Returns -1 when offline without connecting or queuing anything; otherwise it returns the value
   * from besidaClient.banRoom. unbanRoom below behaves the same way.
   */
  override fun banRoom(roomIdent: String?): Int {
    return if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.banRoom(roomIdent)
    } else -1
  }

  override fun unbanRoom(roomIdent: String?): Int {
    return if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.unbanRoom(roomIdent)
    } else -1
  }

  /**
   * Forces a fresh session: it disconnects only if a connection exists, then always asks the
   * wrapper to connect. With no connection, it is just a connect request.
   */
  override fun reconnect() {
    if (besidaWrapper.besidaClient.isConnected) {
      besidaWrapper.besidaClient.disconnect()
    }
    besidaWrapper.connectToBesida()
  }

  /**
   * Three paths. If the room is already joined, the product context is sent unless the joined
   * room's history already holds it. If a different room or no room is joined, it joins first and
   * parks the context under the join request id. If offline, it connects and queues the whole
   * model.
   */
  override fun sendContext(contextModel: SendContextModel) {
    if (besidaWrapper.besidaClient.isConnected) {
      // The null check matters when contextModel.roomIdent is null: with no joined room,
      // lastJoinRoomModel?.roomIdent is also null, so the equality alone would be true and the !!
      // below would throw.
      if (besidaWrapper.lastJoinRoomModel?.roomIdent == contextModel.roomIdent
          && besidaWrapper.lastJoinRoomModel != null
      ) {
        // the context for this product is sent only once per joined room
        var exist = false
        // Matching is by item id only, and only on history entries flagged isContext. A context
        // with the same id but a different price is treated as already sent.
        for (element in besidaWrapper.lastJoinRoomModel!!.historyMessages) {
          if (element.isContext) {
            if (element.contextItemId == contextModel.contextModel.id) {
              exist = true
              break
            }
          }
        }

        if (!exist) {
          // The local entry is added before sending, so a repeated call for the same product finds
          // it in the loop above and is not sent again. No isContext flag is set on it here.
          val contextMessage = HistoryMessageModel()
          contextMessage.contextItemId = contextModel.contextModel.id
          contextMessage.contextDescription = contextModel.contextModel.name
          contextMessage.contextItemPrice = contextModel.contextModel.price
          // Written to the wrapper's shared joined-room model. The local record lasts until leave
          // clears lastJoinRoomModel or it is replaced.
          besidaWrapper.lastJoinRoomModel?.historyMessages?.add(contextMessage)
          besidaWrapper.besidaClient.sendContext(
              ContextType.PRODUCT,
              contextModel.contextModel.id,
              contextModel.contextModel.price,
              contextModel.contextModel.priceCurrency,
              contextModel.contextModel.name,
              contextModel.roomIdent
          )
        }
      } else {
        // The id returned by join becomes the key for the parked context, so the code handling the
        // join result can look up which product to send for that request.
        val requestContextId = besidaWrapper.besidaClient.join(contextModel.roomIdent)
        // Only the inner context model is stored; the room ident is not kept with it. The room is
        // expected to be known from the join result.
        besidaWrapper.deferredContextMessages.put(requestContextId, contextModel.contextModel)
      }

    } else {
      // Queues the full SendContextModel, room ident included, so the same three-way choice can be
      // made again after connecting.
      besidaWrapper.connectToBesida()
      besidaWrapper.defferMessagesWaitConnect[99988] =
          contextModel
    }
  }

}
