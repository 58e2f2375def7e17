/*
 * Converts a product into an analytics product record for event reporting. It copies the id, name,
 * prices, category id, brand and rating, and adds the caller's currency code, list position and
 * search-result flag. Every other field of the record is passed as null or as a fixed value, and
 * the product type is always UNKNOWN.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct;

public abstract class AnalyticsProductMapperKt {
    public static final AnalyticsProduct toAnalyticsProduct(Product product, String currencyCode, int position,
            boolean isSearchResult) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        long id = product.getId();
        String name = product.getName();
        double price = product.getPrice();
        Double oldPrice = product.getOldPrice();
        // When an old price exists it fills the second price slot; otherwise the current price is
        // used again, so price 120.0 with no old price gives 120.0 in both slots.
        double finalPrice = oldPrice != null ? oldPrice.doubleValue() : product.getPrice();
        AnalyticsProduct.ProductType type = AnalyticsProduct.ProductType.UNKNOWN;
        Integer categoryId = product.getCategoryId();
        String brand = product.getBrand();
        double rating = product.getRating();
        return new AnalyticsProduct(id, name, price, finalPrice, null, type, null, null, Integer.valueOf(position),
                categoryId, brand, currencyCode, rating, null, null, null, null, null, null, null, null,
                Boolean.valueOf(isSearchResult), null, null, null, null, null, null, 266330320, null);
    }
}
