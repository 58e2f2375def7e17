/*
 * Maps the notification centre's texts to Android string ids through the StringResource contract:
 * a title and a description for the unauthorized placeholder, and a chat list button title.
 */
package ua.midanor.b2c.feature.notification.center.bak.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the notification centre's screens. */
enum class FeatureNotificationCenterBakStringResource(override val resId: Int) : StringResource {
    PLACEHOLDER__UNAUTHORIZED__TITLE(R.string.feature_notification_center_placeholder_unauthorized_title),
    PLACEHOLDER__UNAUTHORIZED__DESCRIPTION(R.string.feature_notification_center_placeholder_unauthorized_description),
    BUTTON__CHAT_LIST_ACTIVE(R.string.feature_notification_center_button_chat_list_active),
}
