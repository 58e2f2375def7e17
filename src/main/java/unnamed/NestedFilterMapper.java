/*
 * Turns a response filter into a FilterGroup that holds a NestedFilter. It first gathers the
 * non-null regionId of every item to pick a collapsing state, and returns null when the filter key
 * is missing. It then builds one value per complete item, puts allRegionsFilterValue first, and
 * passes the list through the given processor before wrapping the result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base.CollapsingState;

public abstract class NestedFilterMapper {

    public static final FilterGroup mapNestedFilter(ResponseData.Filter filter, NestedFilter.Values.Value allRegionsFilterValue, NestedFilterValuesProcessor processNestedListFilterValuesUseCase) {
        Intrinsics.k(filter, "<this>");
        Intrinsics.k(allRegionsFilterValue, "allRegionsFilterValue");
        Intrinsics.k(processNestedListFilterValuesUseCase, "processNestedListFilterValuesUseCase");

        Collection regionIds = new ArrayList<>();
        for (ResponseData.FilterItem item : (Iterable<ResponseData.FilterItem>) filter.c()) {
            String regionId = item.b();
            if (regionId != null) {
                regionIds.add(regionId);
            }
        }
        // More than 7 elements in the collection that CollectionsKt.f1 makes from the ids gives
        // the default collapsing state; 7 or fewer gives NONE.
        CollapsingState state = CollectionsKt.f1(regionIds).size() > 7 ? NestedFilter.Collapsing.defaultState() : CollapsingState.NONE;
        String filterName = filter.a();
        String filterKey = filter.b();
        // A missing key drops the whole filter, even when its items are complete.
        if (filterKey == null) {
            return null;
        }
        List emptyList = CollectionsKt.emptyList();
        Collection selectedValue = (Collection) CollectionsKt.singletonList(allRegionsFilterValue);

        List parents = new ArrayList();
        int argIndex$iv = 0;
        for (Object obj$iv : (Iterable) filter.c()) {
            int index = argIndex$iv;
            argIndex$iv++;
            // The counter only goes negative after int overflow, which throwIndexOverflow reports.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ResponseData.FilterItem itemRegion = (ResponseData.FilterItem) obj$iv;

            NestedFilter.Values.Value l = null;
            String str = itemRegion.e();
            if (str != null) {
                String regionName = itemRegion.d();
                if (regionName != null) {
                    Integer count = itemRegion.a();
                    Boolean selected = itemRegion.c();
                    boolean e = selected != null ? selected.booleanValue() : false;
                    String regionId = itemRegion.b();
                    if (regionId != null) {
                        // Items lacking e(), regionName or regionId are skipped, but index keeps
                        // their original position: for items A, B without a name, and C, the
                        // values are allRegions, A at 0 and C at 2.
                        l = new NestedFilter.Values.Value(regionId, str, regionName, count, e, index);
                    }
                }
            }
            if (l != null) {
                parents.add(l);
            }
        }
        List values = CollectionsKt.plus(selectedValue, parents);
        String id = "";
        NestedFilter.Section values2 = processNestedListFilterValuesUseCase.process(id, state, emptyList, values);
        NestedFilter nestedFilter = new NestedFilter(id, state, values2);
        return new FilterGroup(filterName, filterKey, nestedFilter);
    }
}
