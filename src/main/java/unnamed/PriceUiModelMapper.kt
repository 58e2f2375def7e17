package unnamed

import ua.midanor.b2c.core.product.domain.model.CoreProductPrice

/** A product's price as a screen shows it, with its currency ("8999 ₴"); none when the price is unknown. */
class PriceUiModelMapper {
    fun map(price: CoreProductPrice): String? = CoreProductPrice.priceLabel(price)
}
