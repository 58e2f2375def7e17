package ua.midanor.b2c.feature.chat.room.domain.models

/** Who wrote a room's message: the app's user (MY) or the one they chat with. */
enum class MessageSender {
    MY,
    OPPONENT;

    fun isOpponent(): Boolean = this == OPPONENT
}
