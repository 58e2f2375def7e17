/*
 * Immutable state for a smart filters screen. Seven inputs are stored as given, and the
 * constructor derives from them, once: an optional item for the selected filters, one item per
 * present filter group, a merged list sorted by blocksOrder, and a selection flag. copy() and the
 * defaulting constructor both end in the main constructor, so every new state recomputes these.
 * equals, hashCode and toString use only the seven inputs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.filters.models.domain.model.SmartFiltersModulePayload;
import ua.midanor.b2c.feature.smart.filters.domain.model.FullscreenError;

public final class SmartFiltersState {
    public final SmartFiltersModulePayload initialPayload;
    public final Integer filteredProductsCount;
    public final ApplyButtonState applyButtonState;
    public final FullscreenError fullscreenError;
    /**
     * Keys that set the display order of sortedItems; a key's position in this list is its rank.
     */
    public final List blocksOrder;
    public final List selectedFilters;
    public final AvailableFilters availableFilters;
    /**
     * Null whenever selectedFilters is empty.
     */
    public final SelectedFiltersItem selectedFilterItems;
    public final List filterItems;
    /**
     * The selected item (if any) plus filterItems, ordered by blocksOrder.
     */
    public final List sortedItems;
    public final boolean hasSelectedFilters;

    public SmartFiltersState(SmartFiltersModulePayload initialPayload, Integer filteredProductsCount, ApplyButtonState applyButtonState, FullscreenError fullscreenError, List blocksOrder, List selectedFilters, AvailableFilters availableFilters) {
        ListBuilder listBuilder;
        Intrinsics.checkNotNullParameter(initialPayload, "initialPayload");
        Intrinsics.checkNotNullParameter(applyButtonState, "applyButtonState");
        Intrinsics.checkNotNullParameter(blocksOrder, "blocksOrder");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(availableFilters, "availableFilters");
        this.initialPayload = initialPayload;
        this.filteredProductsCount = filteredProductsCount;
        this.applyButtonState = applyButtonState;
        this.fullscreenError = fullscreenError;
        this.blocksOrder = blocksOrder;
        this.selectedFilters = selectedFilters;
        this.availableFilters = availableFilters;
        // For example, two selected filters give a SelectedFiltersItem wrapping both, and an empty
        // list gives null.
        this.selectedFilterItems = selectedFilters.isEmpty() ^ true ? new SelectedFiltersItem(selectedFilters) : null;
        // Fixed group order: categories, price, condition, seller, delivery, payment, then every
        // attribute group. Any of these may be null.
        listBuilder = new ListBuilder(7);
        listBuilder.add(availableFilters.getCategoriesGroup());
        listBuilder.add(availableFilters.getPriceGroup());
        listBuilder.add(availableFilters.getConditionGroup());
        listBuilder.add(availableFilters.getSellerGroup());
        listBuilder.add(availableFilters.getDeliveryGroup());
        listBuilder.add(availableFilters.getPaymentGroup());
        listBuilder.addAll(availableFilters.getAttributeGroups());
        // listOfNotNull drops null groups, leaving no gaps. For example, with price and seller
        // missing and two attribute groups, the list has six groups: categories, condition,
        // delivery, payment and the two attributes.
        List readOnly = (List) CollectionsKt.listOfNotNull(listBuilder.toArray(new FilterGroup[listBuilder.size()]));
        Iterable<FilterGroup> iterable = readOnly;
        // The list is presized to the group count, and each group is wrapped in a FilterGroupItem
        // in the same order.
        ArrayList<FilterGroupItem> destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FilterGroup filterGroup : iterable) {
            destination.add(new FilterGroupItem(filterGroup));
        }
        this.filterItems = destination;
        // The selected item is added first and the filter items after it; listOfNotNull then
        // removes the selected item when it is null.
        ListBuilder listBuilder2 = new ListBuilder(2);
        listBuilder2.add(this.selectedFilterItems);
        listBuilder2.addAll(this.filterItems);
        // Entries whose key is absent from blocksOrder go to the end.
        this.sortedItems = CollectionsKt.sortedWith((Iterable) CollectionsKt.listOfNotNull(listBuilder2.toArray(new SortedEntry[listBuilder2.size()])), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                SortedEntry firstEntry = (SortedEntry) first;
                Integer firstIndex = IndexOfFirstOrNullKt.indexOfOrNull(SmartFiltersState.this.getBlocksOrder(), firstEntry.getKey());
                Integer firstOrder = firstIndex != null ? firstIndex.intValue() : Integer.MAX_VALUE;
                SortedEntry secondEntry = (SortedEntry) second;
                Integer secondIndex = IndexOfFirstOrNullKt.indexOfOrNull(SmartFiltersState.this.getBlocksOrder(), secondEntry.getKey());
                return ComparisonsKt.compareValues(firstOrder, secondIndex != null ? secondIndex.intValue() : Integer.MAX_VALUE);
            }
        });
        // Derived from selectedFilters, so it always agrees with selectedFilterItems being
        // non-null.
        this.hasSelectedFilters = !this.selectedFilters.isEmpty();
    }

    /**
     * Bit n of i set means "keep this state's value" for the n-th argument. For example, i = 126
     * (2+4+8+16+32+64) keeps every field except initialPayload.
     */
    public static SmartFiltersState copy$default(SmartFiltersState state, SmartFiltersModulePayload initialPayload, Integer filteredProductsCount, ApplyButtonState applyButtonState, FullscreenError error, List blocksOrder, List selectedFilters, AvailableFilters availableFilters, int i, Object obj) {
        if ((i & 1) != 0) {
            initialPayload = state.initialPayload;
        }
        if ((i & 2) != 0) {
            filteredProductsCount = state.filteredProductsCount;
        }
        if ((i & 4) != 0) {
            applyButtonState = state.applyButtonState;
        }
        if ((i & 8) != 0) {
            error = state.fullscreenError;
        }
        if ((i & 16) != 0) {
            blocksOrder = state.blocksOrder;
        }
        if ((i & 32) != 0) {
            selectedFilters = state.selectedFilters;
        }
        if ((i & 64) != 0) {
            availableFilters = state.availableFilters;
        }
        return state.copy(initialPayload, filteredProductsCount, applyButtonState, error, blocksOrder, selectedFilters, availableFilters);
    }

    public final SmartFiltersModulePayload getInitialPayload() {
        return this.initialPayload;
    }

    public final Integer getFilteredProductsCount() {
        return this.filteredProductsCount;
    }

    public final ApplyButtonState getApplyButtonState() {
        return this.applyButtonState;
    }

    public final FullscreenError getFullscreenError() {
        return this.fullscreenError;
    }

    public final List getBlocksOrder() {
        return this.blocksOrder;
    }

    public final List getSelectedFilters() {
        return this.selectedFilters;
    }

    public final AvailableFilters getAvailableFilters() {
        return this.availableFilters;
    }

    /**
     * Builds a new instance instead of mutating this one, so the derived lists are recomputed for
     * the new inputs.
     */
    public final SmartFiltersState copy(SmartFiltersModulePayload initialPayload, Integer filteredProductsCount, ApplyButtonState applyButtonState, FullscreenError fullscreenError, List blocksOrder, List selectedFilters, AvailableFilters availableFilters) {
        Intrinsics.checkNotNullParameter(initialPayload, "initialPayload");
        Intrinsics.checkNotNullParameter(applyButtonState, "applyButtonState");
        Intrinsics.checkNotNullParameter(blocksOrder, "blocksOrder");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(availableFilters, "availableFilters");
        return new SmartFiltersState(initialPayload, filteredProductsCount, applyButtonState, fullscreenError, blocksOrder, selectedFilters, availableFilters);
    }

    public String toString() {
        return "SmartFiltersState(initialPayload=" + this.initialPayload + ", filteredProductsCount=" + this.filteredProductsCount + ", applyButtonState=" + this.applyButtonState + ", fullscreenError=" + this.fullscreenError + ", blocksOrder=" + this.blocksOrder + ", selectedFilters=" + this.selectedFilters + ", availableFilters=" + this.availableFilters + ")";
    }

    public int hashCode() {
        // Standard 31-multiplier hash over the seven inputs; filteredProductsCount and
        // fullscreenError add 0 when they are null.
        int hashCode = this.initialPayload.hashCode() * 31;
        Integer num = this.filteredProductsCount;
        int hashCode2 = (((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.applyButtonState.hashCode()) * 31;
        FullscreenError fullscreenError = this.fullscreenError;
        return ((((((hashCode2 + (fullscreenError != null ? fullscreenError.hashCode() : 0)) * 31) + this.blocksOrder.hashCode()) * 31) + this.selectedFilters.hashCode()) * 31) + this.availableFilters.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmartFiltersState)) {
            return false;
        }
        SmartFiltersState smartFiltersState = (SmartFiltersState) other;
        // Equal only if all seven inputs are equal; the derived fields are not compared directly.
        if (!Intrinsics.areEqual(this.initialPayload, smartFiltersState.initialPayload) || !Intrinsics.areEqual(this.filteredProductsCount, smartFiltersState.filteredProductsCount) || !Intrinsics.areEqual(this.applyButtonState, smartFiltersState.applyButtonState) || !Intrinsics.areEqual(this.fullscreenError, smartFiltersState.fullscreenError) || !Intrinsics.areEqual(this.blocksOrder, smartFiltersState.blocksOrder) || !Intrinsics.areEqual(this.selectedFilters, smartFiltersState.selectedFilters) || !Intrinsics.areEqual(this.availableFilters, smartFiltersState.availableFilters)) {
            return false;
        }
        return true;
    }

    public SmartFiltersState(SmartFiltersModulePayload smartFiltersModulePayload, Integer filteredProductsCount, ApplyButtonState applyButtonState, FullscreenError fullscreenError, List list, List list2, AvailableFilters availableFilters, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 2 to 64 of i replace the argument with a default: null, ApplyButtonState.Initial,
        // null, an empty list, an empty list, and AvailableFilters.Companion.empty().
        // initialPayload has no default. For example, i = 48 gives empty blocksOrder and
        // selectedFilters, so selectedFilterItems is null and sortedItems is filterItems in built
        // order, all ranked Integer.MAX_VALUE.
        this(smartFiltersModulePayload, (i & 2) != 0 ? null : filteredProductsCount, (i & 4) != 0 ? ApplyButtonState.Initial.INSTANCE : applyButtonState, (i & 8) != 0 ? null : fullscreenError, (i & 16) != 0 ? CollectionsKt.emptyList() : list, (i & 32) != 0 ? CollectionsKt.emptyList() : list2, (i & 64) != 0 ? AvailableFilters.Companion.empty() : availableFilters);
    }

    public final List getSortedItems() {
        return this.sortedItems;
    }

    public final boolean hasSelectedFilters() {
        return this.hasSelectedFilters;
    }
}
