package ua.midanor.b2c.feature.chat.room.domain.models

/** Where a room's message is on its way: being sent, with the server, or not sent (and why). */
enum class MessageStatus {
    SENDING,
    SENT,
    NO_CONNECTION,
    ERROR,
}
