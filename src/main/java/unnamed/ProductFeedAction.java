/*
 * Defines the actions a product feed can receive. ProductFeedIntentWrapper carries an intent
 * together with the kind of block it came from. PullToRefreshExecuted and
 * AnalyticsPageSourceApplied are signals with no data, each exposed as a shared INSTANCE. Every
 * subtype compares by value, so equal contents, or simply the same type for the signals, count as
 * the same action.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.vertical.product.block.domain.model.VerticalProductBlockKind;
import ua.midanor.b2c.core.vertical.product.block.mvi.VerticalProductBlockIntent;

public abstract class ProductFeedAction {

    /**
     * Every subclass calls super(null) and so reaches this marker constructor, which only
     * delegates to the no-argument one.
     */
    public ProductFeedAction(DefaultConstructorMarker marker) {
        this();
    }

    public ProductFeedAction() {}

    public static final class ProductFeedIntentWrapper extends ProductFeedAction {
        public final VerticalProductBlockKind blockType;
        public final VerticalProductBlockIntent intent;

        /**
         * Both arguments must not be null, which lets hashCode call their hashCode methods without
         * guards.
         */
        public ProductFeedIntentWrapper(VerticalProductBlockKind blockType, VerticalProductBlockIntent intent) {
            super(null);
            Intrinsics.checkNotNullParameter(blockType, "blockType");
            Intrinsics.checkNotNullParameter(intent, "intent");
            this.blockType = blockType;
            this.intent = intent;
        }

        public final VerticalProductBlockKind getBlockType() {
            return blockType;
        }

        public final VerticalProductBlockIntent getIntent() {
            return intent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProductFeedIntentWrapper)) return false;

            ProductFeedIntentWrapper o = (ProductFeedIntentWrapper) other;
            if (!Intrinsics.areEqual(blockType, o.blockType)) return false;

            if (!Intrinsics.areEqual(intent, o.intent)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // For example, a blockType hash of 2 and an intent hash of 3 give 2 times 31 plus 3,
            // which is 65.
            return blockType.hashCode() * 31 + intent.hashCode();
        }

        @Override
        public String toString() {
            return "ProductFeedIntentWrapper(blockType=" + blockType + ", intent=" + intent + ")";
        }
    }

    public static final class PullToRefreshExecuted extends ProductFeedAction {
        /**
         * The constructor is public, but equals only checks the type, so any new instance equals
         * INSTANCE.
         */
        public static final PullToRefreshExecuted INSTANCE = new PullToRefreshExecuted();

        public PullToRefreshExecuted() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PullToRefreshExecuted)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Every instance is equal to every other, so one fixed hash value keeps hashCode
            // consistent with equals.
            return 660573611;
        }

        @Override
        public String toString() {
            return "PullToRefreshExecuted";
        }
    }

    public static final class AnalyticsPageSourceApplied extends ProductFeedAction {
        public static final AnalyticsPageSourceApplied INSTANCE = new AnalyticsPageSourceApplied();

        public AnalyticsPageSourceApplied() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AnalyticsPageSourceApplied)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // As with PullToRefreshExecuted, one fixed hash matches an equals that only checks the
            // type.
            return 556617068;
        }

        @Override
        public String toString() {
            return "AnalyticsPageSourceApplied";
        }
    }
}
