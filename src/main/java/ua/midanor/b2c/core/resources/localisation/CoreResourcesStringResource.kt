/*
 * Maps each shared text to its Android string resource id through resId, which StringResource
 * declares. The entries hold only ids; the texts live in the string resources.
 */
package ua.midanor.b2c.core.resources.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts shared by every feature. */
enum class CoreResourcesStringResource(override val resId: Int) : StringResource {
    NO_NETWORK(R.string.core_resources_no_network),
    YOU_HAVE_SIGN_OUT(R.string.core_resources_you_have_sign_out),
    SAVE(R.string.core_resources_save),
    /**
     * These three entries make up one placeholder: its title, its description and its action
     * button text.
     */
    FULLSCREEN_PLACEHOLDER_NO_CONNECTION_TITLE(R.string.core_resources_fullscreen_placeholder_no_connection_title),
    FULLSCREEN_PLACEHOLDER_NO_CONNECTION_DESCRIPTION(R.string.core_resources_fullscreen_placeholder_no_connection_description),
    FULLSCREEN_PLACEHOLDER_NO_CONNECTION_ACTION_BUTTON(R.string.core_resources_fullscreen_placeholder_no_connection_action_button),
    /**
     * The same three parts as above, for the unknown-error placeholder.
     */
    FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_TITLE(R.string.core_resources_fullscreen_placeholder_unknown_error_title),
    FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_DESCRIPTION(R.string.core_resources_fullscreen_placeholder_unknown_error_description),
    FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_ACTION_BUTTON(R.string.core_resources_fullscreen_placeholder_unknown_error_action_button),
    /**
     * The text of the button that repeats a failed page load.
     */
    PAGINATION_ERROR_RELOAD_BUTTON_REPEAT(R.string.core_resources_pagination_error_reload_button_repeat),
}
