package unnamed

import ua.midanor.b2c.R

/** The actions offered on a room message that was not delivered (RoomMessageStatus.ErrorStatus). */
object ChatStrings {
    @JvmField val errorAction = R.string.message_not_delivered_repeat
    @JvmField val textErrorAction = R.string.message_not_delivered_copy
}
