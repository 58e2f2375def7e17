package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsIntent
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsMessage
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsReducer
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsState

/**
 * The promo tab's store (StateHolder2): made by the app's StoreFactory, it loads the user's promo
 * messages at once.
 */
class PromoNotificationsStore(
    storeFactory: StoreFactory,
    repository: NotificationRepository,
) : StateHolder2<PromoNotificationsIntent, PromoNotificationsState, Any> by storeFactory.create(
    "PromoNotificationsStore", true, PromoNotificationsState.initial, null,
    { PromoNotificationsExecutor(repository) },
    PromoNotificationsReducer(),
)

/**
 * The promo tab's executor: loads the promo messages when the store starts and on Refresh. The
 * orders tab's OrdersPresenter loads its tab's messages through one too.
 */
class PromoNotificationsExecutor(
    private val repository: NotificationRepository,
    private val tab: NotificationCenterState.Tab = NotificationCenterState.Tab.PROMO,
) : OrdersPresenterContract<PromoNotificationsIntent, Any, PromoNotificationsState, PromoNotificationsMessage, Any> {

    /** Where the loaded messages go: the store's callbacks. */
    lateinit var callbacks: OrdersPresenterContract.Callbacks<*, PromoNotificationsMessage, *, *>
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun init(callbacks: OrdersPresenterContract.Callbacks<PromoNotificationsState, PromoNotificationsMessage, Any, Any>) {
        this.callbacks = callbacks
        load()
    }

    override fun executeIntent(intent: PromoNotificationsIntent) {
        when (intent) {
            PromoNotificationsIntent.Refresh -> load()
        }
    }

    override fun executeAction(action: Any) = Unit

    override fun dispose() {
        scope.cancel()
    }

    fun load() {
        scope.launch {
            callbacks.onMessage(PromoNotificationsMessage.Loading)
            when (val result = repository.getNotifications(tab)) {
                is Result2.Success -> callbacks.onMessage(PromoNotificationsMessage.Loaded(result.value))
                is Result2.Failure -> callbacks.onMessage(PromoNotificationsMessage.Failed)
            }
        }
    }
}
