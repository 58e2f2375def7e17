/*
 * Chooses the trailing icon content for a text field. hideIcon takes priority and gives the empty
 * icon lambda. A visible, unfocused field gets a clear button wired to onClearButtonClick. A
 * visible, focused field gets null.
 */
package unnamed;

public final class TextFieldTrailingIcons {

    public static final TextFieldTrailingIcons INSTANCE = new TextFieldTrailingIcons();

    public final Function2 createTrailingIcon(boolean hideIcon,
                                              boolean isFocused,
                                              Function0 onClearButtonClick) {
        Function2 icon;
        Intrinsics.checkNotNullParameter(onClearButtonClick, "onClearButtonClick");
        if (hideIcon) {

            icon = EmptyIcon.INSTANCE.getLambda();
            return icon;
        }

        if (!isFocused) {
            ClearButtonIcon clearButtonIcon = new ClearButtonIcon(onClearButtonClick);

            // A new lambda is built on every call. Its key matches the trace key used inside
            // ClearButtonIcon.
            icon = ComposableLambdaFactory.composableLambdaInstance(-376218392, true, clearButtonIcon);
            return icon;
        }

        return null;
    }

}
