/*
 * Shows the thank-you page for the order in its intent. onCreate gets the page's store from Koin
 * with that payload, mirrors its states into a StateFlow that the Compose screen collects, and
 * routes its labels to onEffect. Screen actions pass through send, which clears the shown message
 * and chat failure first. Effects open other screens, copy the order id, show an error, or show
 * Google Pay's sheet, whose payment data comes back as a new intent. An action that needs sign-in
 * waits in afterAuth until onResume finds the user authorized.
 */
package ua.midanor.b2c.feature.order.typ.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import com.google.android.gms.wallet.contract.TaskResultContracts
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.feature.order.typ.domain.model.AfterAuthAction
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageEffect
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageIntent
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageState
import ua.midanor.b2c.feature.payment.PaymentFlowActivity
import ua.midanor.b2c.feature.payment.mvi.PaymentState
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.RoomLauncher
import unnamed.StateHolder2
import unnamed.StoreFlows
import unnamed.UserUseCase
import unnamed.extractPaymentData
import unnamed.requestPayment

/**
 * The thank-you page (TypRoute) for the order in its payload: the page's store (ThankYouPageViewModel
 * as its executor) maps the order into its blocks; the page's effects open the order's details, the
 * payment flow (with a card, or with the wallet's payment data from Google Pay's sheet), sign-in, or
 * an address.
 */
class ThankYouPageActivity : BaseActivity() {

    /**
     * Read on first use, in onCreate. An intent without a Payload under EXTRA_PAYLOAD, unlike one
     * made by TypRoute.intent, makes this throw with the key in its message.
     */
    private val payload: ThankYouPageState.Payload by lazy {
        IntentCompat.getParcelableExtra(intent, TypRoute.EXTRA_PAYLOAD, ThankYouPageState.Payload::class.java)
            ?: error("Missing argument (${TypRoute.EXTRA_PAYLOAD}) in $this")
    }

    private lateinit var store: StateHolder2<ThankYouPageIntent, ThankYouPageState, ThankYouPageEffect>
    /**
     * Compose state: setting message or chatFailure recomposes ThankYouPageScreen, which takes
     * both as parameters. ShowError and ContactsMissing set them, and send clears them.
     */
    private var message by mutableStateOf<String?>(null)
    private var chatFailure by mutableStateOf(false)

    /** Google Pay's sheet: the wallet's payment data pays the order in the payment flow; a cancelled sheet leaves the page as it is. */
    private val googlePay = registerForActivityResult(TaskResultContracts.GetPaymentDataResult()) { result ->
        result.extractPaymentData()?.let { send(ThankYouPageIntent.PayWithNativeCard(it)) }
    }

    /** What the page goes on with once the buyer comes back signed in. */
    private var afterAuth: AfterAuthAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        store = get(named("ThankYouPageStore")) { parametersOf(payload) }
        // Seeded with the store's current state so the first composition has something to draw.
        // The collection in lifecycleScope then pushes each new state and stops when the activity
        // is destroyed.
        val states: StateFlow<ThankYouPageState> = MutableStateFlow(store.state).also { flow ->
            lifecycleScope.launch { StoreFlows.states(store).collect { flow.value = it } }
        }
        // Effects that onEffect does not match fall to its else branch and are dropped.
        lifecycleScope.launch { StoreFlows.labels(store).collect(::onEffect) }
        setContent {
            AppTheme {
                val state by states.collectAsState()
                // Closing the chat failure only clears the local flag; every other screen action
                // goes to the store through send.
                ThankYouPageScreen(state, message, chatFailure, { chatFailure = false }) { send(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val action = afterAuth ?: return
        // Replays the waiting action only if the user is now authorized. Coming back from login
        // without signing in keeps afterAuth, so the next resume checks again.
        if (get<UserUseCase>().getUser().isAuthorized) {
            // Cleared before sending so the action runs once, even if another resume follows.
            afterAuth = null
            send(ThankYouPageIntent.AfterAuth(action))
        }
    }

    override fun onDestroy() {
        store.reset()
        super.onDestroy()
    }

    private fun send(intent: ThankYouPageIntent) {
        // A new action hides the previous error and chat failure; a later ShowError sets message
        // again.
        message = null
        chatFailure = false
        store.setState(intent)
    }

    private fun onEffect(effect: ThankYouPageEffect) {
        when (effect) {
            is ThankYouPageEffect.OpenOrderDetailsById -> OrderDetailsActivity.Companion().start(
                this, OrderDetailsState.Payload(effect.orderId.toInt(), OrderDetailsSource.THANK_U_PAGE, null, false, 12, null), null,
            )
            is ThankYouPageEffect.OpenPaymentScreen -> {
                val order = effect.orderDetail
                val delivery = order.delivery
                // With no card in the effect, a new card is used. The payment type counts the
                // delivery only when there is one and it is not free, so a null or free delivery
                // gives false.
                val flow = PaymentFlowActivity.Payload(
                    order, effect.selectedCard ?: SelectedCard.NewCard, PaymentState.PaymentType.Order(delivery != null && !delivery.isFree),
                    null, getString(R.string.order_typ_pay_button), PrompayPaymentSource.THANK_U_PAGE,
                )
                startActivity(PaymentFlowActivity.Companion().intent(this, flow))
                // The payment flow ends on the order's thank-you page again (ThankYouPageResultRouter).
                finish()
            }
            is ThankYouPageEffect.RequireAuth -> {
                // Keeps the action before opening login; onResume replays it once the buyer
                // returns signed in.
                afterAuth = effect.afterAuthAction
                Router.openLogin(this)
            }
            is ThankYouPageEffect.OrderContactsInfo -> RoomLauncher.get().launch(
                this,
                RoomPayload.WithContext(
                    effect.companyId,
                    SendContext.Order(effect.price.toString(), effect.currency, effect.orderId, effect.status, emptyList<Any>()),
                    ChatPageEventSource.THANK_U_PAGE,
                ),
            )
            // Shows the screen's chat failure block, which offers to log in again or close.
            ThankYouPageEffect.ContactsMissing -> chatFailure = true
            is ThankYouPageEffect.CopyOrderId -> {
                // Copies the order id as plain text with no label.
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, effect.orderId.toString()))
            }
            is ThankYouPageEffect.ShowError -> message = effect.message
            is ThankYouPageEffect.SendNativePaymentConfig -> payWithWallet(effect.config)
            is ThankYouPageEffect.ShowNativePayment -> payWithWallet(effect.config)
            is ThankYouPageEffect.DownloadReceipt -> open(effect.url)
            is ThankYouPageEffect.OpenExternalUrl -> open(effect.url)
            is ThankYouPageEffect.OpenSupportBot -> open(effect.url)
            is ThankYouPageEffect.ShowCarInsurance -> open(effect.link)
            is ThankYouPageEffect.ContactSupport -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + effect.email)))
            else -> Unit
        }
    }

    /**
     * Both native payment effects end here. The sheet asks for the config's price through its
     * gateway and merchant id, and its result returns through googlePay's callback.
     */
    private fun payWithWallet(config: NativePaymentConfig) {
        googlePay.requestPayment(get(), config.googlePayConfig.gateway, config.googlePayConfig.gatewayMerchantId, config.price)
    }

    /**
     * Receipts, external links, the support bot and the car insurance link all open with
     * ACTION_VIEW in whatever app handles the URI.
     */
    private fun open(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
