package unnamed

import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus
import ua.midanor.b2c.feature.product.details.domain.model.FullscreenError
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType
import ua.midanor.b2c.feature.product.details.domain.model.block.DisabledProductWarningBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.ProductDetailsBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.ProductRecommendationsBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.RecentlyViewedBlock
import ua.midanor.b2c.feature.product.details.domain.model.block.SimilarProductsBlock
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload

/** A change of the product details screen's state; reduce gives the state after it. */
sealed interface ProductDetailsChange {
    fun reduce(state: ProductDetailsState): ProductDetailsState

    data class PayloadChanged(val payload: ProductDetailsModulePayload) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.copy(payload = payload)
    }

    data class LoadingChanged(val isLoading: Boolean) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.copy(isLoading = isLoading)
    }

    data class BlocksOrderChanged(val blocksOrder: List<ProductDetailsBlockType>) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.copy(blocksOrder = blocksOrder)
    }

    /** All the blocks at once (skeletons, then the loaded product's); a new load clears the error. */
    data class BlocksChanged(val blocks: List<ProductDetailsBlock>) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.copy(blocks = state.inOrder(blocks), fullscreenError = null)
    }

    data class ProductLoaded(val product: ProductInfo) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.copy(product = product)
    }

    data class FullscreenErrorChanged(val fullscreenError: FullscreenError?) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.copy(fullscreenError = fullscreenError)
    }

    /** The lazy blocks: each takes its type's place among the blocks; null takes the block away. */
    data class AccessoryBlockChanged(val block: ProductRecommendationsBlock?) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.withBlock(ProductDetailsBlockType.ACCESSORY_PRODUCTS, block)
    }

    data class CompanyRelatedBlockChanged(val block: SimilarProductsBlock?) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.withBlock(ProductDetailsBlockType.COMPANY_RELATED_PRODUCTS, block)
    }

    data class RecommendedBlockChanged(val block: RecentlyViewedBlock?) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.withBlock(ProductDetailsBlockType.RECOMMENDED_PRODUCTS, block)
    }

    data class DisabledProductWarningChanged(val block: DisabledProductWarningBlock?) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.withBlock(ProductDetailsBlockType.DISABLED_PRODUCT_WARNING, block)
    }

    data class ProductFavoriteStatusChanged(val favoriteStatus: CoreProductFavoriteStatus) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.withProduct { copy(favoriteStatus = this@ProductFavoriteStatusChanged.favoriteStatus) }
    }

    data class CompanyFavoriteStatusChanged(val favoriteStatus: CoreProductFavoriteStatus) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) =
            state.withProduct { copy(company = company.copy(favoriteStatus = this@CompanyFavoriteStatusChanged.favoriteStatus)) }
    }

    data class BasketStatusChanged(val basketStatus: CoreProductBasketStatus) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) = state.withProduct { copy(basketStatus = this@BasketStatusChanged.basketStatus) }
    }

    /** The count of the product in the cart and the wholesale discount that count reaches (null when out of the cart). */
    data class BasketInfoChanged(val basketSum: Int?, val basketWholeSaleDiscount: Double?) : ProductDetailsChange {
        override fun reduce(state: ProductDetailsState) =
            state.withProduct { copy(basketCount = basketSum, basketWholesaleDiscount = basketWholeSaleDiscount) }
    }
}

/** The blocks ordered as the screen's block order says; a type the order lacks goes last. */
private fun ProductDetailsState.inOrder(blocks: List<ProductDetailsBlock>): List<ProductDetailsBlock> =
    blocks.sortedBy { block -> blocksOrder.indexOf(block.type).takeIf { it >= 0 } ?: Int.MAX_VALUE }

private fun ProductDetailsState.withBlock(type: ProductDetailsBlockType, block: ProductDetailsBlock?): ProductDetailsState =
    copy(blocks = inOrder(blocks.filter { it.type != type } + listOfNotNull(block)))

private fun ProductDetailsState.withProduct(change: ProductInfo.() -> ProductInfo): ProductDetailsState =
    copy(product = product?.change())

/** The product details store's reducer: each change reduces itself. */
object ProductDetailsReducer : Reducer<ProductDetailsState, ProductDetailsChange> {
    override fun reduce(state: ProductDetailsState, msg: ProductDetailsChange) = msg.reduce(state)
}
