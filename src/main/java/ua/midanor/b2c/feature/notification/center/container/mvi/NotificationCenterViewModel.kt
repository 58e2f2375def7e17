/*
 * Turns notification-center UI actions and intents into state messages, navigation effects,
 * analytics events and sends on shared event-bus channels. onAction handles raw UI events, and for
 * a tab click it forwards into onIntent. A tab click therefore invalidates the orders counter,
 * tracks an event, re-checks the user and then runs the TabSelected logic. Suspending work runs in
 * coroutines launched on the base class scope. The selectedTab read from currentState() decides
 * whether a tab click scrolls to the top or marks the tab being left as read.
 */
package ua.midanor.b2c.feature.notification.center.container.mvi

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.notification.center.common.ActionScrollToTop
import ua.midanor.b2c.feature.notification.center.common.ActionVisibility
import ua.midanor.b2c.feature.notification.center.common.NotificationsCommonDependencies
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent
import ua.midanor.b2c.library.analytics.event.NotificationCenterSectionPromEvent
import unnamed.Analytics
import unnamed.BaseMviViewModel
import unnamed.ChatModeSource
import unnamed.CounterProvider
import unnamed.MarkReadProcessor
import unnamed.UserState
import unnamed.UserUseCase

/**
 * The two MarkReadProcessor parameters share one type, so passing them in swapped order compiles
 * but marks the wrong tab read.
 */
