/*
 * One chat list row: it wraps a message, or, when isDivider is set, acts as a divider with a type
 * and an optional dateDivider label.
 */
package ua.midanor.b2c.ui.chat.dialog.model

import evo.besida.model.TextMessageModel

data class MessageViewModel(val message: TextMessageModel = TextMessageModel()) {

    enum class DividerType {
        DATE,
        TODAY,
        NEW_MESSAGES,
        NEW_MESSAGES_WITH_DATE
    }

    var isDivider = false
    var dateDivider = ""
    var type = DividerType.DATE

}
