/*
 * Immutable feed block tagged with ScrollableBlockKey.SUGGEST_FEED_BLOCK that holds a product
 * block kind, a title and a list of items. It mirrors the bad-match block, except that its mask
 * constructor defaults only kind, to SuggestEndlessVerticalProductBlockKind.INSTANCE. copy$default
 * fills omitted arguments from the current block and then calls copy, which rejects nulls.
 * Equality and hashing cover all three fields.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model.scrollableBlock;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.vertical.product.block.domain.model.VerticalProductBlockKind;
import ua.midanor.b2c.feature.product.feeds.domain.model.SuggestEndlessVerticalProductBlockKind;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuggestEndlessProductsScrollableBlock extends ScrollableBlock {

    public final VerticalProductBlockKind kind;
    public final String title;
    /**
     * Untyped list compared through List.equals, so element order matters for block equality.
     */
    public final List items;

    public SuggestEndlessProductsScrollableBlock(final VerticalProductBlockKind kind, final String title, final List items) {
        super(ScrollableBlockKey.SUGGEST_FEED_BLOCK);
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

    public SuggestEndlessProductsScrollableBlock(
            final VerticalProductBlockKind kind,
            final String title,
            final List items,
            final int $mask,
            final DefaultConstructorMarker $marker
    ) {
        // Only bit 1 of $mask is tested, and it replaces kind with the suggest-endless default.
        // Title and items are always taken as passed, so $mask = 7 still uses the given items.
        this(
                ($mask & 1) != 0 ? (VerticalProductBlockKind) SuggestEndlessVerticalProductBlockKind.INSTANCE : kind,
                title,
                items);
    }

    public static SuggestEndlessProductsScrollableBlock copy$default(
            final SuggestEndlessProductsScrollableBlock block,
            final VerticalProductBlockKind kind,
            final String title,
            final List items,
            final int $mask,
            final Object $marker
    ) {
        // Set bits keep this block's own values: bit 1 for kind, bit 2 for title, bit 4 for items.
        // For example, $mask = 6 keeps title and items and takes the new kind. $marker is never
        // read.
        return block.copy(
                ($mask & 1) != 0 ? block.kind : kind,
                ($mask & 2) != 0 ? block.title : title,
                ($mask & 4) != 0 ? block.items : items);
    }

    public final SuggestEndlessProductsScrollableBlock copy(final VerticalProductBlockKind kind, final String title, final List items) {
        // Rejects a null for each parameter before building the new block; the plain constructor
        // does not check.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        return new SuggestEndlessProductsScrollableBlock(kind, title, items);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SuggestEndlessProductsScrollableBlock))
            return false;

        SuggestEndlessProductsScrollableBlock o = (SuggestEndlessProductsScrollableBlock) other;
        if (!Intrinsics.areEqual(this.kind, o.kind))
            return false;
        if (!Intrinsics.areEqual(this.title, o.title))
            return false;
        return Intrinsics.areEqual(this.items, o.items);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (31 * kindHash + titleHash) + itemsHash, in the same field order that
        // equals compares.
        int result = this.kind.hashCode();
        result = (31 * result) + this.title.hashCode();
        result = (31 * result) + this.items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SuggestEndlessProductsScrollableBlock(kind=" + this.kind + ", title=" + this.title + ", items=" + this.items + ")";
    }
}
