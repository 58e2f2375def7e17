/*
 * Carries a required search string and an optional company record (an int id plus a name), and
 * moves both in two independent ways: through kotlinx.serialization for structured formats, and
 * through Android's Parcel for in-process transfer. Each class has a singleton serializer built in
 * a static block and returned by its companion's serializer(). Deserialization records which
 * fields arrived in a bit mask and passes it to a marker constructor, which rejects incomplete
 * input. Encoding goes through write$Self$data, which emits elements in descriptor index order.
 * The Parcel path writes and reads fields in one fixed order, with an int flag standing for a null
 * company record, so each writer and its creator must change together.
 */
package ua.midanor.b2c.feature.smart.suggestion.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Compared, hashed and printed by both fields. initialSearch is never null on the public
 * constructor path, while companyInfo may be null; the serializer keeps that distinction with a
 * nullable element, and the Parcel keeps it with a flag int.
 */
@Serializable
public final class SmartSuggestionModulePayload implements Parcelable {
    public static final int $stable = 0;

    public final String initialSearch;
    public final CompanyInfo companyInfo;

    public static final Companion Companion = new Companion(null);

    /**
     * The creator must read fields in exactly the order writeToParcel writes them, or every later
     * read lands on the wrong bytes.
     */
    public static final Parcelable.Creator<SmartSuggestionModulePayload> CREATOR = new SmartSuggestionModulePayloadCreator();

    /**
     * Element indexes 0 (initialSearch) and 1 (companyInfo) in this descriptor are the contract
     * shared by childSerializers, deserialize and write$Self$data; renumbering one without the
     * others breaks round trips.
     */
    public static final class SmartSuggestionModulePayloadSerializer implements GeneratedSerializer {
        public static final SmartSuggestionModulePayloadSerializer INSTANCE;
        public static final int descriptorSize = 8;

        private static final SerialDescriptor descriptor;

        static {
            // The singleton is created before the descriptor because the descriptor is constructed
            // with a reference to it.
            SmartSuggestionModulePayloadSerializer smartSuggestionModulePayloadSerializer = new SmartSuggestionModulePayloadSerializer();
            INSTANCE = smartSuggestionModulePayloadSerializer;
            // The descriptor is named by the class's full name and has two elements. The false
            // flag marks both elements as required, and formats such as JSON use the element names
            // as keys, so renaming them changes the wire format.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.smart.suggestion.domain.model.SmartSuggestionModulePayload", smartSuggestionModulePayloadSerializer, 2);
            pluginDescriptor.addElement("initialSearch", false);
            pluginDescriptor.addElement("companyInfo", false);
            descriptor = pluginDescriptor;
        }

        @Override // unnamed.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Array order follows the element indexes: slot 0 is the string serializer, and slot 1
            // is the CompanyInfo serializer wrapped to accept null.
            KSerializer nullableCompanyInfoSerializer = BuiltinSerializersKt.getNullable(SmartSuggestionModulePayload.CompanyInfo.CompanyInfoSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, nullableCompanyInfoSerializer};
        }

