package ua.midanor.b2c.core.utils.project.config

/** The shop's smart categories: curated listings that screens and links open by alias. */
object SmartCategory {
    enum class Alias {
        AUTO_INSURANCE,
        PAY_PARTS,
        SUBSCRIPTION,
    }
}
