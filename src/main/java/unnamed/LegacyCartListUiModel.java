/*
 * Immutable value holder for the legacy cart list UI: a toolbar item, a refreshing flag and a data
 * state, with value-based equals, hashCode and toString over all three fields.
 */
package unnamed;

public final class LegacyCartListUiModel {

    public final CartListDataState dataState;
    public final boolean isRefreshing;
    public final ToolbarItemUi toolbarItem;

    /**
     * The parameters come in the order toolbarItem, isRefreshing, dataState. The two objects must
     * be non-null, and the null checks throw before any field is set.
     */
    public LegacyCartListUiModel(ToolbarItemUi toolbarItem, boolean isRefreshing, CartListDataState dataState) {
        Intrinsics.checkNotNullParameter(toolbarItem, "toolbarItem");
        Intrinsics.checkNotNullParameter(dataState, "dataState");
        this.toolbarItem = toolbarItem;
        this.isRefreshing = isRefreshing;
        this.dataState = dataState;
    }

    public final CartListDataState getDataState() {
        return this.dataState;
    }

    public final ToolbarItemUi getToolbarItem() {
        return this.toolbarItem;
    }

    public final boolean getIsRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyCartListUiModel)) {
            return false;
        }
        LegacyCartListUiModel that = (LegacyCartListUiModel) other;
        if (!Intrinsics.areEqual(this.toolbarItem, that.toolbarItem)) {
            return false;
        }
        if (this.isRefreshing != that.isRefreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataState, that.dataState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier. For example, a toolbarItem hash of 1,
        // not refreshing (Boolean.hashCode(false) is 1237) and a dataState hash of 2 give
        // (1*31+1237)*31+2 = 39310. Since equals compares the same three fields, equal models hash
        // alike.
        return (((this.toolbarItem.hashCode() * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + this.dataState.hashCode();
    }

    @Override
    public String toString() {
        return "LegacyCartListUiModel(toolbarItem=" + this.toolbarItem + ", isRefreshing=" + this.isRefreshing + ", dataState=" + this.dataState + ")";
    }
}
