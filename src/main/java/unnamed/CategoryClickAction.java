/*
 * Holds a category and a click callback; invoking it passes the category's id to that callback.
 * ItemContentRenderer remembers one of these for each row item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CategoryClickAction implements Action {
    public final Function1 onCategoryClick;
    public final CategoryFilter category;

    public CategoryClickAction(Function1 onCategoryClick, CategoryFilter category) {
        this.onCategoryClick = onCategoryClick;
        this.category = category;
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    public final void click() {
        this.onCategoryClick.invoke(this.category.getCategory().getId());
    }
}
