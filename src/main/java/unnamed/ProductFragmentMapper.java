/*
 * Converts a product-review fragment into a ProductReviewDetail: a full Mapped product when the
 * fragment carries product data, otherwise a lighter Summary. The full path delegates to the
 * injected ProductMapper with the list uid, cart screen type and place type. The summary path
 * copies the fragment's id, name and url, and flattens its company, if present, into a
 * CoreProductCompany.
 */
package unnamed;

import ua.midanor.b2c.core.product.domain.model.CoreProductCompany;

public final class ProductFragmentMapper {
    public final ProductMapper productMapper;

    public ProductFragmentMapper(ProductMapper productMapper) {
        Intrinsics.checkNotNullParameter(productMapper, "productMapper");
        this.productMapper = productMapper;
    }

    public final ProductReviewDetail mapFragment(ProductReviewProduct fragment, String itemListUid, CartScreenType cartScreenType, PlaceType placeType) {
        ProductFragment productFragment;
        CoreProductCompany coreProductCompany;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(itemListUid, "itemListUid");
        ProductReviewProduct.OnProduct onProduct = fragment.getOnProduct();
        // Product data counts as present only when both onProduct and its product are non-null.
        if (onProduct == null || (productFragment = onProduct.getProduct()) == null) {
            productFragment = null;
        }
        if (productFragment != null) {
            return new ProductReviewDetail.Mapped(this.productMapper.map(productFragment, itemListUid, cartScreenType, placeType));
        }
        ProductReviewProduct.Company company = fragment.getCompany();
        if (company != null) {
            // The nested region name and rating value are flattened into plain fields.
            coreProductCompany = new CoreProductCompany(company.getId(), company.getName(), company.getSlug(), company.getAddress(), company.getRegion().getName(), company.getPhone(), company.getRating().getValue(), company.getLogoUrl(), company.isVerified());
        } else {
            coreProductCompany = null;
        }
        // cartScreenType and placeType take no part in the summary path, and the company stays
        // null when the fragment has none.
        return new ProductReviewDetail.Summary(fragment.getId(), fragment.getName(), fragment.getUrl(), coreProductCompany);
    }
}
