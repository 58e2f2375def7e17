package unnamed

import androidx.navigation.NavController
import ua.midanor.b2c.feature.wishlist.productListing.WishlistProductListingActivity

/** Shows a wishlist that someone shared over the screen this controller's tabs are in. */
fun NavController.showSharedWishlist(wishlist: WishlistProductListingActivity.Payload.SharedWishlist) {
    context.startActivity(WishlistProductListingActivity.Builder().build(context, wishlist))
}
