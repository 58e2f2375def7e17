/*
 * Turns an order-details response into the domain model for the order-details screen, and throws
 * if the response has no order. getOrderDetails hands off to buildOrderDetails, which builds each
 * block (delivery, products, payment, status, protection, actions, promotions, contacts, review,
 * totals) through private helpers and the shared OrderDataMapper. The native-payment flag is
 * computed once and passed to both the status banner and the payment model. The payment model must
 * exist before buyer protection and the cancel action are derived, because both read its type and
 * status. Feature toggles gate product reviews, promotions and status banners, and when a toggle
 * is off that part comes back null or empty.
 */
package ua.midanor.b2c.feature.order.details.data.mapper

import ua.midanor.b2c.component.order.data.exceptions.MissedOrderException
import ua.midanor.b2c.component.order.data.mapper.AdditionalPaymentStatusDataModel
import ua.midanor.b2c.component.order.data.mapper.AdditionalPaymentTypeDataModel
import ua.midanor.b2c.component.order.domain.model.ExpansionButtonDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderPaymentType
import ua.midanor.b2c.component.order.domain.model.OrderPromotion
import ua.midanor.b2c.component.order.domain.model.OrderProtectionType
import ua.midanor.b2c.component.order.domain.model.OrderSource
import ua.midanor.b2c.component.order.domain.model.OrderSubscriptionInfoDomainModel
import ua.midanor.b2c.component.order.domain.model.ShipmentHistory
import ua.midanor.b2c.component.order.domain.model.StatusChainItem
import ua.midanor.b2c.component.order.domain.model.TotalAdditionalInfo
import ua.midanor.b2c.core.delivery.PostalTypeFactory
import ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock
import ua.midanor.b2c.core.moneybox.domain.OrderProductReviewState
import ua.midanor.b2c.core.moneybox.domain.OrderTotal
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus
import ua.midanor.b2c.core.moneybox.domain.TotalRow
import ua.midanor.b2c.core.moneybox.domain.TotalRowType
import ua.midanor.b2c.core.order.OrderStatus
import ua.midanor.b2c.feature.order.details.data.mapper.OrderStatusBannerFactory.Type
import ua.midanor.b2c.feature.order.details.domain.model.OrderCancellationInfo
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsActionsDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsBanner
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDelivery
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsPaymentDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsProductsBlockDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsReviewDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsStatusBanner
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsStatusDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsTotalDomainModel
import ua.midanor.b2c.feature.order.details.localisation.FeatureOrderDetailsStringResource
import ua.midanor.b2c.graph.cabinet.type.OrderStatusBannerType

import unnamed.ApplicationConfig
import unnamed.FeatureToggle
import unnamed.Localisation
import unnamed.NativePaymentAvailabilityProvider
import unnamed.NumberFormatter
import unnamed.OrderDataMapper
import unnamed.OrderDetailsResponse.CancellationData
import unnamed.OrderDetailsResponse.ContactsData
import unnamed.OrderDetailsResponse.OrderData
import unnamed.OrderDetailsResponse.OrderDetailsRequest
import unnamed.OrderDetailsResponse.ProductReviewStateData
import unnamed.OrderDetailsResponse.ShipmentResponse
import unnamed.OrderDetailsResponse.StatusChainEntry
import unnamed.OrderDetailsResponse.TotalRowData
import unnamed.PaymentFeature
import unnamed.PromProtectionChecker
import unnamed.PromotionFeature
import unnamed.ReviewFeature
import unnamed.ShipmentStatusDateFormatter
import unnamed.StatusBannerFeature
import unnamed.StringUtils

/**
 * Keeps no mutable fields of its own, so each result depends only on the request and what the
 * injected collaborators return.
 */
