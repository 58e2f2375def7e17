package unnamed

import ua.midanor.b2c.push.handler.CloudMessage

/** The promo of a Reteno push that [PromoPushSender] sends: its title, text and link. */
object PromoPushMapper {
    fun toPushData(message: CloudMessage): PromoPushData =
        PromoPushData(message.data[CloudMessage.KEY_TITLE] as String?, message.body, null, message.data["es_link"] as String?, null, null)
}
