/*
 * Defines an order's contact block: a required pair of name and phone number, plus an optional
 * second pair for another recipient. Both the outer class and the nested contact pair can be
 * written and rebuilt in two ways: as kotlinx.serialization structures through generated
 * serializers, and as Android Parcels through their CREATOR objects. The serializers read fields
 * into locals, record each field seen as a bit in an int mask, and pass that mask to a marker
 * constructor that throws if any required field was absent. The Parcel path writes fields in a
 * fixed order that the matching createFromParcel must read back in exactly the same order.
 */
package ua.midanor.b2c.core.moneybox.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Immutable value object whose equals, hashCode and toString compare and print both contact pairs,
 * so two blocks with equal names and phone numbers are interchangeable.
 */
@Serializable
public final class OrderContactsBlock implements Parcelable {

    /**
     * Never null when built through the public constructor, which checks it; the serialization
     * path instead relies on the field mask to prove it was present.
     */
    public final Contacts contacts;

    /**
     * May be null, meaning there is no separate recipient; every writer and reader below handles
     * that case on its own.
     */
    public final Contacts anotherRecipientContacts;

    /**
     * Created with the marker constructor so callers can reach the serializer as
     * Companion.serializer().
     */
    public static final OrderContactsCompanion Companion = new OrderContactsCompanion(null);

