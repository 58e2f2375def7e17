/*
 * PromoNotificationsStore hands its whole StateHolder2 interface to a store that StoreFactory
 * builds from an initial state, a PromoNotificationsReducer and a factory for
 * PromoNotificationsExecutor. The executor does the side-effect work. Once init gives it the
 * store's callbacks, it starts a load. Each load reports Loading, then Loaded or Failed, as
 * messages for the reducer. Open intents are tracked and turned into labels. Its coroutine scope
 * runs on the main thread until dispose cancels it. The tab parameter picks what the repository
 * loads and which analytics section clicks report.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsIntent
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsLabel
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsMessage
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsReducer
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsState
import ua.midanor.b2c.library.analytics.event.NotificationCenterMessageClickPromEvent
import ua.midanor.b2c.library.analytics.event.NotificationCenterSectionPromEvent

/**
 * The promo tab's store (StateHolder2): made by the app's StoreFactory, it loads the user's promo
 * messages at once.
 */
class PromoNotificationsStore(
    storeFactory: StoreFactory,
    repository: NotificationRepository,
    analytics: Analytics,
) : StateHolder2<PromoNotificationsIntent, PromoNotificationsState, Any> by storeFactory.create(
    "PromoNotificationsStore", true, PromoNotificationsState.initial, null,
    { PromoNotificationsExecutor(repository, analytics) },
    PromoNotificationsReducer(),
)

/**
 * The promo tab's executor: loads the promo messages when the store starts and on Refresh; a tapped
 * message is tracked and opened (a label). The orders tab's OrdersPresenter works through one too.
 */
class PromoNotificationsExecutor(
    private val repository: NotificationRepository,
    private val analytics: Analytics,
    private val tab: NotificationCenterState.Tab = NotificationCenterState.Tab.PROMO,
) : OrdersPresenterContract<PromoNotificationsIntent, Any, PromoNotificationsState, PromoNotificationsMessage, Any> {

    /** Where the loaded messages go: the store's callbacks. */
    lateinit var callbacks: OrdersPresenterContract.Callbacks<*, PromoNotificationsMessage, *, Any>
    // SupervisorJob keeps one failed child from cancelling the scope for later refreshes;
    // Main.immediate delivers messages on the main thread, at once if already on it.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // init must come before executeIntent or load: callbacks is lateinit, and reading it earlier
    // throws UninitializedPropertyAccessException.
    override fun init(callbacks: OrdersPresenterContract.Callbacks<PromoNotificationsState, PromoNotificationsMessage, Any, Any>) {
        this.callbacks = callbacks
        load()
    }

    override fun executeIntent(intent: PromoNotificationsIntent) {
        when (intent) {
            // Each Refresh launches a new load next to any load still running; each one reports
            // its own messages.
            PromoNotificationsIntent.Refresh -> load()
            is PromoNotificationsIntent.Open -> {
                // The click is tracked before the label is worked out, so it is logged even when
                // the message leads nowhere.
                analytics.track(NotificationCenterMessageClickPromEvent(intent.notification.id, tab.section(), intent.notification.link))
                intent.notification.destination()?.let(callbacks::onLabel)
            }
        }
    }

    // Actions are ignored.
    override fun executeAction(action: Any) = Unit

    override fun dispose() {
        // Cancelling stops any load in flight; coroutines launched on this scope afterwards do not
        // run their bodies.
        scope.cancel()
    }

    // The when covers every tab without an else, so a new tab must be given an analytics source
    // here.
    private fun NotificationCenterState.Tab.section() = when (this) {
        NotificationCenterState.Tab.ORDERS -> NotificationCenterSectionPromEvent.NotificationCenterSectionSource.ORDER_STATUS
        NotificationCenterState.Tab.CHAT -> NotificationCenterSectionPromEvent.NotificationCenterSectionSource.CHAT
        NotificationCenterState.Tab.PROMO -> NotificationCenterSectionPromEvent.NotificationCenterSectionSource.PROMO
    }

    /** A seller's review request opens its form; another order's message the order; else the message's link. */
    private fun CenterNotification.destination(): PromoNotificationsLabel? = when {
        // The order of the checks decides the destination. orderId 5 with companyId 7 gives
        // OpenCompanyReview(5, 7). orderId 5 alone gives OpenOrder(5). Only a link gives OpenLink.
        // None of these gives null, and no label is sent.
        companyId != null && orderId != null -> PromoNotificationsLabel.OpenCompanyReview(orderId, companyId)
        orderId != null -> PromoNotificationsLabel.OpenOrder(orderId)
        link != null -> PromoNotificationsLabel.OpenLink(link)
        else -> null
    }

    fun load() {
        scope.launch {
            // Loading is sent first, so the reducer can show the spinner before the result
            // arrives.
            callbacks.onMessage(PromoNotificationsMessage.Loading)
            // The tab chooses which notifications are fetched; a Failure reaches the reducer as
            // Failed, with no cause attached.
            when (val result = repository.getNotifications(tab)) {
                is Result2.Success -> callbacks.onMessage(PromoNotificationsMessage.Loaded(result.value))
                is Result2.Failure -> callbacks.onMessage(PromoNotificationsMessage.Failed)
            }
        }
    }
}
