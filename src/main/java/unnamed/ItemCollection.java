/*
 * Abstract base holding a mutable item list that callers append to through addItem; applicability
 * comes from the FeatureToggle default implementation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class ItemCollection implements FeatureToggle {

    @NotNull
    public final List<Item> items = new ArrayList<>();

    @NotNull
    public final List<Item> getItems() {
        return items;
    }

    /**
     * Appends without any duplicate check; a null item throws.
     */
    public final void addItem(@NotNull Item item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        items.add(item);
    }

    @Override
    public boolean isApplicable(Target target) {
        return FeatureToggle.DefaultImpls.isApplicable(this, target);
    }
}
