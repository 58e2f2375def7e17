/*
 * Main-feed block tagged with ScrollableBlockKey.MAIN_FEED_BLOCK that holds a product block kind
 * and a list of items. The mask constructor substitutes MainVerticalProductBlockKind.INSTANCE for
 * kind when bit 1 is set and passes items through unchanged. Unlike the titled blocks, it has no
 * copy method and performs no null checks. Equality and hashing cover both fields.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model.scrollableBlock;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.vertical.product.block.domain.model.MainVerticalProductBlockKind;
import ua.midanor.b2c.core.vertical.product.block.domain.model.VerticalProductBlockKind;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProductsScrollableBlock extends ScrollableBlock {

    public final VerticalProductBlockKind kind;
    public final List items;

    public ProductsScrollableBlock(final VerticalProductBlockKind kind, final List items) {
        super(ScrollableBlockKey.MAIN_FEED_BLOCK);
        this.kind = kind;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final VerticalProductBlockKind getKind() {
        return this.kind;
    }

    public ProductsScrollableBlock(
            final VerticalProductBlockKind kind,
            final List items,
            final int $mask,
            final DefaultConstructorMarker $marker
    ) {
        // With bit 1 set, the kind argument is ignored even when it is non-null. With bit 1 clear,
        // kind is taken as passed. Items are never defaulted.
        this(
                ($mask & 1) != 0 ? (VerticalProductBlockKind) MainVerticalProductBlockKind.INSTANCE : kind,
                items);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ProductsScrollableBlock))
            return false;

        ProductsScrollableBlock o = (ProductsScrollableBlock) other;
        if (!Intrinsics.areEqual(this.kind, o.kind))
            return false;
        return Intrinsics.areEqual(this.items, o.items);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * kindHash + itemsHash over the same two fields that equals checks.
        int result = this.kind.hashCode();
        result = (31 * result) + this.items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ProductsScrollableBlock(kind=" + this.kind + ", items=" + this.items + ")";
    }
}
