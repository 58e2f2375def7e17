package unnamed

import org.koin.core.qualifier.named
import org.koin.dsl.module
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.BasketInteractor
import ua.midanor.b2c.domain.interactor.ProductInteractor
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListIntent
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListExecutor
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListReducer
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListState

/**
 * The cart part's definitions: the cart list's store under "LegacyCartListStore" (as
 * LegacyCartListModuleKt names it), made for the payload and the order action (the screen's: the
 * checkout of a seller's part) it is asked with; it starts loading when the screen opens.
 */
val cartKoinModule = module {
    factory { CartInteractor(BasketInteractor(Shnagger.INSTANCE), ProductInteractor(Shnagger.INSTANCE)) }
    factory { LegacyCartListReducer() }
    factory<StateHolder2<CartListIntent, LegacyCartListState, CartListEffect>>(named("LegacyCartListStore")) { (payload: LegacyCartListState.Payload, onOrder: (BasketCompanyModel, CompanyFullEntity) -> Unit) ->
        val initialState = LegacyCartListState(
            payload, null, true, false, false, null, null,
            LegacyCartListState.ToolbarItem.Chat, LegacyCartListState.ScreenState.LOADING,
        )
        get<StoreFactory>().create(
            "LegacyCartListStore", true, initialState, null,
            { LegacyCartListExecutor(get(), get(), onOrder) },
            get<LegacyCartListReducer>(),
        )
    }
}

