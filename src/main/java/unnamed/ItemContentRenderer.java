/*
 * Draws one item of the category row for a given index. It reads the category at that index from
 * the shared list and remembers a CategoryClickAction for it. It then passes the name, image URL,
 * selection state and that action to CategoryItemView.CategoryItem.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class ItemContentRenderer extends Lambda implements Function4 {
    public final List categories;
    public final Function1 onCategoryClick;

    public ItemContentRenderer(List categories, Function1 onCategoryClick) {
        super(4);
        this.categories = categories;
        this.onCategoryClick = onCategoryClick;
    }

    public final void invoke(LazyRowItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // itemScope's bits are 2 or 4 and index's are 16 or 32. Each is computed only when the
        // caller did not already supply it in changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 146 and the composer is skipping; in that
        // case skipToGroupEnd keeps the previous output.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // index comes from LazyRow and stays below categories.size(), the item count given in
            // categoryRowContent.
            CategoryFilter category = (CategoryFilter) categories.get(index);
            composer.startReplaceGroup(204397697);
            Modifier itemModifier = androidx.compose.foundation.layout.v.x(Modifier.Companion, DpUnits.dp(120));
            String name = category.getName();
            String imageUrl = category.getImageUrl();
            Boolean selected = category.isSelected();
            composer.startReplaceGroup(6600466);
            // The click action is recreated when the callback or the category instance changed, so
            // a click reports the id of the category now shown.
            boolean invalid = composer.changed(onCategoryClick) | composer.changedInstance(category);
            Object clickAction = composer.rememberedValue();
            if (invalid || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new CategoryClickAction(onCategoryClick, category);
                composer.updateRememberedValue(clickAction);
            }
            composer.endReplaceGroup();
            CategoryItemView.CategoryItem(itemModifier, name, imageUrl, selected, (Action) clickAction, composer, 6, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyRowItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
