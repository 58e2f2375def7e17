/*
 * Feed block tagged with ScrollableBlockKey.DELETED_PRODUCT_INFO_BLOCK that carries only a title.
 * Its equality, hashing and text form depend on that title alone, so two blocks with equal titles
 * are interchangeable.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model.scrollableBlock;

import kotlin.jvm.internal.Intrinsics;


public final class DeletedProductInfoScrollableBlock extends ScrollableBlock {

    public final String title;

    public DeletedProductInfoScrollableBlock(
            final String title
    ) {
        super(ScrollableBlockKey.DELETED_PRODUCT_INFO_BLOCK);
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(final Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DeletedProductInfoScrollableBlock o)) {
            return false;
        }

        return Intrinsics.areEqual(this.title, o.title);
    }

    @Override
    public final int hashCode() {
        // Uses the title's hash directly, so blocks that are equal under equals get the same hash.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "DeletedProductInfoScrollableBlock(title=" + this.title + ")";
    }
}
