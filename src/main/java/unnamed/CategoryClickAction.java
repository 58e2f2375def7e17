package unnamed;

/**
 * Click callback for one category cell; it passes the category's id, not the CategoryFilter, to
 * onCategoryClick.
 */
public final class CategoryClickAction implements Action {
    public final UnaryFunction onCategoryClick;
    public final CategoryFilter category;

    public CategoryClickAction(UnaryFunction onCategoryClick, CategoryFilter category) {
        this.onCategoryClick = onCategoryClick;
        this.category = category;
    }

    @Override
    public Object invoke() {
        click();
        return UnitValue.INSTANCE;
    }

    public final void click() {
        this.onCategoryClick.invoke(this.category.getCategory().getId());
    }
}
