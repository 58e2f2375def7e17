/*
 * Six constants, each holding an Android string resource id through resId to satisfy
 * StringResource. The four AUTH_BOTTOM_DIALOG ones pair a title with a subtitle, one pair for
 * merchant chat and one for support chat.
 */
package ua.midanor.b2c.feature.cabinet.localisation

import ua.midanor.b2c.R
import unnamed.StringResource

/** The texts of the cabinet screen. */
enum class FeatureCabinetStringResource(override val resId: Int) : StringResource {
    DETAILS_TITLE(R.string.feature_cabinet_details_title),
    VERIFY_PHONE_NUMBER_DESCRIPTION(R.string.feature_cabinet_verify_phone_number_description),
    AUTH_BOTTOM_DIALOG_MERCHANT_CHAT_TITLE(R.string.feature_cabinet_auth_bottom_dialog_merchant_chat_title),
    AUTH_BOTTOM_DIALOG_MERCHANT_CHAT_SUBTITLE(R.string.feature_cabinet_auth_bottom_dialog_merchant_chat_subtitle),
    AUTH_BOTTOM_DIALOG_SUPPORT_CHAT_TITLE(R.string.feature_cabinet_auth_bottom_dialog_support_chat_title),
    AUTH_BOTTOM_DIALOG_SUPPORT_CHAT_SUBTITLE(R.string.feature_cabinet_auth_bottom_dialog_support_chat_subtitle),
}
