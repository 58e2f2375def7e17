/*
 * Maps each shared order-page text to its Android string resource id. The id is exposed through
 * StringResource's resId, so callers pass the constant instead of a raw id.
 */
package ua.midanor.b2c.core.moneybox.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts the order pages share: payment support contacts, payment in parts, order banners. */
enum class CoreMoneyboxStringResource(override val resId: Int) : StringResource {
    /**
     * Constant names join a topic and a role with a double underscore, following the resource
     * names they point at.
     */
    BANNER__CANCELED_ORDER_BY_BUYER__DESCRIPTION(R.string.core_moneybox_banner_canceled_order_by_buyer_description),
    BANNER__CANCELED_ORDER_BY_BUYER__TITLE(R.string.core_moneybox_banner_canceled_order_by_buyer_title),
    PAYMENT_IN_PARTS__NOTICE(R.string.core_moneybox_payment_in_parts_notice),
    PAYMENT_IN_PARTS__UNPAID_NOTICE(R.string.core_moneybox_payment_in_parts_unpaid_notice),
    PROM_PAY_SUPPORT_EMAIL(R.string.core_moneybox_prom_pay_support_email),
    ROZETKA_PAY_SUPPORT_BOT_LINK(R.string.core_moneybox_rozetka_pay_support_bot_link),
}
