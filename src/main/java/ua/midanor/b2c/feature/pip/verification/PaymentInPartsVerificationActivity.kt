package ua.midanor.b2c.feature.pip.verification

import android.content.Context
import android.content.Intent
import ua.midanor.b2c.feature.pip.verification.mvi.PaymentInPartsVerificationState
import unnamed.BaseActivity

// TEMPORARY (orders helper): compile probe; the verification screen is the cart helper's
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
