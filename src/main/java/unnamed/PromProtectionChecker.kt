package unnamed

/**
 * Whether the shop's buyer protection (and with it the newer notification centre) is on for this
 * configuration. [ApplicationConfig] names no such programme, so it is off.
 */
object PromProtectionChecker {
    @JvmStatic
    fun isEnabled(config: ApplicationConfig): Boolean = false

    @JvmStatic
    fun isBuyerProtectionAllowed(config: ApplicationConfig): Boolean = isEnabled(config)
}
