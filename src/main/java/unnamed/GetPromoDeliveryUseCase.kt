package unnamed

import ua.midanor.b2c.component.free.delivery.domain.model.PromoDeliveryDomainModel

/** The free delivery promotion the promo delivery popup offers. */
fun interface GetPromoDeliveryUseCase {
    suspend operator fun invoke(): PromoDeliveryDomainModel
}
