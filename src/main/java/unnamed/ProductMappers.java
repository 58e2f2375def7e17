/*
 * Maps product domain objects to UI models and turns a CoreProductPrice into display text.
 * toProductUi and toFavoriteUi reuse the price helpers and toProductSummary. The price-formatting
 * rules therefore apply to every mapped product, including each related product of a favorite.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.product.domain.model.CoreProduct;
import ua.midanor.b2c.core.product.domain.model.CoreProductPrice;
import ua.midanor.b2c.core.product.model.FavoriteStatusUiModel;

public abstract class ProductMappers {
    /**
     * Only the Discounted case yields text, "discountedPrice currency". Full and Unknown give
     * null. Any other value, null included because instanceof fails on null, throws
     * NoWhenBranchMatchedException.
     */
    public static final String getDiscountedPriceText(CoreProductPrice coreProductPrice) {
        if (coreProductPrice instanceof CoreProductPrice.Discounted) {
            CoreProductPrice.Discounted discounted = (CoreProductPrice.Discounted) coreProductPrice;
            return discounted.getDiscountedPrice() + " " + discounted.getCurrency();
        }
        if (!(coreProductPrice instanceof CoreProductPrice.Full) && !(coreProductPrice instanceof CoreProductPrice.Unknown)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    public static final MiniShopInShopUiModel toProductSummary(ProductSnapshot productSnapshot) {
        Intrinsics.checkNotNullParameter(productSnapshot, "<this>");
        return new MiniShopInShopUiModel(productSnapshot.getId(), productSnapshot.getName(), productSnapshot.getPreviewImageUrl(), productSnapshot.getPrice(), null, 16, null);
    }

    public static final String formatPriceText(CoreProductPrice coreProductPrice) {
        if (coreProductPrice instanceof CoreProductPrice.Discounted) {
            CoreProductPrice.Discounted discounted = (CoreProductPrice.Discounted) coreProductPrice;
            // For Discounted the regular price is shown, not the discounted one. For example,
            // price 120, discounted price 99 and currency EUR give "120 EUR" here and "99 EUR"
            // from getDiscountedPriceText.
            return discounted.getPrice() + " " + discounted.getCurrency();
        }
        if (coreProductPrice instanceof CoreProductPrice.Full) {
            CoreProductPrice.Full full = (CoreProductPrice.Full) coreProductPrice;
            return full.getPrice() + " " + full.getCurrency();
        }
        if (coreProductPrice instanceof CoreProductPrice.Unknown) {
            // Unknown prices render as the literal string "-1", not as null.
            return "-1";
        }
        // Reached for null or for any price subtype not handled above.
        throw new NoWhenBranchMatchedException();
    }

    public static final ProductUiModel toProductUi(CoreProduct coreProduct) {
        Intrinsics.checkNotNullParameter(coreProduct, "<this>");
        return new ProductUiModel(coreProduct.getId(), coreProduct.getName(), coreProduct.getImageUrl(), formatPriceText(coreProduct.getPrice()), getDiscountedPriceText(coreProduct.getPrice()));
    }

    public static final FavoriteProductUi toFavoriteUi(ProductSnapshot productSnapshot) {
        FavoriteStatusUiModel favoriteStatusUiModel;
        Intrinsics.checkNotNullParameter(productSnapshot, "<this>");
        int position = productSnapshot.getPosition();
        MiniShopInShopUiModel productSummary = toProductSummary(productSnapshot);
        if (productSnapshot.isFavorite()) {
            favoriteStatusUiModel = FavoriteStatusUiModel.IN_FAVORITES;
        } else {
            favoriteStatusUiModel = FavoriteStatusUiModel.NOT_IN_FAVORITES;
        }
        Iterable relatedProducts = (Iterable) productSnapshot.getRelatedProducts();
        // collectionSizeOrDefault presizes the list to the source's size when the source is a
        // Collection, and to 10 otherwise. Related products keep their order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(relatedProducts, 10));
        Iterator it = relatedProducts.iterator();
        while (it.hasNext()) {
            arrayList.add(toProductUi((CoreProduct) it.next()));
        }
        return new FavoriteProductUi(position, productSummary, favoriteStatusUiModel, arrayList);
    }
}
