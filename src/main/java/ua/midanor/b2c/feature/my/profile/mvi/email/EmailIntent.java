/*
 * Defines the user actions on the email editing screen: edits to the email or phone text, plus
 * dismiss and confirm actions. Text edits carry a non-null string and compare by content; the
 * other three carry no data.
 */
package ua.midanor.b2c.feature.my.profile.mvi.email;

import kotlin.jvm.internal.Intrinsics;


public interface EmailIntent {

    /**
     * Text edit of the email field; equality and hash use only the string, so two edits with the
     * same text are equal.
     */
    public static final class EmailUpdated implements EmailIntent {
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
            if (!(o instanceof EmailIntent.EmailUpdated)) {
                return false;
            }
            EmailIntent.EmailUpdated other = (EmailIntent.EmailUpdated) o;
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
     * Has no equals or hashCode of its own, so comparisons fall back to identity and callers must
     * use INSTANCE for a match.
     */
    public static final class EmailDismissed implements EmailIntent {
        public static final EmailDismissed INSTANCE = new EmailDismissed();
    }

    /**
     * Carries the typed phone text; equality and hash use only that string.
     */
    public static final class PhoneUpdated implements EmailIntent {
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
            if (!(o instanceof EmailIntent.PhoneUpdated)) {
                return false;
            }
            EmailIntent.PhoneUpdated other = (EmailIntent.PhoneUpdated) o;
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
     * Identity equality applies here too, so a separately constructed PhoneConfirmed would not
     * equal INSTANCE.
     */
    public static final class PhoneConfirmed implements EmailIntent {
        public static final PhoneConfirmed INSTANCE = new PhoneConfirmed();
    }

    /**
     * Same identity-based equality as the other intents without data; pass INSTANCE.
     */
    public static final class PhoneDismissed implements EmailIntent {
        public static final PhoneDismissed INSTANCE = new PhoneDismissed();
    }

}
