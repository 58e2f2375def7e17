@file:JvmName("ChatNavigation")

package unnamed

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload

/**
 * Opens a chat room from the newer navigation, as RoomLauncher opens it from a screen: the chat room
 * screen by the payload's room, or, for a payload that names the seller (a company or user id with
 * an optional context), the dialog on the room that the chat service's knock answers.
 */
fun NavController.navigateToChatRoom(payload: RoomPayload) {
    RoomLauncher.get().launch(context, payload)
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
