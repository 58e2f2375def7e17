package unnamed;

import ua.midanor.b2c.feature.notification.center.di.ChatMode;

/**
 * Must be called from a coroutine. The return value may be a suspension marker rather than the
 * loaded result.
 */
public interface ChatModeSource {
    // Compiled suspend function: the result is delivered through the continuation.
    Object load(ChatMode chatMode, Continuation continuation);
}
