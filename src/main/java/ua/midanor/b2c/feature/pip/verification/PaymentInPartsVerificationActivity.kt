package ua.midanor.b2c.feature.pip.verification

import android.content.Context
import android.content.Intent
import ua.midanor.b2c.feature.pip.verification.mvi.PaymentInPartsVerificationState
import unnamed.BaseActivity

/**
 * The payment in parts' verification for an order, as the order details' router
 * (OrderNavigator.openPaymentInPartsVerification) starts it: its launcher, which puts the payload
 * (PaymentInPartsVerificationState.Payload) under "payload". The verification's screen, its store's
 * executor and the call that would tell it the bank's answer are in no file, and nothing in the
 * program asks for payment in parts (the backend's orders carry no such payment): no job reaches it.
 */
class PaymentInPartsVerificationActivity : BaseActivity() {
    class Launcher {
        fun launch(context: Context, payload: PaymentInPartsVerificationState.Payload) {
            context.startActivity(Intent(context, PaymentInPartsVerificationActivity::class.java).putExtra("payload", payload))
        }
    }

    companion object {
        @JvmField
        val launcher = Launcher()
    }
}
