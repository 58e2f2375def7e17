package ua.midanor.b2c.component.order.domain.model

/** Kind of buyer protection an order has. */
enum class OrderProtectionType {
    PROTECTED,
    SUPPORT,
    TRACKING,
}
