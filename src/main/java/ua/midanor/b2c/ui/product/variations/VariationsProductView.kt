/*
 * Callbacks the variations presenter uses to show loading, a fetched product card, and the values
 * still pickable for each key.
 */
package ua.midanor.b2c.ui.product.variations

import ua.midanor.b2c.data.model.network.details.ProductCardModel
import ua.midanor.b2c.ui.base.BaseView

interface VariationsProductView : BaseView {

    fun refreshProductCard(productCardModel: ProductCardModel)

    fun showProgress(show: Boolean)

    fun showAvailableVariations(variations: HashMap<String, LinkedHashSet<String>>)
}
