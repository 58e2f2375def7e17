package unnamed

import ua.midanor.b2c.component.push.model.CloudMessage

/** Takes a received push in the FD_PUSH_FLOW flow. */
interface PushDispatcher {
    fun dispatch(message: CloudMessage)
}
