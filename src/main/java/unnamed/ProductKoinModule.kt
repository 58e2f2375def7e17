package unnamed

import org.koin.dsl.module
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor

/**
 * The product part's definitions: the wishlist use cases that the product gallery's favourite
 * toggle (feature/gallery/FavoriteDelegateImpl) takes from the container, over the program's wishlist.
 */
val productKoinModule = module {
    single { ProductFavoriteChanges() }
    factory<AddProductToFavoritesUseCase> { AddProductToFavorites(FavoriteProductsInteractor(Shnagger.INSTANCE), get(), get()) }
    factory<RemoveProductFromFavoritesUseCase> { RemoveProductFromFavorites(FavoriteProductsInteractor(Shnagger.INSTANCE), get()) }
}
