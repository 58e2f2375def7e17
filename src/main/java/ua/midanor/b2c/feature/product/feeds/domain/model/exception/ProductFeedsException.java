/*
 * Abstract checked exception base for product feed code; subclasses reach its private constructor
 * only through the marker overload.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProductFeedsException extends Exception {

    public ProductFeedsException(final DefaultConstructorMarker $marker) {
        this();
    }

    private ProductFeedsException() {
        super();
    }
}
