/*
 * Produces the ordered list of product-details block types, nineteen entries that run from the
 * disabled-product warning to the viewed products. The constructor stores a required
 * FeatureToggle. buildBlockTypes fills a list builder with the fixed sequence and returns the
 * built list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType;

public final class ProductDetailsBlockProvider {
    public final FeatureToggle featureToggle;

    public ProductDetailsBlockProvider(FeatureToggle featureToggle) {
        // A null toggle is rejected here, so the field is never null after construction.
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        this.featureToggle = featureToggle;
    }

    /**
     * Each call builds a fresh list with the same nineteen entries in the same order and takes no
     * input.
     */
    public final List buildBlockTypes() {
        List blockTypes = CollectionsKt.createListBuilder();
        blockTypes.addAll(CollectionsKt.listOf(new ProductDetailsBlockType[]{ProductDetailsBlockType.DISABLED_PRODUCT_WARNING, ProductDetailsBlockType.RECOMMENDED_PRODUCTS, ProductDetailsBlockType.GALLERY, ProductDetailsBlockType.MAIN_INFO, ProductDetailsBlockType.PROMO_ADVANTAGES, ProductDetailsBlockType.BUY_BOX, ProductDetailsBlockType.VARIATIONS, ProductDetailsBlockType.CHARACTERISTICS_AND_DESCRIPTION, ProductDetailsBlockType.COMPATIBLE_VEHICLES_BLOCK, ProductDetailsBlockType.GIFTS, ProductDetailsBlockType.PRODUCT_REVIEW_LIST, ProductDetailsBlockType.COMPANY_INFO, ProductDetailsBlockType.COMPANY_REVIEW_LIST, ProductDetailsBlockType.DELIVERY_OPTIONS, ProductDetailsBlockType.PAYMENT_OPTIONS, ProductDetailsBlockType.COMPANY_RELATED_PRODUCTS, ProductDetailsBlockType.ACCESSORY_PRODUCTS, ProductDetailsBlockType.COMPANY_TOP_GROUPS, ProductDetailsBlockType.VIEWED_PRODUCTS}));
        // Building turns the builder into the list that is returned, so callers receive the
        // finished sequence rather than the builder.
        return CollectionsKt.build(blockTypes);
    }
}
