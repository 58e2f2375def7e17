/*
 * Defines one sealed set of requests that an order's action can hand to its screen. Company info
 * can be shown or hidden, and there are rating and review prompts, analytics, enabling or
 * disabling an order's action, delivery tracking, action and payment state, and the outcome of
 * archiving, unarchiving or reordering. Because the class is sealed, a `when` over OrderEvent with
 * no else branch must name every subclass, so any new subclass has to be handled in each such
 * place.
 */
package unnamed

import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderCompany
import ua.midanor.b2c.core.moneybox.domain.OrderDetail

/** What an order's action (OrderActionDelegate) asks its screen to show or open. */
sealed class OrderEvent {
    data class CompanyInfo(val id: Int, val inTopSegment: Boolean, val logo: String?, val name: String?) : OrderEvent()
    data class CompanyInfoShown(val companyId: Int, val orderId: Int) : OrderEvent()
    /**
     * A data object holds no fields, so every CompanyInfoHidden is the same instance and compares
     * equal to itself.
     */
    data object CompanyInfoHidden : OrderEvent()
    data class Rating(val companyId: Int, val orderId: Int, val rating: Int?) : OrderEvent()
    data class ReviewEvent(val order: OrderBaseDomainModel) : OrderEvent()
    data class OrderAnalytics(val orderId: Int) : OrderEvent()
    data class CompanyState(val orderId: Int, val company: OrderCompany) : OrderEvent()
    data class ContactInfo(val companyId: Int, val companyName: String?) : OrderEvent()
    data class ToggleActionEnabled(val order: OrderBaseDomainModel) : OrderEvent()
    data class ToggleActionDisabled(val order: OrderBaseDomainModel) : OrderEvent()
    data class DeliveryTracking(val declarationId: String) : OrderEvent()
    data class ReviewInfo(val companyId: Int, val orderId: Int, val reviewId: Int) : OrderEvent()
    /**
     * primaryAction is nullable, so a state can carry a list of actions with no primary action
     * given.
     */
    data class ActionsState(val orderId: Int, val actions: List<OrderActionButton>, val primaryAction: OrderActionButton?) : OrderEvent()
    /**
     * amount and currency are nullable each on its own, so a payment state can come with neither
     * of them, or with just one.
     */
    data class PaymentState(val order: OrderDetail, val amount: Double?, val currency: String?, val important: Boolean) : OrderEvent()
    data class PaymentInParts(val order: OrderDetail) : OrderEvent()
    data class InitPaymentError(val message: String) : OrderEvent()
    /**
     * Each outcome of archiving, unarchiving or reordering is a success or failure pair that
     * carries only the order's id and no error detail.
     */
    data class ArchiveSuccess(val orderId: Int) : OrderEvent()
    data class ArchiveFailure(val orderId: Int) : OrderEvent()
    data class UnarchiveSuccess(val orderId: Int) : OrderEvent()
    data class UnarchiveFailure(val orderId: Int) : OrderEvent()
    data class ReorderSuccess(val orderId: Int) : OrderEvent()
    data class ReorderFailure(val orderId: Int) : OrderEvent()
}