class NotificationCenterViewModel(
    private val userUseCase: UserUseCase,
    private val notificationCenterEventBus: NotificationsCommonDependencies,
    private val chatModeController: ChatModeSource,
    private val analytics: Analytics,
    private val promoMarkReadProcessor: MarkReadProcessor,
    private val orderMarkReadProcessor: MarkReadProcessor,
    private val ordersCounterInvalidator: CounterProvider
) : BaseMviViewModel<NotificationCenterState, NotificationCenterAction, NotificationCenterIntent, NotificationCenterNavigation, CartListMessage>() {

    override fun onAction(action: NotificationCenterAction) {
        when (action) {
            is NotificationCenterAction.TabClicked -> {
                // Invalidation happens before the analytics and intent steps, on every tab click,
                // including a click on the tab already selected.
                ordersCounterInvalidator.invalidate()
                analytics.track(NotificationCenterPromEvent(action.event))
                // checkUserState only launches a coroutine and returns its Job, so TabSelected
                // below starts without waiting for the user check to finish.
                checkUserState()
                onIntent(NotificationCenterIntent.TabSelected(action.tab))
            }
            is NotificationCenterAction.ItemClicked -> emitState(CartListMessage.ShowError(action.item))
            is NotificationCenterAction.ItemLongClicked -> emitState(CartListMessage.ShowInfo(action.item))
            is NotificationCenterAction.Scrolled -> emitState(
                CartListMessage.ShowNotifications(
                    action.info.position,
                    action.info.offset,
                    currentState().tabs
                )
            )
            is NotificationCenterAction.Loaded -> emitState(
                CartListMessage.ShowNotifications(
                    currentState().orders, currentState().promo, action.data
                )
            )
            NotificationCenterAction.Empty -> emitState(CartListMessage.Hide)
        }
    }

    override fun onIntent(intent: NotificationCenterIntent) {
        when (intent) {
            is NotificationCenterIntent.TabSelected -> scope.launch {
                // The tab is read inside the launched coroutine, so it is the selected tab at the
                // time the coroutine runs. For example, with ORDERS selected, tapping PROMO marks
                // orders read, and tapping ORDERS again sends ActionScrollToTop.ORDERS instead.
                val currentTab = currentState().selectedTab
                // Re-selecting the current tab scrolls it to the top; switching away marks the previous tab as read
                if (currentTab == intent.tab) {
                    val action = when (intent.tab) {
                        NotificationCenterState.Tab.ORDERS -> ActionScrollToTop.ORDERS
                        NotificationCenterState.Tab.CHAT -> ActionScrollToTop.CHAT
                        NotificationCenterState.Tab.PROMO -> ActionScrollToTop.PROMO
                    }
                    val channel = notificationCenterEventBus.scrollToTabChannel()
                    // send is a suspending call, which is why this branch sits inside
                    // scope.launch.
                    channel.send(action)
                } else {
                    when (currentTab) {
                        NotificationCenterState.Tab.ORDERS -> orderMarkReadProcessor.markRead()
                        // The chat tab has no read processor, so leaving it marks nothing.
                        NotificationCenterState.Tab.CHAT -> Unit
                        NotificationCenterState.Tab.PROMO -> promoMarkReadProcessor.markRead()
                    }
                }
                // The section event is tracked for every TabSelected, whether the tab was
                // reselected or switched.
                val chatSource = when (intent.tab) {
                    NotificationCenterState.Tab.ORDERS -> NotificationCenterSectionPromEvent.NotificationCenterSectionSource.ORDER_STATUS
                    NotificationCenterState.Tab.CHAT -> NotificationCenterSectionPromEvent.NotificationCenterSectionSource.CHAT
                    NotificationCenterState.Tab.PROMO -> NotificationCenterSectionPromEvent.NotificationCenterSectionSource.PROMO
                }
                analytics.track(NotificationCenterSectionPromEvent(chatSource))
                // TabChanged is emitted on reselect too, after the scroll or mark-read step has
                // completed.
                emitState(CartListMessage.TabChanged(intent.tab))
            }
            is NotificationCenterIntent.ClearTabNotifications -> when (intent.tab) {
                // Chat has no clear action on the bus; clearing it opens the chat screen instead.
                NotificationCenterState.Tab.CHAT -> emitEffect(NotificationCenterNavigation.OpenChat)
                NotificationCenterState.Tab.ORDERS -> scope.launch {
                    notificationCenterEventBus.clearChannel()
                        .send(ActionVisibility.Action.CLEAR_ORDER_NOTIFICATIONS)
                }
                NotificationCenterState.Tab.PROMO -> scope.launch {
                    notificationCenterEventBus.clearChannel()
                        .send(ActionVisibility.Action.CLEAR_PROMO_NOTIFICATIONS)
                }
            }
            is NotificationCenterIntent.ChatModeChanged -> scope.launch {
                // Back is emitted only after load returns, so the screen stays open while the mode
                // is applied.
                chatModeController.load(intent.mode)
                emitEffect(NotificationCenterNavigation.Back)
            }
            is NotificationCenterIntent.Refresh -> checkUserState()
            NotificationCenterIntent.OpenSettings -> emitEffect(NotificationCenterNavigation.OpenSettings)
            NotificationCenterIntent.OpenHelp -> emitEffect(NotificationCenterNavigation.OpenHelp)
            NotificationCenterIntent.OpenOrders -> emitEffect(NotificationCenterNavigation.OpenOrders)
            NotificationCenterIntent.ClearAll -> scope.launch {
                // Orders are marked read before promo, and Close is emitted only after both calls
                // return; if either throws, the steps after it do not run.
                orderMarkReadProcessor.markRead()
                promoMarkReadProcessor.markRead()
                emitEffect(NotificationCenterNavigation.Close)
            }
            NotificationCenterIntent.MarkAllRead -> scope.launch {
                // Unit carries no data; the send itself is the signal to mark everything read.
                notificationCenterEventBus.markAllChannel().send(Unit)
            }
        }
    }

    /**
     * Returns the launched Job so a caller can join or cancel it, but the calls in this class
     * ignore it. An unauthorized user hides the content, and an authorized one gets
     * Refreshing(true).
     */
    fun checkUserState(): Job = scope.launch {
        when (userUseCase.currentUserState()) {
            is UserState.Unauthorized -> {
                emitState(CartListMessage.Hide)
            }
            is UserState.Authorized -> {
                emitState(CartListMessage.Refreshing(true))
            }
        }
    }
}
