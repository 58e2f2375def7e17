/*
 * Defines the state changes a product block can apply: replacing its pagination state or replacing
 * its item list. Both variants reject a null value when built and compare by the value they carry,
 * so two updates carrying the same value compare equal.
 */
package ua.midanor.b2c.core.vertical.product.block.mvi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.vertical.product.block.domain.model.PaginationState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProductBlockUpdate {
    public static final int NONE = 0;

    public ProductBlockUpdate() {
    }

    public ProductBlockUpdate(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class UpdatePaginationState extends ProductBlockUpdate {
        public final PaginationState value;

        public UpdatePaginationState(PaginationState value) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final PaginationState getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdatePaginationState)) {
                return false;
            }
            // The value is compared by reference, not with equals, so two distinct PaginationState
            // objects that are equal by content still make the updates unequal. hashCode stays
            // consistent because the same reference always hashes alike.
            if (this.value != ((UpdatePaginationState) other).value) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatePaginationState(value=" + this.value + ")";
        }
    }

    public static final class UpdateItems extends ProductBlockUpdate {
        /**
         * Holds the new item list by reference and compares it by content. If that list is mutated
         * after the update is built, the update's own equality and hash change with it.
         */
        public final List value;

        public UpdateItems(List value) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final List getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateItems)) {
                return false;
            }
            UpdateItems updateItems = (UpdateItems) other;
            if (!Intrinsics.areEqual(this.value, updateItems.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateItems(value=" + this.value + ")";
        }
    }
}
