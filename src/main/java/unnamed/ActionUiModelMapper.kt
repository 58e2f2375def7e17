package unnamed

import ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus

/** What a product's action button does now: buy, open the cart (already in it), wait, call or look at the product. */
class ActionUiModelMapper {
    enum class ActionUiModel { BUY, IN_CART, IN_PROGRESS, CALL, WATCH }

    fun map(actionButtonType: CoreProductActionButtonType, itemState: CoreProductBasketStatus): ActionUiModel =
        when (actionButtonType) {
            is CoreProductActionButtonType.Buy -> when (itemState) {
                CoreProductBasketStatus.NOT_IN_BASKET -> ActionUiModel.BUY
                CoreProductBasketStatus.IN_BASKET -> ActionUiModel.IN_CART
                CoreProductBasketStatus.IN_PROGRESS -> ActionUiModel.IN_PROGRESS
            }
            is CoreProductActionButtonType.Call -> ActionUiModel.CALL
            else -> ActionUiModel.WATCH
        }
}
