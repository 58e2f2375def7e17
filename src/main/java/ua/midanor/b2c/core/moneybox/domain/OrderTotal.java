/*
 * Holds an order's list of total rows and converts it two ways: to and from kotlinx.serialization
 * formats through the nested Serializer, and to and from Android parcels through writeToParcel and
 * Creator. Callers reach the serializer through Companion.serializer, which returns the single
 * Serializer instance. Its serialize method calls the static write. Its deserialize method reads
 * the one element back and passes a mask of decoded indices to the mask-checking constructor. Both
 * directions use the static _childSerializers array, which the class initializer fills with a list
 * serializer built on TotalRow's serializer. The parcel form is the row count followed by each
 * row, with every row written and read by TotalRow itself.
 */
package ua.midanor.b2c.core.moneybox.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class OrderTotal implements Parcelable {
    /**
     * Exposes serializer(); the constructor that takes a marker only delegates to the no-argument
     * one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this to rebuild instances from a parcel; its read order must mirror
     * writeToParcel.
     */
    public static final Parcelable.Creator<OrderTotal> CREATOR = new Creator();
    public static final int $stable = 8;
    /**
     * Holds one serializer per descriptor element, indexed the same way. Slot 0 holds the list
     * serializer set in the static block below, and write, deserialize and childSerializers all
     * share it.
     */
    public static final KSerializer[] _childSerializers;
    /**
     * Each element is expected to be a TotalRow: writeToParcel casts every element to TotalRow,
     * and the serial form uses TotalRow's serializer.
     */
    public final List totalRows;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; every caller shares INSTANCE and the descriptor built once in its
     * static block.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            // The descriptor's serial name is the class's full name and it has exactly one
            // element. That count must agree with the addElement call and with the index checks in
            // deserialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "ua.midanor.b2c.core.moneybox.domain.OrderTotal",
                    INSTANCE,
                    1
            );
            // Index 0 is marked non-optional, so the constructor rejects input that lacks it.
            pluginDescriptor.addElement("totalRows", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the array through a static method of OrderTotal, which makes sure OrderTotal's
            // static block has filled it first.
            return new KSerializer[]{OrderTotal.getSerializers()[0]};
        }

        @Override
        public final OrderTotal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = OrderTotal.getSerializers();
            // In sequential mode the decoder promises every element in index order, so the single
            // element is read directly and the mask stays 1 with no loop.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            List list;
            int i = 1;
            if (decodeSequentially) {
                list = (List) beginStructure.decodeSerializableElement(
                        serialDescriptor,
                        0,
                        serializers[0],
                        null
                );
            } else {
                // Otherwise elements arrive by index until decodeElementIndex returns -1. The mask
                // starts at 0 and becomes 1 only once index 0 is read, so input without totalRows
                // leaves it at 0 and the constructor throws instead of storing null.
                list = null;
                boolean z = true;
                i = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex != 0) {
                        // An index other than 0 or -1 cannot belong to this one-element
                        // descriptor, so decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // The list decoded so far is passed as the old value, so a repeated index
                        // 0 hands the serializer the earlier result.
                        list = (List) beginStructure.decodeSerializableElement(
                                serialDescriptor,
                                0,
                                serializers[0],
                                list
                        );
                        i = 1;
                    }
                }
            }
            // endStructure comes after all element reads and before the object is built, closing
            // the structure opened above.
            beginStructure.endStructure(serialDescriptor);
            return new OrderTotal(i, list, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (OrderTotal) value);
        }

        public final void serialize(Encoder encoder, OrderTotal orderTotal) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(orderTotal, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            OrderTotal.write(orderTotal, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    static {
        KSerializer[] kSerializerArr = new KSerializer[1];
        kSerializerArr[0] = new ArrayListSerializer(TotalRow.Serializer.INSTANCE);
        _childSerializers = kSerializerArr;
    }

    // Used by the generated serializer; seen is a bitmask of the fields that were decoded.
    public OrderTotal(int seen, List totalRows, SerializationConstructorMarker serializationConstructorMarker) {
        // With one element the required mask is 1. A seen value of 1 passes, while 0 reports index
        // 0 as missing, using the descriptor for the field name.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.totalRows = totalRows;
    }

    public static final KSerializer[] getSerializers() {
        return _childSerializers;
    }

    /**
     * Writes the single element at index 0 through the list serializer; Serializer.serialize wraps
     * this between beginStructure and endStructure.
     */
    public static final void write(OrderTotal orderTotal, CompositeEncoder structuredEncoder, SerialDescriptor serialDescriptor) {
        structuredEncoder.encodeSerializableElement(
                serialDescriptor,
                0,
                _childSerializers[0],
                orderTotal.totalRows
        );
    }

    public final List getTotalRows() {
        return this.totalRows;
    }

    /**
     * Rejects a null list. The list is stored as given, not copied, so the instance shares it with
     * the caller.
     */
    public OrderTotal(List totalRows) {
        Intrinsics.checkNotNullParameter(totalRows, "totalRows");
        this.totalRows = totalRows;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderTotal)) {
            return false;
        }
        // Equality and hashCode depend only on the list, so two totals whose rows compare equal in
        // the same order are equal.
        return !Intrinsics.areEqual(this.totalRows, ((OrderTotal) obj).totalRows)
                ? false
                : true;
    }

    @Override
    public int hashCode() {
        return this.totalRows.hashCode();
    }

    @Override
    public String toString() {
        return "OrderTotal(totalRows=" + this.totalRows + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List list = this.totalRows;
        // The count goes first so Creator knows how many rows to read. Each row then writes its
        // own fields in sequence.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((TotalRow) it.next()).writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final OrderTotal createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the count written by writeToParcel. A count of 0 yields an empty list, and a
            // negative count makes the ArrayList constructor throw.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            // Loops exactly readInt times. For example, a count of 3 reads three rows through
            // TotalRow.CREATOR, in the order they were written.
            while (i != readInt) {
                i++;
                arrayList.add(TotalRow.CREATOR.createFromParcel(parcel));
            }
            return new OrderTotal(arrayList);
        }

        @Override
        public final OrderTotal[] newArray(int size) {
            return new OrderTotal[size];
        }
    }
}
