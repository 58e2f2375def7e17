/*
 * Gives each shared UI text its Android string id through resId from StringResource.
 */
package ua.midanor.b2c.core.ui.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the shared UI. */
enum class CoreUiStringResource(override val resId: Int) : StringResource {
    /**
     * This entry and the next one are the title and subtitle of a single bottom dialog shown
     * before creating a review.
     */
    CREATE_REVIEW_AUTH_BOTTOM_DIALOG_TITLE(R.string.core_ui_create_review_auth_bottom_dialog_title),
    CREATE_REVIEW_AUTH_BOTTOM_DIALOG_SUBTITLE(R.string.core_ui_create_review_auth_bottom_dialog_subtitle),
    TO_PURCHASES(R.string.core_ui_to_purchases),
}
