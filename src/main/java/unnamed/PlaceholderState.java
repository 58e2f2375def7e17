package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A full-screen placeholder: a title, an optional description and up to two buttons. A button's
 * action gets the context of the tap; a button without one does nothing when tapped.
 */
public final class PlaceholderState {
    public final String title;
    public final String description;
    public final PlaceholderButton button;
    public final PlaceholderButton secondButton;

    public PlaceholderState(String title, String description, PlaceholderButton button, PlaceholderButton secondButton) {
        this.title = title;
        this.description = description;
        this.button = button;
        this.secondButton = secondButton;
    }

    /** Bit 8 of the mask leaves out the second button. */
    public PlaceholderState(String title, String description, PlaceholderButton button, PlaceholderButton secondButton, int mask, DefaultConstructorMarker marker) {
        this(title, description, button, (mask & 8) != 0 ? null : secondButton);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public PlaceholderButton getButton() {
        return button;
    }

    public PlaceholderButton getSecondButton() {
        return secondButton;
    }

    public static final class PlaceholderButton {
        public final String text;
        public final Function1<Context, Unit> action;

        public PlaceholderButton(String text, Function1<Context, Unit> action) {
            this.text = text;
            this.action = action;
        }

        /** Bit 2 of the mask leaves out the action. */
        public PlaceholderButton(String text, Function1<Context, Unit> action, int mask, DefaultConstructorMarker marker) {
            this(text, (mask & 2) != 0 ? null : action);
        }

        public String getText() {
            return text;
        }

        public Function1<Context, Unit> getAction() {
            return action;
        }
    }
}
