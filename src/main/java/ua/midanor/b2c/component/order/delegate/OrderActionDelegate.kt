/*
 * Routes intents and actions for one order id to handlers that look the order up with findOrder
 * and then emit view events, navigation events or analytics through the OrderExecutorContext they
 * are given. Most handlers run synchronously and return silently when the order is not found.
 * Archive, unarchive, reorder and payment in parts launch coroutines in the context's scope and
 * emit a success or failure event once the use case or repository call completes. Action buttons
 * are derived from the order's review, company, status, delivery and action flags, with the
 * primary action taken out of the list and sent on its own. The context's Source is mapped to the
 * labels used for order details and reorder analytics.
 */
package ua.midanor.b2c.component.order.delegate

import kotlinx.coroutines.launch
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderBaseReviewDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderSource
import ua.midanor.b2c.component.order.localisation.ComponentOrderStringResource
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.order.OrderStatus
import ua.midanor.b2c.library.analytics.event.param.ReorderSource
import unnamed.Localisation
import unnamed.OrderAction
import unnamed.OrderActionButton
import unnamed.OrderActionButtonMapper
import unnamed.OrderActionPolicy
import unnamed.OrderAnalyticsTracker
import unnamed.OrderArchiveUseCase
import unnamed.OrderDetailMapper
import unnamed.OrderEvent
import unnamed.OrderIntent
import unnamed.OrderDelegate
import unnamed.OrderIntentHandler
import unnamed.OrderNavigationEvent
import unnamed.OrderRepository
import unnamed.ReorderUseCase
import unnamed.onError
import unnamed.onSuccess

/**
 * Keeps no mutable state of its own; each handler reads the scope, source, subscription flag and
 * event streams from the OrderExecutorContext passed in.
 */