internal class OrderDetailsDataMapper constructor(
    private val featureToggle: FeatureToggle,
    private val localisation: Localisation,
    private val commonMapper: OrderDataMapper,
    private val applicationConfig: ApplicationConfig,
    private val nativePaymentAvailabilityProvider: NativePaymentAvailabilityProvider,
) {
    /**
     * Entry point for callers. It throws MissedOrderException when the request carries no order
     * and otherwise returns a fully assembled model.
     */
    suspend fun getOrderDetails(request: OrderDetailsRequest): OrderDetailsDomainModel {
        return buildOrderDetails(request)
    }

    private suspend fun buildOrderDetails(request: OrderDetailsRequest): OrderDetailsDomainModel {
        // A missing order stops the whole mapping with an exception instead of returning a partial
        // model, so callers must handle MissedOrderException.
        val order = request.order ?: throw MissedOrderException
        val action = request.viewer.subscription

        // Delivery is built early because its promotion later decides the promotion banners. It is
        // null when the order has no shipping data, and then no promotion banner can appear.
        val delivery = buildDelivery(order)

        val orderStatus = OrderStatus.from(order.status)
        val isSegmentedOrder = order.isSegmented

        // Only the first cart summary is read, and only for cartId. An empty summaries list leaves
        // cartId null.
        val firstOrderProduct = order.products.cart.summaries.firstOrNull()
        val productList = order.products.cart.items.map {
            val productInfo = it.product
            // Review states are looked up only while ReviewFeature is on. The match is by product
            // id, and find takes the first matching review. A product with no match, or with the
            // toggle off, gets a null review state.
            val reviewState = if (featureToggle.isEnabled(ReviewFeature)) {
                order.products.reviews.find { purchase -> purchase.productId == it.product.id }
                    ?.review?.state?.let(::buildProductReviewState)
            } else {
                null
            }
            commonMapper.mapProduct(productInfo, reviewState)
        }
        // Hidden products are those whose isVisible is false. The count decides below whether an
        // expansion button is shown.
        val hiddenProductCount = productList.count { it.isVisible.not() }
        // The button appears only when more than five products are hidden: six hidden gives a
        // button, five give none. It starts expanded, with the hide-all label, when any product is
        // still waiting for a review.
        val expansionButton = if (hiddenProductCount > 5) {
            val expanded = productList.any { it.reviewState is OrderProductReviewState.WithoutReview }
            val text = if (expanded) {
                localisation.getString(FeatureOrderDetailsStringResource.HIDE_ALL_PRODUCTS)
            } else {
                localisation.getString(FeatureOrderDetailsStringResource.SHOW_ALL_PRODUCTS)
            }
            ExpansionButtonDomainModel(
                text = text,
                expanded = expanded,
            )
        } else {
            null
        }

        val nativePaymentConfig = commonMapper.mapNativePaymentConfig(order.nativePayment)
        // All four conditions must hold, checked left to right, so a non-segmented order never
        // counts as available even with the feature on and a config present. The same flag later
        // feeds both the status banner and the payment model.
        val isNativePaymentAvailable =
            nativePaymentAvailabilityProvider.isAvailable() &&
                    featureToggle.isEnabled(PaymentFeature) &&
                    nativePaymentConfig != null &&
                    order.isSegmented

        // Built before buyer protection and the cancel action, which both read the resulting
        // payment type and status.
        val payment = buildPaymentModel(order, isNativePaymentAvailable)

        val details = order.id
        val invoiceNumber = order.invoiceNumber
        val cartId = firstOrderProduct?.cartId
        val statusHint = order.statusHint
        val statusBanner = buildStatusBanner(order, isNativePaymentAvailable)
        // Order-level status steps, separate from the shipment history that the delivery block
        // carries.
        val statusChain = buildStatusChain(order.statusChain)
        val status = OrderDetailsStatusDomainModel(
            title = orderStatus,
            hint = statusHint,
            statusBanner = statusBanner,
            statusChain = statusChain,
        )
        val isBuyerProtectionAllowed = PromProtectionChecker.isBuyerProtectionAllowed(applicationConfig)
        // The order of branches matters. A disallowed config gives null whatever else is true, and
        // the payment type is checked before the source. So a portal order paid by PromPayment is
        // PROTECTED, not SUPPORT. Sources other than PORTAL and COMPANY_SITE give no protection.
        val buyerProtection: OrderProtectionType? = if (!isBuyerProtectionAllowed) {
            null
        } else if (payment.paymentType is OrderPaymentType.PromPayment || payment.paymentType is OrderPaymentType.PaymentInParts) {
            OrderProtectionType.PROTECTED
        } else if (commonMapper.mapOrderSource(order.source) == OrderSource.PORTAL) {
            OrderProtectionType.SUPPORT
        } else if (commonMapper.mapOrderSource(order.source) == OrderSource.COMPANY_SITE) {
            OrderProtectionType.TRACKING
        } else {
            null
        }
        val subscriptionInfo = OrderSubscriptionInfoDomainModel(
            text = action.isEnabled,
            isSubscribed = order.deliveryDetails?.isSubscribed ?: false,
        )
        val cancellationInfo = order.cancellation?.let { buildCancellationInfo(it) }
        val isRepeatPurchaseActionAllowed = order.isRepeatPurchaseAllowed
        val isContactSellerActionAllowed = order.isContactSellerAllowed
        val isChangeOrderActionAllowed = order.isChangeOrderAllowed
        // Cancelling is allowed by default when the response has no cancel-availability data. It
        // is blocked while a payment in parts is still PENDING, even if the server allows it.
        val isCancelActionAllowed = (order.cancelAvailability?.isAllowed ?: true) &&
                payment.status != PaymentInPartsStatus.PENDING
        val commissionBannerSource = commonMapper.mapOrderSource(order.source)
        val actions = OrderDetailsActionsDomainModel(
            isRepeatPurchaseActionAllowed = isRepeatPurchaseActionAllowed,
            isContactSellerActionAllowed = isContactSellerActionAllowed,
            isChangeOrderActionAllowed = isChangeOrderActionAllowed,
            isCancelActionAllowed = isCancelActionAllowed,
            commissionBannerSource = commissionBannerSource,
        )
        val company = commonMapper.mapCompany(order.company.details)

        // The promotion comes from the delivery block, so an order without shipping gets no
        // promotion banner even when PromotionFeature is on.
        val promotions = buildPromotions(
            featureToggle,
            delivery?.promotion,
            orderStatus,
            isSegmentedOrder,
            order.isUsedSegmentedDelivery
        )
        val productsBlock = OrderDetailsProductsBlockDomainModel(
            products = productList,
            expansionButton = expansionButton,
        )
        val contactsBlock = buildContactsBlock(order)
        // The buyer comment passes through StringUtils.sanitize before it reaches the model, as
        // status subtitles and review text do.
        val buyerComment = StringUtils.sanitize(order.buyerComment)
        val reviewBlock = buildReviewBlock(order)
        // Total rows are sorted by position inside buildOrderTotal. Weight is formatted only when
        // the response has one, and otherwise stays null.
        val total = OrderDetailsTotalDomainModel(
            payableAmounts = buildOrderTotal(order.totalRows),
            additionalInfo = buildTotalAdditionalInfo(order),
            isDeliveryFree = commonMapper.isDeliveryFree(order.products.cart),
            isByCardPaymentSelected = commonMapper.isByCardPaymentSelected(order.products.cart),
            count = commonMapper.countProducts(order.products.cart),
            weight = order.weight?.let(NumberFormatter::formatWeight),
        )

        return OrderDetailsDomainModel(
            details = details,
            invoiceNumber = invoiceNumber,
            cartId = cartId,
            status = status,
            buyerNumberOfMainOrder = order.buyerNumberOfMainOrder,
            buyerProtection = buyerProtection,
            subscriptionInfo = subscriptionInfo,
            actions = actions,
            company = company,
            promotions = promotions,
            products = productsBlock,
            cancellationInfo = cancellationInfo,
            delivery = delivery,
            payment = payment,
            contactsBlock = contactsBlock,
            buyerComment = buyerComment,
            review = reviewBlock,
            total = total,
        )
    }

    /**
     * A written review takes precedence over the availability flag. An existing review gives
     * WithReview, a product that can still be reviewed gives WithoutReview, and anything else
     * gives null. WithoutReview also decides whether the products expansion button starts
     * expanded.
     */
    private fun buildProductReviewState(productReviewState: ProductReviewStateData): OrderProductReviewState? =
        if (productReviewState.review != null) {
            OrderProductReviewState.WithReview(
                rateId = productReviewState.review.rateId,
                stars = productReviewState.review.stars,
            )
        } else if (productReviewState.isReviewAvailable) {
            OrderProductReviewState.WithoutReview
        } else {
            null
        }

    /**
     * Only validUntil is carried over, and it is null when the order has no additional info.
     */
    private fun buildTotalAdditionalInfo(order: OrderData) = TotalAdditionalInfo(
        validUntil = order.additionalInfo?.validUntil,
    )

    /**
     * Both a reason and a recognised initiator are required. An initiator string other than
     * "system", "user" or "company" becomes null, and the whole cancellation info is then dropped.
     */
    private fun buildCancellationInfo(cancellationData: CancellationData): OrderCancellationInfo? {
        val reason = cancellationData.details.reason

        val initiator = when (cancellationData.details.initiator) {
            "system" -> OrderCancellationInfo.Initiator.SYSTEM
            "user" -> OrderCancellationInfo.Initiator.USER
            "company" -> OrderCancellationInfo.Initiator.COMPANY
            else -> null
        }

        return if (reason != null && initiator != null) {
            OrderCancellationInfo(
                reason = reason,
                initiator = initiator,
            )
        } else {
            null
        }
    }

    /**
     * The elvis return leaves the function, so a missing representative contact means no contacts
     * block at all. The actual recipient is null when there are no delivery details or when
     * buildContacts finds a recipient field missing.
     */
    private fun buildContactsBlock(order: OrderData): OrderContactsBlock? {
        val contacts = OrderContactsBlock.Contacts(
            company = order.companyContact,
            representative = order.representativeContact ?: return null,
        )
        return OrderContactsBlock(
            orderRecipient = contacts,
            actualRecipient = order.deliveryDetails?.let { buildContacts(it) },
        )
    }

    /**
     * Returns true if any character is a letter, so "Today" is true and "12.05" is false. It
     * decides whether the current status subtitle is highlighted.
     */
    private fun hasLetters(text: String) = text.any { it.isLetter() }

    /**
     * Returns at most one banner. With the toggle on, only a Segmented promotion adds a banner,
     * and every other promotion, including null, gives an empty list.
     */
    private fun buildPromotions(
        featureToggle: FeatureToggle,
        orderPromotion: OrderPromotion?,
        orderStatus: OrderStatus,
        isSegmentedOrder: Boolean,
        isUsedSegmentedDelivery: Boolean,
    ): List<OrderDetailsBanner> {
        if (featureToggle.isDisabled(PromotionFeature)) {
            return emptyList()
        }

        return mutableListOf<OrderDetailsBanner>().apply {
            if (orderPromotion is OrderPromotion.Segmented) {
                add(
                    resolveDeliveryBanner(
                        orderStatus = orderStatus,
                        isSegmentedOrder = isSegmentedOrder,
                        isUsedSegmentedDelivery = isUsedSegmentedDelivery,
                    )
                )
            }
        }
    }

    /**
     * With no shipping data there is no delivery block, which also removes the promotion and the
     * shipment history.
     */
    private fun buildDelivery(order: OrderData): OrderDetailsDelivery? {
        val postal = order.shipping ?: return null
        return OrderDetailsDelivery(
            orderId = order.id,
            type = PostalTypeFactory.createPostalType(postal.postalType),
            arrivalDate = postal.arrivalDate,
            arrivalDateHint = order.deliveryDetails?.arrivalDateHint,
            addressTitle = order.address?.title,
            addressSubtitle = order.deliveryDetails?.addressSubtitle,
            deliveryPrice = order.address?.deliveryPrice,
            promotion = commonMapper.mapPromotion(order.promotion),
            ddn = postal.ddn,
            shipmentHistory = buildShipmentHistory(order.deliveryDetails?.shipment),
        )
    }

    /**
     * A missing shipment or a missing status list gives null. An empty status list gives the
     * localised Empty placeholder instead. The last status is shown as PRESENT and all earlier
     * ones as PAST, so three statuses give PAST, PAST, PRESENT.
     */
    private fun buildShipmentHistory(shipmentResponse: ShipmentResponse?): ShipmentHistory? {
        val statusChain = shipmentResponse?.statuses ?: return null
        // A new formatter is created on each call rather than kept as a field.
        val statusFormatter = ShipmentStatusDateFormatter()
        val statusChainItems = statusChain.mapIndexed { index, statusHistoryItem ->
            StatusChainItem(
                icon = if (index == statusChain.lastIndex) StatusChainItem.State.PRESENT else StatusChainItem.State.PAST,
                title = statusHistoryItem.title,
                subTitle = statusFormatter.format(statusHistoryItem.date),
                subTitleStyle = StatusChainItem.SubTitleStyle.BASE,
            )
        }

        return if (statusChainItems.isNotEmpty()) {
            ShipmentHistory.Content(statusChainItems)
        } else {
            ShipmentHistory.Empty(
                title = localisation.getString(FeatureOrderDetailsStringResource.SHIPMENT_STATUS_UNAVAILABLE),
                description = localisation.getString(FeatureOrderDetailsStringResource.SHIPMENT_STATUS_NO_DELIVERY_INFO),
                buttonText = localisation.getString(FeatureOrderDetailsStringResource.SHIPMENT_STATUS_NO_DELIVERY_INFO_BUTTON),
            )
        }
    }

    /**
     * The current step is the last entry whose isSet is true. For flags true, true, false the
     * icons are PAST, PRESENT, FUTURE, and the current step becomes CANCELED when its status
     * contains "canceled". When no entry is set, every step is FUTURE.
     */
    private fun buildStatusChain(statusChain: List<StatusChainEntry>): List<StatusChainItem> {
        val lastPresentStatusChainEntry = statusChain.findLast { it.isSet }
        return statusChain.map {
            val issetFlag = it.isSet
            // The current entry is matched with ==, so the entry's equals decides which items
            // count as current.
            val isLastPresentStatusChainEntry = it == lastPresentStatusChainEntry
            val icon = when {
                issetFlag && isLastPresentStatusChainEntry && it.isCanceled() -> StatusChainItem.State.CANCELED
                issetFlag && isLastPresentStatusChainEntry -> StatusChainItem.State.PRESENT
                issetFlag -> StatusChainItem.State.PAST
                else -> StatusChainItem.State.FUTURE
            }
            val statusSubtitle = it.subtitle
            // The style is null when the subtitle is null or empty. HIGHLIGHT is used only on the
            // current step when its subtitle contains a letter, so "Expected tomorrow" is
            // highlighted there while "12.05" keeps BASE.
            val subTitleStyle = if (!statusSubtitle.isNullOrEmpty()) {
                if (isLastPresentStatusChainEntry && hasLetters(statusSubtitle)) {
                    StatusChainItem.SubTitleStyle.HIGHLIGHT
                } else {
                    StatusChainItem.SubTitleStyle.BASE
                }
            } else {
                null
            }
            StatusChainItem(
                icon = icon,
                title = it.title,
                subTitle = StringUtils.sanitize(it.subtitle),
                subTitleStyle = subTitleStyle,
            )
        }
    }

    /**
     * A case-sensitive substring test, so any status containing "canceled" counts as cancelled.
     */
    private fun StatusChainEntry.isCanceled() = status.contains("canceled")

    /**
     * Info needs stars, a review count and a deadline all present. Failing that, AddReview is
     * returned when a review can be added, and otherwise null. The feedback text is sanitized only
     * when present.
     */
    private fun buildReviewBlock(order: OrderData): OrderDetailsReviewDomainModel? {
        val stars = order.review.rating?.stars
        val reviewsCount = order.review.feedback?.reviewsCount
        val feedbackDeadlinesTime = order.review.feedback?.deadlineTime
        return when {
            stars != null &&
                    reviewsCount != null &&
                    feedbackDeadlinesTime != null -> {
                OrderDetailsReviewDomainModel.Info(
                    stars = stars,
                    reviewsCount = reviewsCount,
                    feedbackDeadlinesTime = feedbackDeadlinesTime,
                    orderReview = order.review.feedback?.text?.let(StringUtils::sanitize),
                )
            }

            order.review.canAddReview -> {
                OrderDetailsReviewDomainModel.AddReview
            }

            else -> {
                null
            }
        }
    }

    private fun buildStatusBanner(
        order: OrderData,
        isDetailedNativePaymentAvailable: Boolean
    ): OrderDetailsStatusBanner? {
        // With StatusBannerFeature off, no banner is built and none of the order data is read.
        if (featureToggle.isDisabled(StatusBannerFeature)) {
            return null
        }

        val statusBannerType = order.statusBanner?.type
        // A missing banner type, or one not listed here, returns null from the whole function
        // through the else branch. Five parts-payment cancel and failure types all collapse into
        // PAY_PARTS_FAILURE.
        val statusBannerGraphType = when (statusBannerType) {
            OrderStatusBannerType.CANCELLED_BY_MERCHANT -> Type.ORDER_CANCELED_BY_MERCHANT
            OrderStatusBannerType.CANCELLED_BY_MERCHANT_EVOPAY -> Type.PROM_PAY_ORDER_CANCELED_BY_MERCHANT
            OrderStatusBannerType.CANCELLED_BY_BUYER -> Type.ORDER_CANCELED_BY_BUYER
            OrderStatusBannerType.CANCELLED_BY_BUYER_EVOPAY -> Type.PROM_PAY_ORDER_CANCELED_BY_BUYER
            OrderStatusBannerType.PAID_EVOPAY -> Type.PAYMENT_SUCCESS
            OrderStatusBannerType.PENDING_EVOPAY -> Type.PAYMENT_PENDING
            OrderStatusBannerType.UNPAID_EVO_PAY -> Type.ORDER_PAYMENT_FAILURE
            OrderStatusBannerType.UNPAID_LOW_COST -> Type.DELIVERY_PAYMENT_FAILURE
            OrderStatusBannerType.PENDING_RPAY_PARTS -> Type.PAY_PARTS_PENDING
            OrderStatusBannerType.CANCELLED_BY_MERCHANT_RPAY_PARTS_FAILED,
            OrderStatusBannerType.CANCELLED_BY_MERCHANT_RPAY_PARTS_SUCCESS,
            OrderStatusBannerType.CANCELLED_BY_BUYER_RPAY_PARTS_FAILED,
            OrderStatusBannerType.CANCELLED_BY_BUYER_RPAY_PARTS_SUCCESS,
            OrderStatusBannerType.FAILURE_RPAY_PARTS -> Type.PAY_PARTS_FAILURE

            OrderStatusBannerType.SUCCESS_RPAY_PARTS -> Type.PAY_PARTS_SUCCESS
            OrderStatusBannerType.FAILURE_WITH_RETRY_RPAY_PARTS -> Type.PAY_PARTS_FAILURE_WITH_RETRY
            else -> return null
        }
        val factory = OrderStatusBannerFactory
        val messageStyleType = order.statusInfo.value
        // The delivery price is formatted with the currency of the first cart summary. The postfix
        // is null when there is no address or no delivery price, and the currency is null when
        // summaries are empty.
        val currency = order.products.cart.summaries.firstOrNull()?.currency
        val currencyPostfix = order.address?.deliveryPrice
            ?.let { NumberFormatter.formatPrice(it, currency) }
        // The flag handed in is the same native-payment availability that buildOrderDetails
        // computed for the payment model.
        val title = factory.createInteraction(
            type = statusBannerGraphType,
            messageStyleType = messageStyleType,
            currencyPostfix = currencyPostfix,
            localisation = localisation,
            isDetailedNativePaymentAvailable = isDetailedNativePaymentAvailable,
        )
        // The cancellation reason, if any, is passed into the general info as its
        // cancellationReason.
        val subtitle = order.cancellation?.details?.reason
        val generalInfo = factory.createGeneralInfo(
            type = statusBannerGraphType,
            cancellationReason = subtitle,
            localisation = localisation,
        )
        return OrderDetailsStatusBanner(
            orderBannerInteraction = title,
            generalInfo = generalInfo,
        )
    }

    /**
     * Cancellation is checked first, so a cancelled segmented order always gets the cancelled
     * banner, whether or not segmented delivery was used. Next comes a segmented order whose
     * segmented delivery was not used. Every other case reports success.
     */
    private fun resolveDeliveryBanner(
        orderStatus: OrderStatus,
        isSegmentedOrder: Boolean,
        isUsedSegmentedDelivery: Boolean,
    ) = when {
        orderStatus == OrderStatus.CANCELLED -> {
            OrderDetailsBanner.SEGMENTED_DELIVERY_ORDER_CANCELLED
        }

        isSegmentedOrder && !isUsedSegmentedDelivery -> {
            OrderDetailsBanner.SEGMENTED_DELIVERY_PAYMENT_REQUIRED
        }

        else -> {
            OrderDetailsBanner.SEGMENTED_DELIVERY_USED_SUCCESSFULLY
        }
    }

    /**
     * Rows are sorted in ascending position order. sortedWith is stable, so rows with equal
     * positions keep the response's order. Unknown type strings map to NonSpecified, and a null
     * currency becomes an empty string.
     */
    private fun buildOrderTotal(rowsInfo: List<TotalRowData>): OrderTotal =
        rowsInfo
            .sortedWith(OrderTotalComparator())
            .map {
                TotalRow(
                    title = it.title,
                    formattedValue = it.formattedValue,
                    currency = it.currency.orEmpty(),
                    type = when (it.type) {
                        "PAYABLE" -> TotalRowType.FinalPrice
                        "DISCOUNT" -> when (it.discountType) {
                            "SPECIAL_DISCOUNT" -> TotalRowType.Discount.Special
                            else -> TotalRowType.Discount.NonSpecified
                        }
                        "DELIVERY" -> when (it.deliveryType) {
                            "PROMOTIONAL" -> TotalRowType.Delivery.Promotional
                            else -> TotalRowType.Delivery.NonSpecified
                        }
                        else -> TotalRowType.NonSpecified
                    }
                )
            }
            .let(::OrderTotal)

    /**
     * With no current payment, the type, value, currency, hint and part text are all null. The
     * parts-payment status is derived from the status banner type, not from the payment data
     * itself. Receipts are always empty here.
     */
    private fun buildPaymentModel(order: OrderData, isDetailedNativePaymentAvailable: Boolean): OrderDetailsPaymentDomainModel {
        val currentPaymentInfo = order.payment.current
        val isSegmentedOrder = order.isSegmented
        val isUsedSegmentedDelivery = order.isUsedSegmentedDelivery
        val paymentStatus = commonMapper.mapPaymentInPartsStatus(order.statusBanner?.type)
        val paymentType = currentPaymentInfo?.let { commonMapper.mapPaymentType(order.payment, it) }
        val currentPaymentValue = currentPaymentInfo?.value
        val currentPaymentCurrency = currentPaymentInfo?.currency
        val partHint = currentPaymentInfo?.partHint
        // Part text is requested only when both a payment type and the current payment info exist.
        val partText = if (paymentType != null && currentPaymentInfo != null) {
            commonMapper.mapPartText(paymentType, currentPaymentInfo)
        } else {
            null
        }
        val paymentTitle = commonMapper.mapPaymentTitle(paymentStatus)
        val partPaymentConition = order.additionalPayment?.type?.let { AdditionalPaymentTypeDataModel.from(it) }
        val paymentTypeStatus = order.additionalPayment?.status?.let { AdditionalPaymentStatusDataModel.from(it) }
        return OrderDetailsPaymentDomainModel(
            paymentValue = currentPaymentValue,
            paymentCurrency = currentPaymentCurrency,
            paymentType = paymentType,
            partHint = partHint,
            partText = partText,
            paymentTitle = paymentTitle,
            isSegmentedOrder = isSegmentedOrder,
            didSegmentedContinuePurchase = isUsedSegmentedDelivery,
            partPaymentDescription = commonMapper.hasPartPaymentDescription(partPaymentConition, paymentTypeStatus),
            status = paymentStatus,
            orderStatus = order.statusInfo.value,
            paymentDescription = commonMapper.mapNativePaymentConfig(order.nativePayment),
            isDetailedNativePaymentAvailable = isDetailedNativePaymentAvailable,
            receipts = emptyList(),
        )
    }

    /**
     * Either recipient field being null makes the whole result null through the elvis returns.
     */
    private fun buildContacts(userData: ContactsData): OrderContactsBlock.Contacts? =
        OrderContactsBlock.Contacts(
            company = userData.recipientCompany ?: return null,
            representative = userData.recipientRepresentative ?: return null,
        )

    /**
     * Orders rows ascending by position using compareValues, which places null before any non-null
     * value.
     */
    private class OrderTotalComparator : Comparator<TotalRowData> {
        override fun compare(
            o1: TotalRowData,
            o2: TotalRowData
        ): Int =
            compareValues(o1.position, o2.position)
    }
}
