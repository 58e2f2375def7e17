@file:JvmName("ChatNavigation")

package unnamed

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.ui.chat.dialog.DialogActivity

/**
 * Opens a chat room from the newer navigation. The room screen is the chat's dialog screen, which
 * reads the room's ident (and its name, when the payload holds the room) from its intent. A payload
 * without a room (a company or user id with an optional context) has no ident to open yet.
 */
fun NavController.navigateToChatRoom(payload: RoomPayload) {
    val roomIdent = payload.contextId ?: return
    val intent = Intent(context, DialogActivity::class.java)
        .putExtra(DialogActivity.ROOM_IDENT_EXTRA, roomIdent)
        .putExtra(DialogActivity.ROOM_NAME_EXTRA, payload.roomName)
    startScreen(intent)
}

/** The same route under the name the order screens call it by. */
fun NavController.openRoom(payload: RoomPayload) = navigateToChatRoom(payload)

/**
 * Starts an activity-hosted screen from a nav controller: from its activity when it has one, else
 * as a new task. A single-top option keeps a screen that is already on top from being started twice.
 */
internal fun NavController.startScreen(intent: Intent, options: NavOptions? = null) {
    if (options?.shouldLaunchSingleTop() == true) intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
