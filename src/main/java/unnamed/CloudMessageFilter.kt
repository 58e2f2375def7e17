package unnamed

import ua.midanor.b2c.push.handler.CloudMessage

/** Takes the Reteno pushes that are promos: they carry a link (es_link). */
class CloudMessageFilter {
    fun filter(message: CloudMessage): Boolean = !(message.data["es_link"] as String?).isNullOrEmpty()
}
