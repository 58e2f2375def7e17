/*
 * Models three kinds of dialog item that share a SettingsAction, which the base constructor keeps
 * in itemType: a button with a title, a radio box with a title and a selection flag, and a switch
 * with a title, description and flag. Each subclass stores the action again in its own type field
 * and builds equals, hashCode and toString only from its own fields. Every subclass is final and
 * its equals checks its own class, so items of different kinds never compare equal, even with the
 * same action and title.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogItem {
    /**
     * Holds the same action that each subclass also keeps in type; equals and hashCode never read
     * it.
     */
    public final SettingsAction itemType;

    public DialogItem(SettingsAction settingsAction) {
        this.itemType = settingsAction;
    }

    /**
     * The marker argument is ignored: every subclass calls this overload with null, and it only
     * forwards to the one-argument constructor.
     */
    public DialogItem(SettingsAction settingsAction, DefaultConstructorMarker defaultConstructorMarker) {
        this(settingsAction);
    }

    public static final class ButtonItem extends DialogItem {
        public final SettingsAction type;
        public final String title;

        public ButtonItem(SettingsAction type, String title) {
            // super runs before the null checks, so a null type reaches itemType before
            // checkNotNullParameter throws; both checks finish before any subclass field is set.
            super(type, null);
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(title, "title");
            this.type = type;
            this.title = title;
        }

        public final String getTitle() {
            return title;
        }

        public SettingsAction getType() {
            return type;
        }

        public boolean equals(Object other) {

            if (this == other) return true;
            if (!(other instanceof ButtonItem)) return false;

            ButtonItem buttonItem = (ButtonItem) other;

            // Intrinsics.areEqual is null-safe, but after the constructor checks neither field can
            // be null in practice.
            if (!Intrinsics.areEqual(type, buttonItem.type)) return false;
            if (!Intrinsics.areEqual(title, buttonItem.title)) return false;
            return true;
        }

        public int hashCode() {
            // Example: a type hash of 7 and a title hash of 5 give 7 * 31 + 5 = 222; on overflow
            // the int simply wraps.
            return type.hashCode() * 31 + title.hashCode();
        }

        public String toString() {
            SettingsAction settingsAction = this.type;
            String title = this.title;
            return "Button(type=" + settingsAction + ", title=" + title + ")";
        }
    }

    public static final class RadioBoxItem extends DialogItem {
        public final SettingsAction type;
        public final String title;
        /**
         * Unlike every other field here, selected can be reassigned after construction, and equals
         * and hashCode read its current value.
         */
        public boolean selected;

        public RadioBoxItem(SettingsAction type, String title, boolean selected) {
            super(type, null);
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(title, "title");
            this.type = type;
            this.title = title;
            this.selected = selected;
        }

        public final String getTitle() {
            return this.title;
        }

        public SettingsAction getType() {
            return this.type;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RadioBoxItem)) return false;

            RadioBoxItem radioBoxItem = (RadioBoxItem) other;

            if (!Intrinsics.areEqual(type, radioBoxItem.type)) return false;
            if (!Intrinsics.areEqual(title, radioBoxItem.title)) return false;
            return this.selected == radioBoxItem.selected;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so type hash 2 and title
            // hash 3 with selected true give (2 * 31 + 3) * 31 + 1231 = 3246.
            return (((type.hashCode() * 31) + title.hashCode()) * 31) + Boolean.hashCode(selected);
        }

        public String toString() {
            SettingsAction settingsAction = this.type;
            String title = this.title;
            boolean selected = this.selected;
            // The label is RadioBox rather than the class name, and the flag prints as isSelected.
            return "RadioBox(type=" + settingsAction + ", title=" + title + ", isSelected=" + selected + ")";
        }
    }

    public static final class SwitchItem extends DialogItem {
        public final SettingsAction type;
        public final String title;
        public final String description;
        public final boolean selected;

        public SwitchItem(SettingsAction type, String title, String description, boolean selected) {
            super(type, null);
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(title, "title");
            // description is checked like title, so a constructed switch always carries non-null
            // text for both.
            Intrinsics.checkNotNullParameter(description, "description");
            this.type = type;
            this.title = title;
            this.description = description;
            this.selected = selected;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getTitle() {
            return this.title;
        }

        public SettingsAction getType() {
            return this.type;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public boolean equals(Object other) {

            if (this == other) return true;
            if (!(other instanceof SwitchItem)) return false;

            SwitchItem switchItem = (SwitchItem) other;

            if (!Intrinsics.areEqual(type, switchItem.type)) return false;
            if (!Intrinsics.areEqual(title, switchItem.title)) return false;
            if (!Intrinsics.areEqual(description, switchItem.description)) return false;
            return this.selected == switchItem.selected;
        }

        public int hashCode() {
            // Folds the four fields in declaration order with multiplier 31, the same scheme the
            // other items use, with description placed before the flag.
            return (((((type.hashCode() * 31) + title.hashCode()) * 31) + description.hashCode()) * 31) + Boolean.hashCode(selected);
        }

        public String toString() {
            SettingsAction settingsAction = this.type;
            String title = this.title;
            String description = this.description;
            boolean selected = this.selected;
            return "Switch(type=" + settingsAction + ", title=" + title + ", description=" + description + ", isSelected=" + selected + ")";
        }
    }

}
