/*
 * Runs the order thank-you screen as an MVI view model. On Load it marks the screen loading, maps
 * the stored payload into display blocks, then marks it loaded and tracks the view, while a
 * separate coroutine may show a support popup after half a second. Intents and banner actions go
 * to handlers that read the current state and emit one-shot effects for the UI, such as
 * navigation, errors or payment screens. Handlers that call the network run in scope and dispatch
 * loading flags into the banner or delivery blocks around the call. Many handlers log and return
 * without effect when a piece of state they need is null.
 */
package ua.midanor.b2c.feature.order.typ.mvi

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.Payment
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus
import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerInteraction
import ua.midanor.b2c.core.moneybox.localisation.CoreMoneyboxStringResource
import ua.midanor.b2c.core.prom.pay.domain.model.CardType
import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentStatus
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard
import ua.midanor.b2c.feature.order.typ.domain.model.AfterAuthAction
import ua.midanor.b2c.feature.order.typ.localisation.FeatureOrderTypStringResource
import ua.midanor.b2c.library.analytics.event.param.WebViewSource
import unnamed.BannerAction
import unnamed.BaseMviViewModel
import unnamed.CardTitleFormatter
import unnamed.CurrencyMapper
import unnamed.DeliveryType
import unnamed.Destination
import unnamed.FeatureToggle
import unnamed.Localisation
import unnamed.LogoutUserUseCase
import unnamed.NativePaymentAvailabilityProvider
import unnamed.NativePaymentTitle
import unnamed.NumberFormatter
import unnamed.PaymentFeature
import unnamed.PaymentResult
import unnamed.PopupService
import unnamed.UserState as RefreshTrigger
import unnamed.Result2
import unnamed.StoreHandle
import unnamed.ThankYouPageAction
import unnamed.ThankYouPageAnalytics
import unnamed.ThankYouPageFeature
import unnamed.ThankYouPagePayloadMapper
import unnamed.ThankYouPagePopups
import unnamed.ThankYouPageRepository
import unnamed.ThankYouPageUtils
import unnamed.UserUseCase
import unnamed.logIfNull

/**
 * State changes go through dispatch of ThankYouPageUpdate values, and one-off UI events go through
 * emitEffect; both come from BaseMviViewModel.
 */
