/*
 * Immutable feed block tagged with ScrollableBlockKey.BAD_MATCH_FEED_BLOCK that holds a product
 * block kind, a title and a list of items. The plain constructor stores its arguments as given.
 * The mask constructor and copy$default fill in omitted arguments, one bit per parameter, before
 * delegating to the plain constructor or to copy. copy rejects null arguments. equals, hashCode
 * and toString all use the three fields.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model.scrollableBlock;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.vertical.product.block.domain.model.VerticalProductBlockKind;
import ua.midanor.b2c.feature.product.feeds.domain.model.BadMatchVerticalProductBlockKind;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BadMatchProductsScrollableBlock extends ScrollableBlock {

    public final VerticalProductBlockKind kind;
    public final String title;
    /**
     * Untyped list compared through List.equals, so both element order and element equality decide
     * block equality.
     */
    public final List items;

    public BadMatchProductsScrollableBlock(final VerticalProductBlockKind kind, final String title, final List items) {
        super(ScrollableBlockKey.BAD_MATCH_FEED_BLOCK);
        this.kind = kind;
        this.title = title;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final VerticalProductBlockKind getKind() {
        return this.kind;
    }

    public final String getTitle() {
        return this.title;
    }

    public BadMatchProductsScrollableBlock(
            final VerticalProductBlockKind kind,
            final String title,
            final List items,
            final int $mask,
            final DefaultConstructorMarker $marker
    ) {
        // Bit 1 of $mask replaces kind with BadMatchVerticalProductBlockKind.INSTANCE, and bit 4
        // replaces items with an empty list. Bit 2 is never tested, so title is always taken as
        // passed. For example, $mask = 5 keeps only the title argument and defaults the other two.
        this(
                ($mask & 1) != 0 ? (VerticalProductBlockKind) BadMatchVerticalProductBlockKind.INSTANCE : kind,
                title,
                ($mask & 4) != 0 ? CollectionsKt.emptyList() : items);
    }

    public static BadMatchProductsScrollableBlock copy$default(
            final BadMatchProductsScrollableBlock block,
            final VerticalProductBlockKind kind,
            final String title,
            final List items,
            final int $mask,
            final Object $marker
    ) {
        // Each set bit keeps this block's current value instead of the argument: bit 1 for kind,
        // bit 2 for title, bit 4 for items. With $mask = 5 the copy keeps kind and items and takes
        // the new title. $marker is never read.
        return block.copy(
                ($mask & 1) != 0 ? block.kind : kind,
                ($mask & 2) != 0 ? block.title : title,
                ($mask & 4) != 0 ? block.items : items);
    }

    public final BadMatchProductsScrollableBlock copy(final VerticalProductBlockKind kind, final String title, final List items) {
        // Rejects a null for each parameter before building the new block; the plain constructor
        // performs no such check.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        return new BadMatchProductsScrollableBlock(kind, title, items);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BadMatchProductsScrollableBlock))
            return false;

        BadMatchProductsScrollableBlock o = (BadMatchProductsScrollableBlock) other;
        if (!Intrinsics.areEqual(this.kind, o.kind))
            return false;
        if (!Intrinsics.areEqual(this.title, o.title))
            return false;
        return Intrinsics.areEqual(this.items, o.items);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order kind, title, items as 31 * (31 * kindHash + titleHash) +
        // itemsHash. These are the same fields equals compares.
        int result = this.kind.hashCode();
        result = (31 * result) + this.title.hashCode();
        result = (31 * result) + this.items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BadMatchProductsScrollableBlock(kind=" + this.kind + ", title=" + this.title + ", items=" + this.items + ")";
    }
}
