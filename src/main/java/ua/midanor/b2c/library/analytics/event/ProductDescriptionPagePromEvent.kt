package ua.midanor.b2c.library.analytics.event

import unnamed.OpinionHandler

/** The product description and characteristics page was opened. */
data class ProductDescriptionPagePromEvent(
    val productId: Long,
    val source: OpenSource,
) : OpinionHandler {

    enum class OpenSource
}
