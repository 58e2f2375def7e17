/*
 * Drives a single chat room screen on top of a chat service reached through an AIDL interface, and
 * pushes every result to DialogView. connectToChatService must run first: it stores the interface
 * and registers one listener per event kind, and those listeners feed the private handle* methods.
 * The service emits events in this order: hello, then join, then room info. History, new-message,
 * delivery and online events are ignored until a user is known and the room is joined. Two lists
 * hold shared state. sendingMessages holds outgoing messages still awaiting delivery, and
 * allMessages holds every view model shown, so older history can be merged in front. When offline,
 * loadMessages shows the messages cached through ChatInteractor and marks the presenter so the
 * next hello reloads them.
 */
package ua.midanor.b2c.ui.chat.dialog

import android.os.Bundle

import evo.besida.model.ContextMessageModel
import evo.besida.model.DefaultMessageModel
import evo.besida.model.ErrorModel
import evo.besida.model.HistoryMessageModel
import evo.besida.model.JoinModel
import evo.besida.model.LatticeOnlineStatus
import evo.besida.model.MessageDelivery
import evo.besida.model.RoomModel
import evo.besida.model.TextMessageModel
import evo.besida.model.UserModel
import evo.besida.util.ErrorKeyType
import evo.besida.util.MessageStatus
import evo.besida.util.Role
import evo.besida.util.SubjectType

import java.util.concurrent.TimeUnit

import rx.Single
import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.IBesidaNotificationsListener
import ua.midanor.b2c.IConnectionListener
import ua.midanor.b2c.IErrorListener
import ua.midanor.b2c.IJoinRoomListener
import ua.midanor.b2c.ILatticeOnlineListener
import ua.midanor.b2c.IMessageDeliveryListener
import ua.midanor.b2c.INewMessageListener
import ua.midanor.b2c.IRoomBanResponseListener
import ua.midanor.b2c.IRoomHistoryListener
import ua.midanor.b2c.IRoomInfoListener
import ua.midanor.b2c.ISubscribeListener
import ua.midanor.b2c.R
import ua.midanor.b2c.data.mapper.mapHistoryMessageToTextMessageModel
import ua.midanor.b2c.data.model.chat.SendContextModel
import ua.midanor.b2c.data.model.network.details.ProductCardModel
import ua.midanor.b2c.domain.executor.ExecutorService
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer
import ua.midanor.b2c.domain.interactor.ChatInteractor
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.base.BasePresenter
import ua.midanor.b2c.ui.chat.dialog.model.MessageViewModel
import ua.midanor.b2c.ui.chat.dialog.model.sortByDateWithDivider
import ua.midanor.b2c.util.Util
import ua.midanor.b2c.util.analytics.AnalyticsWrapper

/**
 * roomIdent can be replaced later by sendContext, and lastReadId is overwritten from the matching
 * chat entry on each hello event. Both feed the divider placement done by sortByDateWithDivider.
 */
