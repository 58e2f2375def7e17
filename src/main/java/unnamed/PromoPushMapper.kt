package unnamed

import ua.midanor.b2c.push.handler.CloudMessage

/** The data of a promo push that [PromoPushSender] sends. */
object PromoPushMapper {
    @Suppress("UNCHECKED_CAST")
    fun toPushData(message: CloudMessage): Map<String, String> = message.data as Map<String, String>
}