class ThankYouPageViewModel(
    private val repository: ThankYouPageRepository,
    private val localisation: Localisation,
    private val popupService: PopupService,
    private val logger: Logger,
    private val analytics: ThankYouPageAnalytics,
    private val thankYouPagePayloadMapper: ThankYouPagePayloadMapper,
    private val thankYouPageUtils: ThankYouPageUtils,
    private val currencyMapper: CurrencyMapper,
    private val userUseCase: UserUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val featureToggle: FeatureToggle,
    private val nativePaymentAvailabilityProvider: NativePaymentAvailabilityProvider,
) : BaseMviViewModel<ThankYouPageState, ThankYouPageAction, ThankYouPageIntent, ThankYouPageEffect, ThankYouPageUpdate>() {

    /**
     * Wraps emitEffect in a named function so it can be passed as a function reference into
     * StoreHandle.
     */
    private fun publish(effect: ThankYouPageEffect) = emitEffect(effect)

    /**
     * Reads currentState on every call, so a value read after a suspension reflects updates
     * dispatched meanwhile, unlike locals captured earlier.
     */
    private fun state(): ThankYouPageState = currentState

    override fun onAction(action: ThankYouPageAction) {
        // A StoreHandle is built per call; because state is passed as a lambda, handle.state()
        // reads the live state each time rather than a value fixed here.
        val handle = StoreHandle<ThankYouPageState, ThankYouPageUpdate, ThankYouPageEffect, ThankYouPageIntent>({ state() }, ::dispatch, ::publish, scope)
        // The payload is captured once, and both coroutines below work from this snapshot even if
        // state changes before they run.
        val payload = handle.state().payload
        when (action) {
            is ThankYouPageAction.Load -> {
                // LOADING is dispatched before anything is launched, so the screen shows loading
                // while the suspending availability check runs.
                handle.dispatch(ThankYouPageUpdate.ScreenStateUpdated(ThankYouPageState.ScreenState.LOADING))

                handle.scope.launch {
                    // Suspends, because the device availability provider is queried inside.
                    val isNativePaymentAvailable = isNativePaymentAvailable(payload)
                    // Direct native payment also needs a config already on the order; for example,
                    // available = true with a null config gives direct = false, and both flags go
                    // separately to the status banner mapper.
                    val isDirectNativePaymentAvailable =
                        isNativePaymentAvailable && payload.orderDetail.nativePaymentConfig != null

                    // Every block is mapped from the same payload snapshot and delivered together
                    // in one ContentLoaded update.
                    handle.dispatch(
                        ThankYouPageUpdate.ContentLoaded(
                            statusBannerBlock = thankYouPagePayloadMapper.mapStatusBanner(
                                state = payload,
                                isDirectNativePaymentAvailable = isDirectNativePaymentAvailable,
                                isNativePaymentAvailable = isNativePaymentAvailable,
                            ),
                            orderBlock = thankYouPagePayloadMapper.mapOrder(payload),
                            deliveryBlock = thankYouPagePayloadMapper.mapDelivery(payload),
                            paymentBlock = thankYouPagePayloadMapper.mapPayment(payload),
                            amountBlock = thankYouPagePayloadMapper.mapAmount(payload),
                            bonusBlock = thankYouPagePayloadMapper.mapBonus(payload),
                            bottomBlock = thankYouPagePayloadMapper.mapBottomBlock(
                                state = payload,
                                isDirectNativePaymentAvailable = isDirectNativePaymentAvailable
                            ),
                            items = thankYouPagePayloadMapper.mapItems(payload),
                        )
                    )
                    // LOADED is dispatched only after ContentLoaded, so this path never marks the
                    // screen loaded before its blocks are set.
                    handle.dispatch(ThankYouPageUpdate.ScreenStateUpdated(ThankYouPageState.ScreenState.LOADED))
                    // Passes state() rather than the payload snapshot, so analytics receives the
                    // full state as it is at this point.
                    analytics.trackScreenShown(state())
                }

                handle.scope.launch {
                    // This coroutine runs independently of content loading; the 500 ms delay does
                    // not wait for the content coroutine to finish.
                    delay(500L)

                    val paymentStatus = payload.orderPaymentStatus
                    // The support popup and effect come only with the feature enabled and when the
                    // order has no payment status, is already paid, or its payment in parts
                    // succeeded.
                    if (featureToggle.isEnabled(ThankYouPageFeature.SUPPORT_POPUP) &&
                        (paymentStatus == null || paymentStatus.isPaid || payload.paymentInPartsStatus == PaymentInPartsStatus.SUCCESS)
                    ) {
                        // The popup is shown through the popup service and a ShowSupportPopup
                        // effect is published as well, so both happen together.
                        popupService.show(
                            ThankYouPagePopups.SupportPopup.content,
                        )
                        handle.publish(ThankYouPageEffect.ShowSupportPopup)
                    }
                }
            }
        }
    }

    /**
     * Each intent maps to one handler; handlers that take a handle receive this one, while the
     * rest call state() and publish directly.
     */
    override fun onIntent(intent: ThankYouPageIntent) {
        val handle = StoreHandle<ThankYouPageState, ThankYouPageUpdate, ThankYouPageEffect, ThankYouPageIntent>({ state() }, ::dispatch, ::publish, scope)
        when (intent) {
            is ThankYouPageIntent.BannerClicked -> handleBannerAction(intent)

            is ThankYouPageIntent.Navigate -> handleOrderAction(handle, intent)

            ThankYouPageIntent.OpenChat -> openChatScreen(handle)

            ThankYouPageIntent.CopyOrderId -> copyOrderId(handle)

            is ThankYouPageIntent.SendSupportIntent -> sendSupportIntent(handle, intent)

            ThankYouPageIntent.SendDeliveryInfo -> sendDeliveryInfo(handle)

            // No handler is involved: the web view effect is published at once, tagged with the
            // thank-you page source.
            ThankYouPageIntent.OpenThankYou -> publish(ThankYouPageEffect.OpenWebView(WebViewSource.THANK_U_PAGE))

            ThankYouPageIntent.DownloadReceipt -> downloadReceipt(handle)

            is ThankYouPageIntent.PayWithCard -> payWithCard(intent.selectedCard)

            ThankYouPageIntent.OpenExternalUrl -> openExternalUrl(handle)

            is ThankYouPageIntent.AfterAuth -> handleAfterAuthAction(intent)

            ThankYouPageIntent.StartChatAuth -> startChatAuthorization()

            is ThankYouPageIntent.PayWithNativeCard -> payWithNativeCard(intent)
        }
    }

    /**
     * The order's own flag is checked first, so the suspending provider call is skipped when the
     * order disallows native payment; the provider and the feature toggle must both also agree.
     */
    suspend fun isNativePaymentAvailable(payload: ThankYouPageState.Payload): Boolean {
        if (!payload.orderDetail.isNativePaymentAllowed) return false
        return nativePaymentAvailabilityProvider.isAvailable() &&
                featureToggle.isEnabled(PaymentFeature.NATIVE_PAYMENT)
    }

    /**
     * Banner actions are routed without a handle, and each target reads state() itself when it
     * needs data.
     */
    fun handleBannerAction(
        intent: ThankYouPageIntent.BannerClicked
    ) {
        when (val action = intent.action) {
            is BannerAction.StartPaymentInParts -> startPaymentInParts()
            is BannerAction.ContactPaymentSupport -> contactPaymentSupport()
            is BannerAction.OpenSupportBot -> openSupportBot()
            is BannerAction.SendNativePaymentConfig -> sendNativePaymentConfig()
            is BannerAction.CheckNativePayment -> checkNativePayment()
            is BannerAction.StartNativePayment -> startNativePayment()
            is BannerAction.NativePaymentAction -> handleNativePaymentAction(action)
            is BannerAction.SwitchToPromPay -> switchToPromPay()
            is BannerAction.LoadOrderDetails -> loadOrderDetails()
            is BannerAction.ShowCarInsurancePromo -> showCarInsurancePromo()
        }
    }

    /**
     * Wraps the banner's payment data in a native-payment card and opens the payment screen
     * directly, without changing the payment method on the server.
     */
    fun handleNativePaymentAction(action: BannerAction.NativePaymentAction) {
        val selectedCard = SelectedCard.NativePayment(action.paymentData)
        openPaymentScreen(state().payload, selectedCard)
    }

    /**
     * Returns the launched Job, and the pay click is tracked before the payment type is checked,
     * so it is recorded on both paths.
     */
    fun startPaymentInParts(): Job = scope.launch {
        val orderSnapshot = state()
        analytics.trackPayClick(orderSnapshot.payload.orderDetail)

        val order = orderSnapshot.payload.orderDetail
        // Orders not paid in parts go straight to the generic payment screen with no preselected
        // card.
        if (order.payment.type !is Payment.Type.PaymentInParts) {
            openPaymentScreen(orderSnapshot.payload, selectedCard = null)
            return@launch
        }

        // Loading flags are set on both the status banner and the bottom banner before the request
        // and cleared after it whatever the outcome; each setter returns quietly, after logging,
        // if its block is missing.
        updatePaymentFailureBanner(true)
        updateBannerFlag(isDeliveryLoading = true)

        val orderId = order.id
        val token = order.token

        // Suspends on the network call, using the id and token taken from the snapshot read at
        // launch.
        val result = repository.initPaymentInParts(orderId, token)

        updatePaymentFailureBanner(false)
        updateBannerFlag(isDeliveryLoading = false)

        when (result) {
            is Result2.Success -> {
                publish(ThankYouPageEffect.PaymentInPartsStarted(order))
            }

            is Result2.Failure -> {
                val defaultMessage = localisation.getString(
                    FeatureOrderTypStringResource.ERROR_INIT_PAYMENT_IN_PARTS
                )
                // The server reason wins only when the error is a NetworkException with a non-null
                // reason; any other error type, or a null reason, falls back to the localized
                // default message.
                val reason = (result.error as? NetworkException)?.reason

                publish(ThankYouPageEffect.ShowError(reason ?: defaultMessage))
            }
        }
    }

    /**
     * Goes through payWithCard with no payment data, so the payment method is changed on the
     * server before native payment is shown.
     */
    fun startNativePayment() {
        payWithCard(SelectedCard.NativePayment(null))
    }

    fun sendSupportIntent(
        handle: StoreHandle<ThankYouPageState, ThankYouPageUpdate, ThankYouPageEffect, ThankYouPageIntent>,
        intent: ThankYouPageIntent.SendSupportIntent,
    ) {
        handle.publish(ThankYouPageEffect.SendSupportIntent(intent.chosenSupportOption))
    }

    fun copyOrderId(
        handle: StoreHandle<ThankYouPageState, ThankYouPageUpdate, ThankYouPageEffect, ThankYouPageIntent>,
    ) {
        // The order id comes from the live state at the time of the intent.
        val order = handle.state().payload.orderDetail
        val effect = ThankYouPageEffect.CopyOrderId(order.id)

        analytics.trackCopyOrderId()
        handle.publish(effect)
    }

    fun openChatScreen(
        handle: StoreHandle<ThankYouPageState, ThankYouPageUpdate, ThankYouPageEffect, ThankYouPageIntent>,
    ) {
        val effect = ThankYouPageEffect.OpenChat

        handle.publish(effect)
    }

    fun downloadReceipt(
        handle: StoreHandle<ThankYouPageState, ThankYouPageUpdate, ThankYouPageEffect, ThankYouPageIntent>,
    ) {
        // The order is captured before the coroutine starts, so the request uses the order as it
        // was when the intent arrived.
        val order = handle.state().payload.orderDetail

        // The pickup-point loading flag is set at once, before the launch, and is cleared after
        // the result on both branches.
        setPaymentLoading(true)

        handle.scope.launch {
            // The order id is converted with toInt() for the receipt request, together with the
            // order token.
            val result = repository.getPaymentReceipt(order.id.toInt(), order.token)

            setPaymentLoading(false)

            when (result) {
                is Result2.Success -> {
                    // Only the receipt URL from the result is passed on to the UI.
                    val data = result.value

                    val effect = ThankYouPageEffect.DownloadReceipt(data.url)

                    handle.publish(effect)
                }

                is Result2.Failure -> {
                    val message =
                        localisation.getString(FeatureOrderTypStringResource.ERROR_RECEIPT_DOWNLOAD)
                    val effect = ThankYouPageEffect.ShowError(message)

                    handle.publish(effect)
                }
            }
        }
    }

    /**
     * The support address is a localized string resource, not order data.
     */
    fun contactPaymentSupport() {
        val supportEmail = localisation.getString(CoreMoneyboxStringResource.PROM_PAY_SUPPORT_EMAIL)
        publish(ThankYouPageEffect.ContactSupport(supportEmail))
    }

    fun openSupportBot() {
        val supportBotUrl = localisation.getString(CoreMoneyboxStringResource.ROZETKA_PAY_SUPPORT_BOT_LINK)
        publish(ThankYouPageEffect.OpenSupportBot(supportBotUrl))
    }

    private fun sendNativePaymentConfig() {
        // If the order has no native payment config, the absence is logged and nothing is
        // published.
        val nativePaymentConfig = state().payload.orderDetail.nativePaymentConfig.logIfNull(logger) ?: return
        publish(ThankYouPageEffect.SendNativePaymentConfig(nativePaymentConfig))
    }

    /**
     * Takes a payload rather than the full state, so callers can pass either the current payload
     * or a freshly updated one; the order copy marks its analytics source as the thank-you page,
     * and stays without analytics data when it had none.
     */
    fun openPaymentScreen(
        state: ThankYouPageState.Payload,
        selectedCard: SelectedCard?,
    ) {
        val order = state.orderDetail.copy(
            analyticsData = state.orderDetail.analyticsData?.copy(
                source = OrderDetail.Source.THANK_U_PAGE
            )
        )
        // The bonus and promo balances are derived from the same payload that is passed in, not
        // from the live state.
        val bonusBalance = thankYouPageUtils.getBonusBalance(state)
        val promoBalance = thankYouPageUtils.getPromoBalance(state)

        publish(
            ThankYouPageEffect.OpenPaymentScreen(
                orderDetail = order,
                bonusBalance = bonusBalance,
                promoBalance = promoBalance,
                selectedCard = selectedCard,
            )
        )
    }

    /**
     * Launched because the availability check suspends; the result is published as an effect
     * rather than stored in state.
     */
    fun checkNativePayment(): Job = scope.launch {
        val payment = state().payload
        publish(ThankYouPageEffect.NativePaymentAvailability(isNativePaymentAvailable(payment)))
    }

    /**
     * Switching to PromPay from the banner only shows the PromPay error message.
     */
    fun switchToPromPay() {
        showPromPayErrorMessage()
    }

    fun showPromPayErrorMessage() {
        val message = localisation.getString(FeatureOrderTypStringResource.ERROR_SWITCH_TO_PROMPAY)

        publish(ThankYouPageEffect.ShowError(message))
    }

    /**
     * The state is captured before the launch, so onPaymentResult builds on the state as it was
     * when the card was picked.
     */
    fun payWithCard(selectedCard: SelectedCard) {
        val state = state()
        val order = state.payload.orderDetail
        scope.launch {
            val promPayment = order.optionsToPromote?.promPayment
            // A missing promoted payment id or a missing token is logged and ends the coroutine
            // without any user-visible effect.
            val paymentId = promPayment?.id.logIfNull(logger) ?: return@launch

            val companyId = order.company.id
            val token = order.token.logIfNull(logger) ?: return@launch

            // On failure, the PromPay error message is shown.
            when (val response = repository.changePaymentMethod(paymentId, companyId, token)) {
                is Result2.Success -> {
                    onPaymentResult(
                        state = state,
                        selectedCard = selectedCard,
                        result = response.value
                    )
                }

                is Result2.Failure -> {
                    showPromPayErrorMessage()
                }
            }
        }
    }

    /**
     * Unlike startNativePayment, this opens the payment screen directly with the supplied payment
     * data and makes no server call.
     */
    fun payWithNativeCard(intent: ThankYouPageIntent.PayWithNativeCard) {
        val selectedCard = SelectedCard.NativePayment(intent.paymentData)
        openPaymentScreen(state().payload, selectedCard)
    }

    /**
     * Tracks the order-details click first; openOrderDetails then reads the state again itself.
     */
    fun loadOrderDetails(): Job = scope.launch {
        val order = state().payload.orderDetail
        analytics.trackOrderDetailsClick(order)
        openOrderDetails()
    }

    fun openOrderDetails() {
        val order = state().payload.orderDetail

        // Authorized users open order details by id; others get RequireAuth with ORDER_DETAILS,
        // and the later AfterAuth intent routes back here through handleAfterAuthAction.
        val isAuthorized = userUseCase.getUser().isAuthorized

        when {
            isAuthorized -> {
                publish(ThankYouPageEffect.OpenOrderDetailsById(order.id))
            }

            else -> {
                publish(ThankYouPageEffect.RequireAuth(AfterAuthAction.ORDER_DETAILS))
            }
        }
    }

    fun openExternalUrl(
        handle: StoreHandle<ThankYouPageState, ThankYouPageUpdate, ThankYouPageEffect, ThankYouPageIntent>,
    ) {
        // Reads the mapped delivery block, not the payload; a missing block is logged, but a
        // delivery type other than an external link returns silently.
        val type = (state().deliveryBlock?.type).logIfNull(logger) ?: return
        val url = (type as? DeliveryType.ExternalLink)?.url ?: return

        handle.publish(ThankYouPageEffect.OpenExternalUrl(url))
    }

    /**
     * The chat case needs an Authorized user state, and any other state is logged and dropped; the
     * order-details case re-runs the authorization check in openOrderDetails.
     */
    fun handleAfterAuthAction(intent: ThankYouPageIntent.AfterAuth) {
        when (intent.afterAuthAction) {
            AfterAuthAction.CHAT -> {
                val refreshTrigger = userUseCase.getUserState()
                val user = (refreshTrigger as? RefreshTrigger.Authorized).logIfNull(logger) ?: return
                sendOrderContactsInfo(user.phone)
            }

            AfterAuthAction.ORDER_DETAILS -> openOrderDetails()
        }
    }

    /**
     * Logs the user out with the chat flag before asking for authorization, so the AfterAuth(CHAT)
     * intent resumes the chat flow afterwards.
     */
    fun startChatAuthorization(): Job = scope.launch {
        logoutUserUseCase.logout(isChat = true)
        publish(ThankYouPageEffect.RequireAuth(AfterAuthAction.CHAT))
    }

    fun handleOrderAction(
        handle: StoreHandle<ThankYouPageState, ThankYouPageUpdate, ThankYouPageEffect, ThankYouPageIntent>,
        intent: ThankYouPageIntent.Navigate,
    ) {
        // For chat, unauthorized users are sent to authorization first, and authorized users go to
        // sendOrderContactsInfo with their phone.
        when (intent.action) {
            Destination.Chat.INSTANCE -> {
                val refreshTrigger = userUseCase.getUserState()
                when (refreshTrigger) {
                    is RefreshTrigger.Unauthorized -> {
                        handle.publish(ThankYouPageEffect.RequireAuth(AfterAuthAction.CHAT))
                    }

                    is RefreshTrigger.Authorized -> {
                        sendOrderContactsInfo(refreshTrigger.phone)
                    }
                }
            }

            Destination.OrderDetails.INSTANCE -> openOrderDetails()

            // The Pay destination reuses the payment-in-parts path, which itself falls back to the
            // payment screen for other payment types.
            Destination.Pay.INSTANCE -> startPaymentInParts()

            Destination.NativePayment.INSTANCE -> sendNativePaymentConfig()
        }
    }

    fun showCarInsurancePromo() {
        // Without a promo the absence is logged and no click is tracked.
        val promo = state().payload.orderDetail.carInsurancePromo.logIfNull(logger) ?: return

        analytics.trackCarInsuranceClick()
        publish(ThankYouPageEffect.ShowCarInsurance(promo.link))
    }

    fun sendOrderContactsInfo(phoneNumber: String) {
        val state = state()
        val orderDetail = state.payload.orderDetail
        val contacts = orderDetail.contactsBlock?.contacts

        // Contacts are sent when the order has chat available or the user's phone equals the order
        // contact phone; for example, with chat off and contacts missing, a non-null phone
        // compares unequal to null and ContactsMissing is published.
        if (orderDetail.isChatAvailable || phoneNumber == contacts?.phoneNumber) {
            // The total is passed both as a raw float and as a formatted price using the mapped
            // currency, and products come from the mapped order block or an empty list.
            val effect =
                ThankYouPageEffect.OrderContactsInfo(
                    orderDetail.company.id.toString(),
                    orderDetail.totalPrice.amount.toFloat(),
                    orderDetail.currency,
                    NumberFormatter.formatPrice(
                        orderDetail.totalPrice.amount.toDouble(),
                        currencyMapper.map(orderDetail.currency)
                    ),
                    orderDetail.id,
                    0,
                    state.orderBlock?.products ?: emptyList(),
                )

            publish(effect)
        } else {
            val effect = ThankYouPageEffect.ContactsMissing
            publish(effect)
        }
    }

    fun sendDeliveryInfo(
        handle: StoreHandle<ThankYouPageState, ThankYouPageUpdate, ThankYouPageEffect, ThankYouPageIntent>,
    ) {
        // Both the products and the bottom block are required, and either one missing is logged
        // and ends the handler.
        val products = (handle.state().orderBlock?.products).logIfNull(logger) ?: return
        val bottomBlock = handle
            .state()
            .bottomBlock
            .logIfNull(logger) ?: return

        val effect = ThankYouPageEffect.DeliveryInfo(products, bottomBlock)

        handle.publish(effect)
    }

    /**
     * The banner changes only when its interaction is OrderPaymentFailure; any other interaction
     * is logged and nothing is dispatched.
     */
    fun updatePaymentFailureBanner(isLoading: Boolean) {
        val statusBanner = (state().statusBanner?.banner).logIfNull(logger) ?: return
        val orderPaymentFailure =
            (statusBanner.interaction as? OrderStatusBannerInteraction.OrderPaymentFailure).logIfNull(logger)
                ?: return
        val updatedInteraction = orderPaymentFailure.copy(
            isLoading = isLoading
        )
        val updatedBanner = statusBanner.copy(
            interaction = updatedInteraction
        )

        dispatch(ThankYouPageUpdate.StatusBannerUpdated(updatedBanner))
    }

    /**
     * Toggles the delivery-loading flag on the bottom block's banner; a missing banner is logged
     * and nothing is dispatched.
     */
    fun updateBannerFlag(isDeliveryLoading: Boolean) {
        val bottomBlockState = state().bottomBlock
        val bannerBlock = (bottomBlockState?.banner).logIfNull(logger) ?: return
        val updatedBannerBlock = bannerBlock.copy(
            isDeliveryLoading = isDeliveryLoading
        )

        dispatch(ThankYouPageUpdate.BottomBlockUpdated(updatedBannerBlock))
    }

    /**
     * Only a PickupPoint delivery with info gets its loading flag changed; any other type, or null
     * info, is dispatched back unchanged.
     */
    fun setPaymentLoading(isLoading: Boolean) {
        val deliveryBlock = state().deliveryBlock.logIfNull(logger) ?: return
        val updatedType = when (val type = deliveryBlock.type) {
            is DeliveryType.PickupPoint -> {
                type.copy(
                    info = type.info?.copy(
                        isLoading = isLoading
                    )
                )
            }

            else -> type
        }
        val updatedDeliveryBlock = deliveryBlock.copy(
            type = updatedType
        )

        dispatch(ThankYouPageUpdate.DeliveryUpdated(updatedDeliveryBlock))
    }

    /**
     * Builds the new payment from the promoted prom payment, passing its title, description and
     * icon URL positionally with a PromPayment type chosen per card kind; for example, a NewCard
     * gives a null card title and CardType.UNKNOWN.
     */
    fun onPaymentResult(
        state: ThankYouPageState,
        selectedCard: SelectedCard,
        result: PaymentResult,
    ) {
        val payload = state.payload
        val promPayment = payload.orderDetail.optionsToPromote?.promPayment

        val updatedPayment = if (promPayment != null) {
            state.payload.orderDetail.payment.copy(
                promPayment.title,
                promPayment.description,
                promPayment.iconUrl,
                Payment.Type.PromPayment(
                    when (selectedCard) {
                        is SelectedCard.ExistingCard -> selectedCard.card.title
                        is SelectedCard.NativePayment -> CardTitleFormatter.format(NativePaymentTitle.create(), localisation)
                        is SelectedCard.NewCard -> null
                    },
                    when (selectedCard) {
                        is SelectedCard.ExistingCard -> selectedCard.card.cardType
                        is SelectedCard.NativePayment -> CardType.NATIVE_PAYMENT
                        is SelectedCard.NewCard -> CardType.UNKNOWN
                    },
                ),
            )
        } else {
            null
        }

        // With no promoted payment the absence is logged and the method returns, so no update,
        // analytics or effect follows even though the server call succeeded.
        val payment = updatedPayment.logIfNull(logger) ?: return

        // Both promoted options are cleared so they stop being offered, the payment status is
        // reset to Unpaid, and the native config is replaced by the server's one, which may be
        // null.
        val selectedPayload = state.payload.copy(
            orderDetail = state.payload.orderDetail.copy(
                payment = payment,
                nativePaymentConfig = result.nativePaymentConfig,
                optionsToPromote = state.payload.orderDetail.optionsToPromote?.copy(
                    paymentInParts = null,
                    promPayment = null,
                ),
            ),
            orderPaymentStatus = OrderPaymentStatus(PaymentStatus.Unpaid(), null),
        )

        // Analytics receives the order detail from before this update, not the rewritten one.
        dispatch(ThankYouPageUpdate.PaymentUpdated(selectedPayload))
        analytics.trackPaymentMethodSelected(payload.orderDetail, selectedCard)

        // Native payment needs the config returned by the server and shows the PromPay error
        // without it; every other card opens the payment screen with the updated payload.
        if (selectedCard is SelectedCard.NativePayment) {
            val nativePaymentConfig = result.nativePaymentConfig
            if (nativePaymentConfig != null) {
                publish(ThankYouPageEffect.ShowNativePayment(nativePaymentConfig))
            } else {
                showPromPayErrorMessage()
            }
        } else {
            openPaymentScreen(selectedPayload, selectedCard)
        }
    }
}
