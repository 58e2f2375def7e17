package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Dismisses the host of a {@link DismissableSheet} when the sheet can be dismissed.
 */
public final class DismissAction extends ArityLambda implements Function1 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(1);
    }

    public final void dismissIfNeeded(DismissableSheet dismissableSheet) {
        // A sheet that is not visible is left alone, so repeated calls do nothing.
        if (dismissableSheet.isDismissable()) {
            dismissableSheet.getHost().dismiss();
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a DismissableSheet fails this cast with a ClassCastException.
        dismissIfNeeded((DismissableSheet) obj);
        return Unit.a;
    }
}
