/*
 * Decides whether a promo delivery popup may appear on product pages and builds it from current
 * promo delivery data. Display count, cooldown and priority are read once, at construction, from
 * popup settings under one type key. canHandle gates requests, and getPopup returns NoPopup when
 * there are no items.
 */
package unnamed

import ua.midanor.b2c.component.free.delivery.domain.model.PromoDeliveryDomainModel
import ua.midanor.b2c.component.shared.popup.domain.models.PromoDeliveryPopup

class PromoDeliveryPopupTrigger(
    private val getPromoDeliveryUseCase: GetPromoDeliveryUseCase,
    private val popupInteractionRepository: PopupInteractionRepository,
    private val featureToggle: FeatureToggle,
    popupSettingsRepository: PopupSettingsRepository,
) : RequestHandler {

    val displayCount = popupSettingsRepository.getDisplayCount(TYPE)

    override val delay = popupSettingsRepository.getCooldownMillis(TYPE)

    override val priority: Int = popupSettingsRepository.getPriority(TYPE)

    override fun canHandle(request: PopupRequest): Boolean {
        // Needs a PdpPageRequest and the toggle; a forced request then skips the day-limit check
        // against displayCount.
        return request is PdpPageRequest
            && featureToggle.isEnabled(Toggle.FEATURE_PROMO_DELIVERY_POPUP_V0)
            && (request.isForced || popupInteractionRepository.hasDaysLimitPassed(displayCount))
    }

    override suspend fun getPopup(request: PopupRequest): Popup {
        val promoDelivery: PromoDeliveryDomainModel = getPromoDeliveryUseCase()
        return if (promoDelivery.content.items.isEmpty()) {
            NoPopup
        } else {
            PromoDeliveryPopup<PromoDeliveryDomainModel>(promoDelivery)
        }
    }

    companion object {
        private const val TYPE = "PROMO_DELIVERY_POPUP"
    }
}