class OrderActionDelegate(
    private val analytics: OrderAnalyticsTracker,
    private val logger: Logger,
    private val orderActionFactory: OrderActionButtonMapper,
    private val reorderUseCase: ReorderUseCase,
    private val orderArchiveUseCase: OrderArchiveUseCase,
    private val orderDetailMapper: OrderDetailMapper,
    private val orderRepository: OrderRepository,
    private val localisation: Localisation
) : OrderDelegate {

    /**
     * Action intents go through dispatchAction, while the rest call the same private handlers
     * directly, so an intent and its matching OrderAction behave identically except Rate, which
     * forwards its rating.
     */
    override fun OrderExecutorContext.dispatchIntent(
        orderId: Int,
        intent: OrderIntent
    ) {
        when (intent) {
            is OrderIntent.Action -> dispatchAction(orderId, intent.action)
            is OrderIntent.Rate -> emitRating(this, orderId, intent.rating)
            is OrderIntent.ReviewInfo -> emitReviewInfo(this, orderId)
            is OrderIntent.DeliveryTracking -> emitDeliveryTracking(this, orderId)
            is OrderIntent.OrderAnalytics -> emitOrderAnalytics(this, orderId)
            is OrderIntent.Reorder -> reorderOrder(this, orderId)
            is OrderIntent.MarkViewed -> markOrderViewed(this, orderId)
            is OrderIntent.ActionsState -> emitActionsState(this, orderId)
            is OrderIntent.ContactInfo -> emitContactInfo(this, orderId)
            is OrderIntent.PriceInfo -> emitPriceInfo(this, orderId)
        }
    }

    /**
     * Does nothing if the order is missing or neither payment flag is set.
     */
    override fun OrderExecutorContext.updatePaymentState(orderId: Int) {
        val domain = findOrder(this, orderId) ?: return

        // isEvoPayNeeded is checked first, so an order with both flags set only gets PaymentState
        // and never starts the payment-in-parts request.
        if (domain.payment.isEvoPayNeeded) {
            emitPaymentState(this, domain)
        } else if (domain.payment.isPayPartsNeeded) {
            initPaymentInParts(this, domain)
        }
    }

    /**
     * Contact is handled by emitReviewEvent, and AddReview opens rating with a null rating value.
     */
    override fun OrderExecutorContext.dispatchAction(orderId: Int, action: OrderAction) {
        when (action) {
            is OrderAction.CompanyState -> emitCompanyState(this, orderId)
            is OrderAction.Archive -> archiveOrder(this, orderId)
            is OrderAction.Unarchive -> unarchiveOrder(this, orderId)
            is OrderAction.Toggle -> emitActionToggle(this, orderId)
            is OrderAction.AddReview -> emitRating(this, orderId, null)
            is OrderAction.CompanyInfo -> emitCompanyInfo(this, orderId)
            is OrderAction.Contact -> emitReviewEvent(this, orderId)
            is OrderAction.DeliveryTracking -> emitDeliveryTracking(this, orderId)
            is OrderAction.OrderAnalytics -> emitOrderAnalytics(this, orderId)
            is OrderAction.MarkViewed -> markOrderViewed(this, orderId)
            is OrderAction.ReviewInfo -> emitReviewInfo(this, orderId)
            is OrderAction.Reorder -> reorderOrder(this, orderId)
            is OrderAction.ActionsState -> emitActionsState(this, orderId)
        }
    }

    /**
     * Emits a CompanyInfo event filled from the order's company id, top-segment flag, logo and
     * name.
     */
    private fun emitPriceInfo(
        context: OrderExecutorContext,
        orderId: Int
    ) {
        val domain = findOrder(context, orderId) ?: return
        context.viewEvents.emit(
            OrderEvent.CompanyInfo(
                id = domain.company.id,
                inTopSegment = domain.company.inTopSegment,
                logo = domain.company.logo,
                name = domain.company.name
            )
        )
    }

    private fun emitCompanyInfo(
        context: OrderExecutorContext,
        orderId: Int
    ) {
        val domain = findOrder(context, orderId) ?: return
        // canHaveReport picks the event: Shown carries the company and order ids, Hidden carries
        // nothing.
        context.viewEvents.emit(
            if (domain.actions.canHaveReport) {
                OrderEvent.CompanyInfoShown(domain.company.id, domain.id)
            } else {
                OrderEvent.CompanyInfoHidden
            }
        )
    }

    private fun emitRating(
        context: OrderExecutorContext,
        orderId: Int,
        rating: Int?
    ) {
        val domain = findOrder(context, orderId) ?: return
        // rating is null when reached through the AddReview action and the user's value when
        // reached through the Rate intent.
        context.viewEvents.emit(OrderEvent.Rating(domain.company.id, domain.id, rating))
    }

    private fun archiveOrder(context: OrderExecutorContext, orderId: Int) = launchArchive(context, orderId)

    private fun unarchiveOrder(context: OrderExecutorContext, orderId: Int) = launchUnarchive(context, orderId)

    private fun emitReviewEvent(context: OrderExecutorContext, orderId: Int) {
        // The whole order model is placed in the event; a missing order returns before anything is
        // emitted.
        context.viewEvents.emit(OrderEvent.ReviewEvent(findOrder(context, orderId) ?: return))
    }

    private fun emitOrderAnalytics(context: OrderExecutorContext, orderId: Int) {
        val domain = findOrder(context, orderId) ?: return
        // Tracked only once the order is found, and before the event is emitted.
        analytics.trackOrderAnalyticsClick()
        context.viewEvents.emit(OrderEvent.OrderAnalytics(domain.id))
    }

    private fun emitCompanyState(context: OrderExecutorContext, orderId: Int) {
        val domain = findOrder(context, orderId) ?: return
        context.viewEvents.emit(OrderEvent.CompanyState(domain.id, domain.company))
    }

    private fun emitContactInfo(context: OrderExecutorContext, orderId: Int) {
        val domain = findOrder(context, orderId) ?: return
        context.viewEvents.emit(OrderEvent.ContactInfo(domain.company.id, domain.company.name))
    }

    private fun emitActionToggle(context: OrderExecutorContext, orderId: Int) {
        val domain = findOrder(context, orderId) ?: return
        // Both variants carry the full order; canBeCancelled alone decides which one is sent.
        val event: OrderEvent = if (domain.actions.canBeCancelled) {
            OrderEvent.ToggleActionEnabled(domain)
        } else {
            OrderEvent.ToggleActionDisabled(domain)
        }

        context.viewEvents.emit(event)
    }

    private fun emitDeliveryTracking(context: OrderExecutorContext, orderId: Int) {
        val domain = findOrder(context, orderId) ?: return
        // Without a declaration id nothing is tracked or emitted; buildActions uses the same check
        // to decide whether to offer DeliveryTracking.
        val declarationId = domain.delivery?.declarationId ?: return

        analytics.trackDeliveryTrackingClick()
        context.viewEvents.emit(OrderEvent.DeliveryTracking(declarationId))
    }

    private fun emitReviewInfo(context: OrderExecutorContext, orderId: Int) {
        val domain = findOrder(context, orderId) ?: return
        // Only an Info review has an id, so an AddReview or absent review ends here without an
        // event.
        val reviewId = (domain.review as? OrderBaseReviewDomainModel.Info)?.id ?: return

        context.viewEvents.emit(OrderEvent.ReviewInfo(domain.company.id, domain.id, reviewId))
    }

    private fun reorderOrder(context: OrderExecutorContext, orderId: Int) {
        val model = findOrder(context, orderId) ?: return

        // The repeat-order click is tracked before the reorder starts, whatever its outcome; the
        // launch gets the order id, its cartId and the mapped source.
        analytics.trackRepeatOrder(model, context.source)
        launchReorder(
            context = context,
            orderId = model.id,
            quantity = model.cartId,
            source = toReorderSource(context.source)
        )
    }

    private fun markOrderViewed(context: OrderExecutorContext, orderId: Int) {
        val model = findOrder(context, orderId) ?: return

        analytics.trackOrderViewed(model, context.source)
        // Viewing an order can therefore emit PaymentState or start payment in parts;
        // updatePaymentState looks the order up again by id.
        context.updatePaymentState(orderId)
    }

    private fun emitActionsState(context: OrderExecutorContext, orderId: Int) {
        val domain = findOrder(context, orderId) ?: return
        // The list excludes the primary action, which is built separately with the same mapper and
        // payment button text, or left null when the policy returns none.
        val actions = buildActions(domain)
        context.viewEvents.emit(
            OrderEvent.ActionsState(
                orderId = domain.id,
                actions = actions,
                primaryAction = OrderActionPolicy.primaryAction(domain)?.let {
                    orderActionFactory.buildActionButton(
                        it.type!!,
                        domain.payment.paymentButtonText
                    )
                }
            )
        )
    }

    private fun emitPaymentState(context: OrderExecutorContext, model: OrderBaseDomainModel) {
        context.viewEvents.emit(
            OrderEvent.PaymentState(
                order = orderDetailMapper.toOrderDetail(model, context.source.toOrderDetailSource()),
                amount = model.total.totalPrice,
                currency = model.currencyCode,
                important = context.subscribed
            )
        )
    }

    private fun initPaymentInParts(context: OrderExecutorContext, model: OrderBaseDomainModel) {
        // The source is mapped before launching so the coroutine does not read the context's
        // source later.
        val source = context.source.toOrderDetailSource()
        context.scope.launch {
            val result = orderRepository.getOrderDetails(model.id)
            // On success the PaymentInParts event is built by mapping the order model already held
            // together with the source.
            result.onSuccess {
                context.viewEvents.emit(OrderEvent.PaymentInParts(orderDetailMapper.toOrderDetail(model, source)))
            }.onError { throwable ->
                val errorMessage = localisation.getString(ComponentOrderStringResource.ERROR_INIT_PAYMENT_IN_PARTS)

                context.viewEvents.emit(
                    OrderEvent.InitPaymentError((throwable as? NetworkException)?.reason ?: errorMessage)
                )
            }
        }
    }

    /**
     * Adds actions in a fixed order: review action, Contact, CompanyState, Toggle,
     * DeliveryTracking, OrderAnalytics, CompanyInfo, Reorder, then Archive or Unarchive. Example:
     * a non-cancelled order awaiting a review, with no chat, no declaration id, from COMPANY_SITE,
     * not reorderable and not archived gives AddReview, CompanyState, Toggle, OrderAnalytics,
     * Archive, before the primary action is removed.
     */
    private fun buildActions(order: OrderBaseDomainModel): List<OrderActionButton> {
        val actions = mutableListOf<OrderAction>()
        with(order) {
            when (review) {
                is OrderBaseReviewDomainModel.Info -> actions.add(OrderAction.ReviewInfo)
                is OrderBaseReviewDomainModel.AddReview -> actions.add(OrderAction.AddReview)
                null -> Unit
            }

            if (company.portalChatVisible)
                actions.add(OrderAction.Contact)

            actions.add(OrderAction.CompanyState)

            // Cancelled orders get no Toggle button.
            if (status.status != OrderStatus.CANCELLED) {
                actions.add(OrderAction.Toggle)
            }

            if (delivery?.declarationId != null)
                actions.add(OrderAction.DeliveryTracking)

            actions.add(OrderAction.OrderAnalytics)

            val actionable = order.actions
            // Orders placed through the company site do not offer CompanyInfo.
            if (actionable.source != OrderSource.COMPANY_SITE)
                actions.add(OrderAction.CompanyInfo)

            if (actionable.canBeReordered)
                actions.add(OrderAction.Reorder)

            // Exactly one of Unarchive or Archive is always added, depending on the archived flag.
            if (actionable.archived)
                actions.add(OrderAction.Unarchive) else actions.add(OrderAction.Archive)
        }

        // the primary action is passed separately, so it is left out of the list
        OrderActionPolicy.primaryAction(order)?.let {
            // remove drops only the first equal element and leaves the list unchanged when the
            // primary action is not in it.
            actions.remove(it)
        }

        // Each action is turned into a button with the same payment button text, and each needs a
        // non-null type.
        return actions.map { orderActionFactory.buildActionButton(it.type!!, order.payment.paymentButtonText) }
    }

    /**
     * Success emits ArchiveSuccess, tracks the archive, then emits the Archived navigation event
     * in that order; failure only emits ArchiveFailure.
     */
    private fun launchArchive(context: OrderExecutorContext, orderId: Int) = context.scope.launch {
        val result = orderArchiveUseCase.setArchived(orderId.toLong(), isArchived = true)
        result.onSuccess {
            context.viewEvents.emit(OrderEvent.ArchiveSuccess(orderId))
            analytics.trackOrderArchived()
            context.navigationEvents.emit(OrderNavigationEvent.Archived(orderId))
        }.onFailure {
            context.viewEvents.emit(OrderEvent.ArchiveFailure(orderId))
        }
    }

    /**
     * Mirrors launchArchive with isArchived set to false and the Unarchive events and tracking.
     */
    private fun launchUnarchive(context: OrderExecutorContext, orderId: Int) = context.scope.launch {
        val result = orderArchiveUseCase.setArchived(orderId.toLong(), isArchived = false)
        result.onSuccess {
            context.viewEvents.emit(OrderEvent.UnarchiveSuccess(orderId))
            analytics.trackOrderUnarchived()
            context.navigationEvents.emit(OrderNavigationEvent.Unarchived(orderId))
        }.onFailure {
            context.viewEvents.emit(OrderEvent.UnarchiveFailure(orderId))
        }
    }

    /**
     * Both outcomes are tracked: success reports the given quantity, failure reports null, and
     * each then emits its own view event.
     */
    private fun launchReorder(
        context: OrderExecutorContext,
        orderId: Int,
        quantity: Int,
        source: ReorderSource
    ) = context.scope.launch {
        val result = reorderUseCase.reorder(orderId.toLong())
        result.onSuccess {
            analytics.trackReorder(orderId, quantity, source)
            context.viewEvents.emit(OrderEvent.ReorderSuccess(orderId))
        }.onFailure {
            analytics.trackReorder(orderId, null, source)
            context.viewEvents.emit(OrderEvent.ReorderFailure(orderId))
        }
    }

    /**
     * The when is exhaustive over Source, so a new Source value will not compile until it is
     * mapped here.
     */
    private fun OrderExecutorContext.Source.toOrderDetailSource(): OrderDetail.Source {
        return when (this) {
            OrderExecutorContext.Source.ORDER -> OrderDetail.Source.ORDER_DETAILS
            OrderExecutorContext.Source.ORDER_LIST -> OrderDetail.Source.ORDER_HISTORY
        }
    }

    /**
     * Maps the same two Source values to reorder analytics sources, ORDER to ORDER_DETAILS and
     * ORDER_LIST to ORDER_HISTORY.
     */
    private fun toReorderSource(source: OrderExecutorContext.Source): ReorderSource {
        return when (source) {
            OrderExecutorContext.Source.ORDER -> ReorderSource.ORDER_DETAILS
            OrderExecutorContext.Source.ORDER_LIST -> ReorderSource.ORDER_HISTORY
        }
    }
}
