package unnamed

import android.content.Intent

/**
 * Tells a push's intent from a link's: a push carries its message id or an action or an order id;
 * a uri counts only together with the push's collapse key and sender (as SplashActivity reads them).
 */
class PushIntentChecker {
    fun isPushIntent(intent: Intent): Boolean {
        val extras = intent.extras ?: return false
        fun has(key: String) = !extras.getString(key).isNullOrEmpty()
        return has("google.message_id") || has("action") || has("orderId") ||
            (has("uri") && has("collapse_key") && has("from"))
    }
}
