/*
 * Drives the chat list screen from a chat service reached through an AIDL interface.
 * connectToChatService stores the interface and checks authorization, then registers the service
 * listeners and asks for updates. Incoming rooms are filtered by mode, wrapped as RoomViewModel
 * with online status, sorted and pushed to the view. chatsToDisplay keeps the raw rooms and
 * roomViewModelItems keeps the last list shown, and both are trimmed in place by ban and unban
 * responses. disconnectChatService must unregister the same listeners, and unbindView cancels
 * every pipeline held in subscription.
 */
package ua.midanor.b2c.ui.chat.list

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

import evo.besida.model.LatticeOnlineStatus
import evo.besida.model.RoomModel
import evo.besida.model.TextMessageModel
import evo.besida.model.UserModel
import evo.besida.util.Role
import evo.besida.util.SubjectType

import rx.Single
import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.IConnectionListener
import ua.midanor.b2c.IGetMessageInfoListener
import ua.midanor.b2c.ILastRoomMessageListener
import ua.midanor.b2c.ILatticeOnlineListener
import ua.midanor.b2c.IMarkReadMessageListener
import ua.midanor.b2c.IRoomBanResponseListener
import ua.midanor.b2c.ISubscribeListener
import ua.midanor.b2c.R
import ua.midanor.b2c.data.network.NetworkState
import ua.midanor.b2c.domain.executor.ExecutorService
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer
import ua.midanor.b2c.domain.interactor.ChatInteractor
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.base.BasePresenter
import ua.midanor.b2c.ui.chat.list.model.RoomViewModel
import ua.midanor.b2c.util.analytics.CrashlyticsWrapper

/**
 * mode reaches filterRoomsAccordingToMode, which throws for any value other than 0 or 1; in mode 1
 * the view is also closed once its list becomes empty.
 */
