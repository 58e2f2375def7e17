package ua.midanor.b2c.core.prom.pay.domain.model.exception

/** The payment service failed for a reason of its own, or gave none. */
class UnknownEvoPayException : Exception()
