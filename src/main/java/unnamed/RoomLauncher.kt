package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.ui.chat.dialog.DialogActivity

/** Opens a chat room from a screen's context: the chat's dialog screen, by the payload's room. */
interface RoomLauncher {
    fun launch(context: Context, payload: RoomPayload)

    companion object {
        fun get(): RoomLauncher = DialogRoomLauncher
    }
}

/** The room's dialog, as navigateToChatRoom opens it; a payload without a room opens nothing yet. */
private object DialogRoomLauncher : RoomLauncher {
    override fun launch(context: Context, payload: RoomPayload) {
        val roomIdent = payload.contextId ?: return
        val intent = Intent(context, DialogActivity::class.java)
            .putExtra(DialogActivity.ROOM_IDENT_EXTRA, roomIdent)
            .putExtra(DialogActivity.ROOM_NAME_EXTRA, payload.roomName)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
