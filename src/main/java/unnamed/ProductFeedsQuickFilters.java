/*
 * Immutable value holders for a product feed's quick-filter bar: an optional promo filter plus a
 * list of regular quick filters, each holding a list of selectable values. Every class compares
 * field by field with null-tolerant equality and builds its hash from the same fields with a
 * multiplier of 31. Value and Value1 are two shapes of a selectable option: one with light and
 * dark icons, one with a single image url. The lists are raw, so which shape a list holds is
 * decided by whoever builds it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFeedsQuickFilters {

    /**
     * May be null when the feed has no promo filter; equals and hashCode both allow for that.
     */
    public final QuickPromoFilter quickPromoFilter;

    /**
     * Required but may be empty.
     */
    public final List quickFilters;

    public ProductFeedsQuickFilters(QuickPromoFilter quickPromoFilter, List quickFilters) {
        // Only quickFilters is checked, so a null promo filter is accepted.
        Intrinsics.checkNotNullParameter(quickFilters, "quickFilters");
        this.quickPromoFilter = quickPromoFilter;
        this.quickFilters = quickFilters;
    }

    public final List getQuickFilters() {
        return this.quickFilters;
    }

    public final QuickPromoFilter getQuickPromoFilter() {
        return this.quickPromoFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductFeedsQuickFilters)) {
            return false;
        }
        ProductFeedsQuickFilters productFeedsQuickFilters = (ProductFeedsQuickFilters) other;
        if (!Intrinsics.areEqual(this.quickPromoFilter, productFeedsQuickFilters.quickPromoFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quickFilters, productFeedsQuickFilters.quickFilters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with no promo filter and an empty java.util.List, whose hash is 1 by the List
        // contract, the result is 0 * 31 + 1 = 1.
        int result = this.quickPromoFilter == null ? 0 : this.quickPromoFilter.hashCode();
        return result * 31 + this.quickFilters.hashCode();
    }

    @Override
    public String toString() {
        return "ProductFeedsPageQuickFiltersFragment(quickPromoFilter=" + this.quickPromoFilter + ", quickFilters=" + this.quickFilters + ")";
    }

    /**
     * Regular quick filter: name and title may be null, while values is required.
     */
    public static final class QuickFilter {

        public final String name;

        public final String title;

        public final List values;

        public QuickFilter(String name, String title, List values) {
            // values is the only field checked; name and title may be null.
            Intrinsics.checkNotNullParameter(values, "values");
            this.name = name;
            this.title = title;
            this.values = values;
        }

        public final String getName() {
            return this.name;
        }

        public final String getTitle() {
            return this.title;
        }

        public final List getValues() {
            return this.values;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuickFilter)) {
                return false;
            }
            QuickFilter quickFilter = (QuickFilter) other;
            if (!Intrinsics.areEqual(this.name, quickFilter.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, quickFilter.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.values, quickFilter.values)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: name and title both null with an empty values list gives ((0 * 31) + 0) *
            // 31 + 1 = 1, so two such filters hash alike and are also equal.
            int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
            result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
            return result + this.values.hashCode();
        }

        @Override
        public String toString() {
            return "QuickFilter(name=" + this.name + ", title=" + this.title + ", values=" + this.values + ")";
        }

    }

    /**
     * Promo filter, in which both name and values are required, so neither equals nor hashCode
     * needs a null branch.
     */
    public static final class QuickPromoFilter {

        public final String name;

        public final List values;

        public QuickPromoFilter(String name, List values) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(values, "values");
            this.name = name;
            this.values = values;
        }

        public final String getName() {
            return this.name;
        }

        public final List getValues() {
            return this.values;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuickPromoFilter)) {
                return false;
            }
            QuickPromoFilter quickPromoFilter = (QuickPromoFilter) other;
            if (!Intrinsics.areEqual(this.name, quickPromoFilter.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.values, quickPromoFilter.values)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: name "a" (hash 97) with an empty values list (hash 1) gives 97 * 31 + 1 =
            // 3008.
            return this.name.hashCode() * 31 + this.values.hashCode();
        }

        @Override
        public String toString() {
            return "QuickPromoFilter(name=" + this.name + ", values=" + this.values + ")";
        }

    }

    /**
     * Selectable option with separate icons for light and dark themes; every field may be null.
     */
    public static final class Value {
        public final String icon;

        public final String darkIcon;

        /**
         * A Boolean rather than a boolean, so the value can be true, false or null, and equals
         * treats null and false as different.
         */
        public final Boolean selected;

        public final String value;

        public final String title;

        public Value(String icon, String darkIcon, Boolean selected, String value, String title) {
            this.icon = icon;
            this.darkIcon = darkIcon;
            this.selected = selected;
            this.value = value;
            this.title = title;
        }

        public final String getDarkIcon() {
            return this.darkIcon;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final Boolean getSelected() {
            return this.selected;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Value)) {
                return false;
            }
            Value otherValue = (Value) other;
            if (!Intrinsics.areEqual(this.icon, otherValue.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.darkIcon, otherValue.darkIcon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selected, otherValue.selected)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, otherValue.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, otherValue.title)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds fields in the order icon, darkIcon, selected, value, title, with null as 0.
            // Example: only selected = true (hash 1231) gives ((1231 * 31) * 31) = 1182991, since
            // selected is followed by two more multiplications.
            int result = (this.icon == null ? 0 : this.icon.hashCode()) * 31;
            result = (result + (this.darkIcon == null ? 0 : this.darkIcon.hashCode())) * 31;
            result = (result + (this.selected == null ? 0 : this.selected.hashCode())) * 31;
            result = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
            return result + (this.title == null ? 0 : this.title.hashCode());
        }

        @Override
        public String toString() {
            return "Value(icon=" + this.icon + ", darkIcon=" + this.darkIcon + ", selected=" + this.selected + ", value=" + this.value + ", title=" + this.title + ")";
        }

    }

    /**
     * Option shape with a single image url instead of icons; all four fields may be null, and they
     * are declared in a different order from Value.
     */
    public static final class Value1 {
        public final String value;

        public final String imageUrl;

        public final String title;

        public final Boolean selected;

        public Value1(String value, String imageUrl, String title, Boolean selected) {
            this.value = value;
            this.imageUrl = imageUrl;
            this.title = title;
            this.selected = selected;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final Boolean getSelected() {
            return this.selected;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Value1)) {
                return false;
            }
            Value1 otherValue = (Value1) other;
            if (!Intrinsics.areEqual(this.value, otherValue.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, otherValue.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, otherValue.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selected, otherValue.selected)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds fields in the order value, imageUrl, title, selected, with null as 0; selected
            // is added last, so it is not multiplied.
            int result = (this.value == null ? 0 : this.value.hashCode()) * 31;
            result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
            result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
            return result + (this.selected == null ? 0 : this.selected.hashCode());
        }

        @Override
        public String toString() {
            return "Value1(value=" + this.value + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ", selected=" + this.selected + ")";
        }

    }

}
