package unnamed

import org.greenrobot.eventbus.EventBus
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.BasketInteractor
import ua.midanor.b2c.domain.interactor.ProductInteractor
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListIntent
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListLegacyViewModel
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListReducer
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListState
import ua.midanor.b2c.feature.payment.mvi.PaymentAnalytics

/**
 * The cart part's definitions: the cart list's store under "LegacyCartListStore" (as
 * LegacyCartListModuleKt names it), made for the payload it is asked with: LegacyCartListReducer
 * over the cart list view model (CartListLegacyViewModel) as its executor, started by
 * CartListBootstrapper; it loads the cart when the screen opens. The card input screen's view model
 * (CardInputViewModel), one a screen. The payment flow's view model, whose store runs PaymentExecutor over the card payment service
 * (the stand-in StandInPayments) and where the order goes on once it is paid (ResultRouter). One cart (CartInteractor) for the
 * app, so that a seller's order finds the cart the list shows.
 */
val cartKoinModule = module {
    single { CartInteractor(BasketInteractor(Shnagger.INSTANCE), ProductInteractor(Shnagger.INSTANCE)).also { EventBus.getDefault().register(it) } }
    single<PaymentCardRepository> { StandInPaymentCards() }
    factory { CardInputViewModel() }
    single { StandInPayments() }
    single<PaymentRepository> { get<StandInPayments>() }
    single<TokenizeCardUseCase> { get<StandInPayments>() }
    factory { PaymentViewModel(get(), get(), get(), get(), PaymentAnalytics(get()), PerformanceMonitor()) }
    single<ResultRouter> { ThankYouPageResultRouter() }
    factory { LegacyCartListReducer() }
    factory {
        val blocks = CartHorizontalBlocks()
        CartListLegacyViewModel(
            get(), get(), get(), get(), PreloadedProductMapper(), CartListMapper2(get(), get(), get()), get(), get(),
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