    /**
     * Android uses this to rebuild instances from a Parcel; it must read values in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<OrderContactsBlock> CREATOR = new OrderContactsCreator();
    public static final int $stable = 0;

    public static final class OrderContactsCompanion {
        public OrderContactsCompanion() {
        }

        public OrderContactsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Hands back the single shared serializer instance rather than building a new one per
         * call.
         */
        public final KSerializer serializer() {
            return OrderContactsSerializer.INSTANCE;
        }
    }

    /**
     * Name and phone number pair; both values are required in every path that builds it.
     */
    @Serializable
    public static final class Contacts implements Parcelable {

        public final String name;

        public final String phoneNumber;

        public static final ContactsCompanion Companion = new ContactsCompanion(null);

        public static final Parcelable.Creator<Contacts> CREATOR = new ContactsCreator();
        public static final int $stable = 8;

        /**
         * Bit 0 marks name as seen and bit 1 marks phoneNumber, so the mask must be 3. For
         * example, input with only a name gives i = 1, 1 & 3 = 1, which is not 3, so the missing
         * field exception fires.
         */
        public Contacts(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
            // both fields are required
            if (3 != (i & 3)) {
                PluginExceptionsKt.throwMissingFieldException(i, 3, OrderContactsBlock.Contacts.ContactsSerializer.INSTANCE.getDescriptor());
            }
            this.name = str;
            this.phoneNumber = str2;
        }

        /**
         * Element indexes 0 and 1 must match the order the descriptor adds name and phoneNumber,
         * or decoders would put values in the wrong fields.
         */
        public static final void write$Self(Contacts self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.name);
            output.encodeStringElement(serialDesc, 1, self.phoneNumber);
        }

        public final String getName() {
            return this.name;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        /**
         * Used by app code and by the Parcel creator; a null argument fails here instead of
         * surfacing later in hashCode or writeToParcel.
         */
        public Contacts(String name, String phoneNumber) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.name = name;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Contacts)) {
                return false;
            }
            Contacts contacts = (Contacts) other;
            return Intrinsics.areEqual(this.name, contacts.name) && Intrinsics.areEqual(this.phoneNumber, contacts.phoneNumber);
        }

        @Override
        public int hashCode() {
            // Combines the two string hashes, name first: with name hash 5 and phone hash 7 the
            // result is 5 * 31 + 7 = 162.
            return (this.name.hashCode() * 31) + this.phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            String str = this.name;
            String str2 = this.phoneNumber;
            return "Contacts(name=" + str + ", phoneNumber=" + str2 + ")";
        }

        /**
         * Writes name then phoneNumber with no length or presence flag, so ContactsCreator reads
         * two strings in that same order.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.name);
            dest.writeString(this.phoneNumber);
        }

        /**
         * Serializer for the contact pair, shared as the INSTANCE singleton and reused by the
         * outer serializer for both of its elements.
         */
        public static final class ContactsSerializer implements GeneratedSerializer {
            private static final SerialDescriptor descriptor;
            public static final OrderContactsBlock.Contacts.ContactsSerializer INSTANCE = new OrderContactsBlock.Contacts.ContactsSerializer();
            public static final int $stable = 8;

            static {
                // The descriptor holds two elements; the false flags mean neither key may be left
                // out of the input.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock.Contacts", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                pluginGeneratedSerialDescriptor.addElement("phoneNumber", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // unnamed.GeneratedSerializer
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override // unnamed.GeneratedSerializer
            public final KSerializer[] childSerializers() {
                // One string serializer per element, in index order, matching the descriptor.
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (OrderContactsBlock.Contacts) value);
            }

            /**
             * Opens a structure, delegates the field writes to write$Self, then closes it;
             * skipping endStructure would leave formats such as JSON unterminated.
             */
            public final void serialize(Encoder encoder, OrderContactsBlock.Contacts value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                OrderContactsBlock.Contacts.write$Self(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            /**
             * Builds the seen-fields mask while reading and lets the marker constructor decide
             * whether the result is complete.
             */
            @Override
            public final OrderContactsBlock.Contacts deserialize(Decoder decoder) {
                int seenFields;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                String seen1 = null;
                String seen2 = null;
                // When the decoder promises elements in declared order, both strings are read
                // directly and the mask is set to 3 without checking indexes.
                if (input.decodeSequentially()) {
                    String localName = input.decodeStringElement(serialDesc, 0);
                    String localPhoneNumber = input.decodeStringElement(serialDesc, 1);
                    seen1 = localName;
                    seen2 = localPhoneNumber;
                    seenFields = 3;
                } else {
                    String localName = null;
                    String localPhoneNumber = null;
                    boolean shouldReadClass = true;
                    seenFields = 0;
                    while (shouldReadClass) {
                        // A value of -1 means the decoder has no more elements, which ends the
                        // loop; keys may arrive in any order and each sets its own bit.
                        int index = input.decodeElementIndex(serialDesc);
                        if (index != -1) {
                            if (index == 0) {
                                localName = input.decodeStringElement(serialDesc, 0);
                                seenFields |= 1;
                            } else if (index != 1) {
                                // Any index outside 0 and 1 stops decoding rather than being
                                // skipped.
                                throw new UnknownFieldException(index);
                            } else {
                                localPhoneNumber = input.decodeStringElement(serialDesc, 1);
                                seenFields |= 2;
                            }
                        } else {
                            shouldReadClass = false;
                        }
                    }
                    seen1 = localName;
                    seen2 = localPhoneNumber;
                }
                input.endStructure(serialDesc);
                // A mask missing either bit throws here, so a partly read contact never reaches
                // callers.
                return new OrderContactsBlock.Contacts(seenFields, seen1, seen2, null);
            }
        }

        public static final class ContactsCompanion {
            public ContactsCompanion() {
            }

            public final KSerializer serializer() {
                return ContactsSerializer.INSTANCE;
            }

            public ContactsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public static final class ContactsCreator implements Parcelable.Creator<Contacts> {
            @Override // android.os.Parcelable.Creator
            public final Contacts createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads name first and phoneNumber second; both go through the checking
                // constructor, so a null string from the parcel fails construction.
                return new Contacts(parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Contacts[] newArray(int size) {
                // Returns an array of the given size with every slot null, for the Parcel
                // framework to fill.
                return new Contacts[size];
            }
        }
    }

    /**
     * Same mask rule as Contacts: bit 0 for contacts, bit 1 for anotherRecipientContacts, and both
     * bits must be set even when the second value is null.
     */
    public OrderContactsBlock(int i, Contacts contacts, Contacts contacts2, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, OrderContactsSerializer.INSTANCE.getDescriptor());
        }
        this.contacts = contacts;
        this.anotherRecipientContacts = contacts2;
    }

    /**
     * The first element is encoded as non-null and the second through the nullable variant, which
     * can write an explicit null for a block with no second recipient.
     */
    public static final void write$Self(OrderContactsBlock self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, Contacts.ContactsSerializer.INSTANCE, self.contacts);
        output.encodeNullableSerializableElement(serialDesc, 1, Contacts.ContactsSerializer.INSTANCE, self.anotherRecipientContacts);
    }

    public final Contacts getAnotherRecipientContacts() {
        return this.anotherRecipientContacts;
    }

    public final Contacts getContacts() {
        return this.contacts;
    }

    /**
     * Only contacts is null-checked; passing null for the second argument is how a block without
     * another recipient is made.
     */
    public OrderContactsBlock(Contacts contacts, Contacts contacts2) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
        this.anotherRecipientContacts = contacts2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderContactsBlock)) {
            return false;
        }
        OrderContactsBlock orderContactsBlock = (OrderContactsBlock) other;
        return Intrinsics.areEqual(this.contacts, orderContactsBlock.contacts) && Intrinsics.areEqual(this.anotherRecipientContacts, orderContactsBlock.anotherRecipientContacts);
    }

    @Override
    public int hashCode() {
        int result = this.contacts.hashCode();
        // A null second recipient adds 0, so a block whose contacts hash is 10 hashes to 10 * 31 +
        // 0 = 310 without one.
        return (result * 31) + (this.anotherRecipientContacts == null ? 0 : this.anotherRecipientContacts.hashCode());
    }

    @Override
    public String toString() {
        Contacts contacts = this.contacts;
        Contacts contacts2 = this.anotherRecipientContacts;
        return "OrderContactsBlock(contacts=" + contacts + ", anotherRecipientContacts=" + contacts2 + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The required contacts are written inline with no presence flag, because this field is
        // never null when built through the public constructor.
        this.contacts.writeToParcel(dest, flags);
        Contacts it = this.anotherRecipientContacts;
        // a leading flag tells whether the optional contacts follow
        if (it == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            it.writeToParcel(dest, flags);
        }
    }

    public static final class OrderContactsSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final OrderContactsBlock.OrderContactsSerializer INSTANCE = new OrderContactsBlock.OrderContactsSerializer();
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("contacts", false);
            // Marked not optional, so the key must appear in the input even though its value may
            // be null; a missing key leaves bit 1 unset and fails construction.
            pluginGeneratedSerialDescriptor.addElement("anotherRecipientContacts", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The second serializer is wrapped as nullable so the format accepts a null value at
            // index 1.
            return new KSerializer[]{Contacts.ContactsSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Contacts.ContactsSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrderContactsBlock) value);
        }

        public final void serialize(Encoder encoder, OrderContactsBlock value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            OrderContactsBlock.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final OrderContactsBlock deserialize(Decoder decoder) {
            Contacts contacts;
            Contacts contacts2;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The local names are crossed: contacts2 holds element 0, the required contacts, and
            // contacts holds element 1, the optional recipient; the constructor call below puts
            // them back in the right order.
            if (input.decodeSequentially()) {
                contacts2 = (Contacts) input.decodeSerializableElement(serialDesc, 0, Contacts.ContactsSerializer.INSTANCE, null);
                contacts = (Contacts) input.decodeNullableSerializableElement(serialDesc, 1, Contacts.ContactsSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                boolean shouldReadClass = true;
                contacts2 = null;
                contacts = null;
                seenFields = 0;
                while (shouldReadClass) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index == 0) {
                            // The value read so far is passed as the previous value, so a repeated
                            // key hands it to the serializer instead of starting from null.
                            contacts2 = (Contacts) input.decodeSerializableElement(serialDesc, 0, Contacts.ContactsSerializer.INSTANCE, contacts2);
                            seenFields |= 1;
                        } else if (index != 1) {
                            throw new UnknownFieldException(index);
                        } else {
                            contacts = (Contacts) input.decodeNullableSerializableElement(serialDesc, 1, Contacts.ContactsSerializer.INSTANCE, contacts);
                            seenFields |= 2;
                        }
                    } else {
                        shouldReadClass = false;
                    }
                }
            }
            input.endStructure(serialDesc);
            // contacts2 goes first because it holds element 0; swapping these arguments would move
            // the recipient into the required slot.
            return new OrderContactsBlock(seenFields, contacts2, contacts, null);
        }
    }

    public static final class OrderContactsCreator implements Parcelable.Creator<OrderContactsBlock> {
        @Override // android.os.Parcelable.Creator
        public final OrderContactsBlock createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable.Creator creator = Contacts.CREATOR;
            Contacts createFromParcel = (Contacts) creator.createFromParcel(parcel);
            // Reads the required contacts, then the int flag, and only for a non-zero flag reads
            // the second pair. A parcel holding name, phone, 0 gives a block with a null
            // recipient.
            return new OrderContactsBlock(createFromParcel, parcel.readInt() == 0 ? null : (Contacts) creator.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final OrderContactsBlock[] newArray(int size) {
            return new OrderContactsBlock[size];
        }
    }
}
