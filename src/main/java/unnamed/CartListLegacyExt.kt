@file:JvmName("CartListLegacyExt")

package unnamed

import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger

// What the cart list view model (CartListLegacyViewModel) reads off the cart and logs with.

/** The seller's cart that holds the line. */
fun List<BasketCompanyDomainModel>.findCartItem(cartItemId: Int): BasketCompanyDomainModel? =
    firstOrNull { company -> company.items.any { it.cartItemId == cartItemId } }

/** The seller's cart that holds the product. */
fun List<BasketCompanyDomainModel>.findCartItemByProductId(productId: Long): BasketCompanyDomainModel? =
    firstOrNull { company -> company.items.any { it.productId == productId } }

fun List<BasketCompanyDomainModel>.findProduct(cartItemId: Int): CartProductModel? =
    asSequence().flatMap { it.items }.firstOrNull { it.cartItemId == cartItemId }

/** A quantity as the cart sends it: "2", "1.5". */
fun Double.formatQuantity(): String = NumberFormatter.formatDouble(this)

/** Whether the quantity is one the product is sold in: a number above zero, whole unless sold by weight. */
fun CartProductModel.isSame(quantity: String): Boolean {
    val value = quantity.toDoubleOrNull() ?: return false
    return value > 0 && (isWeighted || value % 1.0 == 0.0)
}

/** The value; a missing one is logged (the caller then gives up quietly). */
fun <T> T?.logIfNull(logger: Logger): T? {
    if (this == null) logger.log(LogLevel.WARNING, "CartList", "expected value is missing", null, emptyMap<String, Any>())
    return this
}

fun Logger.logThrowable(throwable: Throwable) =
    log(LogLevel.ERROR, "CartList", throwable.message, throwable, emptyMap<String, Any>())

/** Whether the help button opens a chat: this build's configuration names no help chat service, so it opens the help pages. */
fun ApplicationConfig.isHelpChatAvailable(): Boolean = false
