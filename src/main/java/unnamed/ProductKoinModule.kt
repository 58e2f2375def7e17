package unnamed

import org.koin.core.qualifier.named
import org.koin.dsl.module
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ListingEffect
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ListingIntent
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ListingMessage
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ListingReducer
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ProductReviewMediaListingState
import ua.midanor.b2c.feature.product.review.media.listing.mvi.UiIntent
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ProductReviewMediaListingViewModel as MediaListingExecutor

/**
 * The product part's definitions: the wishlist use cases that the product gallery's favourite
 * toggle (feature/gallery/FavoriteDelegateImpl) takes from the container, over the program's wishlist;
 * the review media listing's view model (ReviewMediaListingModule) and the store it wraps
 * (StoreDelegate), made for the listing's Init intent, which the store's bootstrapper hands to its
 * executor first.
 */
val productKoinModule = module {
    single { ProductFavoriteChanges() }
    factory<AddProductToFavoritesUseCase> { AddProductToFavorites(FavoriteProductsInteractor(Shnagger.INSTANCE), get(), get()) }
    factory<RemoveProductFromFavoritesUseCase> { RemoveProductFromFavorites(FavoriteProductsInteractor(Shnagger.INSTANCE), get()) }
    ReviewMediaListingModule.defineViewModel(this)
    factory { (init: ListingIntent.Init) ->
        StoreDelegate(
            get<StoreFactory>().create<UiIntent, ListingIntent, ListingMessage, ProductReviewMediaListingState, ListingEffect>(
                "ProductReviewMediaListingStore", true, ProductReviewMediaListingState(), ActionBootstrapper(init),
                { MediaListingExecutor(ProductReviewMediaListingRepository(get(named("user_catalog_graphql_client"))), get(), get()) },
                ListingReducer(),
            )
        )
    }
}
