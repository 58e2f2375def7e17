package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a {@link SheetHost} and provides an action to dismiss it.
 */
public final class DismissableSheet implements Dismissable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Dismisses the sheet's host if the sheet can be dismissed.
     */
    public static final Function1 DISMISS_ACTION = DismissAction.INSTANCE;

    /**
     * Dismissal only happens while the host's sheet state reports visible.
     */
    public final SheetHost host;

    public DismissableSheet(SheetHost host) {
        this.host = host;
    }

    public static final Function1 getDismissAction() {
        return DISMISS_ACTION;
    }

    @Override
    public boolean isDismissable() {
        return host.getSheetState().isVisible();
    }

    public final SheetHost getHost() {
        return this.host;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Delegates to the static getter, so both return the same instance.
         */
        public final Function1 getDismissAction() {
            return DismissableSheet.getDismissAction();
        }

        public Companion() {
        }
    }
}
