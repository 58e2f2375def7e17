/*
 * Maps each profile screen text to its Android string id through the StringResource contract. The
 * phone entries title the add and edit phone screens and their fields. The password entries give a
 * title and a placeholder for the new password and for its confirmation.
 */
package ua.midanor.b2c.feature.my.profile.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the profile screens. */
enum class FeatureMyProfileStringResource(override val resId: Int) : StringResource {
    ADD_PHONE_SCREEN_TITLE(R.string.feature_my_profile_add_phone_screen_title),
    ADD_PHONE_TITLE(R.string.feature_my_profile_add_phone_title),
    CURRENT_PHONE_TITLE(R.string.feature_my_profile_current_phone_title),
    EDIT_PHONE_SCREEN_TITLE(R.string.feature_my_profile_edit_phone_screen_title),
    EDIT_PHONE_TITLE(R.string.feature_my_profile_edit_phone_title),
    NEW_PASSWORD_TITLE(R.string.feature_my_profile_new_password_title),
    NEW_PASSWORD_PLACEHOLDER(R.string.feature_my_profile_new_password_placeholder),
    NEW_PASSWORD_CONFIRM_TITLE(R.string.feature_my_profile_new_password_confirm_title),
    NEW_PASSWORD_CONFIRM_PLACEHOLDER(R.string.feature_my_profile_new_password_confirm_placeholder),
}
