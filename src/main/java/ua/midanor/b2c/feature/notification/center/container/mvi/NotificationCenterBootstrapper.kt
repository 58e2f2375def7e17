package ua.midanor.b2c.feature.notification.center.container.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent
import ua.midanor.b2c.feature.notification.center.common.NotificationsCommonDependencies
import unnamed.AuthStateProvider
import unnamed.Bootstrapper
import unnamed.ChatCountersSource
import unnamed.CounterSource
import unnamed.NotificationRepository
import unnamed.UserUseCase

/**
 * Starts the notification centre's container: the tab it was opened on, as a click from [source]
 * (NotificationCenterAction.TabClicked), then the unread counts of its orders and promo tabs
 * (NotificationCenterAction.Scrolled) and of its chat tab (NotificationCenterAction.Loaded) as they
 * change, and a signed-out user (NotificationCenterAction.Empty), until the store is reset.
 * NotificationCenterModule also hands it the container's event bus, the messages' repository and
 * the user's use case, of which the container's state keeps nothing.
 */
class NotificationCenterBootstrapper(
    private val counterSource: CounterSource,
    private val authStateProvider: AuthStateProvider,
    commonDependencies: NotificationsCommonDependencies,
    private val chatCountersSource: ChatCountersSource,
    private val source: NotificationCenterPromEvent.NotificationCenterSource,
    private val tab: NotificationCenterState.Tab,
    notificationsRepository: NotificationRepository,
    userUseCase: UserUseCase,
) : Bootstrapper<NotificationCenterAction> {
    private var consumer: ((NotificationCenterAction) -> Unit)? = null
    private var scope: CoroutineScope? = null

    override fun init(actionConsumer: (NotificationCenterAction) -> Unit) {
        consumer = actionConsumer
    }

    override fun invoke() {
        val dispatch = consumer ?: return
        dispatch(NotificationCenterAction.TabClicked(tab, source))
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
            launch {
                counterSource.getCounterFlow().collect { counters ->
                    dispatch(NotificationCenterAction.Scrolled(NotificationCenterAction.ScrollInfo(counters.firstCount, counters.secondCount)))
                }
            }
            launch {
                authStateProvider.observeAuthorization().collect { signedIn -> if (!signedIn) dispatch(NotificationCenterAction.Empty) }
            }
            launch {
                chatCountersSource.getChatCountFlow().collect { rooms ->
                    dispatch(NotificationCenterAction.Loaded(mapOf(NotificationCenterState.Tab.CHAT to rooms)))
                }
            }
        }
    }

    override fun dispose() {
        scope?.cancel()
        scope = null
        consumer = null
    }
}
