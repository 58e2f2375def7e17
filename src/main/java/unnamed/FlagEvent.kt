package unnamed

/** A feature flag's value as it changes while a screen is open. */
sealed class FlagEvent {
    object Enabled : FlagEvent()

    object Disabled : FlagEvent()
}
