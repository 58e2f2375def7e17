/*
 * Binds the chat feature's text keys to Android string resource ids, exposed through
 * StringResource's resId; the texts live in the resources, so each R.string field must exist or
 * the build fails.
 */
package ua.midanor.b2c.feature.chat.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the chat feature. */
enum class FeatureChatStringResource(override val resId: Int) : StringResource {
    /**
     * Double-underscore parts name an element and its piece, such as a placeholder's title for
     * each list kind.
     */
    INFO__CHAT_BLOCKED(R.string.feature_chat_info_chat_blocked),
    DESCRIPTION__BLOCKED(R.string.feature_chat_description_blocked),
    BUTTON__SUPPORT(R.string.feature_chat_button_support),
    PLACEHOLDER__TITLE__NO_CHATS(R.string.feature_chat_placeholder_title_no_chats),
    PLACEHOLDER__TITLE__NO_BLOCKED_CHATS(R.string.feature_chat_placeholder_title_no_blocked_chats),
    PLACEHOLDER__TITLE__NO_ARCHIVED_CHATS(R.string.feature_chat_placeholder_title_no_archived_chats),
    PLACEHOLDER__DESCRIPTION__NO_CHATS(R.string.feature_chat_placeholder_description_no_chats),
    ERROR__WRONG__USER__TITLE(R.string.feature_chat_error_wrong_user_title),
    ERROR__WRONG__USER__SUBTITLE(R.string.feature_chat_error_wrong_user_subtitle),
}
