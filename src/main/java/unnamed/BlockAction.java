/*
 * A closed set of ScreenAction subtypes, each wrapping one action or event from a product block:
 * the cart horizontal block, the horizontal product list, the product feed and the viewed
 * horizontal block. A screen can then route all of them through one action type. Every wrapper
 * passes its action through Intrinsics.k before storing it and derives its value semantics from
 * that single field: equals compares the wrapped actions with Intrinsics.f, hashCode returns the
 * action's hash, and toString embeds the action.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductListEvent;
import ua.midanor.b2c.core.vertical.product.block.mvi.ProductBlockEvent;

public abstract class BlockAction extends ScreenAction {

    /**
     * Wraps a CartHorizontalProductBlockAction. Two wrappers are equal exactly when their actions
     * are equal under Intrinsics.f.
     */
    public static final class CartHorizontalProductBlockActionWrapper extends BlockAction {
        public final CartHorizontalProductBlockAction action;

        public CartHorizontalProductBlockActionWrapper(CartHorizontalProductBlockAction action) {
            Intrinsics.k(action, "action");
            // super(null) selects BlockAction's one-argument marker constructor, which ignores the
            // marker and chains to the no-argument one.
            super(null);
            this.action = action;
        }

        public final CartHorizontalProductBlockAction getAction() {
            return this.action;
        }

        /**
         * Matches only this exact final wrapper type, so wrappers of different kinds are never
         * equal, even if their wrapped actions are.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CartHorizontalProductBlockActionWrapper)) {
                return false;
            }
            CartHorizontalProductBlockActionWrapper w = (CartHorizontalProductBlockActionWrapper) other;
            if (!Intrinsics.f(this.action, w.action)) {
                return false;
            }
            return true;
        }

        /**
         * Uses only the action's hash, which keeps hashCode consistent with equals because equals
         * compares only that field.
         */
        public int hashCode() {
            return this.action.hashCode();
        }

        /**
         * Produces, for example, CartHorizontalProductBlockActionWrapper(action=X), where X is the
         * action's own toString.
         */
        public String toString() {
            CartHorizontalProductBlockAction cartAction = this.action;
            return "CartHorizontalProductBlockActionWrapper(action=" + cartAction + ")";
        }
    }

    /**
     * Wraps a ProductListEvent from the horizontal product list, with equality, hash and text all
     * taken from that event.
     */
    public static final class HorizontalProductBlockActionWrapper extends BlockAction {
        public static final int TYPE = ProductListEvent.DEFAULT;
        public final ProductListEvent action;

        public HorizontalProductBlockActionWrapper(ProductListEvent action) {
            Intrinsics.k(action, "action");
            super(null);
            this.action = action;
        }

        public final ProductListEvent getAction() {
            return this.action;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorizontalProductBlockActionWrapper)) {
                return false;
            }
            HorizontalProductBlockActionWrapper w = (HorizontalProductBlockActionWrapper) other;
            if (!Intrinsics.f(this.action, w.action)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.action.hashCode();
        }

        public String toString() {
            ProductListEvent productListEvent = this.action;
            return "HorizontalProductBlockActionWrapper(action=" + productListEvent + ")";
        }
    }

    /**
     * Wraps a ProductBlockEvent from the product feed. TYPE takes its value from
     * ProductBlockEvent.NONE.
     */
    public static final class ProductFeedActionWrapper extends BlockAction {
        public static final int TYPE = ProductBlockEvent.NONE;
        public final ProductBlockEvent action;

        public ProductFeedActionWrapper(ProductBlockEvent action) {
            Intrinsics.k(action, "action");
            super(null);
            this.action = action;
        }

        public final ProductBlockEvent getAction() {
            return this.action;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProductFeedActionWrapper)) {
                return false;
            }
            ProductFeedActionWrapper w = (ProductFeedActionWrapper) other;
            if (!Intrinsics.f(this.action, w.action)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.action.hashCode();
        }

        public String toString() {
            ProductBlockEvent productBlockEvent = this.action;
            return "ProductFeedActionWrapper(action=" + productBlockEvent + ")";
        }
    }

    /**
     * Wraps a ViewedHorizontalProductBlockAction, with the same single-field value semantics as
     * the other wrappers.
     */
    public static final class ViewedHorizontalProductBlockActionWrapper extends BlockAction {
        public final ViewedHorizontalProductBlockAction action;

        public ViewedHorizontalProductBlockActionWrapper(ViewedHorizontalProductBlockAction action) {
            Intrinsics.k(action, "action");
            super(null);
            this.action = action;
        }

        public final ViewedHorizontalProductBlockAction getAction() {
            return this.action;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewedHorizontalProductBlockActionWrapper)) {
                return false;
            }
            ViewedHorizontalProductBlockActionWrapper w = (ViewedHorizontalProductBlockActionWrapper) other;
            if (!Intrinsics.f(this.action, w.action)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.action.hashCode();
        }

        public String toString() {
            ViewedHorizontalProductBlockAction viewedAction = this.action;
            return "ViewedHorizontalProductBlockActionWrapper(action=" + viewedAction + ")";
        }
    }

    public BlockAction() {
        super(null);
    }

    /**
     * Marker overload that the nested wrappers reach through super(null). The argument is never
     * read.
     */
    public BlockAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
