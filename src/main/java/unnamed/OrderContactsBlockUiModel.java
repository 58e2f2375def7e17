/*
 * Immutable UI value for an order's contact block: required main contacts and optional contacts of
 * another recipient, each a Contacts pair of name and phone number. Both classes compare, hash and
 * print by their fields, so equal contents make equal models.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderContactsBlockUiModel {
    public final Contacts contacts;
    public final Contacts anotherRecipientContacts;

    /**
     * Only contacts is checked for null; anotherRecipientContacts may be null.
     */
    public OrderContactsBlockUiModel(Contacts contacts, Contacts anotherRecipientContacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
        this.anotherRecipientContacts = anotherRecipientContacts;
    }

    public final Contacts getAnotherRecipientContacts() {
        return this.anotherRecipientContacts;
    }

    public final Contacts getContacts() {
        return this.contacts;
    }

    public static final class Contacts {
        public final String name;
        public final String phoneNumber;

        /**
         * Both name and phoneNumber must be non-null, which lets hashCode call them directly.
         */
        public Contacts(String name, String phoneNumber) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.name = name;
            this.phoneNumber = phoneNumber;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        /**
         * Equal when both name and phoneNumber are equal strings; any other type gives false.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Contacts)) {
                return false;
            }
            Contacts contacts = (Contacts) other;
            if (!Intrinsics.areEqual(this.name, contacts.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber, contacts.phoneNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two string hashes with factor 31: name "a" (97) and phone "b" (98) give
            // 97 * 31 + 98 = 3105.
            return (this.name.hashCode() * 31) + this.phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            return "Contacts(name=" + this.name + ", phoneNumber=" + this.phoneNumber + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderContactsBlockUiModel)) {
            return false;
        }
        OrderContactsBlockUiModel orderContactsBlockUiModel = (OrderContactsBlockUiModel) other;
        if (!Intrinsics.areEqual(this.contacts, orderContactsBlockUiModel.contacts)) {
            return false;
        }
        // A null anotherRecipientContacts equals only another null.
        if (!Intrinsics.areEqual(this.anotherRecipientContacts, orderContactsBlockUiModel.anotherRecipientContacts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null anotherRecipientContacts adds 0, so a model with none hashes to
        // contacts.hashCode() * 31.
        int result = this.contacts.hashCode() * 31;
        Contacts anotherRecipient = this.anotherRecipientContacts;
        return result + (anotherRecipient == null ? 0 : anotherRecipient.hashCode());
    }

    @Override
    public String toString() {
        Contacts mainContacts = this.contacts;
        Contacts anotherRecipient = this.anotherRecipientContacts;
        // Nested Contacts print through their own toString, and a missing recipient prints as
        // null.
        return "OrderContactsBlockUiModel(contacts=" + mainContacts + ", anotherRecipientContacts=" + anotherRecipient + ")";
    }
}
