/*
 * Defines the actions a product block can raise. Pagination is the only one and carries no data,
 * so callers can use the shared INSTANCE.
 */
package ua.midanor.b2c.core.vertical.product.block.mvi;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProductBlockAction {
    public ProductBlockAction() {
    }

    public ProductBlockAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Pagination extends ProductBlockAction {
        public static final Pagination INSTANCE = new Pagination();

        public Pagination() {
            super(null);
        }

        /**
         * Every Pagination is equal to every other, so the constant hashCode below keeps the
         * equals/hashCode contract.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Pagination)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1383851797;
        }

        @Override
        public String toString() {
            return "Pagination";
        }
    }
}
