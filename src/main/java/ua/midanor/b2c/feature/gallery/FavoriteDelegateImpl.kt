/*
 * Wraps one product and its analytics parameters as a parcelable delegate that adds or removes
 * that product from favorites through use cases resolved by Koin. Each call turns the use case's
 * Result2 into a plain FavoriteResult success or failure. Both operations send the same lazily
 * built analytics product and the PRODUCT_CARD_GALLERY source. Only the product and parameters go
 * into the parcel, so injected use cases and the analytics product are resolved again after
 * recreation.
 */
package ua.midanor.b2c.feature.gallery

import android.os.Parcel
import android.os.Parcelable
import ua.midanor.b2c.core.product.domain.model.CoreProduct
import ua.midanor.b2c.gallery.domain.FavoriteDelegate
import ua.midanor.b2c.library.analytics.event.AddProductToWishlistPromEvent
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct
import unnamed.AddProductToFavoritesUseCase
import unnamed.FavoriteResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.RemoveProductFromFavoritesUseCase
import unnamed.Result2
import unnamed.toAnalyticsProduct

internal class FavoriteDelegateImpl(
    private val product: CoreProduct,
    private val additionalParams: AdditionalParams,
) : FavoriteDelegate, KoinComponent, Parcelable {

    /**
     * Resolved by Koin on first access rather than parcelled; removeFavorite uses it.
     */
    private val wishlistRepository: RemoveProductFromFavoritesUseCase by inject()
    private val wishlistUseCase: AddProductToFavoritesUseCase by inject()
    /**
     * Built once on the first add or remove call from the product, the fixed argument 1 and the
     * list name, then reused by both calls.
     */
    private val analyticsProduct: AnalyticsProduct by lazy {
        product.toAnalyticsProduct(
            1,
            additionalParams.listName,
        )
    }

    override suspend fun addFavorite(): FavoriteResult {
        return wishlistUseCase.execute(
            analyticsProduct,
            additionalParams,
            AddProductToWishlistPromEvent.ProductToWishlistSource.PRODUCT_CARD_GALLERY,
        ).let {
            // The success value and the error are discarded, so callers only learn whether the
            // call succeeded.
            when (it) {
                is Result2.Success -> {
                    it.value
                    FavoriteResult.Success
                }

                is Result2.Failure -> {
                    it.error
                    FavoriteResult.Failure
                }
            }
        }
    }

    /**
     * Mirrors addFavorite with the same arguments and source; only the use case differs.
     */
    override suspend fun removeFavorite(): FavoriteResult {
        return wishlistRepository.execute(
            analyticsProduct,
            additionalParams,
            AddProductToWishlistPromEvent.ProductToWishlistSource.PRODUCT_CARD_GALLERY,
        ).let {
            when (it) {
                is Result2.Success -> {
                    it.value
                    FavoriteResult.Success
                }

                is Result2.Failure -> {
                    it.error
                    FavoriteResult.Failure
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel, product first and then
        // additionalParams.
        dest.writeParcelable(product, flags)
        dest.writeParcelable(additionalParams, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteDelegateImpl?> =
            object : Parcelable.Creator<FavoriteDelegateImpl?> {
                override fun createFromParcel(parcel: Parcel): FavoriteDelegateImpl {
                    // Reads happen in the same order as in writeToParcel; the non-null assertion
                    // throws if either value comes back null.
                    return FavoriteDelegateImpl(
                        parcel.readParcelable(FavoriteDelegateImpl::class.java.classLoader)!!,
                        parcel.readParcelable(FavoriteDelegateImpl::class.java.classLoader)!!
                    )
                }

                // Returns an array of nulls that the framework fills.
                override fun newArray(size: Int): Array<FavoriteDelegateImpl?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
