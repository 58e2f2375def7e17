package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Stable
import ua.midanor.b2c.core.design.composable.snackbar.PromSnackbarResult

/** The snackbar of a screen: showSnackbar shows a message and returns once it is gone. */
@Stable
class SnackbarState {
    val hostState = SnackbarHostState()

    suspend fun showSnackbar(message: String) {
        hostState.showSnackbar(message)
    }

    /** A message with an action button, built by [action]; tells whether the button was pressed. */
    suspend fun showSnackbar(message: String, action: SnackbarActions.() -> Unit): PromSnackbarResult {
        val button = SnackbarActions().apply(action).button
        val result = hostState.showSnackbar(message, actionLabel = button?.title?.takeIf { button.enabled })
        return if (result == SnackbarResult.ActionPerformed) PromSnackbarResult.ActionPerformed else PromSnackbarResult.Dismissed
    }
}

/** What a snackbar offers besides its message: one action button, its title and whether it can be pressed. */
class SnackbarActions {
    var button: Button? = null
        private set

    fun action(build: Button.() -> Unit) {
        button = Button().apply(build)
    }

    class Button {
        var title: String = ""
            private set
        var enabled: Boolean = true
            private set

        fun title(value: String) {
            title = value
        }

        fun enabled(value: Boolean) {
            enabled = value
        }
    }
}
