/*
 * Checked exception that carries a product id and a preloaded product out of feed code to whoever
 * catches it. Equality, hashing and text form are value-based over both fields, unlike the
 * identity equality a plain Exception inherits, so two instances built from equal data compare
 * equal.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model.exception;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct;


public final class RedirectToProductException extends ProductFeedsException {

    public static final int $stable = PreloadedProduct.$stable;

    public final long productId;

    public final PreloadedProduct preloadedProduct;

    public RedirectToProductException(
            final long productId,
            final PreloadedProduct preloadedProduct
    ) {
        // Passing null selects the marker-taking base constructor; that constructor never reads
        // its argument, so null is enough to reach the private no-arg one.
        super(null);
        this.productId = productId;
        this.preloadedProduct = preloadedProduct;
    }

    public final PreloadedProduct getPreloadedProduct() {
        return this.preloadedProduct;
    }

    public final long getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RedirectToProductException))
            return false;

        RedirectToProductException o = (RedirectToProductException) other;
        if (this.productId != o.productId)
            return false;
        return Intrinsics.areEqual(this.preloadedProduct, o.preloadedProduct);
    }

    @Override
    public int hashCode() {
        // Computes Long.hashCode(productId) * 31 + the product's hash, so instances equal under
        // equals hash alike; preloadedProduct is dereferenced here and is expected to be non-null.
        return Long.hashCode(this.productId) * 31 + this.preloadedProduct.hashCode();
    }

    @Override
    public String toString() {
        return "RedirectToProductException(productId=" + this.productId + ", preloadedProduct=" + this.preloadedProduct + ")";
    }

}
