package ua.midanor.b2c.feature.gallery.blocks.items

import kotlinx.parcelize.Parcelize
import ua.midanor.b2c.core.product.domain.model.CoreProduct
import ua.midanor.b2c.gallery.domain.GalleryAdditionalBlock

/** The product's buy block under a product's gallery pictures (GalleryNavigationKt.buildGalleryPayload). */
@Parcelize
data class BuyBlockItem(val product: CoreProduct) : GalleryAdditionalBlock
