/*
 * Horizontal block for viewed-product suggestions, tagged with
 * ScrollableBlockKey.SUGGEST_VIEWED_HORIZONTAL_PRODUCT_BLOCK for both of its states: a stateless
 * Skeleton and a Content holding a HorizontalProductBlock. Because the key is fixed in the base
 * no-arg constructor, code that needs the state must check the subtype. Skeletons are all equal
 * and share one constant hash. Content compares and hashes by its data.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model.scrollableBlock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HorizontalProductBlock;

public abstract class SuggestViewedHorizontalScrollableBlock extends ScrollableBlock {

    public SuggestViewedHorizontalScrollableBlock(final DefaultConstructorMarker $marker) {
        this();
    }

    public SuggestViewedHorizontalScrollableBlock() {
        super(ScrollableBlockKey.SUGGEST_VIEWED_HORIZONTAL_PRODUCT_BLOCK);
    }

    public static final class Skeleton extends SuggestViewedHorizontalScrollableBlock {

        /**
         * Shared instance. Other instances made through the public constructor still compare equal
         * to it.
         */
        public static final Skeleton INSTANCE = new Skeleton();

        public Skeleton() {
            super();
        }

        @Override
        public final String toString() {
            return "Skeleton";
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with equals treating every Skeleton as equal.
            return -1_121_806_310;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other)
                return true;
            return other instanceof Skeleton;
        }

    }

    public static final class Content extends SuggestViewedHorizontalScrollableBlock {

        public static final int $stable = HorizontalProductBlock.$stable;

        public final HorizontalProductBlock data;

        public final HorizontalProductBlock getData() {
            return this.data;
        }

        public Content(final HorizontalProductBlock data) {
            super();
            this.data = data;
        }

        @Override
        public final String toString() {
            return "Content(data=" + this.data + ")";
        }

        @Override
        public final int hashCode() {
            // Hash comes from data alone, since equals compares only data.
            return this.data.hashCode();
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Content))
                return false;

            return Intrinsics.areEqual(this.data, ((Content) other).data);
        }
    }

}
