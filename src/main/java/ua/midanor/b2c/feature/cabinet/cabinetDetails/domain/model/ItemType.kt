/*
 * Fifteen plain constants with no data of their own, each naming an entry the cabinet menu can
 * show.
 */
package ua.midanor.b2c.feature.cabinet.cabinetDetails.domain.model

/** The entries of the cabinet menu. */
enum class ItemType {
    MY_PROFILE,
    ANONYMOUS,
    ORDERS_HISTORY,
    ORDER_TRACKING,
    MERCHANT_CHATS,
    VIEWED_PRODUCTS,
    DISCOUNTS_AND_BONUSES,
    PROM_SUPPORT,
    WALLET,
    SUBSCRIPTIONS,
    REVIEWS,
    AUTO_INSURANCE,
    BUYER_INFORMATION,
    CONTACT_US,
    CREATE_STORE,
}
