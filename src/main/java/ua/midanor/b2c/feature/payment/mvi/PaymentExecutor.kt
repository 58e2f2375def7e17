/*
 * Runs a payment flow as an MVI view model: a Start action picks an order or delivery path, and
 * each path charges a saved card, a newly tokenized card or a native wallet token through the
 * repository, while intents handle 3-D Secure redirects and user exit. Results travel as
 * ConfigMapper messages through the context's effects into state, and as PaymentOutcome values
 * through its outcomes. Some results hand off to a polling coroutine: a pending delivery payment,
 * a successful 3-D Secure redirect, or a paid order that includes delivery. That coroutine
 * rechecks status until state is no longer pending or the attempt limit is passed. Ending results
 * go through publishOutcome, while an exit without the overlay emits Back instead.
 */
package ua.midanor.b2c.feature.payment.mvi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.core.prom.pay.domain.model.CardData
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentCredentials
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus.Paid
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus.Unknown
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus.Unpaid
import ua.midanor.b2c.core.prom.pay.domain.model.exception.TryAgainLaterEvoPayException
import ua.midanor.b2c.core.prom.pay.domain.model.exception.UnknownEvoPayException
import ua.midanor.b2c.feature.payment.mvi.PaymentState.PaymentType
import ua.midanor.b2c.feature.payment.mvi.PaymentState.ScreenState.Loading
import ua.midanor.b2c.feature.payment.mvi.PaymentState.ScreenState.StatusChecking
import ua.midanor.b2c.feature.payment.mvi.PaymentState.ScreenState.Verification3DS
import unnamed.BaseMviViewModel
import unnamed.EffectHandler
import unnamed.OutcomeHandler
import unnamed.PaymentAction
import unnamed.PaymentContext
import unnamed.PaymentRepository
import unnamed.PaymentResult
import unnamed.PerformanceMonitor
import unnamed.Result
import unnamed.Span
import unnamed.SpanAttribute
import unnamed.TimerProvider
import unnamed.TokenizeCardUseCase
import unnamed.nativePaymentSystem

