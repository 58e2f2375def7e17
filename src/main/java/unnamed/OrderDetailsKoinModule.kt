package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import ua.midanor.b2c.component.order.delegate.OrderActionDelegate
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState

/**
 * The order details' definitions (OrderDetailsActivity): the view model is made for the screen's
 * payload, over a store that loads the payload's order at once; the screen's actions go through the
 * order details' router (OrderNavigator).
 */
val orderDetailsKoinModule = module {
    single<OrderRepository> { OrderNetworkRepository(get()) }
    factory { GetOrderByIdUseCase(get(), get()) }
    factory { GetOrderReceiptsUseCase(get()) }
    factory { CurrencyMapper(androidContext()) }
    factory {
        OrderActionDelegate(
            OrderAnalyticsTracker(get()), get(), OrderActionButtonMapper(get()), ReorderUseCase(get()), OrderArchiveUseCase(get()),
            OrderDetailMapper(get()), get(), get(),
        )
    }
    factory {
        OrderDetailsStateMapper(
            get(), get(), CompanyPreUiMapper(), OrderDetailsBannerMapper(get()), OrderDetailsPreUiMapper(),
            DeliveryPreUiModelMapper(get(), get()), PaymentInfoMapper(), ReviewPreUiMapper(), TotalPreUiMapper(get()),
        )
    }
    factory<OrderDetailsRouter> {
        OrderNavigator(ViewCompanyReviewLauncher(), RoomLauncher.get(), PaymentFlowLauncher(), get(), ScreenHorizontalProductBlockRouter())
    }
    viewModel { (payload: OrderDetailsState.Payload) ->
        OrderDetailsViewModel(OrderDetailsStore(get(), payload, get(), get(), get(), get(), OrderBaseMapper(), get(), OrderDetailMapper(get())), get(), ReceiptChoiceStateMapper())
    }
}