        @Override // unnamed.KSerializer
        public final SmartSuggestionModulePayload deserialize(Decoder decoder) {
            String initialSearch;
            CompanyInfo companyInfo;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // In sequential mode, when the format supports it, elements arrive in index order with
            // no indexes, so both are read directly and mask 3 marks both as present.
            if (composite.decodeSequentially()) {
                initialSearch = composite.decodeStringElement(serialDescriptor, 0);
                companyInfo = (CompanyInfo) composite.decodeNullableSerializableElement(serialDescriptor, 1, CompanyInfo.CompanyInfoSerializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean decoding = true;
                initialSearch = null;
                CompanyInfo decodedCompanyInfo = null;
                // bit mask of the fields read so far
                int mask = 0;
                while (decoding) {
                    // decodeElementIndex returns -1 when the structure ends and 0 or 1 for the
                    // descriptor elements; any other index is rejected with UnknownFieldException.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        initialSearch = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The value read so far is passed as the previous value, so a repeated key
                        // follows the decoder's own rule. An explicit null still sets bit 2 and
                        // counts as present.
                        decodedCompanyInfo = (CompanyInfo) composite.decodeNullableSerializableElement(serialDescriptor, 1, CompanyInfo.CompanyInfoSerializer.INSTANCE, decodedCompanyInfo);
                        mask |= 2;
                    }
                }
                companyInfo = decodedCompanyInfo;
                // Example: input holding only initialSearch ends with mask 1, and the constructor
                // throws a missing-field error because 1 & 3 is not 3.
                seen = mask;
            }
            composite.endStructure(serialDescriptor);
            // Completeness is decided by the mask rather than by the values, since a present
            // companyInfo may legitimately be null.
            return new SmartSuggestionModulePayload(seen, initialSearch, companyInfo, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped entry from the KSerializer interface; a value of any other type
            // fails the cast with ClassCastException.
            encodeValue(encoder, (SmartSuggestionModulePayload) value);
        }

        /**
         * Opens the structure, writes both elements through write$Self$data, then closes it;
         * beginStructure must come before the element writes and endStructure after them.
         */
        public final void encodeValue(Encoder encoder, SmartSuggestionModulePayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            SmartSuggestionModulePayload.write$Self$data(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class SmartSuggestionModulePayloadCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final SmartSuggestionModulePayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // initialSearch is read first, then an int flag: 0 means no company record, and any
            // other value means CompanyInfo fields follow in the Parcel. A null string read here
            // fails the constructor's null check.
            String initialSearch = parcel.readString();
            return new SmartSuggestionModulePayload(initialSearch, parcel.readInt() == 0 ? null : CompanyInfo.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final SmartSuggestionModulePayload[] newArray(int i) {
            return new SmartSuggestionModulePayload[i];
        }
    }

    public final CompanyInfo getCompanyInfo() {
        return this.companyInfo;
    }

    public final String getInitialSearch() {
        return this.initialSearch;
    }

    @Override
    public int hashCode() {
        // Example: initialSearch "ab" hashes to 3105; times 31 that gives 96255, plus 0 when
        // companyInfo is null.
        int iHashCode = this.initialSearch.hashCode() * 31;
        CompanyInfo companyInfo = this.companyInfo;
        return iHashCode + (companyInfo == null ? 0 : companyInfo.hashCode());
    }

    /**
     * Company record with an int id and a non-null name. It serializes and parcels on its own, and
     * the payload embeds it as element 1 or after the Parcel flag.
     */
    @Serializable
    public static final class CompanyInfo implements Parcelable {
        public static final int $stable = 8;

        public static final CompanyInfoCompanion Companion = new CompanyInfoCompanion(null);

        public static final Parcelable.Creator<CompanyInfo> CREATOR = new CompanyInfoCreator();

        public final int id;

        public final String name;

        public static final class CompanyInfoCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final CompanyInfo createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads id and then name, mirroring writeToParcel; the public constructor rejects
                // a null name.
                return new CompanyInfo(parcel.readInt(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final CompanyInfo[] newArray(int i) {
                return new CompanyInfo[i];
            }
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The write order (id, then name) must match CompanyInfoCreator. Because this runs
            // inside the payload's Parcel, it also fixes where the outer read continues.
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CompanyInfo)) {
                return false;
            }
            CompanyInfo companyInfo = (CompanyInfo) other;
            // Equal only to another CompanyInfo with the same id and an equal name.
            return this.id == companyInfo.id && Intrinsics.areEqual(this.name, companyInfo.name);
        }

        @Override
        public int hashCode() {
            // Integer.hashCode(id) is id itself. Example: id 5 and name "ab" give 5 * 31 + 3105 =
            // 3260.
            return (Integer.hashCode(this.id) * 31) + this.name.hashCode();
        }

        @Override
        public String toString() {
            return "CompanyInfo(id=" + this.id + ", name=" + this.name + ")";
        }

        /**
         * Same shape as the payload serializer, with id at element 0 and name at element 1, both
         * required.
         */
        public static final class CompanyInfoSerializer implements GeneratedSerializer {
            public static final CompanyInfoSerializer INSTANCE;
            public static final int descriptorSize = 8;

            private static final SerialDescriptor descriptor;

            static {
                CompanyInfoSerializer companyInfoSerializer = new CompanyInfoSerializer();
                INSTANCE = companyInfoSerializer;
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.smart.suggestion.domain.model.SmartSuggestionModulePayload.CompanyInfo", companyInfoSerializer, 2);
                pluginDescriptor.addElement("id", false);
                pluginDescriptor.addElement("name", false);
                descriptor = pluginDescriptor;
            }

            @Override // unnamed.KSerializer
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // unnamed.GeneratedSerializer
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override // unnamed.GeneratedSerializer
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override // unnamed.KSerializer
            public final CompanyInfo deserialize(Decoder decoder) {
                String name;
                int id;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                // In sequential mode the int and the string are read in index order, and mask 3
                // marks both as present.
                if (composite.decodeSequentially()) {
                    id = composite.decodeIntElement(serialDescriptor, 0);
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    seen = 3;
                } else {
                    boolean decoding = true;
                    // bit mask of the fields read so far
                    int mask = 0;
                    // decodedId starts at 0, but a missing id still fails in the constructor
                    // because its bit stays clear.
                    int decodedId = 0;
                    String decodedName = null;
                    while (decoding) {
                        int index = composite.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            decodedId = composite.decodeIntElement(serialDescriptor, 0);
                            mask |= 1;
                        } else {
                            if (index != 1) {
                                // Only indexes 0 and 1 exist in this descriptor, so any other
                                // index from the format is rejected.
                                throw new UnknownFieldException(index);
                            }
                            decodedName = composite.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        }
                    }
                    id = decodedId;
                    name = decodedName;
                    seen = mask;
                }
                composite.endStructure(serialDescriptor);
                // The mask goes to the marker constructor, which throws unless both bits are set.
                return new CompanyInfo(seen, id, name, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                encodeValue(encoder, (CompanyInfo) value);
            }

            public final void encodeValue(Encoder encoder, CompanyInfo value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
                CompanyInfo.write$Self$data(value, composite, serialDescriptor);
                composite.endStructure(serialDescriptor);
            }
        }

        public static final class CompanyInfoCompanion {
            public CompanyInfoCompanion() {
            }

            /**
             * Returns the shared singleton, so every caller uses the same serializer and
             * descriptor.
             */
            public final KSerializer serializer() {
                return CompanyInfo.CompanyInfoSerializer.INSTANCE;
            }

            public CompanyInfoCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Emits id and then name by element index. encodeValue calls this directly, and the
         * payload reaches it through the nullable wrapper when it writes element 1.
         */
        public static final void write$Self$data(CompanyInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeIntElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.name);
        }

        /**
         * Used by deserialize only: seen needs bit 1 (id) and bit 2 (name), otherwise
         * throwMissingFieldException reports the absent ones against the descriptor.
         */
        public CompanyInfo(int seen, int id, String name, SerializationConstructorMarker marker) {
            // both fields are required
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, CompanyInfo.CompanyInfoSerializer.INSTANCE.getDescriptor());
            }
            this.id = id;
            this.name = name;
        }

        /**
         * Constructor for application code; name must not be null.
         */
        public CompanyInfo(int id, String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmartSuggestionModulePayload)) {
            return false;
        }
        SmartSuggestionModulePayload smartSuggestionModulePayload = (SmartSuggestionModulePayload) other;
        // Field-by-field equality. areEqual treats two null companyInfo values as equal and
        // otherwise delegates to CompanyInfo.equals.
        return Intrinsics.areEqual(this.initialSearch, smartSuggestionModulePayload.initialSearch) && Intrinsics.areEqual(this.companyInfo, smartSuggestionModulePayload.companyInfo);
    }

    @Override
    public String toString() {
        return "SmartSuggestionModulePayload(initialSearch=" + this.initialSearch + ", companyInfo=" + this.companyInfo + ")";
    }

    /**
     * Reached only from deserialize. Bit 1 stands for initialSearch and bit 2 for companyInfo; a
     * missing bit throws before any field is assigned.
     */
    public SmartSuggestionModulePayload(int seen, String initialSearch, CompanyInfo companyInfo, SerializationConstructorMarker marker) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SmartSuggestionModulePayloadSerializer.INSTANCE.getDescriptor());
        }
        this.initialSearch = initialSearch;
        this.companyInfo = companyInfo;
    }

    /**
     * Writes initialSearch as element 0 and companyInfo as element 1. A null record goes through
     * encodeNullableSerializableElement, which leaves it to the format how null is written.
     */
    public static final void write$Self$data(SmartSuggestionModulePayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.initialSearch);
        output.encodeNullableSerializableElement(serialDesc, 1, SmartSuggestionModulePayload.CompanyInfo.CompanyInfoSerializer.INSTANCE, self.companyInfo);
    }

    /**
     * Constructor for application code: initialSearch must be non-null, and companyInfo may be
     * null.
     */
    public SmartSuggestionModulePayload(String initialSearch, CompanyInfo companyInfo) {
        Intrinsics.checkNotNullParameter(initialSearch, "initialSearch");
        this.initialSearch = initialSearch;
        this.companyInfo = companyInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Layout is the string, then either int 1 followed by the CompanyInfo fields or int 0
        // alone; flags are passed on to the nested write.
        dest.writeString(this.initialSearch);
        CompanyInfo companyInfo = this.companyInfo;
        if (companyInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            companyInfo.writeToParcel(dest, flags);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the payload serializer singleton, for example for use with a format's encode and
         * decode calls.
         */
        public final KSerializer serializer() {
            return SmartSuggestionModulePayload.SmartSuggestionModulePayloadSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
