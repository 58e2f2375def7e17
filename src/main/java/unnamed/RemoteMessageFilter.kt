package unnamed

import ua.midanor.b2c.push.handler.CloudMessage

/** Takes the pushes that Reteno (eSputnik) sent: they carry its interaction id, and its SDK shows them. */
class RemoteMessageFilter {
    fun process(message: CloudMessage): Boolean = message.data.containsKey("es_interaction_id")
}
