/*
 * Turns a label click into a LabelIntent.Clicked dispatched on the held LabelPresenter; h() is the
 * untyped iP1 entry point.
 */
package unnamed;

import ua.midanor.b2c.core.horizontal.product.block.mvi.HorizontalProductBlockLabel;

public final class LabelClickHandler implements iP1 {

    public final LabelPresenter presenter;

    public LabelClickHandler(LabelPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onLabelClicked(HorizontalProductBlockLabel label) {
        jf2.k(label, "label");
        LabelPresenter.dispatch(presenter, new LabelIntent.Clicked(label));
    }

    /**
     * Casts its argument to HorizontalProductBlockLabel, so any other type throws
     * ClassCastException.
     */
    @Override
    public Object h(Object o) {
        onLabelClicked((HorizontalProductBlockLabel) o);
        return GN5.a;
    }
}
