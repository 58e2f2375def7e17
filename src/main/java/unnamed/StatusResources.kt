package unnamed

import ua.midanor.b2c.R

/** The texts of a room message's delivery states (RoomMessageStatus.DeliveryStatus). */
object StatusResources {
    @JvmField val read = R.string.chat_message_read
    @JvmField val send = R.string.chat_message_sent
    @JvmField val sending = R.string.message_sending
}
