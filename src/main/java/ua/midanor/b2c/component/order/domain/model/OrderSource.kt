package ua.midanor.b2c.component.order.domain.model

/** Where an order was placed: on the portal itself or on the company's own site. */
enum class OrderSource {
    PORTAL,
    COMPANY_SITE,
}
