/*
 * Records prosale take-rate analytics. The first action on a prosale id adds that id to a shared
 * set and sends the action with its price. A later transaction is sent only for ids already in the
 * set. Both send paths turn the price string into hundredths and pass it to AnalyticsWrapper
 * twice: once as a take_rate event and once as a named event with a value bundle. The set lives in
 * the companion object, and existSessionProsale checks basket items against it.
 */
package ua.midanor.b2c.util.analytics

import android.os.Bundle

import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel

class AnalyticsProsaleTakeRate {

    /**
     * Each constant holds the name sent both as the take_rate action and as the named event.
     */
    enum class Actions(var action: String) {
        ADD_TO_WISHLIST("prosale_add_to_wishlist"),
        CLICK_TO_CALL("prosale_click_to_call"),
        SHOPPING_CART("prosale_shopping_cart")
    }

    companion object {
        @Volatile
        private var prosaleIds = hashSetOf<Int>()

        // Sends the event only once per prosale id; price is sent in hundredths
        @JvmStatic
        fun sendActionEvent(prosaleId:Int, action:AnalyticsProsaleTakeRate.Actions, price: String) {
            if(!prosaleIds.contains(prosaleId)){
                prosaleIds.add(prosaleId)
                // The price becomes a whole number of hundredths: "12.5" gives round(1250.0) =
                // 1250, while an empty or unparsable string sends 0 instead of failing.
                val priceLong = if (price.isNotEmpty()) {
                    try {
                        Math.round(price.toDouble() * 100)
                    } catch (e: Exception) {
                        0L
                    }
                } else {
                    0L
                }

                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("take_rate", action.action, priceLong)

                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(action.action, Bundle().apply {
                    putLong("value", priceLong)
                })
            }
        }

        @JvmStatic
        fun sendTransaction(prosaleId:Int, price:String) {
            // An id enters the set only through sendActionEvent, so a transaction is reported only
            // after some action on the same id. This method does not remove the id, so repeated
            // calls each send.
            if(prosaleIds.contains(prosaleId)){
                val priceLong = if (price.isNotEmpty()) {
                    try {
                        Math.round(price.toDouble() * 100)
                    } catch (e: Exception) {
                        0L
                    }
                } else {
                    0L
                }

                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("take_rate", "prosale_transaction", priceLong)

                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("prosale_transaction", Bundle().apply {
                    putLong("value", priceLong)
                })
            }
        }

        // True if any basket product was tracked as prosale in this session
        @JvmStatic
        fun existSessionProsale(list: ArrayList<BasketProductItemModel>): Boolean {
            list.forEach {
                if(prosaleIds.contains(it.productId)) return true
            }
            return false
        }
    }


}