internal class PaymentExecutor(
    private val paymentRepository: PaymentRepository,
    private val logger: Logger,
    private val tokenizeCardUseCase: TokenizeCardUseCase,
    private val analytics: PaymentAnalytics,
    private val performance: PerformanceMonitor
) : BaseMviViewModel<PaymentState, PaymentAction, PaymentIntent, PaymentOutcome, ConfigMapper>() {

    override fun onAction(action: PaymentAction) = handleAction(action)

    override fun onIntent(intent: PaymentIntent) = handleIntent(intent)

    private fun handleAction(action: PaymentAction) {
        // Each action or intent builds a fresh PaymentContext, so no per-call state is kept in
        // fields; everything the flow needs is read from the view model state through that
        // context.
        val context = createExecutorContext()
        when (action) {
            is PaymentAction.Start -> launchPayment(
                context = context,
                paymentType = context.stateStore().payload.paymentType
            )
        }
    }

    private fun handleIntent(intent: PaymentIntent) {
        val context = createExecutorContext()
        when (intent) {
            is PaymentIntent.Redirect3ds -> handle3dsRedirect(context, intent)
            is PaymentIntent.Finish -> finishWithStatus(context)
        }
    }

    private fun launchPayment(context: PaymentContext, paymentType: PaymentType) {
        // The payment runs in its own coroutine in the context scope, so onAction returns at once,
        // and an unknown payment type throws inside that coroutine rather than to the caller.
        context.scope.launch {
            val span = performance.startSpan("payment_loading")
            span.start()
            addPaymentAttributes(span)
            val result = when (paymentType) {
                is PaymentType.Order -> processCredentials(context, paymentType.isDeliveryIncluded)
                is PaymentType.Delivery -> processCardPayment(context)
                else -> error("unknown payment type $paymentType")
            }
            // The boolean records only whether the first repository call succeeded; polling
            // started by startValidation runs in a separate coroutine with its own span, so this
            // span can stop before the final status is known.
            span.addAttribute(SpanAttribute.BooleanValue(result))
            span.stop()
        }
    }

    /**
     * Returns the launched Job without waiting, which is why the suspend callers carry on
     * immediately after starting validation.
     */
    private fun startValidation(context: PaymentContext) = context.scope.launch {
        val span = performance.createSpan("payment_validation")
        span.start()
        addPaymentAttributes(span)
        context.effects.emit(ConfigMapper.StatusCheckStarted)
        var result = with(context.stateStore().payload) {
            paymentRepository.checkStatus(
                orderId = orderId
            )
        }
        // The first check sits outside the loop so its pending pause happens before the loop's
        // first exit test.
        if (result is Result.Success) {
            val status = result.value
            context.effects.emit(ConfigMapper.PaymentStatusReceived(status))
            if (status.isPending) delay(5_000)
        }
        // Polls until the payment is no longer pending or the attempt limit is exceeded
        while (true) {
            // A failed check is reported through handleError but does not by itself stop the loop.
            if (result is Result.Failure) {
                handleError(context, result.error)
            }
            // The exit test reads state afresh on each pass instead of result, so polling ends
            // only once emitted messages have changed paymentStatus or screenState. With
            // attemptsCount 5 another check runs; at 6, 6 > POLL_LIMIT ends it; outside
            // StatusChecking the count is Int.MAX_VALUE, so the loop ends at once.
            if (!context.stateStore().paymentStatus.isPending ||
                getAttemptCount(context.stateStore()) > POLL_LIMIT
            ) break
            context.effects.emit(ConfigMapper.StatusCheckStarted)
            result = with(context.stateStore().payload) {
                paymentRepository.checkStatus(
                    orderId = orderId
                )
            }
            if (result is Result.Success) {
                val status = result.value
                context.effects.emit(ConfigMapper.PaymentStatusReceived(status))
                if (status.isPending) delay(5_000)
            }
        }
        // If polling ended outside StatusChecking, this attribute records Int.MAX_VALUE as text.
        span.addAttribute(
            SpanAttribute.StringValue(
                key = "attempts_count",
                value = getAttemptCount(context.stateStore()).toString()
            )
        )
        span.addAttribute(
            SpanAttribute.BooleanValue(context.stateStore().paymentStatus.isPaid)
        )
        span.stop()
        publishOutcome(context)
    }

    /**
     * Delivery path: charges a saved card by id, or tokenizes a new card and confirms with it;
     * native payment is answered with a failure carrying UnsupportedOperationException.
     */
    private suspend fun processCardPayment(context: PaymentContext): Boolean {
        val credentials = context.stateStore().payload.credentials
        val orderId = context.stateStore().payload.orderId
        val result = when (credentials) {
            is PaymentCredentials.ExistingCard -> paymentRepository.payWithSavedCard(
                orderId = orderId,
                cardId = credentials.id
            )

            is PaymentCredentials.NewCard -> {
                // Tokenizing runs on Dispatchers.Default; a tokenizing failure is returned
                // unchanged so it reaches the shared failure branch below.
                val cardResult = tokenizeCard(credentials.cardInfo)
                when (cardResult) {
                    is Result.Success -> {
                        val token = cardResult.value
                        paymentRepository.confirmCardPayment(
                            orderId = orderId,
                            token = token,
                            saveCard = true
                        )
                    }

                    is Result.Failure -> cardResult
                }
            }

            is PaymentCredentials.NativePayment -> Result.failure(UnsupportedOperationException())
        }
        // A pending status hands off to polling, which publishes the outcome itself; any other
        // status is final and is emitted as a delivery status before publishing.
        if (result is Result.Success) {
            when (val payment = result.value) {
                is PaymentStatus.Pending -> startValidation(context)
                else -> {
                    context.effects.emit(ConfigMapper.Delivery(payment))
                    publishOutcome(context)
                }
            }
        }
        // On failure the error is mapped to a status and emitted, and the flow ends with an
        // outcome.
        if (result is Result.Failure) {
            handleError(context, result.error)
            publishOutcome(context)
        }
        return result.isSuccess
    }

    /**
     * Only a redirect while in Verification3DS is acted on. A URL containing the expected result
     * URL starts polling, and a non-matching one starting with "prom" is logged as an error. Any
     * other URL is ignored, so intermediate pages cause nothing.
     */
    private fun handle3dsRedirect(context: PaymentContext, redirect: PaymentIntent.Redirect3ds) {
        val state = context.stateStore()
        val screenState = state.screenState
        if (screenState is Verification3DS) {
            val isResultUrlMatch = redirect.url.contains(screenState.resultUrl)
            if (isResultUrlMatch) startValidation(context)
            else if (redirect.url.startsWith("prom")) {
                logger.log(
                    LogLevel.ERROR,
                    "PaymentExecutorContext",
                    "Invalid 3ds redirect url",
                    IllegalStateException(
                        "Invalid 3ds redirect url [${redirect.url}] for order ${state.payload.orderId}"
                    ),
                    mapOf(
                        "url" to redirect.url,
                        "order_id" to state.payload.orderId
                    )
                )
            }
        } else {
            logger.log(
                LogLevel.ERROR,
                "PaymentExecutorContext",
                "Wrong screen state",
                IllegalStateException(
                    "PaymentState.screenState is not Verification3DS"
                ),
                mapOf("screen_state" to screenState)
            )
        }
    }

    /**
     * Order path, parallel to processCardPayment but using card-holder ids, confirmPayment and
     * native wallets; its return value feeds the span attribute in launchPayment.
     */
    private suspend fun processCredentials(
        context: PaymentContext,
        isDeliveryIncluded: Boolean
    ): Boolean {
        val credentials = context.stateStore().payload.credentials
        val orderId = context.stateStore().payload.orderId
        val result = when (credentials) {
            is PaymentCredentials.ExistingCard -> paymentRepository.payWithCardHolderId(
                orderId = orderId,
                cardHolderId = credentials.id
            )

            is PaymentCredentials.NewCard -> {
                val tokenizedCardResult = tokenizeCard(credentials.cardInfo)
                // A successful token is first sent as a ThreeDs message and then used to confirm
                // the payment; on failure no message is sent and the failure passes through.
                val is3dsTokenAvailable = tokenizedCardResult is Result.Success
                if (is3dsTokenAvailable) {
                    val token = (tokenizedCardResult as Result.Success).value
                    context.effects.emit(ConfigMapper.ThreeDs(token))
                }
                when (tokenizedCardResult) {
                    is Result.Success -> {
                        val token = tokenizedCardResult.value
                        paymentRepository.confirmPayment(
                            orderId = orderId,
                            token = token,
                            saveCard = true
                        )
                    }

                    is Result.Failure -> tokenizedCardResult
                }
            }

            is PaymentCredentials.NativePayment -> {
                // A missing signedOrderId is passed as an empty string rather than failing here.
                paymentRepository.payWithNative(
                    paymentSystem = nativePaymentSystem(),
                    googlePayToken = credentials.token,
                    externalOrderId = context.stateStore().payload.signedOrderId ?: ""
                )
            }
        }
        if (result is Result.Success) {
            // A Redirect result only emits a Native message and publishes no outcome here. A
            // completed Paid result with delivery included moves on to polling; any other
            // completed status ends the flow.
            when (val payment = result.value) {
                is PaymentResult.Redirect -> context.effects.emit(ConfigMapper.Native(payment))
                is PaymentResult.Completed -> {
                    context.effects.emit(ConfigMapper.Order(payment.status))
                    if (payment.status is PaymentStatus.Paid && isDeliveryIncluded) startValidation(
                        context
                    )
                    else publishOutcome(context)
                }
            }
        }
        if (result is Result.Failure) {
            handleError(context, result.error)
            publishOutcome(context)
        }
        return result.isSuccess
    }

    /**
     * With the exit overlay shown, the status comes from how far the flow got. Loading or 3-D
     * Secure counts as an unpaid security error, status checking as unknown, and any other screen
     * state throws. That status is emitted for the payment type and published. Without the overlay
     * the screen is closed and a Back outcome carries only the order id.
     */
    private fun finishWithStatus(context: PaymentContext) {
        val state = context.stateStore()
        if (state.exitOverlayShown) {
            val status = when (state.screenState) {
                is Loading, is Verification3DS -> Unpaid(Unpaid.Reason.SECURITY_ERROR)
                is StatusChecking -> Unknown(Unknown.Reason.UNKNOWN_ERROR)
                else -> error("unknown screen state ${state.screenState}")
            }
            when (state.payload.paymentType) {
                is PaymentType.Order -> context.effects.emit(
                    ConfigMapper.Order(status)
                )

                is PaymentType.Delivery -> context.effects.emit(
                    ConfigMapper.Delivery(status)
                )
            }
            publishOutcome(context)
        } else {
            context.effects.emit(ConfigMapper.Closed)
            context.outcomes.emit(
                PaymentOutcome.Back(
                    orderId = state.payload.orderId
                )
            )
        }
    }

    /**
     * An error is attributed to delivery once the stored status is already Paid, otherwise to the
     * order. For example, an unrecognized exception after the order was paid emits Delivery with
     * Unknown(UNKNOWN_ERROR).
     */
    private fun handleError(
        context: PaymentContext,
        e: Throwable
    ) = if (context.stateStore().paymentStatus.status is Paid)
        context.effects.emit(ConfigMapper.Delivery(mapToPaymentStatus(e)))
    else context.effects.emit(ConfigMapper.Order(mapToPaymentStatus(e)))

    /**
     * Reads state at call time, after callers have emitted their status messages. The paid-order
     * notification is launched in the scope so this function stays non-suspending and can be
     * called from finishWithStatus.
     */
    private fun publishOutcome(context: PaymentContext) {
        if (context.stateStore().paymentStatus.isPaid) {
            context.scope.launch {
                TimerProvider.paidOrders().emit(context.stateStore().payload.orderId)
            }
        }
        analytics.track(context.stateStore())
        context.outcomes.emit(
            outcome = PaymentOutcome.Finished(
                paymentStatus = context.stateStore().paymentStatus,
                paymentCredentials = context.stateStore().payload.credentials
            )
        )
    }

    /**
     * Runs the use case off the caller's dispatcher and returns its Result unchanged.
     */
    private suspend fun tokenizeCard(data: CardData) = withContext(
        context = Dispatchers.Default
    ) {
        tokenizeCardUseCase(data = data)
    }

    private fun addPaymentAttributes(span: Span) {
        // This reads state directly rather than a PaymentContext, and it gives the same result
        // because stateStore also reads state.
        span.addAttribute(
            SpanAttribute.StringValue(
                key = "payment_type",
                value = paymentTypeName(state.payload.paymentType)
            )
        )
        span.addAttribute(
            SpanAttribute.StringValue(
                key = "payment_card",
                value = credentialsName(state.payload.credentials)
            )
        )
    }

    /**
     * Used only for span attributes; an Order that includes delivery is reported as
     * order_and_delivery, and unknown types throw as in launchPayment.
     */
    private fun paymentTypeName(type: PaymentType) = when (type) {
        is PaymentType.Delivery -> "delivery"
        is PaymentType.Order -> if (type.isDeliveryIncluded) "order_and_delivery" else "order"
        else -> error("unknown payment type $type")
    }

    private fun credentialsName(credentials: PaymentCredentials) = when (credentials) {
        is PaymentCredentials.ExistingCard -> "saved_card"
        is PaymentCredentials.NewCard -> "new_card"
        is PaymentCredentials.NativePayment -> "native_payment"
    }

    /**
     * Returning Int.MAX_VALUE outside StatusChecking makes the polling exit test pass, since it
     * exceeds POLL_LIMIT.
     */
    private fun getAttemptCount(state: PaymentState) =
        if (state.screenState is StatusChecking) (state.screenState as StatusChecking).attemptsCount
        else Int.MAX_VALUE

    /**
     * Only TryAgainLaterEvoPayException maps to Unpaid; every other error becomes Unknown, with
     * the EVO_PAY_ERROR reason kept for UnknownEvoPayException.
     */
    private fun mapToPaymentStatus(e: Throwable) = when (e) {
        is TryAgainLaterEvoPayException -> Unpaid(Unpaid.Reason.CLIENT_ERROR)
        is UnknownEvoPayException -> Unknown(Unknown.Reason.EVO_PAY_ERROR)
        else -> Unknown(Unknown.Reason.UNKNOWN_ERROR)
    }

    /**
     * stateStore is a lambda, so each call returns the current state rather than a snapshot taken
     * when the context was built; the polling loop relies on this.
     */
    private fun createExecutorContext() = PaymentContext(
        stateStore = { state },
        effects = EffectHandler(this),
        outcomes = OutcomeHandler(this),
        scope = scope
    )

    /** emitState and emitEffect for the context's EffectHandler and OutcomeHandler. */
    internal fun applyMessage(message: ConfigMapper) = emitState(message)

    internal fun publish(outcome: PaymentOutcome) = emitEffect(outcome)

    companion object {
        // Compared with >, so status checks continue while attemptsCount is at most 5.
        private const val POLL_LIMIT = 5
    }
}
