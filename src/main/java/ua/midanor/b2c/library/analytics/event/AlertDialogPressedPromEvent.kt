package ua.midanor.b2c.library.analytics.event

import unnamed.OpinionHandler

/** A button of an alert dialog (the exit overlay) was pressed. */
data class AlertDialogPressedPromEvent(
    val reason: AlertReason,
    val source: AlertSource,
    val action: Action,
    val sourceId: String?,
) : OpinionHandler {

    enum class AlertReason

    enum class AlertSource

    /** The button pressed, with its text. */
    sealed class Action {
        data class Leave(val button: String?) : Action()
        data class Stay(val button: String?) : Action()
    }
}