class ChatListPresenter(private val userInteractor: UserInteractor,
                        private val chatInteractor: ChatInteractor,
                        private val executorService: ExecutorService,
                        private val networkState: NetworkState,
                        private val mode: Int) : BasePresenter<ChatListView>() {

    private var besidaInterface: IBesidaAidlInterface? = null
    private var userModel: UserModel? = null
    /**
     * Set when mode 0 filtering dropped rooms, or after any ban response, and passed to
     * adjustOptionsMenu so the banned-chats menu entry can be shown.
     */
    private var hasBannedChats = false
    /**
     * The exact list last given to showChatList; ban and unban responses remove entries from it
     * and show it again without rebuilding.
     */
    private var roomViewModelItems: ArrayList<RoomViewModel>? = null
    private val subscription = CompositeSubscription()
    private var usersOnlineStatus: LatticeOnlineStatus? = null
    /**
     * Maps the request id returned by banRoom to the room it concerns, so onBannedResponse can
     * find the room; each entry is removed when its response arrives.
     */
    private val banRequests: HashMap<Int, RoomViewModel> = HashMap()
    private val unbanRequests: HashMap<Int, RoomViewModel> = HashMap()
    /**
     * Raw rooms from the latest subscribe callback; the online-status listener rebuilds the list
     * from these when new statuses arrive.
     */
    private val chatsToDisplay = ArrayList<RoomModel>()

    private val subscribeListener = object : ISubscribeListener.Stub() {

        // userModel!! throws if the service sends null. The rooms pass through mode filter, online
        // status binding, date sort and the executor transformer before showChatList; errors are
        // only logged.
        override fun subscribe(userModel: UserModel?) {
            this@ChatListPresenter.userModel = userModel
            chatInteractor.setUserIdent(userModel!!.userId)
            chatsToDisplay.clear()

            if (userModel.chats.size > 0) {
                chatsToDisplay.addAll(userModel.chats)
                val rooms = userModel.chats
                subscription.add(filterRoomsAccordingToMode(mode, rooms)
                        .flatMap { rooms ->
                            hasBannedChats = (mode == 0) && rooms.size != userModel.chats.size
                            bindOnlineStatusToRooms(rooms, usersOnlineStatus)
                        }
                        .map { sortByDateList(it) }
                        .compose(ExecutorSingleTransformer<ArrayList<RoomViewModel>>(executorService))
                        .subscribe(
                                {
                                    showChatList(userId = userModel.userId, items = it)

                                    // In mode 1 the screen lists banned rooms only, so it closes
                                    // when none remain.
                                    if ((mode == 1) && it.isEmpty()) {
                                        view?.close()
                                    }
                                },
                                {
                                    CrashlyticsWrapper.logException(it)
                                }
                        ))
            } else {
                view?.showNoChats()
            }
            // Rooms are saved whether or not the list was empty, and before the async pipeline has
            // finished.
            chatInteractor.saveRooms(userModel.chats)
        }
    }

    private val latticeOnlineListener = object : ILatticeOnlineListener.Stub() {

        override fun latticeOnlineStatus(lattice: LatticeOnlineStatus?) {
            // Stored even before a user exists, so the next subscribe callback binds these
            // statuses.
            usersOnlineStatus = lattice
            if (userModel != null) {
                // A copy of chatsToDisplay is filtered, so later ban responses removing rooms do
                // not alter the list while this pipeline runs.
                subscription.add(filterRoomsAccordingToMode(mode, ArrayList(chatsToDisplay))
                        .flatMap { rooms -> bindOnlineStatusToRooms(rooms, usersOnlineStatus) }
                        .map { sortByDateList(it) }
                        .compose(ExecutorSingleTransformer<ArrayList<RoomViewModel>>(executorService))
                        .subscribe(
                                { showChatList(userId = userModel?.userId, items = it) },
                                { CrashlyticsWrapper.logException(it) }
                        ))
            }
        }
    }

    private val markReadMessageListener = object : IMarkReadMessageListener.Stub() {

        override fun markReadMessage(roomIdent: String?, messageId: Int) {
            view?.updateLastReadMessage(roomIdent, messageId)
        }
    }

    private val chatConnectionListener = object : IConnectionListener.Stub() {

        override fun connection(connection: Boolean) {
            // Only a lost connection triggers the cached-room fallback; regaining it does nothing
            // here.
            if (!connection)
                showCachedRooms()
        }
    }

    private val getMessageInfoListener = object : IGetMessageInfoListener.Stub() {

        override fun getMessageInfo(messageModel: TextMessageModel?) {
            view?.updateLastMessage(messageModel)
        }
    }

    private val lastRoomMessageListener = object : ILastRoomMessageListener.Stub() {

        override fun lastRoomMessage(message: TextMessageModel) {
            // Messages with the CONTEXT subject type never update the shown last message.
            if (!message.isSubjectType(SubjectType.CONTEXT)) {
                view?.updateLastReadMessage(message)
            }
        }
    }

    private val banUnbanListener = object : IRoomBanResponseListener.Stub() {

        override fun onBannedResponse(banRequestId: Int) {
            view?.hidePullToRefresh()
            val roomToBan = banRequests[banRequestId]
            // An unknown request id skips the list update but still falls through to the cleanup
            // and flag below.
            if (roomToBan != null) {
                roomViewModelItems?.remove(roomToBan)
                // The room is found by roomIdent, so chatsToDisplay loses the same room that was
                // removed from the shown list.
                chatsToDisplay.firstOrNull { roomToBan.roomModel?.roomIdent == it.roomIdent }?.let {
                    chatsToDisplay.remove(it)
                }

                if (roomViewModelItems?.isNotEmpty() == true)
                    view?.showChatList(userModel?.userId, roomViewModelItems)
                else
                    view?.showNoChats()
            }
            banRequests.remove(banRequestId)
            // Any ban response marks banned chats as present, even one whose request id was not
            // tracked.
            hasBannedChats = true
            view?.adjustOptionsMenu(hasBannedChats)
        }

        override fun onUnBannedResponse(unbanRequestId: Int) {
            view?.hidePullToRefresh()
            val roomToUnban = unbanRequests[unbanRequestId]
            if (roomToUnban != null) {
                roomViewModelItems?.remove(roomToUnban)
                chatsToDisplay.firstOrNull { roomToUnban.roomModel?.roomIdent == it.roomIdent }?.let {
                    chatsToDisplay.remove(it)
                }

                when {
                    roomViewModelItems?.isNotEmpty() == true -> view?.showChatList(userModel?.userId, roomViewModelItems)
                    // Reached only with an empty or null list: mode 1 shows the empty list and
                    // then closes, while other modes show the empty state.
                    mode == 1 -> {
                        view?.showChatList(userModel?.userId, roomViewModelItems)
                        view?.close()
                    }
                    else -> view?.showNoChats()
                }
            }
            unbanRequests.remove(unbanRequestId)
        }
    }

    private fun showChatList(userId: String?, items: ArrayList<RoomViewModel>) {
        // Kept even when empty, so later ban responses work on the same list instance.
        roomViewModelItems = items
        if (items.isNotEmpty())
            view?.showChatList(userId, items)
        else
            view?.showNoChats()
        view?.adjustOptionsMenu(hasBannedChats)
    }

    fun onMenuBannedChatsClick() {
        // Banned chats are opened only while the network is reported as connected; otherwise an
        // error string is shown.
        if (!networkState.isConnected()) {
            view?.showError(R.string.no_connection)
        } else {
            view?.openBannedChats()
        }
    }

    fun connectToChatService(besidaAidlInterface: IBesidaAidlInterface) {
        this.besidaInterface = besidaAidlInterface
        // userModel is read from the service before authorization is known; refresh relies on it
        // being non-null.
        userModel = besidaInterface?.user
        subscription.add(userInteractor.isAuthorized()
                .subscribe { isAuthorized: Boolean? -> if (isAuthorized!!) {
                        this@ChatListPresenter.besidaInterface = besidaAidlInterface
                        initListeners()
                        besidaAidlInterface.fetchUpdatesFromChat()
                        // When offline, cached rooms are shown straight away instead of waiting
                        // for a connection callback.
                        if (!networkState.isConnected())
                            showCachedRooms()
                    } else {
                        view?.showLogin()
                    }
                })
    }

    private fun initListeners() {
        // Seven listeners are registered here, and disconnectChatService must unregister the same
        // seven.
        besidaInterface?.registerSubscribeListener(subscribeListener)
        besidaInterface?.registerLatticeOnlineStatusListener(latticeOnlineListener)
        besidaInterface?.registerMarkReadMessageListener(markReadMessageListener)
        besidaInterface?.registerConnectionListener(chatConnectionListener)
        besidaInterface?.registerGetMessageInfoListener(getMessageInfoListener)
        besidaInterface?.registerLastRoomMessageListener(lastRoomMessageListener)
        besidaInterface?.registerRoomBanResponseListener(banUnbanListener)
    }

    fun disconnectChatService() {
        besidaInterface?.unregisterSubscribeListener(subscribeListener)
        besidaInterface?.unregisterLatticeOnlineStatusListener(latticeOnlineListener)
        besidaInterface?.unregisterMarkReadMessageListener(markReadMessageListener)
        besidaInterface?.unregisterConnectionListener(chatConnectionListener)
        besidaInterface?.unregisterGetMessageInfoListener(getMessageInfoListener)
        besidaInterface?.unregisterLastRoomMessageListener(lastRoomMessageListener)
        besidaInterface?.unregisterRoomBanResponseListener(banUnbanListener)
        // After this, refresh hides the pull-to-refresh indicator instead of fetching.
        besidaInterface = null
    }

    private fun showCachedRooms() {
        // Mode 1 never shows cached rooms; the cache fallback only fills the normal list.
        if (mode != 1) {
            subscription.add(chatInteractor.getRooms()
                    .map { roomModels: java.util.ArrayList<RoomModel> -> sortByDateList(convertRoomModelToViewModel(roomModels)) }
                    .subscribe({ roomModels: java.util.ArrayList<RoomViewModel> ->
                        if (roomModels.size > 0) {
                            showChatList(userId = userModel?.userId, items = roomModels)
                        } else {
                            // An empty cache with no stored user ident shows the empty state; with
                            // an ident it is shown as a network problem, as is any error from the
                            // cache.
                            if (chatInteractor.getUserIdent().isEmpty()) {
                                view?.showNoChats()
                            } else {
                                view?.noNetwork()
                            }
                        }
                    }, { view?.noNetwork() }))
        }
    }

    private fun sortByDateList(list: ArrayList<RoomViewModel>): ArrayList<RoomViewModel> {
        // dateSent is parsed with this pattern; a string that does not match makes the comparator
        // throw, which ends the Rx pipeline with an error.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        // First pass orders rooms newest first by the parsed time.
        Collections.sort(list) { o1, o2 ->
            sdf.parse(o2.roomModel.dateSent).time.compareTo(sdf.parse(o1.roomModel.dateSent).time)
        }

        if (list.size > 1)
            // Second pass is a stable sort on whether the room is fully read: false sorts before
            // true, so unread rooms come first and keep their date order. For example, read room A
            // from today and unread room B from yesterday end up as B, A.
            list.sortWith(compareBy { it.roomModel.lastId == it.roomModel.lastReadId })

        return list
    }

    override fun unbindView() {
        // Once unsubscribed, a CompositeSubscription unsubscribes anything added later, so
        // listener callbacks after this start no visible work.
        subscription.unsubscribe()
        super.unbindView()
    }

    fun openDialog(chatModel: RoomModel, status: LatticeOnlineStatus.Status) {
        view?.openDialog(chatModel, status)
    }

    fun banDialog(chatModel: RoomViewModel) {
        if (!networkState.isConnected()) {
            view?.showError(R.string.no_connection)
        } else {
            // The indicator is hidden by banUnbanListener when the response arrives.
            view?.showPullToRefresh()
            val banId = besidaInterface?.banRoom(chatModel.roomModel.roomIdent)
            // A request id of -1 from the service is treated as a connection failure, and nothing
            // is tracked.
            if (banId != null && banId == -1) {
                view?.showError(R.string.no_connection)
            } else {
                // A null id from a missing interface is stored under key 0.
                banRequests[banId ?: 0] = chatModel
            }
        }
    }

    fun unbanDialog(chatModel: RoomViewModel) {
        if (!networkState.isConnected()) {
            view?.showError(R.string.no_connection)
        } else {
            view?.showPullToRefresh()
            val unbanId = besidaInterface?.unbanRoom(chatModel.roomModel.roomIdent)
            if (unbanId != null && unbanId == -1) {
                view?.showError(R.string.no_connection)
            } else {
                unbanRequests[unbanId ?: 0] = chatModel
            }
        }
    }

    fun refresh() {
        // Does nothing until a user has been received from the service.
        if (userModel != null) {
            if (!networkState.isConnected()) {
                view?.noNetwork()
            } else {
                when (besidaInterface) {
                    null -> view?.hidePullToRefresh()
                    else -> besidaInterface?.fetchUpdatesFromChat()
                }
            }
        }
    }

    private fun convertRoomModelToViewModel(roomModels: ArrayList<RoomModel>): ArrayList<RoomViewModel> {
        val list: ArrayList<RoomViewModel> = ArrayList()
        for (roomModel in roomModels) {
            // Every room starts OFFLINE; the boolean passed is true only in mode 1.
            list.add(RoomViewModel(LatticeOnlineStatus.Status.OFFLINE, mode == 1, roomModel))
        }
        return list
    }

    /**
     * Wraps the rooms and marks a room ACTIVE when any member id equals, as a string, a key in
     * usersStatus whose status is ACTIVE. For example, members "7" and "9" with key 9 ACTIVE give
     * ACTIVE. With null statuses every room stays OFFLINE.
     */
    private fun bindOnlineStatusToRooms(rooms: ArrayList<RoomModel>, usersOnlineStatus: LatticeOnlineStatus?)
            : Single<ArrayList<RoomViewModel>> =
            Single.create { singleSubscriber ->
                val viewModelList: ArrayList<RoomViewModel> = convertRoomModelToViewModel(rooms)
                if (usersOnlineStatus != null) {
                    for (roomViewModel in viewModelList) {
                        val roomUserIdents = roomViewModel.roomModel.chatMembers.map { it.id }
                        val onlineList = usersOnlineStatus.usersStatus.filter {
                            roomUserIdents.contains(it.key.toString()) && it.value.status == LatticeOnlineStatus.Status.ACTIVE
                        }
                        if (onlineList.isNotEmpty()) {
                            roomViewModel.status = LatticeOnlineStatus.Status.ACTIVE
                        }
                    }

                }

                // Skips delivery if the subscriber has already gone, for example after unbindView.
                if (!singleSubscriber.isUnsubscribed) {
                    singleSubscriber.onSuccess(viewModelList)
                }
            }

    // Mode 0 keeps rooms without a buyer ban, mode 1 keeps only rooms with one
    private fun filterRoomsAccordingToMode(mode: Int, rooms: ArrayList<RoomModel>) = when (mode) {
        // fromCallable delays the filtering until the Single is subscribed; a room counts as
        // banned if any ban carries the buyer role name.
        0 -> Single.fromCallable {
            ArrayList(rooms.filter { roomModel ->
                roomModel.roomBans.firstOrNull { it.role == Role.BUYER.roleName() } == null
            })
        }
        1 -> Single.fromCallable {
            ArrayList(rooms.filter { roomModel ->
                roomModel.roomBans.firstOrNull { it.role == Role.BUYER.roleName() } != null
            })
        }
        else -> throw IllegalArgumentException("Mode: $mode")
    }
}
