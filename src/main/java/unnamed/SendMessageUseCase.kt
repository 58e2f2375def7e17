/*
 * Builds a cold flow of local copies of an outgoing message. Emissions can only come from onStart
 * and catch, because the flow body only calls saveMessage. On success the collector therefore
 * receives just the SENDING copy. On failure it receives a second copy whose status is mapped from
 * the exception.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import ua.midanor.b2c.feature.chat.room.domain.models.MessageSender
import ua.midanor.b2c.feature.chat.room.domain.models.MessageStatus

/**
 * Use case: send a message.
 *
 * Emits the message with SENDING status, then hands it to the room repository.
 * If that fails, emits the message again with a status derived from the error.
 */
internal class SendMessageUseCase(
    private val roomRepository: RoomRepository,
    private val chatDateFormatter: ChatDateFormatter,
) {

    fun sendMessage(roomId: String, text: String): Flow<ChatMessage> {
        // Generated once per sendMessage call, outside the flow. Both emitted copies, and any
        // repeated collection of the returned flow, share the same clientMessageId, so the error
        // copy can be matched to the SENDING one.
        val clientMessageId = generateId()

        return flow<ChatMessage> {
            // Emits nothing itself, so a successful save adds no element after the SENDING copy.
            roomRepository.saveMessage(roomId, text, clientMessageId)
        }.onStart {
            val message = buildOutgoingMessage(
                roomId = roomId,
                text = text,
                clientMessageId = clientMessageId,
                status = MessageStatus.SENDING,
            )
            emit(message)
        }.catch { e ->
            delay(SENT_DELAY)
            val status = messageStatusFrom(e)
            val errorMessage = buildOutgoingMessage(
                roomId = roomId,
                text = text,
                clientMessageId = clientMessageId,
                status = status,
            )
            emit(errorMessage)
        }
    }

    private fun buildOutgoingMessage(
        roomId: String,
        text: String,
        clientMessageId: String,
        status: MessageStatus,
    ): ChatMessage {
        // Each copy takes its own timestamp, so a failure copy's createdAt is at least 200 ms
        // after the SENDING copy's.
        val createdAt = System.currentTimeMillis()
        val createdAtDisplay = chatDateFormatter.format(createdAt)
        return ChatMessage(
            id = "",
            roomId = roomId,
            clientMessageId = clientMessageId,
            sender = MessageSender.MY,
            status = status,
            createdAt = createdAt,
            createdAtDisplay = createdAtDisplay,
            text = text,
        )
    }

    companion object {
        private const val SENT_DELAY = 200L
    }
}
