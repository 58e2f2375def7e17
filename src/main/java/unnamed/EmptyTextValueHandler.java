package unnamed;

/**
 * Shared no-op handler. It ignores every value and returns Unit.
 */
public final class EmptyTextValueHandler extends Lambda implements ActionHandler {
    public static final EmptyTextValueHandler INSTANCE = new EmptyTextValueHandler();

    public EmptyTextValueHandler() {
        super(1);
    }

    public final void invoke(TextValue value) {
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TextValue) obj);
        return Unit.INSTANCE;
    }
}
