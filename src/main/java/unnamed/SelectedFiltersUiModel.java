/*
 * List row model wrapping the currently selected filters. Equality and hash are based only on that
 * list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

public final class SelectedFiltersUiModel implements LazyListItem {

    public final List filters;
    /**
     * Class.hashCode is identity-based, so every instance shares one content type within a
     * process, though the number can differ between runs.
     */
    public final int typeId = SelectedFiltersUiModel.class.hashCode();
    public final String keyName = "SelectedFilters";

    public SelectedFiltersUiModel(List filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
    }

    public final List getFilters() {
        return this.filters;
    }
    public LazyListKey getLazyListKey() {
        // Delegates to the interface's default implementation, passing this instance.
        return LazyListItem.DefaultImpls.getLazyListKey(this);
    }
    public int getContentType() {
        return this.typeId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedFiltersUiModel)) {
            return false;
        }
        SelectedFiltersUiModel selectedFiltersUiModel = (SelectedFiltersUiModel) obj;
        // typeId and keyName are the same for every instance, so comparing the filters lists alone
        // decides equality.
        if (!Intrinsics.areEqual(this.filters, selectedFiltersUiModel.filters)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.filters.hashCode();
    }

    public String toString() {
        return "SelectedFiltersUiModel(filters=" + this.filters + ")";
    }
}
