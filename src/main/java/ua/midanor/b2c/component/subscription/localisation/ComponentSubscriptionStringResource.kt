/*
 * Binds the title and subtitle texts of the subscription sign-in overlay to their Android string
 * resource ids.
 */
package ua.midanor.b2c.component.subscription.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the subscription component. */
enum class ComponentSubscriptionStringResource(override val resId: Int) : StringResource {
    AUTH_OVERLAY__TITLE(R.string.component_subscription_auth_overlay_title),
    AUTH_OVERLAY__SUBTITLE(R.string.component_subscription_auth_overlay_subtitle),
}
