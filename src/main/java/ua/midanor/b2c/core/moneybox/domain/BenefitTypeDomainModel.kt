package ua.midanor.b2c.core.moneybox.domain

/** The kind of a benefit that an order brings its buyer. The tree names none of its constants. */
enum class BenefitTypeDomainModel
