package unnamed

import android.content.Context
import android.content.Intent
import org.koin.android.ext.koin.androidContext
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
import ua.midanor.b2c.ui.checkout.CheckoutActivity

/**
 * The cart part's definitions: the cart list's store under "LegacyCartListStore" (as
 * LegacyCartListModuleKt names it), made for the payload it is asked with; it starts loading when
 * the screen opens; a seller's order opens the checkout for that seller's part.
 */
val cartKoinModule = module {
    factory { CartInteractor(BasketInteractor(Shnagger.INSTANCE), ProductInteractor(Shnagger.INSTANCE)) }
    factory { LegacyCartListReducer() }
    factory<StateHolder2<CartListIntent, LegacyCartListState, CartListEffect>>(named("LegacyCartListStore")) { (payload: LegacyCartListState.Payload) ->
        val initialState = LegacyCartListState(
            payload, null, true, false, false, null, null,
            LegacyCartListState.ToolbarItem.Chat, LegacyCartListState.ScreenState.LOADING,
        )
        get<StoreFactory>().create(
            "LegacyCartListStore", true, initialState, null,
            { LegacyCartListExecutor(get(), get()) { cart, company -> openCheckout(androidContext(), cart, company) } },
            get<LegacyCartListReducer>(),
        )
    }
}

/** The checkout of one seller's part, with the extras CheckoutActivity reads (as the older cart screen opens it). */
private fun openCheckout(context: Context, cart: BasketCompanyModel, company: CompanyFullEntity) {
    context.startActivity(
        Intent(context, CheckoutActivity::class.java)
            .putExtra("basket", cart)
            .putExtra("company", company)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
