/*
 * Models the user actions a chat screen can emit as one abstract UiAction type with a fixed set of
 * nested final subclasses. Subclasses that carry data keep it in final fields, and each of those
 * fields except offlineId is checked non-null at construction. Their equals and hashCode work over
 * those fields, so two actions holding the same values compare equal. Actions with no data are
 * singletons reached through INSTANCE, with equality by type and a fixed constant hash.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.chat.room.domain.models.DropDownAction;

public abstract class ChatAction implements UiAction {

    /**
     * Raised when an entry of a message's drop-down menu is chosen; it pairs the chosen
     * DropDownAction with the id of the message it applies to.
     */
    public static final class DropDownActionSelected extends ChatAction {
        public final DropDownAction action;
        public final String messageId;

        public DropDownActionSelected(DropDownAction action, String messageId) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.action = action;
            this.messageId = messageId;
        }

        public final DropDownAction getAction() {
            return this.action;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DropDownActionSelected)) {
                return false;
            }
            DropDownActionSelected dropDownActionSelected = (DropDownActionSelected) other;
            // The action is compared with ==, by reference, while messageId is compared by value
            // through Intrinsics.areEqual.
            return this.action == dropDownActionSelected.action && Intrinsics.areEqual(this.messageId, dropDownActionSelected.messageId);
        }

        public int hashCode() {
            // Combines the two field hashes as action*31 + messageId, in the same order equals
            // checks them; the constructor checks mean neither field can be null here.
            return (this.action.hashCode() * 31) + this.messageId.hashCode();
        }

        public String toString() {
            DropDownAction dropDownAction = this.action;
            String str = this.messageId;
            return "DropDownMenuActionSelected(action=" + dropDownAction + ", messageId=" + str + ")";
        }
    }

    public static final class HideEditMessage extends ChatAction {
        /**
         * Shared instance; since equals matches any HideEditMessage by type, a separately created
         * one still compares equal to it.
         */
        public static final HideEditMessage INSTANCE = new HideEditMessage();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof HideEditMessage;
        }

        public int hashCode() {
            // A fixed constant gives every instance the same hash, which matches the type-only
            // equals.
            return 1048159010;
        }

        public String toString() {
            return "HideEditMessage";
        }
    }

    public static final class MessageTextChanged extends ChatAction {

        /**
         * Holds the text given at construction; only null is rejected, so an empty string is
         * accepted.
         */
        public final String newMessage;

        public MessageTextChanged(String newMessage) {
            Intrinsics.checkNotNullParameter(newMessage, "newMessage");
            this.newMessage = newMessage;
        }

        public final String getNewMessage() {
            return this.newMessage;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageTextChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.newMessage, ((MessageTextChanged) other).newMessage);
        }

        public int hashCode() {
            return this.newMessage.hashCode();
        }

        public String toString() {
            return "MessageTextChanged(newMessage=" + this.newMessage + ")";
        }
    }

    public static final class OpenLinkClicked extends ChatAction {

        /**
         * The link string is stored as given; only null is rejected and no format is checked.
         */
        public final String link;

        public OpenLinkClicked(String link) {
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final String getLink() {
            return this.link;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenLinkClicked)) {
                return false;
            }
            return Intrinsics.areEqual(this.link, ((OpenLinkClicked) other).link);
        }

        public int hashCode() {
            return this.link.hashCode();
        }

        public String toString() {
            return "OpenLinkClicked(link=" + this.link + ")";
        }
    }

    public static final class SendMessageClicked extends ChatAction {
        /**
         * Shared instance with the same type-based equality and fixed hash as HideEditMessage.
         */
        public static final SendMessageClicked INSTANCE = new SendMessageClicked();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof SendMessageClicked;
        }

        public int hashCode() {
            return 1605164865;
        }

        public String toString() {
            return "SendMessageClicked";
        }
    }

    public static final class TextMessageClicked extends ChatAction {

        /**
         * Id of the text message that was tapped; null is rejected in the constructor.
         */
        public final String messageId;

        public TextMessageClicked(String messageId) {
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.messageId = messageId;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextMessageClicked)) {
                return false;
            }
            return Intrinsics.areEqual(this.messageId, ((TextMessageClicked) other).messageId);
        }

        public int hashCode() {
            return this.messageId.hashCode();
        }

        public String toString() {
            return "TextMessageClicked(messageId=" + this.messageId + ")";
        }
    }

    public static final class TextMessageErrorClicked extends ChatAction {

        public final String messageId;
        /**
         * May be null: unlike messageId it is not checked in the constructor, and equals, hashCode
         * and toString all accept a null value.
         */
        public final String offlineId;

        public TextMessageErrorClicked(String messageId, String offlineId) {
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.messageId = messageId;
            this.offlineId = offlineId;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        public final String getOfflineId() {
            return this.offlineId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextMessageErrorClicked)) {
                return false;
            }
            TextMessageErrorClicked textMessageErrorClicked = (TextMessageErrorClicked) other;
            return Intrinsics.areEqual(this.messageId, textMessageErrorClicked.messageId) && Intrinsics.areEqual(this.offlineId, textMessageErrorClicked.offlineId);
        }

        public int hashCode() {
            int result = this.messageId.hashCode() * 31;
            String str = this.offlineId;
            // A null offlineId adds 0, so for a messageId hash h the result is just h*31.
            return result + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            return "TextMessageErrorClicked(messageId=" + this.messageId + ", offlineId=" + this.offlineId + ")";
        }
    }

    /**
     * Takes a marker argument and ignores it, delegating to the no-argument constructor.
     */
    public ChatAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public ChatAction() {
    }
}
