package unnamed

import kotlinx.coroutines.flow.Flow
import ua.midanor.b2c.feature.notification.center.di.ChatMode

/** The chat list's mode as it changes. */
interface ChatModeProvider {
    fun chatModes(): Flow<ChatMode>
}
