package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What a feed screen's handlers work in: the screen's state, and where they send what the screen
 * opens (navigation), the changes of its state (actions) and new intents.
 */
interface FeedsContext {
    val state: StateFlow<FeedsState>
    val navigation: Output<FeedsNavigation>
    val actions: Output<FiltersAlertModalAction>
    val intents: Output<FeedsIntent>

    fun interface Output<T> {
        fun send(value: T)
    }
}
