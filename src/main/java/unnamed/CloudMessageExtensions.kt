package unnamed

import ua.midanor.b2c.component.push.model.CloudMessage

/** A push's title and text, as the older push's CloudMessage reads them: a non-blank data entry, else the notification's. */
object CloudMessageExtensions {
    /** The data's "title", else the notification's, else the app's name. */
    @JvmStatic
    fun getTitle(message: CloudMessage, appName: String): String =
        message.data["title"]?.takeIf { it.isNotBlank() } ?: message.notification?.title?.takeIf { it.isNotBlank() } ?: appName

    @JvmStatic
    fun getBody(message: CloudMessage): String? = message.data["body"]?.takeIf { it.isNotBlank() } ?: message.notification?.body
}
