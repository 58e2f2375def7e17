/*
 * Produces a reset copy of a FilterState, carrying over every other property. Each option's
 * boolean at a fixed position is set to false, group items get withSelected(false), and each range
 * filter has two values set to its own minimum and maximum. mapFilterState walks the state
 * top-down and sends each filter kind to its own method, and those methods share the list, option
 * and range mappers. Each level is rebuilt through copy$default, where a set mask bit keeps that
 * parameter's current value and a clear bit takes the passed one.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base.ListFilter;
import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base.RangeFilter;

public final class FilterStateMapper {

    public final RangeFilterGroup mapRangeFilterGroup(RangeFilterGroup group) {
        // Mask 7 keeps the first three properties, so only the fourth, the filter, is replaced by
        // its reset copy.
        return RangeFilterGroup.copy$default(group, null, null, null, mapRangeFilter(group.getFilter()), 7, null);
    }

    public final ListFilterGroup mapListFilterGroup(ListFilterGroup group) {
        // Mask 3 keeps the first two properties and replaces the third, the state, with its mapped
        // copy.
        return ListFilterGroup.copy$default(group, null, null, mapOptionGroupState(group.getState()), 3, null);
    }

    public final OptionGroup mapOptionGroup(OptionGroup group) {
        Iterable options = (Iterable) group.getOptions();
        ArrayList arrayList = new ArrayList<>(A60.z(options, 10));
        for (OptionGroup.Option option : (Iterable<OptionGroup.Option>) options) {
            // Mask 4087 is 111111110111 in binary. Only bit 3 is clear, so each option keeps every
            // value except the fourth, which becomes false.
            arrayList.add(OptionGroup.Option.copy$default(option, null, null, null, false, false, false, false, false, null, 0, 0, false, 4087, null));
        }
        return OptionGroup.copy$default(group, null, null, arrayList, 3, null);
    }

    public final OptionGroupState.Option mapOption(OptionGroupState.Option option) {
        OptionGroupState.Option mappedOption;
        // The group and each of its children are reset. A child that is not an Item fails the cast
        // in the loop with ClassCastException.
        if (option instanceof OptionGroupState.Option.Group) {
            OptionGroupState.Option.Group optionGroup = (OptionGroupState.Option.Group) option;
            Iterable children = (Iterable) optionGroup.getChildren();
            ArrayList arrayList = new ArrayList<>(A60.z(children, 10));
            for (OptionGroupState.Option.Item child : (Iterable<OptionGroupState.Option.Item>) children) {
                // Mask 47 is 101111 in binary, so only the fifth value, a boolean, becomes false.
                // A top-level Item below uses the same mask.
                arrayList.add(OptionGroupState.Option.Item.copy$default(child, null, null, null, null, false, 0, 47, null));
            }
            // Mask 11 is 1011 in binary, so only the third property, the children list, is
            // replaced.
            mappedOption = OptionGroupState.Option.Group.copy$default(optionGroup, null, null, arrayList, 0, 11, null);
        } else {
            if (!(option instanceof OptionGroupState.Option.Item)) {
                throw new NoWhenBranchMatchedException();
            }
            OptionGroupState.Option.Item item = (OptionGroupState.Option.Item) option;
            mappedOption = OptionGroupState.Option.Item.copy$default(item, null, null, null, null, false, 0, 47, null);
        }
        return mappedOption;
    }

    public final OptionGroupState mapOptionGroupState(OptionGroupState state) {
        // Primary and secondary are mapped separately, so each list keeps its order and length.
        // Both then go into one Options.copy call.
        OptionGroupState.Options options = state.getOptions();
        Iterable primary = (Iterable) state.getOptions().getPrimary();
        ArrayList arrayList = new ArrayList<>(A60.z(primary, 10));
        for (OptionGroupState.Option option : (Iterable<OptionGroupState.Option>) primary) {
            arrayList.add(mapOption(option));
        }
        Iterable secondary = (Iterable) state.getOptions().getSecondary();
        ArrayList arrayList2 = new ArrayList<>(A60.z(secondary, 10));
        for (OptionGroupState.Option option : (Iterable<OptionGroupState.Option>) secondary) {
            arrayList2.add(mapOption(option));
        }
        return OptionGroupState.copy$default(state, null, null, options.copy(arrayList, arrayList2), 3, null);
    }

    public final ListFilter mapListFilter(ListFilter listFilter) {
        ListFilter.Options options = listFilter.getOptions();
        Iterable primary = (Iterable) listFilter.getOptions().getPrimary();
        ArrayList arrayList = new ArrayList<>(A60.z(primary, 10));
        for (ListFilter.Option option : (Iterable<ListFilter.Option>) primary) {
            // Mask 503 is 111110111 in binary, so only the fourth value of each option becomes
            // false. The secondary loop uses the same mask.
            arrayList.add(ListFilter.Option.copy$default(option, null, null, null, false, 0, null, null, false, false, 503, null));
        }
        Iterable secondary = (Iterable) listFilter.getOptions().getSecondary();
        ArrayList arrayList2 = new ArrayList<>(A60.z(secondary, 10));
        for (ListFilter.Option option : (Iterable<ListFilter.Option>) secondary) {
            arrayList2.add(ListFilter.Option.copy$default(option, null, null, null, false, 0, null, null, false, false, 503, null));
        }
        // The Options mask 1 keeps its first property and swaps in both rebuilt lists. The outer
        // mask 3 replaces only the third property, the options.
        return ListFilter.copy$default(listFilter, null, null, ListFilter.Options.copy$default(options, null, arrayList, arrayList2, 1, null), 3, null);
    }

    public final RangeFilter mapRangeFilter(RangeFilter rangeFilter) {
        // Mask 15 keeps the first four values. The fifth and sixth take getMinValue and
        // getMaxValue, so a filter spanning 10 to 500 ends with them at 10 and 500, whatever they
        // held before.
        return RangeFilter.copy$default(rangeFilter, null, null, 0.0f, 0.0f, rangeFilter.getMinValue(), rangeFilter.getMaxValue(), 15, null);
    }

    public final FilterItem mapFilter(FilterItem filter) {
        FilterItem mappedFilter;
        // Dispatches on the concrete FilterItem kind. Only the three kinds handled here are
        // accepted; any other throws NoWhenBranchMatchedException.
        if (filter instanceof ListFilterWrapper) {
            mappedFilter = mapListFilterWrapper((ListFilterWrapper) filter);
        } else if (filter instanceof CombinedFilter) {
            mappedFilter = mapCombinedFilter((CombinedFilter) filter);
        } else {
            if (!(filter instanceof TreeFilter)) {
                throw new NoWhenBranchMatchedException();
            }
            mappedFilter = mapTreeFilter((TreeFilter) filter);
        }
        return mappedFilter;
    }

    public final TreeFilter mapTreeFilter(TreeFilter treeFilter) {
        // Mask 11 replaces only the third property, the option group. mapListFilterWrapper uses
        // the same mask shape for its filter.
        return TreeFilter.copy$default(treeFilter, null, null, mapOptionGroup(treeFilter.getOptionGroup()), null, 11, null);
    }

    public final ListFilterWrapper mapListFilterWrapper(ListFilterWrapper wrapper) {
        return ListFilterWrapper.copy$default(wrapper, null, null, mapListFilter(wrapper.getFilter()), null, 11, null);
    }

    public final CombinedFilter mapCombinedFilter(CombinedFilter combinedFilter) {
        // Mask 43 is 101011 in binary, so the third property gets the reset list filter and the
        // fifth gets the reset range filter.
        return CombinedFilter.copy$default(combinedFilter, null, null, mapListFilter(combinedFilter.getListFilter()), null, mapRangeFilter(combinedFilter.getRangeFilter()), null, 43, null);
    }

    public final GroupFilter mapGroupFilter(GroupFilter groupFilter) {
        Iterable items = (Iterable) groupFilter.getItems();
        ArrayList arrayList = new ArrayList<>(A60.z(items, 10));
        for (SelectableItem item : (Iterable<SelectableItem>) items) {
            // Group items are reset through their own withSelected(false), not a copy mask. Mask 1
            // then replaces only the item list.
            arrayList.add(item.withSelected(false));
        }
        return GroupFilter.copy$default(groupFilter, null, arrayList, 1, null);
    }

    public final FilterState mapFilterState(FilterState filters) {
        // Only the top-level argument is null-checked. A null optional sub-filter stays null in
        // the result, and a present one is mapped.
        jf2.k(filters, "filters");
        Iterable filterItems = (Iterable) filters.getFilters();
        ArrayList arrayList = new ArrayList<>(A60.z(filterItems, 10));
        for (FilterItem filter : (Iterable<FilterItem>) filterItems) {
            arrayList.add(mapFilter(filter));
        }
        GroupFilter groupFilter = filters.getGroupFilter();
        GroupFilter mappedGroupFilter = groupFilter != null ? mapGroupFilter(groupFilter) : null;
        ListFilterWrapper listFilter = filters.getListFilter();
        ListFilterWrapper mappedListFilter = listFilter != null ? mapListFilterWrapper(listFilter) : null;
        TreeFilter treeFilter = filters.getTreeFilter();
        TreeFilter mappedTreeFilter = treeFilter != null ? mapTreeFilter(treeFilter) : null;
        RangeFilterGroup rangeFilterGroup = filters.getRangeFilterGroup();
        RangeFilterGroup mappedRangeFilterGroup = rangeFilterGroup != null ? mapRangeFilterGroup(rangeFilterGroup) : null;
        ListFilterGroup listFilterGroup = filters.getListFilterGroup();
        ListFilterGroup mappedListFilterGroup = listFilterGroup != null ? mapListFilterGroup(listFilterGroup) : null;
        ListFilterWrapper secondaryListFilter = filters.getSecondaryListFilter();
        ListFilterWrapper mappedSecondaryListFilter = secondaryListFilter != null ? mapListFilterWrapper(secondaryListFilter) : null;
        // The constructor's positional order differs from the order the parts are read above, with
        // the mapped top-level list in seventh place, so keep the positions as written.
        return new FilterState(mappedListFilter, mappedTreeFilter, mappedRangeFilterGroup, mappedGroupFilter, mappedListFilterGroup, mappedSecondaryListFilter, arrayList, 0);
    }
}
