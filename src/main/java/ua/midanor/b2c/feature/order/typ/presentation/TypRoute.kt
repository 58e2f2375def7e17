package ua.midanor.b2c.feature.order.typ.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageState

/** The thank-you page's route: the page (ThankYouPageActivity) for an order, as its payment flow ended. */
object TypRoute {
    const val EXTRA_PAYLOAD = "typ_payload"

    fun intent(context: Context, payload: ThankYouPageState.Payload): Intent =
        Intent(context, ThankYouPageActivity::class.java).putExtra(EXTRA_PAYLOAD, payload)

    fun start(activity: Activity, payload: ThankYouPageState.Payload) {
        activity.startActivity(intent(activity, payload))
    }
}
