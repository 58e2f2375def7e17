/*
 * Binds the sign-in and sign-up button texts of the full-screen not-authorized placeholder to
 * their Android string resource ids.
 */
package ua.midanor.b2c.core.compose.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the shared Compose components. */
enum class CoreComposeStringResource(override val resId: Int) : StringResource {
    FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_SIGN_IN_BUTTON(R.string.core_compose_fullscreen_placeholder_not_authorized_sign_in_button),
    FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_SIGN_UP_BUTTON(R.string.core_compose_fullscreen_placeholder_not_authorized_sign_up_button),
}
