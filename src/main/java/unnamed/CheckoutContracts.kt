package unnamed

import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask
import ua.midanor.b2c.feature.checkout.domain.model.CheckoutCachedState
import ua.midanor.b2c.feature.checkout.domain.model.delivery.DeliveryUserPreferences
import ua.midanor.b2c.feature.checkout.domain.model.payment.PaymentUserPreferences
import ua.midanor.b2c.feature.checkout.mvi.CheckoutState
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterState

/** What the checkout's suggester looks up: the Nova Poshta cities, or the chosen city's warehouses (parcel lockers for that delivery). */
interface AddressSuggesterContract {
    fun lookup(state: CheckoutState, city: Boolean): CheckoutSuggesterState.Payload?
}

class AddressSuggester(private val logger: Logger) : AddressSuggesterContract {
    override fun lookup(state: CheckoutState, city: Boolean): CheckoutSuggesterState.Payload? = when {
        city -> CheckoutSuggesterState.Payload(CheckoutSuggesterState.Kind.CITY, null)
        else -> state.city?.let {
            CheckoutSuggesterState.Payload(if (state.isPochtomat) CheckoutSuggesterState.Kind.POCHTOMAT else CheckoutSuggesterState.Kind.WAREHOUSE, it.id)
        }
    }
}

/** The phone as the order takes it: the country's code and the number's digits. */
interface CheckoutProcessorContract {
    fun phone(raw: String): String
}

class CheckoutProcessor(
    private val phoneMaskProvider: CheckoutPhoneMaskProvider,
    private val currencyProvider: CheckoutCurrencyProvider,
    private val cardFormatter: CheckoutCardFormatter,
    private val orderConverter: CheckoutOrderConverter,
    private val logger: Logger,
    private val tracker: CheckoutTracker,
    private val userUseCase: UserUseCase,
    private val phoneNumberMask: ApplicationPhoneNumberMask,
) : CheckoutProcessorContract {
    override fun phone(raw: String): String = phoneMaskProvider.fullNumber(raw)
}

/** Keeps what the buyer entered for the seller's next checkout. */
interface OrderSaverContract {
    fun save(cartId: Int, state: CheckoutCachedState?)
}

class OrderSaver(
    private val logger: Logger,
    private val tracker: CheckoutTracker,
    private val repository: CheckoutRepository,
    private val featureToggle: FeatureToggle,
    private val discountProvider: CheckoutDiscountProvider,
) : OrderSaverContract {
    override fun save(cartId: Int, state: CheckoutCachedState?) = repository.saveCachedState(cartId, state)
}

/** The contacts the form starts with when nothing was entered: the signed-in user's phone. */
interface CheckoutFormContract {
    fun prefill(): CheckoutCachedState?
}

class CheckoutFormPresenter(
    private val logger: Logger,
    private val tracker: CheckoutTracker,
    private val phoneMaskProvider: CheckoutPhoneMaskProvider,
    private val userUseCase: UserUseCase,
    private val phoneNumberMask: ApplicationPhoneNumberMask,
    private val smartCategoryUrlBuilder: SmartCategoryUrlBuilder,
) : CheckoutFormContract {
    override fun prefill(): CheckoutCachedState? =
        userUseCase.currentUser().takeIf { it.isAuthorized }?.phone?.takeIf { it.isNotBlank() }
            ?.let { CheckoutCachedState(null, null, phoneMaskProvider.format(it), null, null, null) }
}

/** Tells of a checkout call that failed. */
interface CheckoutNotifierContract {
    fun failed(error: Throwable)
}

class CheckoutNotifier(private val logger: Logger, private val tracker: CheckoutTracker) : CheckoutNotifierContract {
    override fun failed(error: Throwable) = logger.log(LogLevel.ERROR, "Checkout", error.message.orEmpty(), error, null)
}

/** The checkout's way out of the screen (its screen closes it). */
interface CheckoutRouterContract

class CheckoutRouter(
    private val repository: CheckoutRepository,
    private val logger: Logger,
    private val tracker: CheckoutTracker,
) : CheckoutRouterContract

/** What the buyer entered, as it is kept for the next checkout. */
interface CheckoutSessionContract {
    fun snapshot(state: CheckoutState): CheckoutCachedState
}

class CheckoutSession(
    private val logger: Logger,
    private val localisation: Localisation,
    private val stateStorage: CheckoutStateStorage,
    private val featureToggle: FeatureToggle,
) : CheckoutSessionContract {
    override fun snapshot(state: CheckoutState): CheckoutCachedState = CheckoutCachedState(
        state.firstName, state.lastName, state.phone,
        state.delivery?.let { DeliveryUserPreferences(it.id.toString()) },
        state.payment?.let { PaymentUserPreferences(it.id.toString()) },
        state.comment,
    )
}

/** Where the checkout goes once the order is placed. */
sealed class NavigationRequest {
    data class OrderPlaced(val orderId: Int) : NavigationRequest()
}

/** How the checkout goes there: whether the checkout closes. */
data class NavigationOptions(val closeCheckout: Boolean)

/** Hears that the order is placed: tells the log. */
class OrderPlacer(
    private val logger: Logger,
    private val tracker: CheckoutTracker,
    private val config: ApplicationConfig,
) : RouterCallback {
    override fun onNavigate(navigationRequest: NavigationRequest, navigationOptions: NavigationOptions) {
        logger.log(LogLevel.INFO, "OrderPlacer", "$navigationRequest, $navigationOptions", null, null)
    }
}

/** The checkout's analytics: the order placed. */
interface CheckoutAnalyticsTrackerContract {
    fun orderPlaced(orderId: Int)
}

class CheckoutAnalyticsTracker(private val logger: Logger, private val config: ApplicationConfig) : CheckoutAnalyticsTrackerContract {
    override fun orderPlaced(orderId: Int) = logger.log(LogLevel.INFO, "CheckoutAnalytics", "order $orderId", null, null)
}
