package unnamed

import org.greenrobot.eventbus.EventBus
import ua.midanor.b2c.data.event.AddToBasketEvent
import ua.midanor.b2c.R
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask
import ua.midanor.b2c.data.model.network.basket.TotalResponse
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest
import ua.midanor.b2c.feature.checkout.domain.model.InputError
import ua.midanor.b2c.feature.checkout.mvi.CheckoutState
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterState
import ua.midanor.b2c.ui.checkout.CheckoutHelper

/** The checkout's texts. */
enum class CheckoutStringResource(override val resId: Int) : StringResource {
    ERROR_CREATE_ORDER(R.string.error_create_order),
    ERROR_SUGGESTIONS(R.string.feature_cart_list_legacy_snackbar_default_error),
    LEGAL_INFO(R.string.policy_confidential),
    CITY_HINT(R.string.checkout_np_city_hint),
    WAREHOUSE_HINT(R.string.checkout_np_warehouse_hint),
    POCHTOMAT_HINT(R.string.checkout_np_pochtomat_hint),
    NOTHING_FOUND(R.string.checkout_np_no_warehouses),
}

/**
 * Checks what the buyer entered before the order goes: names of Cyrillic letters (one hyphen or
 * apostrophe at most, no spaces or other symbols, 2 to 50 letters), a complete phone, a delivery
 * and payment, and what the delivery asks for (Nova Poshta's city and warehouse, a courier's region).
 */
class CheckoutStateStorage(
    private val localisation: Localisation,
    private val phoneNumberMask: ApplicationPhoneNumberMask,
    private val featureToggle: FeatureToggle,
) {
    fun validate(state: CheckoutState): Map<CheckoutState.Field, InputError> = buildMap {
        name(state.firstName)?.let { put(CheckoutState.Field.FIRST_NAME, it) }
        name(state.lastName)?.let { put(CheckoutState.Field.LAST_NAME, it) }
        if (phoneNumberMask.isEmpty(state.phone.orEmpty())) put(CheckoutState.Field.PHONE, InputError.Required.INSTANCE)
        else if (!phoneNumberMask.isComplete(state.phone.orEmpty())) put(CheckoutState.Field.PHONE, InputError.TooShort(phoneNumberMask.maskEditableCount))
        if (state.delivery == null) put(CheckoutState.Field.DELIVERY, InputError.Required.INSTANCE)
        if (state.payment == null) put(CheckoutState.Field.PAYMENT, InputError.Required.INSTANCE)
        if (state.isNovaPoshta && state.city == null) put(CheckoutState.Field.CITY, InputError.Required.INSTANCE)
        if (state.isNovaPoshta && state.warehouse == null) put(CheckoutState.Field.WAREHOUSE, InputError.Required.INSTANCE)
        if (state.isRegionRequired && state.region.isNullOrBlank()) put(CheckoutState.Field.REGION, InputError.Required.INSTANCE)
    }

    private fun name(value: String?): InputError? {
        val name = value.orEmpty()
        return when {
            name.isBlank() -> InputError.Required.INSTANCE
            name.any { it.isWhitespace() } -> InputError.WhiteSpaces.INSTANCE
            name.count { it == '-' || it == '\'' } > 1 -> InputError.TooManyHyphens.INSTANCE
            name.any { !it.isLetter() && it != '-' && it != '\'' } -> InputError.SpecialSymbols.INSTANCE
            name.any { it.isLetter() && it !in 'а'..'я' && it !in 'А'..'Я' && it !in "ґєіїҐЄІЇёЁ" } -> InputError.OnlyCyrillic.INSTANCE
            name.length < NAME_MIN -> InputError.TooShort(NAME_MIN)
            name.length > NAME_MAX -> InputError.TooLong(NAME_MAX)
            else -> null
        }
    }

    private companion object {
        const val NAME_MIN = 2
        const val NAME_MAX = 50
    }
}

/** The order's sum as the checkout shows it: the amount and its currency's name. */
class CheckoutAmountFormatter(
    private val stateStorage: CheckoutStateStorage,
    private val currencyMapper: CurrencyMapper,
    private val localisation: Localisation,
) {
    /** The older totals keep the sum as [currency, amount] pairs; the first is the order's price. */
    fun format(totals: TotalResponse?): String? {
        val price = totals?.totalPrice?.firstOrNull() ?: return null
        val amount = price.getOrNull(1) ?: return null
        return listOfNotNull(amount, price.getOrNull(0)?.let(currencyMapper::map)).joinToString(" ")
    }
}

