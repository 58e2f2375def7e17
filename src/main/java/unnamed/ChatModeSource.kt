package unnamed

import ua.midanor.b2c.feature.notification.center.di.ChatMode

/**
 * Switches the chat list to a mode (the notification centre's chat mode choice). ChatModeSource.java
 * holds the same interface in its compiled continuation form, which Kotlin callers can't suspend on.
 */
interface ChatModeSource {
    suspend fun load(chatMode: ChatMode)
}
