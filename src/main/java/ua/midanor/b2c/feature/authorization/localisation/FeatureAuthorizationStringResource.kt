/*
 * Each constant carries an Android string resource id, exposed as resId to satisfy StringResource.
 */
package ua.midanor.b2c.feature.authorization.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the authorization feature. */
enum class FeatureAuthorizationStringResource(override val resId: Int) : StringResource {
    REGISTRATION_DEFAULT_ERROR_MESSAGE(R.string.feature_authorization_registration_default_error_message),
}
