/*
 * A feed action family whose only member here, CategoryFilterUpdated, carries a new list of
 * category filters as a value object. Equality, hashing and text all come from that list, so two
 * updates holding equal lists compare equal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.product.feed.api.mvi.contract.FeedAction;

public abstract class CategoryFilterAction extends FeedAction {

    /**
     * Delegates and ignores the marker; the subclass passes null for it.
     */
    public CategoryFilterAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public CategoryFilterAction() {
    }

    public static final class CategoryFilterUpdated extends CategoryFilterAction {

        public final List categoryFilterList;

        public CategoryFilterUpdated(List categoryFilterList) {
            super(null);
            Intrinsics.checkNotNullParameter(categoryFilterList, "categoryFilterList");
            this.categoryFilterList = categoryFilterList;
        }

        public final List getCategoryFilterList() {
            return this.categoryFilterList;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CategoryFilterUpdated)) {
                return false;
            }
            // The list's own equals decides the result, so element order and element equality both
            // matter.
            return Intrinsics.areEqual(this.categoryFilterList, ((CategoryFilterUpdated) obj).categoryFilterList);
        }

        @Override
        public int hashCode() {
            // Consistent with equals, since both use only the list.
            return this.categoryFilterList.hashCode();
        }

        @Override
        public String toString() {
            return "CategoryFilterUpdated(categoryFilterList=" + this.categoryFilterList + ")";
        }
    }
}
