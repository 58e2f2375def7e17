package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.BasketInteractor
import ua.midanor.b2c.domain.interactor.ProductInteractor
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListIntent
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListLegacyViewModel
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListReducer
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListState
import ua.midanor.b2c.feature.payment.mvi.PaymentAnalytics
import ua.midanor.b2c.util.UniqueID

/**
 * The cart part's definitions: the cart list's store under "LegacyCartListStore" (as
 * LegacyCartListModuleKt names it), made for the payload it is asked with: LegacyCartListReducer
 * over the cart list view model (CartListLegacyViewModel) as its executor, started by
 * CartListBootstrapper; it loads the cart when the screen opens. The card input screen's view model
 * (CardInputViewModel), one a screen. The payment flow's view model, whose store runs PaymentExecutor over the card payment service
 * (the stand-in StandInPayments) and where the order goes on once it is paid (ResultRouter). One cart (CartInteractor) for the
 * app, over the cart's repository (CartRepository, as CartApi), so that a seller's order finds the cart the list shows. The newer checkout's pieces that its
 * module (CheckoutKoinModule) takes from the app: the seller's part from that cart, the device's
 * id, the checkout's calls' address, its legal text, its plain helpers.
 */
val cartKoinModule = module {
    single { CartInteractor(get(), BasketInteractor(Shnagger.INSTANCE), ProductInteractor(Shnagger.INSTANCE)).also { EventBus.getDefault().register(it) } }
    // the cart's repository (as LegacyCartListModuleKt declares it): one kept cart, its calls, the lines' current data from the catalog's GraphQL
    single { CartStateFactory().create(this, it) as CartProductsCache }
    single<SettingsStorage> { SharedPreferencesSettingsStorage(androidContext()) }
    factory { CartGraphqlDataSource(get(named("catalog_graphql_client")), BasketInteractor(Shnagger.INSTANCE)) }
    factory<UpdateBasketPricesDelegate> { UpdateBasketPricesDelegateImpl(get()) }
    // the cart's mapper of the server's answers (the first commit's definition: CartSyncFactory)
    factory { CartSyncFactory().create(this, it) as CartListMapper2 }
    single<CartApi> { CartRepository(get(), CartSession(get()), get(), get(), get(), get(), get()) }
    single<PaymentCardRepository> { StandInPaymentCards() }
    factory { CardInputViewModel() }
    single { StandInPayments() }
    single<PaymentRepository> { get<StandInPayments>() }
    single<TokenizeCardUseCase> { get<StandInPayments>() }
    factory { PaymentViewModel(get(), get(), get(), get(), PaymentAnalytics(get()), PerformanceMonitor()) }
    single<ResultRouter> { ThankYouPageResultRouter() }
    // the cart list's reducer (the first commit's definition: CartItemStoreFactory)
    factory { CartItemStoreFactory().create(this, it) as LegacyCartListReducer }
    factory<CheckoutDeliveryProvider> { get<CartInteractor>() }
    factory<Labeled> { Labeled { UniqueID.getDeviceId(androidContext()) } }
    factory { CheckoutConfig(get<ApplicationConfig>().services.api.url) }
    factory<CheckoutLegalInfo> { get<CheckoutLegalInfoDelegate>() }
    factory { CheckoutSuggestionMapper() }
    factory { CheckoutSideEffects() }
    factory { CheckoutApiClient() }
    factory { CheckoutErrorMapper() }
    factory { CheckoutOrderConverter() }
    factory { CheckoutDiscountProvider() }
    factory { SmartCategoryUrlBuilder(get()) }
    // the app's phone mask, as the older screens' validator (DataValidator) writes it: +38 (___) ___-__-__
    factory { ApplicationPhoneNumberMask("+38", "38", "(___) ___-__-__", '_') }
    // the app's own client, KtorRestClient, on the app's API (services.api), with the app's interceptors (AppModules)
    single<NetworkClient> {
        KtorRestClient(
            object : UrlProvider { override val baseUrl: String get() = get<ApplicationConfig>().services.api.url },
            get(), get(), HttpPerformance(), FirebaseCrashlytics.getInstance(), interceptors = get(),
        )
    }
    factory {
        val blocks = CartHorizontalBlocks()
        CartListLegacyViewModel(
            get(), get(), get(), get(), PreloadedProductMapper(), get(), get(), get(),
            Performance(), get(), UniqueIdListGenerator(), get(), blocks, blocks, blocks,
        )
    }
    factory<StateHolder2<CartListIntent, LegacyCartListState, CartListEffect>>(named("LegacyCartListStore")) { (payload: LegacyCartListState.Payload) ->
        val initialState = LegacyCartListState(
            payload, null, true, false, false, null, null,
            LegacyCartListState.ToolbarItem.Chat, LegacyCartListState.ScreenState.LOADING,
        )
        get<StoreFactory>().create(
            "LegacyCartListStore", true, initialState, CartListBootstrapper(get()),
            { get<CartListLegacyViewModel>() },
            get<LegacyCartListReducer>(),
        )
    }
}
