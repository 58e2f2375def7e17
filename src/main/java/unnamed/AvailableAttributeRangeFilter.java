/*
 * Immutable filter item that carries both a list filter and a range filter, each with its own
 * type, plus a key and a title. It satisfies FilterItem through getKey. The constructor and copy
 * both reject any null argument, so every field is always non-null and hashCode can call each
 * field's hashCode directly. Equality and hashing cover all six fields, so two items with the same
 * key but different filter contents are distinct.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base.ListFilter;
import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base.RangeFilter;
import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.type.ListFilterType;
import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.type.RangeFilterType;

public final class AvailableAttributeRangeFilter implements FilterItem {
    public final String key;
    public final String title;
    public final ListFilter listFilter;
    public final ListFilterType listFilterType;
    public final RangeFilter rangeFilter;
    public final RangeFilterType rangeFilterType;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The null checks run in parameter order, so when key and title are both null the thrown
     * message names key.
     */
    public AvailableAttributeRangeFilter(String key, String title, ListFilter listFilter, ListFilterType listFilterType, RangeFilter rangeFilter, RangeFilterType rangeFilterType) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listFilter, "listFilter");
        Intrinsics.checkNotNullParameter(listFilterType, "listFilterType");
        Intrinsics.checkNotNullParameter(rangeFilter, "rangeFilter");
        Intrinsics.checkNotNullParameter(rangeFilterType, "rangeFilterType");
        this.key = key;
        this.title = title;
        this.listFilter = listFilter;
        this.listFilterType = listFilterType;
        this.rangeFilter = rangeFilter;
        this.rangeFilterType = rangeFilterType;
    }

    /**
     * A set bit in the mask keeps the current field instead of the passed value: 1 key, 2 title, 4
     * listFilter, 8 listFilterType, 16 rangeFilter, 32 rangeFilterType. For example, mask 47
     * (every bit except 16) gives a copy in which only rangeFilter comes from the argument.
     */
    public static AvailableAttributeRangeFilter copy$default(AvailableAttributeRangeFilter availableAttributeRangeFilter, String str, String str2, ListFilter listFilter, ListFilterType listFilterType, RangeFilter rangeFilter, RangeFilterType rangeFilterType, int i, Object obj) {
        return availableAttributeRangeFilter.copy((i & 1) != 0 ? availableAttributeRangeFilter.key : str, (i & 2) != 0 ? availableAttributeRangeFilter.title : str2, (i & 4) != 0 ? availableAttributeRangeFilter.listFilter : listFilter, (i & 8) != 0 ? availableAttributeRangeFilter.listFilterType : listFilterType, (i & 16) != 0 ? availableAttributeRangeFilter.rangeFilter : rangeFilter, (i & 32) != 0 ? availableAttributeRangeFilter.rangeFilterType : rangeFilterType);
    }

    /**
     * Builds a new instance instead of mutating this one, so other references to this filter see
     * no change.
     */
    public final AvailableAttributeRangeFilter copy(String key, String title, ListFilter listFilter, ListFilterType listFilterType, RangeFilter rangeFilter, RangeFilterType rangeFilterType) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listFilter, "listFilter");
        Intrinsics.checkNotNullParameter(listFilterType, "listFilterType");
        Intrinsics.checkNotNullParameter(rangeFilter, "rangeFilter");
        Intrinsics.checkNotNullParameter(rangeFilterType, "rangeFilterType");
        return new AvailableAttributeRangeFilter(key, title, listFilter, listFilterType, rangeFilter, rangeFilterType);
    }

    public final ListFilter getListFilter() {
        return this.listFilter;
    }

    public final ListFilterType getListFilterType() {
        return this.listFilterType;
    }

    public final RangeFilter getRangeFilter() {
        return this.rangeFilter;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableAttributeRangeFilter)) {
            return false;
        }
        AvailableAttributeRangeFilter availableAttributeRangeFilter = (AvailableAttributeRangeFilter) other;
        // The two type fields are compared by reference with ==. The other fields go through
        // Intrinsics.areEqual, which handles null and then calls equals.
        return Intrinsics.areEqual(this.key, availableAttributeRangeFilter.key) && Intrinsics.areEqual(this.title, availableAttributeRangeFilter.title) && Intrinsics.areEqual(this.listFilter, availableAttributeRangeFilter.listFilter) && this.listFilterType == availableAttributeRangeFilter.listFilterType && Intrinsics.areEqual(this.rangeFilter, availableAttributeRangeFilter.rangeFilter) && this.rangeFilterType == availableAttributeRangeFilter.rangeFilterType;
    }

    public final RangeFilterType getRangeFilterType() {
        return this.rangeFilterType;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * getKey is the one FilterItem method overridden here; the other getters belong to this class
     * only.
     */
    @Override
    public String getKey() {
        return this.key;
    }

    public int hashCode() {
        // Folds the six field hashes left to right as h = h*31 + next. It covers the same fields
        // that equals compares, so equal items always hash equally.
        return (((((((((this.key.hashCode() * 31) + this.title.hashCode()) * 31) + this.listFilter.hashCode()) * 31) + this.listFilterType.hashCode()) * 31) + this.rangeFilter.hashCode()) * 31) + this.rangeFilterType.hashCode();
    }

    public String toString() {
        return "AvailableAttributeRangeFilter(key=" + this.key + ", title=" + this.title + ", listFilter=" + this.listFilter + ", listFilterType=" + this.listFilterType + ", rangeFilter=" + this.rangeFilter + ", rangeFilterType=" + this.rangeFilterType + ")";
    }
}
