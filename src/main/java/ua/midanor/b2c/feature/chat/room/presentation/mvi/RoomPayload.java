/*
 * Models five alternative payloads for opening a chat room, each carrying a ChatPageEventSource
 * plus an id, a Room, a SendContext or a mix of these, and lets each one travel both as an Android
 * Parcelable and through kotlinx.serialization. The base class offers getRoomName and
 * getContextId, which switch on the concrete subclass to pull a name or id from whichever field
 * holds it. Each subclass writes its fields to a Parcel in a fixed order that its CREATOR reads
 * back in the same order. Each also has a nested Serializer whose descriptor, childSerializers
 * array and writeSelf agree on the same element indices. The base Companion lazily builds one
 * SealedClassSerializer that pairs each subclass with its Serializer, so a payload encoded as
 * RoomPayload decodes back to the right subclass.
 */
package ua.midanor.b2c.feature.chat.room.presentation.mvi;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource;
import ua.midanor.b2c.feature.chat.common.domain.model.Room;
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Base type for the five payloads below; createSerializer lists exactly these five, so a subclass
 * missing from that list cannot be encoded through the RoomPayload serializer.
 */
@Serializable
public abstract class RoomPayload implements Parcelable {

    /**
     * The one value every payload carries; each subclass returns its own source field.
     */
    public abstract ChatPageEventSource getSource();

    /**
     * Only WithRoom and WithContextAndRoom hold a Room, so only they yield a name; the other three
     * return an empty string rather than null, so callers get a non-null result from every
     * subclass.
     */
    public final String getRoomName() {
        // Subclasses are final and disjoint, so the order of these instanceof checks does not
        // change the result.
        if (this instanceof WithRoom) {
            return ((WithRoom) this).getRoom().getName();
        } else if (this instanceof WithContextAndRoom) {
            return ((WithContextAndRoom) this).getRoom().getName();
        } else {
            // Reached by WithContext, WithoutContext and WithId.
            return "";
        }
    }

    /**
     * Returns the room's id for WithRoom and WithContextAndRoom, roomId for WithId, and null for
     * the two payloads built from a user or company id. WithContext yields null even though it
     * carries a SendContext, and WithContextAndRoom returns the room id, not its contextOfflineId.
     */
    public final String getContextId() {
        if (this instanceof WithContext) {
            return null;
        } else if (this instanceof WithContextAndRoom) {
            return ((WithContextAndRoom) this).getRoom().getId();
        } else if (this instanceof WithId) {
            return ((WithId) this).getRoomId();
        } else if (this instanceof WithRoom) {
            return ((WithRoom) this).getRoom().getId();
        } else if (this instanceof WithoutContext) {
            return null;
        } else {
            // Reached only by a RoomPayload subclass outside the five branches above; a new
            // subclass needs its own branch here or this call throws for it.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Payload addressed by a user or company id together with a SendContext; getRoomName gives an
     * empty string and getContextId gives null for it.
     */
    @Serializable
    public static final class WithContext extends RoomPayload {

        /**
         * Exposes this subclass's serializer through Companion.serializer(), the lookup point
         * kotlinx.serialization uses for the class on its own.
         */
        public static final Companion Companion = new Companion(null);
        public static final int $stable;
        /**
         * Per-element serializers in descriptor order; slot 0 is null because userOrCompanyId goes
         * through encodeStringElement and decodeStringElement and never needs a KSerializer from
         * this array.
         */
        public static final KSerializer[] childSerializers;

        public final String userOrCompanyId;
        public final SendContext context;
        public final ChatPageEventSource source;

        /**
         * Each argument is null-checked before any field is set, so a null throws and no
         * half-built payload exists. super(null) goes through the base class's public marker
         * constructor.
         */
        public WithContext(String userOrCompanyId, SendContext context,
                           ChatPageEventSource source) {
            super(null);
            Intrinsics.checkNotNullParameter(userOrCompanyId, "userOrCompanyId");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(source, "source");

            this.userOrCompanyId = userOrCompanyId;
            this.context = context;
            this.source = source;
        }

        public final SendContext getContext() {
            return this.context;
        }

        public final String getUserOrCompanyId() {
            return this.userOrCompanyId;
        }

        @Override
        public ChatPageEventSource getSource() {
            return this.source;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Equal only to another WithContext whose three fields all match; areEqual compares the id
         * and the context by equals, and source is compared by identity, which suffices because
         * enum constants are singletons.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WithContext)) {
                return false;
            }
            WithContext other = (WithContext) o;
            if (!Intrinsics.areEqual(this.userOrCompanyId, other.userOrCompanyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.context, other.context)) {
                return false;
            }
            return this.source == other.source;
        }

        @Override
        public int hashCode() {
            // Folds the three field hashes with factor 31, in line with equals. With hashes 10, 20
            // and 30 this gives (10*31+20)*31+30 = 10260; int overflow simply wraps. Enum hashCode
            // is identity-based, so the result can differ between process runs and is not fit for
            // storing.
            return (this.userOrCompanyId.hashCode() * 31 + this.context.hashCode()) * 31 + this.source.hashCode();
        }

        @Override
        public String toString() {
            return "WithContext(userOrCompanyId=" + this.userOrCompanyId + ", context=" + this.context
                    + ", source=" + this.source + ")";
        }

        /**
         * Writes userOrCompanyId, then the SendContext together with its class name via
         * writeParcelable, then the source constant's name. CREATOR reads the three back in
         * exactly this order, so reordering either side misaligns every later read.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.userOrCompanyId);
            dest.writeParcelable(this.context, flags);
            dest.writeString(this.source.name());
        }

        /**
         * Rebuilds the payload in write order; readParcelable resolves the SendContext class with
         * this class's loader. valueOf throws for a null string or for a name that is no longer a
         * ChatPageEventSource constant, so renaming a constant breaks parcels written before the
         * rename. A null id string fails the public constructor's null check.
         */
        public static final Parcelable.Creator<WithContext> CREATOR = new Parcelable.Creator<WithContext>() {
            public WithContext createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new WithContext(
                        parcel.readString(),
                        (SendContext) parcel.readParcelable(
                                WithContext.class.getClassLoader()
                        ),
                        ChatPageEventSource.valueOf(parcel.readString())
                );
            }

            // Lets the platform allocate a typed array when reading arrays of this payload.
            public WithContext[] newArray(int size) {
                return new WithContext[size];
            }
        };

        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the shared Serializer singleton rather than building a new one on each call.
             */
            public final KSerializer serializer() {
                return WithContext.Serializer.INSTANCE;
            }