class DialogPresenter(private val userInteractor: UserInteractor,
                      private val chatInteractor: ChatInteractor,
                      private var roomIdent: String?,
                      private var lastReadId: Int,
                      private val executorService: ExecutorService) : BasePresenter<DialogView>() {
    /**
     * Stays 0 until a room-info event arrives, and is then used in every analytics label this
     * presenter sends.
     */
    var companyId: Int = 0
        private set
    /**
     * Holds outgoing messages keyed by the request id that the service returned from sendMessage.
     * An entry is removed only by a matching delivery event. Errors and disconnects only mark the
     * entries in the view and leave them in the list.
     */
    private val sendingMessages = ArrayList<TextMessageModel>()
    /**
     * Every message view model currently shown, with history pages prepended. loadMessages asks to
     * join the room only while this list is empty.
     */
    private val allMessages = ArrayList<MessageViewModel>()
    private val subscriptions = CompositeSubscription()
    /**
     * Holds the last join event, stored even when no user is known yet, so subscribeListener can
     * replay it once hello arrives. Room-info handling also reads responseMedian from it.
     */
    private var joinModel: JoinModel? = null
    /**
     * Gates the history, new-message, delivery and online listeners. It is set by either join
     * handler and cleared on disconnect.
     */
    private var joinedToChat = false
    /**
     * Blocks a second loadHistory request until a history result or a disconnect clears it.
     */
    private var historyIsLoading = false
    /**
     * Set on disconnect, or when loadMessages falls back to the cache. The next hello then calls
     * loadMessages and clears it.
     */
    private var wasDisconnected = false
    /**
     * Set once any non-context message from the other party is seen. isFirstMessageCompany reads
     * it and sets it.
     */
    private var alreadyExistCompanyMessages = false
    /**
     * True between a hello event and a disconnect. It decides whether sending and history loading
     * are allowed.
     */
    private var connectedToChat = false

    /**
     * Kept only for the current room. The unban response and company notifications edit its
     * roomBans list in place.
     */
    private var roomMetaModel: RoomModel? = null
    /**
     * These two ids let errorListener tell a failed ban or unban apart from a failed message send.
     * The value is -1 when the service call returned nothing.
     */
    private var lastBanRoomRequestId: Int = 0
    private var lastUnBanRoomRequestId: Int = 0

    private var userModel: UserModel? = null

    /**
     * Key of the other party in the online-status map. It comes from the chat entry that matches
     * roomIdent.
     */
    private var companyUserIdent: Int = 0

    private var besidaInterface: IBesidaAidlInterface? = null

    /**
     * Runs the hello handling first, then replays the cached join if the room is not marked
     * joined. That covers a join that arrived before a user was known, and also the last join
     * after a disconnect cleared joinedToChat.
     */
    private val subscribeListener = object : ISubscribeListener.Stub() {
        override fun subscribe(userModel: UserModel) {
            handleHelloEvent(userModel)
            if (!joinedToChat && joinModel != null) {
                handleCachedJoinModel(joinModel!!)
            }
        }
    }

    /**
     * Only the lost-connection case is handled here. Reconnection shows up as a later hello event
     * through subscribeListener.
     */
    private val chatConnectionListener = object : IConnectionListener.Stub() {
        override fun connection(connected: Boolean) {
            if (!connected) {
                handleDisconnectEvent()
            }
        }
    }

    private val joinListener = object : IJoinRoomListener.Stub() {
        override fun joinToRoom(joinModel: JoinModel) {
            handleJoinEvent(joinModel)
        }
    }

    private val roomInfoListener = object : IRoomInfoListener.Stub() {
        override fun roomInfo(roomModel: RoomModel) {
            handleRoomInfoEvent(roomModel)
        }
    }

    /**
     * Copied into an ArrayList because handleHistoryEvent and the sorting pipeline take ArrayList.
     */
    private val historyListener = object : IRoomHistoryListener.Stub() {
        override fun roomHistory(historyMessages: List<HistoryMessageModel>) {
            if (userModel != null && joinedToChat) {
                handleHistoryEvent(ArrayList(historyMessages))
            }
        }
    }

    private val newMessageListener = object : INewMessageListener.Stub() {
        override fun newMessage(messageModel: TextMessageModel) {
            if (userModel != null && joinedToChat) {
                handleMessageEvent(messageModel)
            }
        }
    }

    private val messageDeliveryListener = object : IMessageDeliveryListener.Stub() {
        override fun messageDelivery(messageDelivery: MessageDelivery) {
            if (userModel != null && joinedToChat) {
                handleMessageDeliveryEvent(messageDelivery)
            }
        }
    }

    /**
     * Shows the other party as online only when its entry in the status map is ACTIVE. Events that
     * do not mention companyUserIdent are skipped.
     */
    private val latticeOnlineListener = object : ILatticeOnlineListener.Stub() {
        override fun latticeOnlineStatus(latticeOnlineStatus: LatticeOnlineStatus?) {
            if (userModel != null && joinedToChat && latticeOnlineStatus?.usersStatus!!.containsKey(companyUserIdent)) {
                view?.showOnlineStatus(latticeOnlineStatus.usersStatus[companyUserIdent]?.status == LatticeOnlineStatus.Status.ACTIVE)
            }
        }
    }

    /**
     * Ban and unban failures are consumed first. Any other error is matched by requestId against
     * pending sends. A stop-words key, checked by the lowercase enum name, gets its own status,
     * and every other error counts as a network failure.
     */
    private val errorListener = object : IErrorListener.Stub() {
        override fun error(errorModel: ErrorModel) {
            if (handleBanUnBanRoomError(errorModel)) {
                return
            }
            for (message in sendingMessages.filter { sendingMessage -> sendingMessage.id == errorModel.requestId }) {
                if (errorModel.errorsMap.containsKey(ErrorKeyType.MESSAGE_STOP_WORDS.name.lowercase())) {
                    view?.showErrorSend(message.id, MessageStatus.ERROR_CONTAINS_STOP_WORDS)
                } else {
                    view?.showErrorSend(message.id, MessageStatus.NETWORK_ERROR_SENDING)
                }
            }
        }
    }

    /**
     * Neither callback compares requestId with the stored ban or unban ids, so any response of
     * that kind updates the view.
     */
    private val roomBanResponseListener = object : IRoomBanResponseListener.Stub() {
        override fun onBannedResponse(requestId: Int) {
            view?.showUnbanProgress(false)
            view?.setBuyerHasBannedRoom(true)
        }

        override fun onUnBannedResponse(requestId: Int) {
            view?.showUnbanProgress(false)
            view?.setBuyerHasBannedRoom(false)
            // Without an earlier room-info event there is no cached list to update. Only the buyer's ban is
            // dropped from the cached list; a remaining company ban is shown again.
            roomMetaModel?.apply {
                val roomBan = roomBans.firstOrNull { it.role == Role.BUYER.roleName() }
                if (roomBan != null) {
                    roomBans.remove(roomBan)
                }
                if (roomBans.any { it.role == Role.COMPANY.roleName() }) {
                    view?.setCompanyHasBannedRoom(true)
                }
            }
        }

    }

    /**
     * Handles ban changes made by the company side. On unban, the company entries are dropped from
     * the cached roomBans list so that a later buyer unban does not show a company ban again.
     */
    private val besidaNotificationListener = object : IBesidaNotificationsListener.Stub() {
        override fun besidaNotification(defaultMessageModel: DefaultMessageModel) {
            if (defaultMessageModel.subjectType == SubjectType.BAN_ROOM && defaultMessageModel.role == Role.COMPANY) {
                view?.setCompanyHasBannedRoom(true)
            } else if (defaultMessageModel.subjectType == SubjectType.UNBAN_ROOM && defaultMessageModel.role == Role.COMPANY) {
                roomMetaModel?.roomBans?.removeAll { it.role == Role.COMPANY.roleName() }
                view?.setCompanyHasBannedRoom(false)
            }
        }
    }

    /**
     * In RxJava 1, a CompositeSubscription that has been unsubscribed immediately unsubscribes
     * anything added later. Work started after this point therefore never reaches a view.
     */
    override fun unbindView() {
        subscriptions.unsubscribe()
        super.unbindView()
    }

    /**
     * Reads the service's current user before registering. With no user, it asks the service to
     * reconnect and waits for the hello event. Otherwise it runs the hello handling directly,
     * because that event may already have fired.
     */
    fun connectToChatService(besidaAidlInterface: IBesidaAidlInterface) {
        besidaInterface = besidaAidlInterface
        userModel = besidaInterface?.user
        besidaInterface?.registerSubscribeListener(subscribeListener)
        besidaInterface?.registerLatticeOnlineStatusListener(latticeOnlineListener)
        besidaInterface?.registerJoinRoomListener(joinListener)
        besidaInterface?.registerConnectionListener(chatConnectionListener)
        besidaInterface?.registerRoomInfoListener(roomInfoListener)
        besidaInterface?.registerRoomHistoryListener(historyListener)
        besidaInterface?.registerNewMessageListener(newMessageListener)
        besidaInterface?.registerMessageDeliveryListener(messageDeliveryListener)
        besidaInterface?.registerErrorListener(errorListener)
        besidaInterface?.registerRoomBanResponseListener(roomBanResponseListener)
        besidaInterface?.registerBesidaNotificationsListener(besidaNotificationListener)
        // A null user at this point means no hello has been received, so the registered
        // subscribeListener will deliver it after the reconnect.
        if (userModel == null) {
            besidaInterface?.reconnect()
        } else {
            handleHelloEvent(userModel!!)
        }
    }

    /**
     * Unregisters every listener added in connectToChatService, then drops the reference, which
     * turns all later service calls in this class into no-ops.
     */
    fun disconnectChatService() {
        besidaInterface?.unregisterSubscribeListener(subscribeListener)
        besidaInterface?.unregisterLatticeOnlineStatusListener(latticeOnlineListener)
        besidaInterface?.unregisterJoinRoomListener(joinListener)
        besidaInterface?.unregisterConnectionListener(chatConnectionListener)
        besidaInterface?.unregisterRoomInfoListener(roomInfoListener)
        besidaInterface?.unregisterRoomHistoryListener(historyListener)
        besidaInterface?.unregisterNewMessageListener(newMessageListener)
        besidaInterface?.unregisterMessageDeliveryListener(messageDeliveryListener)
        besidaInterface?.unregisterErrorListener(errorListener)
        besidaInterface?.unregisterRoomBanResponseListener(roomBanResponseListener)
        besidaInterface?.unregisterBesidaNotificationsListener(besidaNotificationListener)
        besidaInterface = null
    }

    /**
     * Marks the presenter connected and takes lastReadId and companyUserIdent from the first chat
     * whose roomIdent matches this room. If none matches, the previous values stay.
     */
    private fun handleHelloEvent(userModel: UserModel) {
        connectedToChat = true
        this.userModel = userModel
        view?.connected()
        for (chatModel in userModel.chats) {
            if (chatModel.roomIdent != roomIdent) {
                continue
            }
            lastReadId = chatModel.lastReadId
            companyUserIdent = chatModel.userIdent.toInt()
            break
        }

        // After a disconnect or an offline load, reload so the room is joined again through
        // loadMessages.
        if (wasDisconnected) {
            loadMessages()
            wasDisconnected = false
        }
    }

    /**
     * Every pending send is shown as a network failure, but each stays in sendingMessages. The
     * wait-for-connection view is shown only on the transition out of a connected state, so
     * repeated disconnect events do not repeat it.
     */
    private fun handleDisconnectEvent() {
        for (messageModel in sendingMessages) {
            view?.showErrorSend(messageModel.id, MessageStatus.NETWORK_ERROR_SENDING)
        }
        if (connectedToChat) {
            view?.waitConnected()
        }
        wasDisconnected = true
        connectedToChat = false
        historyIsLoading = false
        joinedToChat = false
        view?.showOnlineStatus(false)
    }

    /**
     * Caches the join first, so that a join arriving before the user is known can be replayed from
     * subscribeListener. Joins for other rooms are cached and mark the presenter joined but change
     * nothing else.
     */
    private fun handleJoinEvent(joinModel: JoinModel) {
        this.joinModel = joinModel
        if (userModel == null) return
        joinedToChat = true
        var roomName = ""
        if (joinModel.roomIdent == roomIdent) {
            for (chatModel in userModel!!.chats) {
                if (chatModel.roomIdent == roomIdent) {
                    roomName = chatModel.roomName
                    break
                }
            }

            // The room name comes from the user's chat list. If no chat matches, the header waits
            // for the room-info event requested at the end of this method.
            if (!roomName.isEmpty()) {
                // responseMedian is in seconds and becomes a label. For example, 600 s is 10
                // minutes and maps to response_15_minutes, and 4000 s is 66 minutes and maps to
                // response_not_regularly. A median of zero or less leaves -1, meaning no label.
                val minutes = TimeUnit.SECONDS.toMinutes(joinModel.responseMedian.toLong())
                var responseTimeString = -1
                if (joinModel.responseMedian > 0) {
                    responseTimeString = when {
                        minutes <= 5 -> R.string.response_immediately
                        minutes <= 15 -> R.string.response_15_minutes
                        minutes <= 30 -> R.string.response_30_minutes
                        minutes <= 60 -> R.string.response_1_hour
                        else -> R.string.response_not_regularly
                    }
                }
                view?.showRoomInfo(roomName, responseTimeString)
            }

            // Context messages and the user's own messages do not count as company messages, so
            // only a reply from the other party sets the flag.
            for (messageModel in joinModel.historyMessages) {
                if (messageModel.userIdent != userModel?.userId && !messageModel.isContext) {
                    alreadyExistCompanyMessages = true
                    break
                }
            }
            // Sorting and divider insertion run through the executor transformer. The list is
            // shown first and then appended to allMessages, which later history pages are merged
            // into.
            subscriptions.add(
                    sortByDateWithDivider(
                            mapHistoryMessageToTextMessageModel(
                                    joinModel.historyMessages),
                            userInteractor.locale,
                            lastReadId,
                            userModel?.userId ?: "")
                            .compose(ExecutorSingleTransformer<ArrayList<MessageViewModel>>(executorService))
                            .subscribe { list: ArrayList<MessageViewModel> ->
                                view?.showMessages(userModel!!.userId, list)
                                allMessages.addAll(list)
                            })
            // Only the newest non-context message is marked read. The raw history is saved under
            // roomIdent so loadMessages can show it when offline.
            if (joinModel.historyMessages.size > 0) {
                val lastMessageModel = joinModel.historyMessages.findLast { !it.isContext }
                if (lastMessageModel != null) {
                    besidaInterface?.markMessageRead(
                            lastMessageModel.roomIdent,
                            lastMessageModel.id)
                }
                if (roomIdent != null) {
                    chatInteractor.saveMessages(roomIdent!!, joinModel.historyMessages)
                }
            }
            // The answer comes back through roomInfoListener and fills the header, the ban state
            // and companyId.
            besidaInterface?.getRoomInfo(roomIdent)
        }
    }

    /**
     * Repeats handleJoinEvent without storing the join model or checking the user. It is reached
     * only from subscribeListener right after handleHelloEvent has set userModel, which the
     * non-null assertions rely on.
     */
    private fun handleCachedJoinModel(joinModel: JoinModel) {
        joinedToChat = true
        var company = ""
        if (joinModel.roomIdent == roomIdent) {
            for (chatModel in userModel!!.chats) {
                if (chatModel.roomIdent == roomIdent) {
                    company = chatModel.roomName
                    break
                }
            }
            if (!company.isEmpty()) {
                val minutes = TimeUnit.SECONDS.toMinutes(joinModel.responseMedian.toLong())
                var responseTimeString = -1
                if (joinModel.responseMedian > 0) {
                    responseTimeString = when {
                        minutes <= 5 -> R.string.response_immediately
                        minutes <= 15 -> R.string.response_15_minutes
                        minutes <= 30 -> R.string.response_30_minutes
                        minutes <= 60 -> R.string.response_1_hour
                        else -> R.string.response_not_regularly
                    }
                }
                view?.showRoomInfo(company, responseTimeString)
            }
            for (messageModel in joinModel.historyMessages) {
                if (messageModel.userIdent != userModel?.userId && !messageModel.isContext) {
                    alreadyExistCompanyMessages = true
                    break
                }
            }
            subscriptions.add(
                    sortByDateWithDivider(
                            mapHistoryMessageToTextMessageModel(
                                    joinModel.historyMessages),
                            userInteractor.locale,
                            lastReadId,
                            userModel?.userId ?: "")
                            .compose(ExecutorSingleTransformer<ArrayList<MessageViewModel>>(executorService))
                            .subscribe { list: ArrayList<MessageViewModel> ->
                                view?.showMessages(userModel!!.userId, list)
                                allMessages.addAll(list)
                            })
            if (joinModel.historyMessages.size > 0) {
                val lastMessageModel = joinModel.historyMessages.findLast { !it.isContext }
                if (lastMessageModel != null) {
                    besidaInterface?.markMessageRead(
                            lastMessageModel.roomIdent,
                            lastMessageModel.id)
                }
                if (roomIdent != null) {
                    chatInteractor.saveMessages(roomIdent!!, joinModel.historyMessages)
                }
            }
            besidaInterface?.getRoomInfo(roomIdent)
        }
    }

    /**
     * The header and ban state are updated only for the current room. The visibility check,
     * companyId and analytics below run for any room ident the event carries.
     */
    private fun handleRoomInfoEvent(roomMetaModel: RoomModel) {
        if (roomMetaModel.roomIdent == roomIdent) {
            this.roomMetaModel = roomMetaModel

            // The response-time label needs the cached join. Without one, the header is left
            // unchanged, even though the room info was stored.
            if (joinModel != null) {
                val minutes = TimeUnit.SECONDS.toMinutes(joinModel!!.responseMedian.toLong())
                var responseTimeString = -1
                if (joinModel!!.responseMedian > 0) {
                    responseTimeString = when {
                        minutes <= 5 -> R.string.response_immediately
                        minutes <= 15 -> R.string.response_15_minutes
                        minutes <= 30 -> R.string.response_30_minutes
                        minutes <= 60 -> R.string.response_1_hour
                        else -> R.string.response_not_regularly
                    }
                }
                view?.showRoomInfo(roomMetaModel.roomName, responseTimeString)
            }

            // A buyer ban takes precedence, so a company ban is shown only when the buyer has no
            // ban of their own.
            if (roomMetaModel.roomBans.size > 0) {
                val buyerRoomBan = roomMetaModel.roomBans.firstOrNull { it.role == Role.BUYER.roleName() }
                if (buyerRoomBan != null) {
                    view?.setBuyerHasBannedRoom(true)
                } else {
                    val companyRoomBan = roomMetaModel.roomBans.firstOrNull { it.role == Role.COMPANY.roleName() }
                    if (companyRoomBan != null) {
                        view?.setCompanyHasBannedRoom(true)
                    }
                }
            }
        }
        if (!roomMetaModel.isPortalChatVisible) {
            view?.disableChat()
        }
        companyId = roomMetaModel.companyId
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Chat", "Page", "([" + companyId + "])[" + roomMetaModel.roomName + "]")
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("chat_page", "company_id", companyId.toString())
    }

    /**
     * Only pages whose first message belongs to this room are handled. The sorted page is
     * prepended to allMessages, then duplicate dividers are removed from the whole list, and the
     * same list instance is passed to showHistory.
     */
    private fun handleHistoryEvent(historyList: ArrayList<HistoryMessageModel>) {
        if (historyList.size > 0 && historyList[0].roomIdent == roomIdent) {
            subscriptions.add(
                    sortByDateWithDivider(
                            mapHistoryMessageToTextMessageModel(historyList),
                            userInteractor.locale,
                            lastReadId,
                            userModel?.userId ?: "")
                            .compose(ExecutorSingleTransformer<ArrayList<MessageViewModel>>(executorService))
                            .map {
                                allMessages.addAll(0, it)

                                var dateCount = 0
                                var currentTodayItemsCount = 0
                                var currentDate = ""

                                // The iterator is used so that dividers can be removed while
                                // walking allMessages. Removing through the list itself during the
                                // loop would throw.
                                val i: MutableIterator<MessageViewModel> = allMessages.iterator()
                                while (i.hasNext()) {
                                    val item = i.next()
                                    if (!item.isDivider) {
                                        continue
                                    }

                                    // TODAY dividers are counted, and every second one is removed
                                    // before the count restarts. For example, with three TODAY
                                    // dividers the second is dropped, while the first and third
                                    // stay.
                                    if (item.type == MessageViewModel.DividerType.TODAY && ++currentTodayItemsCount > 1) {
                                        i.remove()
                                        currentTodayItemsCount = 0
                                    }

                                    // Equal DATE dividers that follow each other in the list are
                                    // counted as a run, and every one after the first in that run
                                    // is removed. For example, dates A, A, B keep the first A and
                                    // the B.
                                    if (item.type == MessageViewModel.DividerType.DATE) {
                                        if (currentDate != item.dateDivider) {
                                            currentDate = item.dateDivider
                                            dateCount = 1
                                        } else {
                                            dateCount += 1
                                        }
                                        if (currentDate == item.dateDivider && dateCount > 1) {
                                            i.remove()
                                        }
                                    }
                                }

                                return@map allMessages
                            }
                            .subscribe { list: ArrayList<MessageViewModel> ->

                                historyIsLoading = false
                                view?.showHistory(list)
                            })
        }
    }

    /**
     * Context messages are shown whatever their room or sender. Other messages are shown and
     * marked read only when they come from the other party in this room, because the user's own
     * messages were already shown by sendMessage.
     */
    private fun handleMessageEvent(messageModel: TextMessageModel) {
        if (messageModel.subjectType == SubjectType.CONTEXT) {
            view?.showNewMessage(MessageViewModel(messageModel))
        } else if (messageModel.userIdent != userModel?.userId
                && messageModel.roomIdent == roomIdent) {
            view?.showNewMessage(MessageViewModel(messageModel))
            besidaInterface?.markMessageRead(messageModel.roomIdent, messageModel.id)
        }
        // Only context messages carrying a non-empty price are reported to analytics, where
        // companyId is 0 until room info has arrived.
        if (messageModel.subjectType == SubjectType.CONTEXT && messageModel.toSubjectType<ContextMessageModel>().contextItemPrice?.isNotEmpty() == true) {
            val contextMessage = messageModel.toSubjectType<ContextMessageModel>()
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("chat",
                    "product", "[" + companyId + "]_[none]_[" + contextMessage.contextItemId + "]",
                    Util.formatPriceForAnalytic(contextMessage.contextItemPrice))
            val params = Bundle()
            params.putString("company_id", companyId.toString())
            params.putString("product_id", contextMessage.contextItemId.toString())

            if (contextMessage.contextItemCurrency != "null" && contextMessage.contextItemPrice != "null") {
                params.putDouble("product_price", contextMessage.contextItemPrice.toDouble())
                params.putString("currency", contextMessage.contextItemCurrency)
            } else {
                params.putDouble("product_price", 0.0)
                params.putString("currency", "null")
            }
            AnalyticsWrapper.getAnalyticsWrapper()
                    .sendEventToFA("chat_product", params)

        }
    }

    /**
     * Drops the first pending message with the delivered request id. The break also avoids
     * modifying the list while iterating it further. The view gets the delivery event even when
     * nothing matched.
     */
    private fun handleMessageDeliveryEvent(messageDelivery: MessageDelivery) {
        for (messageModel in sendingMessages) {
            if (messageModel.id == messageDelivery.requestId) {
                sendingMessages.remove(messageModel)
                break
            }
        }
        view?.showMessageDelivery(messageDelivery)
    }

    /**
     * When offline, it shows cached messages for roomIdent, which must be non-null here, or a
     * no-network screen when the cache is empty or fails. Independently, it asks to join the room
     * whenever nothing has been shown yet, even in the offline case.
     */
    fun loadMessages() {
        if (!userInteractor.isConnected()) {
            // Flagging a disconnect makes the next hello event call this method again to join the
            // room online.
            wasDisconnected = true
            subscriptions.add(chatInteractor.getMessages(roomIdent!!)
                    .flatMap(object : rx.functions.Func1<ArrayList<TextMessageModel>, Single<ArrayList<MessageViewModel>>> {
                        override fun call(textMessageModels: ArrayList<TextMessageModel>): Single<ArrayList<MessageViewModel>> {
                            return sortByDateWithDivider(
                                    textMessageModels,
                                    userInteractor.locale,
                                    lastReadId,
                                    userModel?.userId ?: "")
                        }
                    })
                    .subscribe(object : rx.functions.Action1<ArrayList<MessageViewModel>> {
                        override fun call(list: ArrayList<MessageViewModel>) {
                            if (list.size == 0) {
                                view?.noNetworkScreen()
                            } else {
                                view?.showMessages(chatInteractor.getUserIdent(), list)
                            }
                        }
                    }, object : rx.functions.Action1<Throwable> {
                        override fun call(throwable: Throwable?) {
                            view?.noNetworkScreen()
                        }
                    }))
        }

        // The join result arrives through joinListener. Skipping the join when messages already
        // exist avoids appending the same history to allMessages a second time.
        if (allMessages.isEmpty()) {
            besidaInterface?.joinRoom(roomIdent)
        }
    }

    /**
     * The room ident passed here replaces the presenter's own value, so later sends, joins and
     * event filters use the new room.
     */
    fun sendContext(contextModel: ProductCardModel, roomIdent: String) {
        this.roomIdent = roomIdent
        besidaInterface?.sendContext(SendContextModel(roomIdent, contextModel))
    }

    /**
     * The locally shown body is trimmed of leading and trailing characters up to the space
     * character, while the untrimmed text is what the service receives. The service's returned id
     * becomes the key for matching delivery and error events.
     */
    fun sendMessage(message: String) {
        val messageModel = TextMessageModel()
        messageModel.body = message.trim { it <= ' ' }
        messageModel.roomIdent = roomIdent
        messageModel.messageStatus = MessageStatus.SENT
        if (userInteractor.isConnected()) {
            messageModel.id = besidaInterface?.sendMessage(roomIdent, message)!!
            messageModel.userIdent = userModel?.userId
            sendingMessages.add(messageModel)
            view?.showNewMessage(MessageViewModel(messageModel))
        } else {
            view?.noNetwork()
        }
    }

    /**
     * Sets -1 when the service reference is null, which shows a no-connection error. Otherwise the
     * id is kept so errorListener can recognise a failure.
     */
    fun banCompany() {
        if (!userInteractor.isConnected()) {
            view?.noNetwork()
        } else {
            lastBanRoomRequestId = besidaInterface?.banRoom(roomIdent) ?: -1
            if (lastBanRoomRequestId == -1) {
                view?.showError(R.string.no_connection)
            }
        }
    }

    /**
     * Progress is shown before the call and hidden again if no request id came back. Otherwise it
     * is hidden by the unban response or by an unban error.
     */
    fun unbanCompany() {
        if (!userInteractor.isConnected()) {
            view?.noNetwork()
        } else {
            view?.showUnbanProgress(true)
            lastUnBanRoomRequestId = besidaInterface?.unbanRoom(roomIdent) ?: -1
            if (lastUnBanRoomRequestId == -1) {
                view?.showUnbanProgress(false)
            }
        }
    }

    /**
     * Returns true when the error belongs to the last ban or unban request, telling errorListener
     * to stop there and not match it against pending messages.
     */
    private fun handleBanUnBanRoomError(errorModel: ErrorModel): Boolean {
        return if (errorModel.requestId == lastBanRoomRequestId) {
            view?.showError(R.string.error_execute_operation)
            true
        } else if (errorModel.requestId == lastUnBanRoomRequestId) {
            view?.showError(R.string.error_execute_operation)
            view?.showUnbanProgress(false)
            true
        } else {
            false
        }
    }

    /**
     * Allows one outstanding history request at a time, and only while connected. The result comes
     * back through historyListener.
     */
    fun loadHistory(messageModel: TextMessageModel) {
        if (!historyIsLoading && connectedToChat) {
            besidaInterface?.loadHistory(messageModel)
            historyIsLoading = true
        }
    }

    /**
     * The resent message is not added back to sendingMessages, so its delivery or error is not
     * matched there.
     */
    fun repeatSendMessage(messageModel: TextMessageModel) {
        besidaInterface?.resendMessage(messageModel)
    }

    /**
     * Sending is offered only between a hello event and the next disconnect.
     */
    fun sendMessageAvailable(): Boolean {
        return connectedToChat
    }

    fun leaveRoom() {
        besidaInterface?.leave(roomIdent)
    }

    /**
     * Delegates to Util, which returns the minutes since the given send date.
     */
    fun getTimeDiffPrevMessage(dateSent: String): Long {
        return Util.getDiffInMinutes(dateSent)
    }

    /**
     * Returns true for the first non-context message from the other party while no such message
     * has been seen, then sets the flag. Every later call returns false, including a repeated call
     * with the same message.
     */
    fun isFirstMessageCompany(messageModel: TextMessageModel): Boolean {
        val firstOnCurrentList = messageModel.subjectType != SubjectType.CONTEXT
                && (messageModel.userIdent != userModel?.userId && !alreadyExistCompanyMessages)
        if (firstOnCurrentList) {
            alreadyExistCompanyMessages = true
        }
        return firstOnCurrentList
    }

    /**
     * Any non-context message whose sender differs from the current user counts as the other
     * party's. This matches the sender check in isFirstMessageCompany but has no side effect.
     */
    fun isCompanyMessage(messageModel: TextMessageModel): Boolean {
        return messageModel.subjectType != SubjectType.CONTEXT && messageModel.userIdent != userModel?.userId
    }
}
