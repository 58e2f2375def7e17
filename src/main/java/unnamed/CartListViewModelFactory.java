/*
 * Builds the CartRepository from seven dependencies resolved from the scope: the product cache,
 * user use case, GraphQL cart data source, CartListMapper2, basket-price delegate, settings
 * storage and logger. The legacy cart module registers this callback as a singleton, so create
 * runs at most once per Koin container, and every consumer shares the repository it returns,
 * including lookups through its CartApi binding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

import ua.midanor.b2c.core.logger.Logger;

public final class CartListViewModelFactory implements Function2 {
    public final Object create(Scope g, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(g, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is looked up by class alone, with no qualifier or parameters, so a
        // missing definition makes Koin throw here, when the repository is first resolved.
        return new CartRepository((CartProductsCache) g.get(Reflection.getOrCreateKotlinClass(CartProductsCache.class), null, null),
                (UserUseCase) g.get(Reflection.getOrCreateKotlinClass(UserUseCase.class), null, null),
                (CartGraphqlDataSource) g.get(Reflection.getOrCreateKotlinClass(CartGraphqlDataSource.class), null, null),
                (CartListMapper2) g.get(Reflection.getOrCreateKotlinClass(CartListMapper2.class), null, null),
                (UpdateBasketPricesDelegate) g.get(Reflection.getOrCreateKotlinClass(UpdateBasketPricesDelegate.class), null, null),
                (SettingsStorage) g.get(Reflection.getOrCreateKotlinClass(SettingsStorage.class), null, null),
                (Logger) g.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