            /**
             * Used by the static Companion field initialiser; the marker argument is ignored and
             * the no-arg constructor runs.
             */
            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        /**
         * Encodes and decodes a WithContext as a structure of three required elements: 0
         * userOrCompanyId, 1 context, 2 source. The descriptor, the bit positions in seen and
         * writeSelf all rely on these indices.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final WithContext.Serializer INSTANCE = new WithContext.Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            /**
             * The class has no type parameters, so the interface default is used.
             */
            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Returns one serializer per element in index order, putting StringSerializer into
             * slot 0, which the static array leaves null, so anything inspecting elements gets a
             * complete list.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] serializers = WithContext.getChildSerializers();
                return new KSerializer[]{StringSerializer.INSTANCE, serializers[1], serializers[2]};
            }

            /**
             * Decodes the elements either in one fixed pass or in a loop over indices reported by
             * the decoder, sets one bit in seen per element found, then hands everything to the
             * serialization constructor, which rejects a payload missing any element.
             */
            @Override
            public final WithContext deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // The same static array used by writeSelf, so encoding and decoding share the
                // serializer for each index.
                KSerializer[] serializers = WithContext.getChildSerializers();
                int seen;
                String userOrCompanyId;
                SendContext context;
                ChatPageEventSource source;
                if (input.decodeSequentially()) {
                    // All elements come in declaration order
                    userOrCompanyId = input.decodeStringElement(descriptor, 0);
                    context = (SendContext) input.decodeSerializableElement(descriptor, 1, serializers[1], null);
                    source = (ChatPageEventSource) input.decodeSerializableElement(descriptor, 2, serializers[2], null);
                    // All three bits set, 1|2|4 = 7, the mask the serialization constructor
                    // demands.
                    seen = 7;
                } else {
                    // Fields start as null so that an element absent from the input stays null and
                    // its bit in seen stays clear.
                    boolean decoding = true;
                    seen = 0;
                    context = null;
                    source = null;
                    userOrCompanyId = null;

                    while (decoding) {
                        // decodeElementIndex returns the index of the next element present in the
                        // input, or -1 (CompositeDecoder.DECODE_DONE) once the structure is
                        // exhausted.
                        int i = input.decodeElementIndex(descriptor);
                        switch (i) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                userOrCompanyId = input.decodeStringElement(descriptor, 0);
                                // Bit n of seen always stands for element n; here bit 0 marks
                                // userOrCompanyId.
                                seen |= 1;
                                break;
                            case 1:
                                // The value decoded so far is passed as the previous value, so if
                                // the input repeats this element the decoder has the earlier one
                                // at hand.
                                context = (SendContext) input.decodeSerializableElement(descriptor, 1, serializers[1], context);
                                seen |= 2;
                                break;
                            case 2:
                                source = (ChatPageEventSource) input.decodeSerializableElement(descriptor, 2, serializers[2], source);
                                seen |= 4;
                                break;
                            default:
                                // Any index other than 0 to 2 is not part of this descriptor and
                                // aborts decoding.
                                throw new UnknownFieldException(i);
                        }
                    }
                }

                // endStructure must pair with beginStructure on the same descriptor in both
                // branches, and runs before the object is built.
                input.endStructure(descriptor);
                // The serialization constructor validates seen; input lacking context leaves seen
                // = 1|4 = 5, and 5 & 7 is not 7, so it throws naming context.
                return new WithContext(seen, userOrCompanyId, context, source, null);
            }

            /**
             * Opens a structure for the descriptor, lets writeSelf emit the elements and closes
             * it; the begin/end pair gives formats such as JSON their object boundaries.
             */
            public final void encode(Encoder encoder, WithContext value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                WithContext.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                // Built once in the static block of this class and shared by every encode and
                // decode.
                return descriptor;
            }

            /**
             * Untyped entry point from KSerializer; a value that is not a WithContext fails the
             * cast with ClassCastException.
             */
            @Override
            public void serialize(Encoder encoder, Object value) {
                this.encode(encoder, (WithContext) value);
            }

            static {
                // The serial name is the fully qualified class name; the sealed serializer uses it
                // to tell subclasses apart in encoded data, so renaming or moving the class
                // changes what is written and what older data decodes to.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload.WithContext", (GeneratedSerializer)INSTANCE, 3);
                // The false flag marks each element as not optional, in line with the all-bits-set
                // check in the constructor; the order of these calls fixes the indices 0 to 2.
                pluginDescriptor.addElement("userOrCompanyId", false);
                pluginDescriptor.addElement("context", false);
                pluginDescriptor.addElement("source", false);
                descriptor = (SerialDescriptor)pluginDescriptor;
                $stable = 8;
            }
        }

        /**
         * Used only by deserialize; a value may be null when its bit in seen is clear, which is
         * why the mask is checked before any field is assigned.
         */
        public WithContext(
                int seen,
                String userOrCompanyId,
                SendContext context,
                ChatPageEventSource source,
                SerializationConstructorMarker serializationConstructorMarker
        ) {
            // The base serialization constructor ignores seen, since the base class has no
            // elements of its own.
            super(seen, serializationConstructorMarker);
            // Every field is required; report the ones that were missing
            if ((seen & 7) != 7) {
                // The expected mask 7 is compared with seen, and element names come from the
                // descriptor so the error names the missing ones.
                PluginExceptionsKt.throwMissingFieldException(seen,
                        7,
                        WithContext.Serializer.INSTANCE.getDescriptor()
                );
            }
            this.userOrCompanyId = userOrCompanyId;
            this.context = context;
            this.source = source;
        }

        /**
         * Accessor the nested Serializer uses for the static array, shared by deserialize and
         * childSerializers().
         */
        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Writes the elements in index order after the base writeSelf; each index must use the
         * same serializer here as in deserialize, or encoded data cannot be read back.
         */
        public static final void writeSelf(WithContext self,
                                           CompositeEncoder output,
                                           SerialDescriptor serialDesc) {
            RoomPayload.writeSelf(self, output, serialDesc);
            KSerializer[] serializers = childSerializers;
            output.encodeStringElement(serialDesc, 0, self.userOrCompanyId);
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.context);
            // getSource() returns the source field, so this writes the same value the parcel path
            // writes.
            output.encodeSerializableElement(serialDesc, 2, serializers[2], self.getSource());
        }

        static {
            $stable = 8;
            // Slot 1 uses SendContext's own serializer and slot 2 an enum serializer built from
            // ChatPageEventSource's serial name and its constants in declaration order; the format
            // decides how a constant appears in the output.
            childSerializers = new KSerializer[]{
                    null,
                    SendContext.Companion.serializer(),
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource",
                            ChatPageEventSource.values())
            };
        }
    }

    /**
     * Payload addressed by a user or company id alone, with no SendContext; getRoomName gives an
     * empty string and getContextId gives null.
     */
    @Serializable
    public static final class WithoutContext extends RoomPayload {

        public static final Companion Companion = new Companion(null);
        public static final int $stable;
        /**
         * Two slots: index 0 is null since userOrCompanyId is a plain string element, index 1
         * holds the ChatPageEventSource enum serializer.
         */
        public static final KSerializer[] childSerializers;

        public final String userOrCompanyId;
        public final ChatPageEventSource source;

        /**
         * Both arguments are null-checked before assignment, so a null id or source throws instead
         * of producing a payload.
         */
        public WithoutContext(String userOrCompanyId,
                              ChatPageEventSource source) {
            super(null);
            Intrinsics.checkNotNullParameter(userOrCompanyId, "userOrCompanyId");
            Intrinsics.checkNotNullParameter(source, "source");

            this.userOrCompanyId = userOrCompanyId;
            this.source = source;
        }

        public final String getUserOrCompanyId() {
            return this.userOrCompanyId;
        }

        @Override
        public ChatPageEventSource getSource() {
            return this.source;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Equal only to another WithoutContext with the same id and the same source constant.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WithoutContext)) {
                return false;
            }
            WithoutContext other = (WithoutContext) o;
            if (!Intrinsics.areEqual(this.userOrCompanyId, other.userOrCompanyId)) {
                return false;
            }
            return this.source == other.source;
        }

        @Override
        public int hashCode() {
            // For userOrCompanyId "ab" the id hashes to 97*31+98 = 3105, so the result is 3105*31
            // = 96255 plus the source's identity-based hash, which varies between runs.
            return this.userOrCompanyId.hashCode() * 31 + this.source.hashCode();
        }

        @Override
        public String toString() {
            return "WithoutContext(userOrCompanyId=" + this.userOrCompanyId + ", source=" + this.source + ")";
        }

        /**
         * Only two strings go into the parcel, id then constant name; CREATOR reads them back in
         * that order.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.userOrCompanyId);
            dest.writeString(this.source.name());
        }

        public static final Parcelable.Creator<WithoutContext> CREATOR =
                new Parcelable.Creator<WithoutContext>() {
                    // valueOf throws if the stored name matches no ChatPageEventSource constant; a
                    // null id fails the constructor's null check.
                    public WithoutContext createFromParcel(Parcel parcel) {
                        Intrinsics.checkNotNullParameter(parcel, "parcel");
                        return new WithoutContext(
                                parcel.readString(),
                                ChatPageEventSource.valueOf(parcel.readString())
                        );
                    }

                    public WithoutContext[] newArray(int size) {
                        return new WithoutContext[size];
                    }
                };

        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the single Serializer instance used for every WithoutContext.
             */
            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        /**
         * Same scheme as WithContext's serializer with two required elements, 0 userOrCompanyId
         * and 1 source, so the full mask is 1|2 = 3.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final WithoutContext.Serializer INSTANCE =
                    new WithoutContext.Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Slot 0 of the static array is null, so StringSerializer is put in its place
                // here.
                KSerializer[] serializers = WithoutContext.getChildSerializers();
                return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
            }

            @Override
            public final WithoutContext deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                KSerializer[] serializers = WithoutContext.getChildSerializers();
                int seen;
                String userOrCompanyId;
                ChatPageEventSource source;
                if (input.decodeSequentially()) {
                    // All elements come in declaration order
                    userOrCompanyId = input.decodeStringElement(descriptor, 0);
                    source = (ChatPageEventSource) input.decodeSerializableElement(descriptor, 1, serializers[1], null);
                    // Both bits set, 1|2 = 3.
                    seen = 3;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    // Null start values plus a clear bit mark any element the input leaves out.
                    source = null;
                    userOrCompanyId = null;

                    while (decoding) {
                        // -1 ends the loop; any index past 1 is rejected below.
                        int i = input.decodeElementIndex(descriptor);
                        switch (i) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                userOrCompanyId = input.decodeStringElement(descriptor, 0);
                                // Bit 0 marks userOrCompanyId and bit 1 marks source.
                                seen |= 1;
                                break;
                            case 1:
                                source = (ChatPageEventSource) input.decodeSerializableElement(descriptor, 1, serializers[1], source);
                                seen |= 2;
                                break;
                            default:
                                // Aborts on indices this two-element descriptor does not define.
                                throw new UnknownFieldException(i);
                        }
                    }
                }

                // Closes the structure in both branches before construction.
                input.endStructure(descriptor);
                // Input carrying only source leaves seen = 2; 2 & 3 is 2, not 3, so the
                // constructor throws naming userOrCompanyId.
                return new WithoutContext(seen, userOrCompanyId, source, null);
            }

            /**
             * Brackets writeSelf between beginStructure and endStructure on this class's
             * descriptor.
             */
            public final void encode(Encoder encoder, WithoutContext value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                WithoutContext.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // A value of another type fails the cast with ClassCastException.
                this.encode(encoder, (WithoutContext) value);
            }

            static {
                // Serial name is the fully qualified class name, which the sealed serializer
                // writes to identify this subclass; two elements follow.
                PluginGeneratedSerialDescriptor pluginDescriptor =
                        new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload.WithoutContext", (GeneratedSerializer)INSTANCE, 2);
                // Both elements are non-optional, matching the mask 3 checked in the constructor;
                // their order fixes indices 0 and 1.
                pluginDescriptor.addElement("userOrCompanyId", false);
                pluginDescriptor.addElement("source", false);
                descriptor = (SerialDescriptor)pluginDescriptor;
                $stable = 8;
            }
        }

        /**
         * Called only from deserialize; fields are assigned only after seen proves both elements
         * arrived.
         */
        public WithoutContext(
                int seen,
                String userOrCompanyId,
                ChatPageEventSource source,
                SerializationConstructorMarker serializationConstructorMarker
        ) {
            super(seen, serializationConstructorMarker);
            // Every field is required; report the ones that were missing
            if ((seen & 3) != 3) {
                // Compares seen with 3 and uses the descriptor's element names to report what is
                // missing.
                PluginExceptionsKt.throwMissingFieldException(seen,
                        3,
                        WithoutContext.Serializer.INSTANCE.getDescriptor()
                );
            }
            this.userOrCompanyId = userOrCompanyId;
            this.source = source;
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Writes the id as a string element at index 0 and the source with the enum serializer at
         * index 1, the same serializers deserialize reads with.
         */
        public static final void writeSelf(WithoutContext self,
                                           CompositeEncoder output,
                                           SerialDescriptor serialDesc) {
            RoomPayload.writeSelf(self, output, serialDesc);
            KSerializer[] serializers = childSerializers;
            output.encodeStringElement(serialDesc, 0, self.userOrCompanyId);
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.getSource());
        }

        static {
            $stable = 8;
            // Index 0 stays null because the id is a string element; index 1 is the enum
            // serializer for ChatPageEventSource.
            childSerializers = new KSerializer[]{
                    null,
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource",
                            ChatPageEventSource.values())
            };
        }
    }

    /**
     * Payload carrying a full Room; getRoomName and getContextId both read from it.
     */
    @Serializable
    public static final class WithRoom extends RoomPayload {

        public static final Companion Companion = new Companion(null);

        public final Room room;
        public final ChatPageEventSource source;

        /**
         * Room and source are both required; a null throws before any field is set.
         */
        public WithRoom(Room room, ChatPageEventSource source) {
            super(null);
            Intrinsics.checkNotNullParameter(room, "room");
            Intrinsics.checkNotNullParameter(source, "source");

            this.room = room;
            this.source = source;
        }

        public final Room getRoom() {
            return this.room;
        }

        @Override
        public ChatPageEventSource getSource() {
            return this.source;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Equal only to another WithRoom with an equal Room and the same source constant, so
         * Room's own equals decides the first half.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WithRoom)) {
                return false;
            }
            WithRoom other = (WithRoom) o;
            if (!Intrinsics.areEqual(this.room, other.room)) {
                return false;
            }
            return this.source == other.source;
        }

        @Override
        public int hashCode() {
            // Combines Room's hash with the source's: a room hash of 100 gives 3100 plus the
            // source's identity-based hash.
            return this.room.hashCode() * 31 + this.source.hashCode();
        }

        @Override
        public String toString() {
            return "WithRoom(room=" + this.room + ", source=" + this.source + ")";
        }

        /**
         * The Room is written inline through its own writeToParcel with no class name, unlike
         * SendContext in other payloads, so it must be read back with Room.CREATOR at this
         * position, before the source string.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            this.room.writeToParcel(dest, flags);
            dest.writeString(this.source.name());
        }

        public static final Parcelable.Creator<WithRoom> CREATOR = new Parcelable.Creator<WithRoom>() {
            // Room.CREATOR consumes the bytes Room.writeToParcel wrote, leaving the parcel at the
            // source name; Java evaluates the arguments left to right, which keeps this order.
            public WithRoom createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new WithRoom(
                        Room.CREATOR.createFromParcel(parcel),
                        ChatPageEventSource.valueOf(parcel.readString())
                );
            }

            public WithRoom[] newArray(int size) {
                return new WithRoom[size];
            }
        };

        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the single Serializer instance for WithRoom.
             */
            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        /**
         * Two required elements, 0 room and 1 source; room is always encoded and decoded with
         * Room.RoomSerializer.INSTANCE directly, because slot 0 of the static array is null.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final WithRoom.Serializer INSTANCE = new WithRoom.Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Fills the room slot with Room.RoomSerializer.INSTANCE so the list has a
                // serializer for each element.
                return new KSerializer[]{Room.RoomSerializer.INSTANCE, WithRoom.getChildSerializers()[1]};
            }

            @Override
            public final WithRoom deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // Only slot 1 of this array is read below; the room uses its serializer directly.
                KSerializer[] serializers = WithRoom.getChildSerializers();
                int seen;
                Room room;
                ChatPageEventSource source;
                if (input.decodeSequentially()) {
                    // All elements come in declaration order
                    room = (Room) input.decodeSerializableElement(descriptor, 0, Room.RoomSerializer.INSTANCE, null);
                    source = (ChatPageEventSource) input.decodeSerializableElement(descriptor, 1, serializers[1], null);
                    // Both bits set, 1|2 = 3.
                    seen = 3;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    // A missing element leaves its local null and its bit clear.
                    room = null;
                    source = null;

                    while (decoding) {
                        int i = input.decodeElementIndex(descriptor);
                        switch (i) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                // Passes any room already decoded as the previous value for the
                                // decoder.
                                room = (Room) input.decodeSerializableElement(descriptor, 0, Room.RoomSerializer.INSTANCE, room);
                                seen |= 1;
                                break;
                            case 1:
                                source = (ChatPageEventSource) input.decodeSerializableElement(descriptor, 1, serializers[1], source);
                                seen |= 2;
                                break;
                            default:
                                // Indices other than 0 and 1 are not part of this descriptor.
                                throw new UnknownFieldException(i);
                        }
                    }
                }

                input.endStructure(descriptor);
                // Input lacking room leaves seen = 2, which fails the mask 3 check in the
                // constructor.
                return new WithRoom(seen, room, source, null);
            }

            /**
             * Brackets writeSelf between beginStructure and endStructure so the elements form one
             * structure.
             */
            public final void encode(Encoder encoder, WithRoom value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                WithRoom.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Casts the untyped value; any other type throws ClassCastException.
                this.encode(encoder, (WithRoom) value);
            }

            static {
                // Fully qualified serial name, used by the sealed serializer to identify this
                // subclass in encoded data; two elements.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload.WithRoom", (GeneratedSerializer)INSTANCE, 2);
                // Non-optional elements in index order, room first, matching writeSelf and
                // deserialize.
                pluginDescriptor.addElement("room", false);
                pluginDescriptor.addElement("source", false);
                descriptor = (SerialDescriptor)pluginDescriptor;
                $stable = 8;
            }
        }

        /**
         * Used only by deserialize; the mask check runs before the fields are assigned, so a
         * partially decoded WithRoom is never built.
         */
        public WithRoom(
                int seen,
                Room room,
                ChatPageEventSource source,
                SerializationConstructorMarker serializationConstructorMarker
        ) {
            super(seen, serializationConstructorMarker);
            // Every field is required; report the ones that were missing
            if ((seen & 3) != 3) {
                // Reports the elements whose bits are clear, using names from the descriptor.
                PluginExceptionsKt.throwMissingFieldException(seen,
                        3,
                        WithRoom.Serializer.INSTANCE.getDescriptor()
                );
            }
            this.room = room;
            this.source = source;
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Writes room at index 0 with Room.RoomSerializer and source at index 1 with the enum
         * serializer, mirroring deserialize.
         */
        public static final void writeSelf(WithRoom self,
                                           CompositeEncoder output,
                                           SerialDescriptor serialDesc) {
            RoomPayload.writeSelf(self, output, serialDesc);
            KSerializer[] serializers = childSerializers;
            output.encodeSerializableElement(serialDesc, 0, Room.RoomSerializer.INSTANCE, self.room);
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.getSource());
        }

        /**
         * Indexed like the descriptor; read by the Serializer through getChildSerializers.
         */
        public static final KSerializer[] childSerializers;

        public static final int $stable;

        static {
            $stable = 8;
            // Slot 0 is null because room always goes through Room.RoomSerializer; slot 1 is the
            // ChatPageEventSource enum serializer.
            childSerializers = new KSerializer[]{
                    null,
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource",
                            ChatPageEventSource.values())
            };
        }
    }

    /**
     * Payload that names a room only by id; getContextId returns roomId and getRoomName returns an
     * empty string, since no Room is held.
     */
    @Serializable
    public static final class WithId extends RoomPayload {

        public static final Companion Companion = new Companion(null);

        public final String roomId;
        public final ChatPageEventSource source;

        /**
         * roomId and source must both be non-null; either null throws before assignment.
         */
        public WithId(String roomId, ChatPageEventSource source) {
            super(null);
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(source, "source");

            this.roomId = roomId;
            this.source = source;
        }

        public final String getRoomId() {
            return this.roomId;
        }

        @Override
        public ChatPageEventSource getSource() {
            return this.source;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Equal only to another WithId with the same roomId string and source constant.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WithId)) {
                return false;
            }
            WithId other = (WithId) o;
            if (!Intrinsics.areEqual(this.roomId, other.roomId)) {
                return false;
            }
            return this.source == other.source;
        }

        @Override
        public int hashCode() {
            // For roomId "7", whose hash is 55, this is 55*31 = 1705 plus the source's
            // identity-based hash.
            return this.roomId.hashCode() * 31 + this.source.hashCode();
        }

        @Override
        public String toString() {
            return "WithId(roomId=" + this.roomId + ", source=" + this.source + ")";
        }

        /**
         * Writes roomId then the source constant's name; CREATOR reads them in the same order.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.roomId);
            dest.writeString(this.source.name());
        }

        public static final Parcelable.Creator<WithId> CREATOR = new Parcelable.Creator<WithId>() {
            // valueOf throws for a null or unknown constant name; a null roomId fails the
            // constructor's null check.
            public WithId createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new WithId(
                        parcel.readString(),
                        ChatPageEventSource.valueOf(parcel.readString())
                );
            }

            public WithId[] newArray(int size) {
                return new WithId[size];
            }
        };

        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the single Serializer instance for WithId.
             */
            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        /**
         * Two required elements, 0 roomId as a string and 1 source, so a complete decode has seen
         * = 3.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final WithId.Serializer INSTANCE = new WithId.Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Puts StringSerializer into slot 0, which the static array leaves null.
                return new KSerializer[]{StringSerializer.INSTANCE, WithId.getChildSerializers()[1]};
            }

            @Override
            public final WithId deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                KSerializer[] serializers = WithId.getChildSerializers();
                int seen;
                String roomId;
                ChatPageEventSource source;
                if (input.decodeSequentially()) {
                    // All elements come in declaration order
                    roomId = input.decodeStringElement(descriptor, 0);
                    source = (ChatPageEventSource) input.decodeSerializableElement(descriptor, 1, serializers[1], null);
                    // Both bits set, 1|2 = 3.
                    seen = 3;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    // Null start values mark elements the input never supplies.
                    roomId = null;
                    source = null;

                    while (decoding) {
                        int i = input.decodeElementIndex(descriptor);
                        switch (i) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                roomId = input.decodeStringElement(descriptor, 0);
                                // Bit 0 records roomId; bit 1 below records source.
                                seen |= 1;
                                break;
                            case 1:
                                source = (ChatPageEventSource) input.decodeSerializableElement(descriptor, 1, serializers[1], source);
                                seen |= 2;
                                break;
                            default:
                                // Rejects any index not defined by the two-element descriptor.
                                throw new UnknownFieldException(i);
                        }
                    }
                }

                input.endStructure(descriptor);
                // Input with roomId only leaves seen = 1, so 1 & 3 fails the check and the
                // constructor throws naming source.
                return new WithId(seen, roomId, source, null);
            }

            /**
             * Brackets writeSelf between beginStructure and endStructure.
             */
            public final void encode(Encoder encoder, WithId value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                WithId.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // A value of another type fails this cast.
                this.encode(encoder, (WithId) value);
            }

            static {
                // Fully qualified serial name, which the sealed serializer writes to identify this
                // subclass; two elements.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload.WithId", (GeneratedSerializer)INSTANCE, 2);
                // Non-optional elements whose order fixes index 0 for roomId and 1 for source.
                pluginDescriptor.addElement("roomId", false);
                pluginDescriptor.addElement("source", false);
                descriptor = (SerialDescriptor)pluginDescriptor;
                $stable = 8;
            }
        }

        /**
         * Used only by deserialize; the fields are assigned only after both bits are confirmed.
         */
        public WithId(
                int seen,
                String roomId,
                ChatPageEventSource source,
                SerializationConstructorMarker serializationConstructorMarker
        ) {
            super(seen, serializationConstructorMarker);
            // Every field is required; report the ones that were missing
            if ((seen & 3) != 3) {
                // Names the missing elements using the descriptor and the expected mask 3.
                PluginExceptionsKt.throwMissingFieldException(seen,
                        3,
                        WithId.Serializer.INSTANCE.getDescriptor()
                );
            }
            this.roomId = roomId;
            this.source = source;
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Writes roomId as a string element and source with the enum serializer, the same pairing
         * deserialize reads.
         */
        public static final void writeSelf(WithId self,
                                           CompositeEncoder output,
                                           SerialDescriptor serialDesc) {
            RoomPayload.writeSelf(self, output, serialDesc);
            KSerializer[] serializers = childSerializers;
            output.encodeStringElement(serialDesc, 0, self.roomId);
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.getSource());
        }

        public static final KSerializer[] childSerializers;

        public static final int $stable;

        static {
            $stable = 8;
            // Slot 0 stays null because roomId is a plain string element.
            childSerializers = new KSerializer[]{
                    null,
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource",
                            ChatPageEventSource.values())
            };
        }
    }

    /**
     * Payload carrying a SendContext, a Room and a contextOfflineId; the base getters take the
     * name and id from the Room, and contextOfflineId is only reachable through its own getter.
     */
    @Serializable
    public static final class WithContextAndRoom extends RoomPayload {

        public static final Companion Companion = new Companion(null);
        public static final int $stable;

        public final SendContext context;
        public final Room room;
        /**
         * Required and non-null; it takes part in equals, hashCode, the parcel and the serialized
         * form like the other three fields.
         */
        public final String contextOfflineId;
        public final ChatPageEventSource source;

        /**
         * All four arguments are null-checked before assignment.
         */
        public WithContextAndRoom(SendContext context, Room room,
                                  String contextOfflineId,
                                  ChatPageEventSource source) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(room, "room");
            Intrinsics.checkNotNullParameter(contextOfflineId, "contextOfflineId");
            Intrinsics.checkNotNullParameter(source, "source");

            this.context = context;
            this.room = room;
            this.contextOfflineId = contextOfflineId;
            this.source = source;
        }

        public final SendContext getContext() {
            return this.context;
        }

        public final String getContextOfflineId() {
            return this.contextOfflineId;
        }

        public final Room getRoom() {
            return this.room;
        }

        @Override
        public ChatPageEventSource getSource() {
            return this.source;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Equal only when context, room and contextOfflineId are equal by equals and source is the
         * same constant.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WithContextAndRoom)) {
                return false;
            }
            WithContextAndRoom other = (WithContextAndRoom) o;
            if (!Intrinsics.areEqual(this.context, other.context)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.room, other.room)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contextOfflineId, other.contextOfflineId)) {
                return false;
            }
            return this.source == other.source;
        }

        @Override
        public int hashCode() {
            // Four-way fold ((c*31 + r)*31 + o)*31 + s; with field hashes 1, 2, 3 and 4 that is
            // ((31+2)*31+3)*31+4 = 31810. The source part is identity-based and varies between
            // runs.
            return ((this.context.hashCode() * 31 + this.room.hashCode()) * 31 + this.contextOfflineId.hashCode()) * 31
                    + this.source.hashCode();
        }

        @Override
        public String toString() {
            return "WithContextAndRoom(context=" + this.context + ", room=" + this.room + ", contextOfflineId="
                    + this.contextOfflineId + ", source=" + this.source + ")";
        }

        /**
         * Order is context with its class name, room inline, contextOfflineId, then source name;
         * CREATOR's arguments are evaluated left to right in the same order, which keeps the reads
         * aligned.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeParcelable(this.context, flags);
            this.room.writeToParcel(dest, flags);
            dest.writeString(this.contextOfflineId);
            dest.writeString(this.source.name());
        }

        public static final Parcelable.Creator<WithContextAndRoom> CREATOR =
                new Parcelable.Creator<WithContextAndRoom>() {
                    // Reads the SendContext with this class's loader, then the inline Room, then
                    // the two strings; valueOf throws for a null or unknown constant name.
                    public WithContextAndRoom createFromParcel(Parcel parcel) {
                        Intrinsics.checkNotNullParameter(parcel, "parcel");
                        return new WithContextAndRoom(
                                (SendContext) parcel.readParcelable(
                                        WithContextAndRoom.class.getClassLoader()
                                ),
                                Room.CREATOR.createFromParcel(parcel),
                                parcel.readString(),
                                ChatPageEventSource.valueOf(parcel.readString())
                        );
                    }

                    public WithContextAndRoom[] newArray(int size) {
                        return new WithContextAndRoom[size];
                    }
                };

        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the single Serializer instance for WithContextAndRoom.
             */
            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        /**
         * Four required elements, 0 context, 1 room, 2 contextOfflineId and 3 source, so a
         * complete decode has seen = 1|2|4|8 = 15.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final WithContextAndRoom.Serializer INSTANCE = new WithContextAndRoom.Serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Slots 1 and 2 are null in the static array, so Room.RoomSerializer and
                // StringSerializer are filled in here.
                KSerializer[] serializers = WithContextAndRoom.getChildSerializers();
                return new KSerializer[]{
                        serializers[0],
                        Room.RoomSerializer.INSTANCE,
                        StringSerializer.INSTANCE,
                        serializers[3]
                };
            }

            @Override
            public final WithContextAndRoom deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);

                KSerializer[] serializers = WithContextAndRoom.getChildSerializers();
                // Initialised up front because the loop passes it as the previous value the first
                // time element 0 is decoded.
                SendContext context = null;
                int seen;
                Room room;
                String contextOfflineId;
                ChatPageEventSource source;
                if (input.decodeSequentially()) {
                    // All elements come in declaration order
                    context = (SendContext) input.decodeSerializableElement(descriptor, 0, serializers[0], null);
                    room = (Room) input.decodeSerializableElement(descriptor, 1, Room.RoomSerializer.INSTANCE, null);
                    contextOfflineId = input.decodeStringElement(descriptor, 2);
                    source = (ChatPageEventSource) input.decodeSerializableElement(descriptor, 3, serializers[3], null);
                    // All four bits set, 15.
                    seen = 15;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    // Null start values plus clear bits mark elements absent from the input.
                    room = null;
                    contextOfflineId = null;
                    source = null;

                    while (decoding) {
                        int i = input.decodeElementIndex(descriptor);
                        switch (i) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                context = (SendContext)input.decodeSerializableElement(descriptor, 0, serializers[0], context);
                                // Bits 0 to 3 record context, room, contextOfflineId and source in
                                // that order.
                                seen |= 1;
                                break;
                            case 1:
                                room = (Room)input.decodeSerializableElement(descriptor, 1, Room.RoomSerializer.INSTANCE, room);
                                seen |= 2;
                                break;
                            case 2:
                                contextOfflineId = input.decodeStringElement(descriptor, 2);
                                seen |= 4;
                                break;
                            case 3:
                                source = (ChatPageEventSource) input.decodeSerializableElement(descriptor, 3, serializers[3], source);
                                seen |= 8;
                                break;
                            default:
                                // Rejects any index outside 0 to 3.
                                throw new UnknownFieldException(i);
                        }
                    }
                }

                input.endStructure(descriptor);
                // Input missing contextOfflineId leaves seen = 1|2|8 = 11; 11 & 15 is 11, not 15,
                // so the constructor throws naming it.
                return new WithContextAndRoom(seen, context, room, contextOfflineId, source, null);
            }

            /**
             * Brackets writeSelf between beginStructure and endStructure.
             */
            public final void encode(Encoder encoder, WithContextAndRoom value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                WithContextAndRoom.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Casts the untyped value; another type throws ClassCastException.
                this.encode(encoder, (WithContextAndRoom) value);
            }

            static {
                // Fully qualified serial name, which the sealed serializer writes to identify this
                // subclass; four elements.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload.WithContextAndRoom", (GeneratedSerializer)INSTANCE, 4);
                // Non-optional elements whose order fixes indices 0 to 3 for writeSelf and
                // deserialize.
                pluginDescriptor.addElement("context", false);
                pluginDescriptor.addElement("room", false);
                pluginDescriptor.addElement("contextOfflineId", false);
                pluginDescriptor.addElement("source", false);
                descriptor = (SerialDescriptor)pluginDescriptor;
                $stable = 8;
            }
        }

        /**
         * Used only by deserialize; the mask 15 check runs before any field is assigned.
         */
        public WithContextAndRoom(
                int seen,
                SendContext context,
                Room room,
                String contextOfflineId,
                ChatPageEventSource source,
                SerializationConstructorMarker serializationConstructorMarker
        ) {
            super(seen, serializationConstructorMarker);
            // Every field is required; report the ones that were missing
            if ((seen & 15) != 15) {
                // Reports each element whose bit in seen is clear, using the descriptor's element
                // names.
                PluginExceptionsKt.throwMissingFieldException(seen,
                        15,
                        WithContextAndRoom.Serializer.INSTANCE.getDescriptor()
                );
            }
            this.context = context;
            this.room = room;
            this.contextOfflineId = contextOfflineId;
            this.source = source;
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Writes context with SendContext's serializer, room with Room.RoomSerializer,
         * contextOfflineId as a string and source with the enum serializer, the same pairing
         * deserialize uses.
         */
        public static final void writeSelf(WithContextAndRoom self,
                                           CompositeEncoder output,
                                           SerialDescriptor serialDesc) {
            RoomPayload.writeSelf(self, output, serialDesc);
            KSerializer[] serializers = childSerializers;
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.context);
            output.encodeSerializableElement(serialDesc, 1, Room.RoomSerializer.INSTANCE, self.room);
            output.encodeStringElement(serialDesc, 2, self.contextOfflineId);
            output.encodeSerializableElement(serialDesc, 3, serializers[3], self.getSource());
        }

        public static final KSerializer[] childSerializers;

        static {
            $stable = 8;
            // Only slots 0 and 3 are read from this array; room and contextOfflineId are handled
            // by Room.RoomSerializer and the string element calls.
            childSerializers = new KSerializer[] {
                    SendContext.Companion.serializer(),
                    null,
                    null,
                    EnumsKt.createSimpleEnumSerializer("ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource", ChatPageEventSource.values())
            };
        }

    }

    /**
     * Private, so subclasses reach it only through the public marker constructor below.
     */
    private RoomPayload() {
    }

    /**
     * Target of each subclass's super(null); the marker argument is ignored.
     */
    public RoomPayload(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    /**
     * Hands out the sealed serializer for the base type.
     */
    public static final class Companion {

        public Companion() {
        }

        /**
         * Reads the lazy holder, building the SealedClassSerializer on first use and returning the
         * published instance afterwards.
         */
        public final KSerializer getSerializer() {
            return (KSerializer) RoomPayload.getSerializerLazy().getValue();
        }

        /**
         * The lookup point kotlinx.serialization uses for RoomPayload; delegates to getSerializer.
         */
        public final KSerializer serializer() {
            return getSerializer();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Called by each subclass's serialization constructor; seen is ignored because the base class
     * has no elements to check.
     */
    public RoomPayload(int seen, SerializationConstructorMarker serializationConstructorMarker) {
    }

    // The base class contributes no fields of its own
    public static final void writeSelf(RoomPayload self,
                                       CompositeEncoder output,
                                       SerialDescriptor serialDesc) {
    }

    static {
        // Companion and serializerLazy are set here, before any caller can ask for the serializer.
        // PUBLICATION lets concurrent first calls each run createSerializer but publishes only one
        // result, which every later read returns.
        $stable = 0;
        Companion = new Companion(null);
        serializerLazy =
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    public static final Lazy serializerLazy;

    public static final Companion Companion;

    /**
     * Accessor through which the Companion reaches the lazy holder.
     */
    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * Pairs the five subclass KClasses with their Serializers by position, so both arrays must
     * list the subclasses in the same order. On encode the library looks up the runtime class and
     * writes that subclass's serial name along with its data; on decode it uses the name to pick
     * the matching serializer. The empty annotation array adds no class-level annotations to the
     * descriptor.
     */
    public static final KSerializer createSerializer() {
        return (KSerializer) (
                new SealedClassSerializer(
                        "ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload",
                        Reflection.getOrCreateKotlinClass(RoomPayload.class),
                        new KClass[] {
                                Reflection.getOrCreateKotlinClass(WithContext.class),
                                Reflection.getOrCreateKotlinClass(WithContextAndRoom.class),
                                Reflection.getOrCreateKotlinClass(WithId.class),
                                Reflection.getOrCreateKotlinClass(WithRoom.class),
                                Reflection.getOrCreateKotlinClass(WithoutContext.class)
                        },
                        new KSerializer[] {
                                (KSerializer)WithContext.Serializer.INSTANCE,
                                (KSerializer)WithContextAndRoom.Serializer.INSTANCE,
                                (KSerializer)WithId.Serializer.INSTANCE,
                                (KSerializer)WithRoom.Serializer.INSTANCE,
                                (KSerializer)WithoutContext.Serializer.INSTANCE
                        },
                        new Annotation[0]
                )
        );
    }

    public static final int $stable;
}
