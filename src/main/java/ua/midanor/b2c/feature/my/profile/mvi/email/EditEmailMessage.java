/*
 * Defines the messages that change the email editing screen's state; each implementing class is
 * one kind of change, and EditEmailReducer turns each into a new EditEmailState. Messages carrying
 * data are value objects, compared and hashed on their single field. EmailCleared and HideError
 * carry no data and are used through their shared INSTANCE. A message type added here also needs a
 * branch in the reducer, which otherwise throws.
 */
package ua.midanor.b2c.feature.my.profile.mvi.email;

import kotlin.jvm.internal.Intrinsics;


public interface EditEmailMessage {

    /**
     * Replaces the email with the given non-null text.
     */
    public static final class EmailUpdated implements EditEmailMessage {
        public final String email;

        public EmailUpdated(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        public final String getEmail() {
            return email;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditEmailMessage.EmailUpdated)) {
                return false;
            }
            EditEmailMessage.EmailUpdated other = (EditEmailMessage.EmailUpdated) o;
            // Intrinsics.areEqual is a null-tolerant equals that compares the strings by content.
            if (!Intrinsics.areEqual(email, other.email)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return email.hashCode();
        }

        @Override
        public String toString() {
            return "EmailUpdated(email=" + email + ")";
        }
    }

    /**
     * Sets the email to an empty string rather than null.
     */
    public static final class EmailCleared implements EditEmailMessage {
        /**
         * Shared instance; equals also accepts any other EmailCleared, so a separately built one
         * compares equal.
         */
        public static final EmailCleared INSTANCE = new EmailCleared();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditEmailMessage.EmailCleared)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every EmailCleared hashes alike, consistent with its equals.
            return -1017165631;
        }

        @Override
        public String toString() {
            return "EmailCleared";
        }
    }

    /**
     * Replaces the phone field of the state with the given non-null text.
     */
    public static final class PhoneUpdated implements EditEmailMessage {
        public final String phone;

        public PhoneUpdated(String phone) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.phone = phone;
        }

        public final String getPhone() {
            return phone;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditEmailMessage.PhoneUpdated)) {
                return false;
            }
            EditEmailMessage.PhoneUpdated other = (EditEmailMessage.PhoneUpdated) o;
            if (!Intrinsics.areEqual(phone, other.phone)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return phone.hashCode();
        }

        @Override
        public String toString() {
            return "PhoneUpdated(phone=" + phone + ")";
        }
    }

    /**
     * Switches the state's tag; equality uses == on the tag values.
     */
    public static final class StateTagUpdated implements EditEmailMessage {
        public final EditEmailState.StateTag stateTag;

        public StateTagUpdated(EditEmailState.StateTag stateTag) {
            Intrinsics.checkNotNullParameter(stateTag, "stateTag");
            this.stateTag = stateTag;
        }

        public final EditEmailState.StateTag getStateTag() {
            return stateTag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditEmailMessage.StateTagUpdated)) {
                return false;
            }
            EditEmailMessage.StateTagUpdated other = (EditEmailMessage.StateTagUpdated) o;
            return stateTag == other.stateTag;
        }

        @Override
        public int hashCode() {
            return stateTag.hashCode();
        }

        @Override
        public String toString() {
            return "StateTagUpdated(stateTag=" + stateTag + ")";
        }
    }

    /**
     * Puts its text into the state through the reducer. Unlike the other payloads the text may be
     * null, and equals and hashCode handle that case.
     */
    public static final class ShowError implements EditEmailMessage {
        public final String message;

        public ShowError(String message) {
            // There is no null check here, so ShowError(null) is accepted and yields the same
            // state as HideError in the reducer.
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditEmailMessage.ShowError)) {
                return false;
            }
            EditEmailMessage.ShowError other = (EditEmailMessage.ShowError) o;
            // Null-tolerant, so two ShowError messages with null text are equal.
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String value = message;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "ShowError(message=" + message + ")";
        }
    }

    /**
     * Clears the error message. Like EmailCleared, it carries no data and has a fixed hash.
     */
    public static final class HideError implements EditEmailMessage {
        public static final HideError INSTANCE = new HideError();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditEmailMessage.HideError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 154117941;
        }

        @Override
        public String toString() {
            return "HideError";
        }
    }

}
