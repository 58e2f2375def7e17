/*
 * Builds the flat list of rows that render one list filter. The rows are always in this order: a
 * header with the filter's title, an optional clear row, one row per option, and an optional
 * expand/collapse row. Options become single-select or multi-select rows depending on the filter's
 * selection type. A selection type or collapsing state with no branch throws
 * NoWhenBranchMatchedException. The companion object has no members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base.CollapsingState;
import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base.ListFilter;

public final class FilterItemMapper {
    public static final Companion Companion = new Companion(null);

    /**
     * Example: a clearable multi-select filter with three options that is collapsed yields six
     * rows: the header, the clear row, three option rows and the toggle row.
     */
    public final List toFilterItems(FilterModel filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        List result = new ArrayList<>();
        result.add(new FilterHeaderUiModel(filter.getKey(), new FilterHeaderUiModel.Content.Loaded(filter.getTitle())));

        // The clear row carries the current selected count and the CLEAR icon, and it is added
        // only when the filter reports itself as clearable.
        if (filter.getFilter().isClearable()) {
            result.add(new FilterClearUiModel(filter.getId(), filter.getKey(), filter.getFilter().getSelectedCount(), FilterIcon.CLEAR));
        }

        ListFilter.SelectionType selectionType = filter.getFilter().getSelection().getType();
        Collection items;
        switch (selectionType) {
            case SINGLE_SELECT:
                {
                    Iterable options = (Iterable) filter.getFilter().getSelection().getOptions();
                    // The list is presized to the option count when options is a Collection, and
                    // to 10 otherwise.
                    items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                    for (ListFilter.Option option : (Iterable<ListFilter.Option>) options) {
                        items.add(new SingleSelectItemUiModel(filter.getId(), filter.getKey(), option));
                    }
                    break;
                }
            case MULTISELECT:
                {
                    Iterable options = (Iterable) filter.getFilter().getSelection().getOptions();
                    items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                    for (ListFilter.Option option : (Iterable<ListFilter.Option>) options) {
                        items.add(new MultiSelectItemUiModel(filter.getId(), filter.getKey(), option));
                    }
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        result.addAll(items);

        CollapsingState collapsingState = filter.getFilter().getCollapsingState();
        switch (collapsingState) {
            case COLLAPSED:
                {
                    // COLLAPSED passes true and EXPANDED passes false; NONE adds no toggle row at
                    // all.
                    result.add(new ExpandCollapseUiModel(filter.getId(), filter.getKey(), true));
                    break;
                }
            case EXPANDED:
                {
                    result.add(new ExpandCollapseUiModel(filter.getId(), filter.getKey(), false));
                    break;
                }
            case NONE:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