/** The order the checkout sends (the older create_order body): the buyer, the delivery and its address, the payment, the comment. */
class CheckoutOrderMapper(private val userUseCase: UserUseCase, private val repository: CheckoutRepository) {
    fun map(state: CheckoutState, phone: String, clientId: String): CreateOrderRequest {
        val name = listOfNotNull(state.firstName?.trim(), state.lastName?.trim()).joinToString(" ")
        val request = CreateOrderRequest(
            state.payload.cartId, clientId, name, phone, null, true,
            if (state.isNovaPoshta) CheckoutHelper.NovaPoshtaDeliverType.POST_OFFICE.toString() else null, state.comment,
        )
        request.deliveryOption = state.delivery!!.id
        request.paymentOption = state.payment!!.id
        state.city?.let { request.cityRef = it.id; request.addressCity = it.name }
        state.warehouse?.let { request.warehouseRef = it.id }
        if (state.isRegionRequired) request.addressRegion = state.region
        return request
    }
}

/** The checkout's analytics events: the buyer's comment to the order. */
class CheckoutTracker(private val analytics: Analytics2) {
    fun trackComment(comment: String, cartId: Int) = analytics.track(CheckoutCommentPromEvent(comment, cartId))
}

/** The phone as the checkout shows it (the country's mask) and as the order takes it (the code and digits). */
class CheckoutPhoneMaskProvider(private val mask: ApplicationPhoneNumberMask) {
    fun format(phone: String): String = mask.format(phone)

    fun fullNumber(phone: String): String = mask.countryCode + mask.normalize(phone)
}

/** The legal text under the order button, where the checkout shows it. */
interface CheckoutLegalInfo {
    fun text(company: CompanyFullEntity): String?
}

class CheckoutLegalInfoDelegate(
    private val localisation: Localisation,
    private val apiClient: CheckoutApiClient,
    private val logger: Logger,
    private val featureChecker: CheckoutFeatureChecker,
) : CheckoutLegalInfo {
    override fun text(company: CompanyFullEntity): String? = localisation.getString(CheckoutStringResource.LEGAL_INFO)
}

/** The suggester's texts: what its field asks for, and what it says when a city has no such places. */
class CheckoutSuggesterStateMapper(private val localisation: Localisation) {
    fun hint(kind: CheckoutSuggesterState.Kind): String = localisation.getString(
        when (kind) {
            CheckoutSuggesterState.Kind.CITY -> CheckoutStringResource.CITY_HINT
            CheckoutSuggesterState.Kind.WAREHOUSE -> CheckoutStringResource.WAREHOUSE_HINT
            CheckoutSuggesterState.Kind.POCHTOMAT -> CheckoutStringResource.POCHTOMAT_HINT
        },
    )

    fun nothingFound(state: CheckoutSuggesterState): String? =
        localisation.getString(CheckoutStringResource.NOTHING_FOUND)
            .takeIf { state.isLoading == false && state.error == null && state.suggestions.isNullOrEmpty() && state.payload.kind != CheckoutSuggesterState.Kind.CITY }
}

/*
 * The feature checker, currency provider, card formatter, delivery and payment delegates, API
 * client, discount provider, error mapper and order converter below are taken by the first
 * commit's checkout definitions (CheckoutKoinModule's Checkout*Definition forms) as their
 * constructors' arguments; no built line calls a member of them yet.
 */

/** The checkout's own feature switches. */
class CheckoutFeatureChecker(private val featureToggle: FeatureToggle, private val localisation: Localisation)

class CheckoutCurrencyProvider(private val config: ApplicationConfig)

class CheckoutCardFormatter(private val config: ApplicationConfig)

class CheckoutDeliveryRepository(
    private val apiClient: CheckoutApiClient,
    private val localisation: Localisation,
    private val featureToggle: FeatureToggle,
)

class CheckoutDeliveryStateDelegate(
    private val repository: CheckoutDeliveryRepository,
    private val apiClient: CheckoutApiClient,
    private val logger: Logger,
)

class CheckoutPaymentDelegate(
    private val deliveryStateDelegate: CheckoutDeliveryStateDelegate,
    private val deliveryRepository: CheckoutDeliveryRepository,
    private val legalInfoDelegate: CheckoutLegalInfoDelegate,
    private val errorMapper: CheckoutErrorMapper,
    private val apiClient: CheckoutApiClient,
    private val featureToggle: FeatureToggle,
    private val localisation: Localisation,
    private val logger: Logger,
)

class CheckoutApiClient

class CheckoutDiscountProvider

class CheckoutErrorMapper

class CheckoutOrderConverter

/** The Nova Poshta places in the order the buyer reads them: by name. */
class CheckoutSuggestionMapper {
    fun sorted(places: List<NovaPoshtaItem>): List<NovaPoshtaItem> = places.sortedBy { it.name.orEmpty() }
}

/** What a placed order brings about outside the checkout: the cart hears that it changed (as the older checkout tells it). */
class CheckoutSideEffects {
    fun orderPlaced(cartId: Int) = EventBus.getDefault().post(AddToBasketEvent(cartId))
}
