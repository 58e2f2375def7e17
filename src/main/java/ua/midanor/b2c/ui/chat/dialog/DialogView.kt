/*
 * Declares what a chat dialog screen must accept from the code driving it: connection state,
 * history and new messages, delivery updates and send errors, room info, online status, and the
 * ban and disable state of the chat.
 */
package ua.midanor.b2c.ui.chat.dialog

import androidx.annotation.StringRes
import evo.besida.model.MessageDelivery
import evo.besida.util.MessageStatus
import ua.midanor.b2c.ui.base.BaseView
import ua.midanor.b2c.ui.chat.dialog.model.MessageViewModel

interface DialogView : BaseView {


    fun connected()

    fun waitConnected()

    /**
     * temporaryId names the message whose send failed, and status carries its failure state.
     */
    fun showErrorSend(temporaryId: Int, status: MessageStatus)

    fun showHistory(messages: ArrayList<MessageViewModel>)

    fun showNewMessage(messageViewModel: MessageViewModel)

    fun showMessages(userId: String, messages: ArrayList<MessageViewModel>)


    fun showBadgeWithNewMessages(show: Boolean)

    fun showRoomInfo(chatName: String, @StringRes medianNameRes: Int)

    fun showOnlineStatus(online: Boolean)

    fun showMessageDelivery(messageModel: MessageDelivery)

    fun noNetworkScreen()


    fun showUnbanProgress(show: Boolean)

    fun disableChat()

    fun setCompanyHasBannedRoom(banned: Boolean)

    fun setBuyerHasBannedRoom(banned: Boolean)
}
