package ua.midanor.b2c.feature.order.typ.domain.model

/** What the thank-you page goes on with once the buyer has signed in: the chat with the seller, or the order's details. */
enum class AfterAuthAction { CHAT, ORDER_DETAILS }
