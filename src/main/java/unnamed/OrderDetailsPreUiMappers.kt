/*
 * Each mapper turns one part of a loaded order into the pre-UI model for one block of the details
 * screen: the seller, the products with their status colour, the review and the totals.
 * ReceiptChoiceStateMapper reads the whole screen state instead. None of them uses another's
 * output, and only TotalPreUiMapper holds a dependency.
 */
package unnamed

import ua.midanor.b2c.core.order.OrderStatus
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsReviewDomainModel
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsDataState
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.order.details.presentation.model.OrderProductsPreUiModel

/** The order's seller for the company block. */
class CompanyPreUiMapper {
    fun map(order: OrderDetailsDomainModel): CompanyPreUiModel = with(order.company) {
        // The positional arguments, read from the order's company, must keep the model's order:
        // id, name, logo, review percent, favourite state.
        CompanyPreUiModel(id, name, logo, positiveReviewsPercent, favoriteState)
    }
}

/** The order's number, date, status and products for the products block. */
class OrderDetailsPreUiMapper {
    /**
     * orderNumber is the id as text, so id 123 becomes "123". The products and the expansion
     * button pass through unchanged.
     */
    fun mapOrderDetails(order: OrderDetailsDomainModel): OrderProductsPreUiModel = OrderProductsPreUiModel(
        orderNumber = order.id.toString(),
        date = order.dateCreated,
        status = OrderProductsPreUiModel.StatusUiModel(
            order.status.text,
            when (order.status.status.progressState) {
                // This when has no else, so a new progress state will not compile until it is
                // given a colour here.
                OrderStatus.ProgressState.PROCESSING -> OrderProductsPreUiModel.StatusUiModel.Color.PROCESSING
                OrderStatus.ProgressState.SUCCESS -> OrderProductsPreUiModel.StatusUiModel.Color.SUCCESS
                OrderStatus.ProgressState.ERROR -> OrderProductsPreUiModel.StatusUiModel.Color.ERROR
                OrderStatus.ProgressState.UNKNOWN -> OrderProductsPreUiModel.StatusUiModel.Color.UNKNOWN
            },
        ),
        cancellationReason = order.cancellationInfo?.reason,
        products = order.productsBlock.products,
        expansionButton = order.productsBlock.expansionButton,
    )
}

/** The buyer's review of the order, if any. */
class ReviewPreUiMapper {
    /**
     * Info keeps the stars and text, with canAddReview false. AddReview gives an empty review with
     * canAddReview true. No review returns null, so the block is not shown.
     */
    fun map(order: OrderDetailsDomainModel): ReviewPreUiModel? = when (val review = order.review) {
        is OrderDetailsReviewDomainModel.Info -> ReviewPreUiModel(review.stars, review.orderReview, false)
        OrderDetailsReviewDomainModel.AddReview -> ReviewPreUiModel(null, null, true)
        null -> null
    }
}

/** The order's total rows and the price to pay, in the order's currency. */
class TotalPreUiMapper(private val currencyMapper: CurrencyMapper) {
    /**
     * Rows that are not TotalRow are dropped. A missing currency code reaches CurrencyMapper as an
     * empty string. A missing total price leaves the price text null.
     */
    fun map(order: OrderDetailsDomainModel): OrderTotalPreUiModel = OrderTotalPreUiModel(
        order.total.total.totalRows.filterIsInstance<ua.midanor.b2c.core.moneybox.domain.TotalRow>(),
        order.total.totalPrice?.let { NumberFormatter.formatPrice(it, currencyMapper.map(order.currencyCode.orEmpty())) },
    )
}

/** The receipts of a loaded order; none while it loads or failed. */
class ReceiptChoiceStateMapper {
    /**
     * Any data state other than Data, or an order without payment or receipts, gives an empty
     * list.
     */
    fun mapState(state: OrderDetailsState): ReceiptChoiceState =
        ReceiptChoiceState((state.dataState as? OrderDetailsDataState.Data)?.order?.payment?.receipts.orEmpty())
}
