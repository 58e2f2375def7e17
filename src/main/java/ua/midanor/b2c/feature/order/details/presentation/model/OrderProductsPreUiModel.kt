package ua.midanor.b2c.feature.order.details.presentation.model

import ua.midanor.b2c.component.order.domain.model.ExpansionButtonDomainModel
import ua.midanor.b2c.core.moneybox.domain.OrderProduct

/** The order's head (number, date, status) and its products, before they get their look (OrderDetailsPreUiMapper). */
data class OrderProductsPreUiModel(
    val orderNumber: String,
    val date: String,
    val status: StatusUiModel,
    val cancellationReason: String?,
    val products: List<OrderProduct>,
    val expansionButton: ExpansionButtonDomainModel?,
) {
    /** The status line: its text and the colour of its progress. */
    data class StatusUiModel(val text: String, val color: Color) {
        enum class Color { PROCESSING, SUCCESS, ERROR, UNKNOWN }
    }
}
