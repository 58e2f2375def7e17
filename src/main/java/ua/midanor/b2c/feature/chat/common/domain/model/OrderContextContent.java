/*
 * Describes an order by a cart totals string, an order id, an integer status id and a list of
 * ChatOrderProduct entries, and moves it through kotlinx.serialization and Android parcels. The
 * list is the one element that needs a nested serializer: the static serializers array holds an
 * ArrayListSerializer at index 3 and nulls for the other slots, and serialize, deserialize and
 * childSerializers all read that slot. The parcel path writes the three scalars, then the list as
 * a count followed by each product's own parcel form, and CREATOR reads them back in exactly that
 * order. Deserialization tracks four required elements in a four-bit mask that the mask-checking
 * constructor validates.
 */
package ua.midanor.b2c.feature.chat.common.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import ua.midanor.b2c.feature.chat.room.domain.models.ChatOrderProduct;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class OrderContextContent implements Parcelable {
    /**
     * Raw List; writeToParcel casts each element to ChatOrderProduct, so elements of another type
     * fail when parcelled.
     */
    public final List addedItems;


    public final String cartTotals;


    public final String orderId;


    public final int statusId;

    // Used by the generated serializer; seen holds one bit per decoded field.
    public OrderContextContent(int seen, String cartTotals, String orderId, int statusId, List addedItems, SerializationConstructorMarker marker) {
        // All four bits are needed, 0xf being 15: if addedItems is absent, seen is 7, and 7 & 15
        // is 7, so a missing-field exception is thrown.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.cartTotals = cartTotals;
        this.orderId = orderId;
        this.statusId = statusId;
        this.addedItems = addedItems;
    }

    /**
     * The three reference arguments are null-checked; statusId is a primitive and takes any int.
     */
    public OrderContextContent(String cartTotals, String orderId, int statusId, List addedItems) {
        Intrinsics.checkNotNullParameter(cartTotals, "cartTotals");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(addedItems, "addedItems");
        this.cartTotals = cartTotals;
        this.orderId = orderId;
        this.statusId = statusId;
        this.addedItems = addedItems;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final List getAddedItems() {
        return this.addedItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderContextContent)) {
            return false;
        }
        OrderContextContent orderContextContent = (OrderContextContent) obj;
        if (!Intrinsics.areEqual(this.cartTotals, orderContextContent.cartTotals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, orderContextContent.orderId)) {
            return false;
        }
        if (this.statusId != orderContextContent.statusId) {
            return false;
        }
        // List equality compares the elements one by one, in order, as List.equals defines it.
        if (!Intrinsics.areEqual(this.addedItems, orderContextContent.addedItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31; Integer.hashCode(statusId) is statusId
        // itself, so the status adds statusId * 31 before the list hash is added.
        return (((((this.cartTotals.hashCode() * 31) + this.orderId.hashCode()) * 31) + Integer.hashCode(this.statusId)) * 31) + this.addedItems.hashCode();
    }

    @Override
    public String toString() {
        String cartTotals = this.cartTotals;
        String orderId = this.orderId;
        int statusId = this.statusId;
        List addedItems = this.addedItems;
        return "OrderContextContent(cartTotals=" + cartTotals + ", orderId=" + orderId + ", statusId=" + statusId + ", addedItems=" + addedItems + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order cartTotals, orderId, statusId, size, then products must mirror
        // createFromParcel.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.cartTotals);
        parcel.writeString(this.orderId);
        parcel.writeInt(this.statusId);
        List<ChatOrderProduct> list = this.addedItems;
        // The size goes first so the reader knows how many products to rebuild; an empty list
        // writes 0 and nothing after it.
        parcel.writeInt(list.size());
        for (ChatOrderProduct chatOrderProduct : list) {
            // Each product writes its own fields with the same flags this call received.
            chatOrderProduct.writeToParcel(parcel, i);
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OrderContextContent orderContextContent) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(orderContextContent, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            OrderContextContent.write(orderContextContent, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (OrderContextContent) obj);
        }

        @Override
        public final OrderContextContent deserialize(Decoder decoder) {
            int seen;
            String orderId;
            int statusId;
            List addedItems;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Fetches the shared array so that index 3 supplies the list serializer for decoding.
            KSerializer[] serializers = getSerializers();
            String cartTotals = null;
            // Sequential mode reads all four elements in index order, holding orderId in a
            // temporary, and sets the mask to 15.
            if (composite.decodeSequentially()) {
                cartTotals = composite.decodeStringElement(desc, 0);
                String orderIdElement = composite.decodeStringElement(desc, 1);
                statusId = composite.decodeIntElement(desc, 2);
                // No previous value exists here, so null is passed and the list serializer builds
                // a new list.
                addedItems = (List) composite.decodeSerializableElement(desc, 3, serializers[3], (Object) null);
                orderId = orderIdElement;
                seen = 15;
            } else {
                boolean reading = true;
                List decodedItems = null;
                // Defaults keep the variables definitely assigned; a missing status is still
                // caught through the mask, because a zero status alone cannot signal absence.
                statusId = 0;
                String decodedOrderId = null;
                seen = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        cartTotals = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        decodedOrderId = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        statusId = composite.decodeIntElement(desc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        // Passes the list decoded so far, or null, as the previous value, which
                        // the library lets a collection serializer build on when the element
                        // repeats.
                        decodedItems = (List) composite.decodeSerializableElement(desc, 3, serializers[3], decodedItems);
                        seen |= 8;
                    } else {
                        // Indices above 3 have no field and abort decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                orderId = decodedOrderId;
                addedItems = decodedItems;
            }
            composite.endStructure(desc);
            // The constructor, not this method, checks that all four elements arrived.
            return new OrderContextContent(seen, cartTotals, orderId, statusId, addedItems, (SerializationConstructorMarker) null);
        }

        static {
            // Element order here fixes the indices 0 to 3 that write, deserialize and the
            // serializers array rely on; no element is optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ua.midanor.b2c.feature.chat.common.domain.model.OrderContextContent", INSTANCE, 4);
            pluginDescriptor.addElement("cartTotals", false);
            pluginDescriptor.addElement("orderId", false);
            pluginDescriptor.addElement("statusId", false);
            pluginDescriptor.addElement("addedItems", false);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The list entry comes from the outer class's array, so both paths share one
            // ArrayListSerializer instance.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, OrderContextContent.getSerializers()[3]};
        }
    }


    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<OrderContextContent> CREATOR = new ParcelCreator();
    public static final int $stable;
    public static final KSerializer[] serializers;

    static {
        $stable = 8;
        // Slots 0 to 2 stay null because strings and ints are encoded with dedicated element
        // calls; only slot 3 is read.
        serializers = new KSerializer[]{null, null, null, new ArrayListSerializer(ChatOrderProduct.Serializer.INSTANCE)};
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<OrderContextContent> {
        @Override
        public final OrderContextContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            int readInt = parcel.readInt();
            // The count written by writeToParcel drives the loop; a negative count makes the
            // ArrayList constructor throw before any product is read.
            int itemCount = parcel.readInt();
            ArrayList arrayList = new ArrayList(itemCount);
            for (int i = 0; i != itemCount; i++) {
                // Each product consumes its own bytes from the parcel, so the next read starts
                // after it.
                arrayList.add(ChatOrderProduct.CREATOR.createFromParcel(parcel));
            }
            // The constructor's checks reject a null string read from the parcel.
            return new OrderContextContent(readString, readString2, readInt, (List) arrayList);
        }

        @Override
        public final OrderContextContent[] newArray(int size) {
            return new OrderContextContent[size];
        }
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    /**
     * Reads the same array as deserialize, so encoding and decoding of the list go through one
     * serializer.
     */
    public static final void write(OrderContextContent orderContextContent, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializerArr = serializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, orderContextContent.cartTotals);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, orderContextContent.orderId);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, orderContextContent.statusId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, serializerArr[3], orderContextContent.addedItems);
    }
}
