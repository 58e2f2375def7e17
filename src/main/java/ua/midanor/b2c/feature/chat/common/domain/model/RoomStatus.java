/*
 * Models a chat room's status as a closed hierarchy of singleton states. Two active variants sit
 * under the abstract Active branch, and Archived and Banned sit directly under the root. Each
 * singleton is parcelled as one placeholder int and read back as its shared INSTANCE, so identity
 * survives a round trip through a Parcel. For kotlinx.serialization, each leaf wraps its INSTANCE
 * in an ObjectSerializer. The root and Active each build a SealedClassSerializer that maps their
 * registered subclasses to object serializers by serial name. Every serializer is created on first
 * access through a Lazy field and reused after that.
 */
package ua.midanor.b2c.feature.chat.common.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class RoomStatus implements Parcelable {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;
    /**
     * PUBLICATION mode may let concurrent first callers each run createSerializer, but only one
     * stored result is returned to every later caller.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    /**
     * Intermediate abstract branch with its own sealed serializer that registers only the two
     * active states. A value typed as Active is therefore encoded and decoded against that
     * narrower list.
     */
    @Serializable
    public static abstract class Active extends RoomStatus {

        public static final Companion Companion = new Companion(null);
        public static final int $stable = 0;
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

        @Serializable
        public static final class Available extends Active {

            /**
             * Created during class initialisation. The constructor is private, so this field holds
             * the only instance created in the shown code.
             */
            public static final Available INSTANCE = new Available();
            public static final int $stable = 8;
            public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

            /**
             * Reads and discards the int that writeToParcel wrote, which keeps the parcel position
             * aligned. It then returns the existing singleton instead of allocating a new object.
             */
            public static final Parcelable.Creator<Available> CREATOR = new Parcelable.Creator<Available>() {
                @Override
                public final Available createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Available.INSTANCE;
                }

                @Override
                public final Available[] newArray(int i) {
                    return new Available[i];
                }
            };

            private Available() {
                super((DefaultConstructorMarker) null);
            }

            /**
             * The same serial name string appears in the ObjectSerializer entries built by the
             * Active and root sealed serializers. Keep all three identical if it is ever renamed.
             */
            public static final KSerializer createSerializer() {
                return new ObjectSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Active.Available", INSTANCE, new Annotation[0]);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object obj) {
                // Every Available compares equal; with a single instance, this matches identity.
                if (this == obj) {
                    return true;
                }
                return obj instanceof Available;
            }

            @Override
            public int hashCode() {
                // A fixed value, consistent with equals treating every Available as equal.
                return -2142131297;
            }

            @Override
            public String toString() {
                return "Available";
            }

            @Override
            public final void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // The written value is a placeholder. createFromParcel reads one int and ignores
                // it, so only the count of ints written matters.
                parcel.writeInt(1);
            }

            public final KSerializer getSerializerInstance() {
                // Returns the lazily created ObjectSerializer; the first call triggers
                // createSerializer.
                return (KSerializer) serializerLazy.getValue();
            }

            public final KSerializer serializer() {
                return getSerializerInstance();
            }
        }

        @Serializable
        public static final class BannedByOpponent extends Active {

            /**
             * Sole instance, created during class initialisation behind a private constructor.
             */
            public static final BannedByOpponent INSTANCE = new BannedByOpponent();
            public static final int $stable = 8;
            public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

            /**
             * Consumes the placeholder int, then returns the singleton, so parcelling keeps one
             * shared object.
             */
            public static final Parcelable.Creator<BannedByOpponent> CREATOR = new Parcelable.Creator<BannedByOpponent>() {
                @Override
                public final BannedByOpponent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return BannedByOpponent.INSTANCE;
                }

                @Override
                public final BannedByOpponent[] newArray(int i) {
                    return new BannedByOpponent[i];
                }
            };

            private BannedByOpponent() {
                super((DefaultConstructorMarker) null);
            }

            /**
             * The serial name must stay identical to the entries for this class in the Active and
             * root sealed serializers.
             */
            private static final KSerializer createSerializer() {
                return new ObjectSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Active.BannedByOpponent", INSTANCE, new Annotation[0]);
            }

            private final KSerializer getSerializerInstance() {
                return (KSerializer) serializerLazy.getValue();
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
                // Type check only, since the class carries no state to compare.
                return obj instanceof BannedByOpponent;
            }

            @Override
            public int hashCode() {
                return -944506116;
            }

            @Override
            public String toString() {
                return "BannedByOpponent";
            }

            @Override
            public final void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // Placeholder int that CREATOR reads and discards.
                parcel.writeInt(1);
            }

            public final KSerializer serializer() {
                return getSerializerInstance();
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer getSerializer() {
                // Returns the sealed serializer limited to the Active branch, building it on first
                // call.
                return (KSerializer) Active.serializerLazy.getValue();
            }

            public final KSerializer serializer() {
                return getSerializer();
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * The private constructor keeps subclasses inside this file. Available and
         * BannedByOpponent reach it through the marker overload below.
         */
        private Active() {
            super((DefaultConstructorMarker) null);
        }

        public Active(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private static final KSerializer createSerializer() {
            // The arrays are parallel: the class at position n in the KClass array is handled by
            // the serializer at position n. Both must keep the same order and length when a state
            // is added.
            return new SealedClassSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Active", Reflection.getOrCreateKotlinClass(Active.class), new KClass[]{Reflection.getOrCreateKotlinClass(Available.class), Reflection.getOrCreateKotlinClass(BannedByOpponent.class)}, new KSerializer[]{new ObjectSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Active.Available", Available.INSTANCE, new Annotation[0]), new ObjectSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Active.BannedByOpponent", BannedByOpponent.INSTANCE, new Annotation[0])}, new Annotation[0]);
        }
    }

    @Serializable
    public static final class Archived extends RoomStatus {

        /**
         * Sole instance; the private constructor prevents any other.
         */
        public static final Archived INSTANCE = new Archived();
        public static final int $stable = 8;
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

        /**
         * Discards the placeholder int and hands back the shared instance.
         */
        public static final Parcelable.Creator<Archived> CREATOR = new Parcelable.Creator<Archived>() {
            @Override
            public final Archived createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Archived.INSTANCE;
            }

            @Override
            public final Archived[] newArray(int i) {
                return new Archived[i];
            }
        };

        private Archived() {
            super((DefaultConstructorMarker) null);
        }

        private static final KSerializer createSerializer() {
            // This serial name must match the Archived entry in the root sealed serializer.
            return new ObjectSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Archived", INSTANCE, new Annotation[0]);
        }

        private final KSerializer getSerializerInstance() {
            return (KSerializer) serializerLazy.getValue();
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
            // Type check only; there are no fields to compare.
            return obj instanceof Archived;
        }

        @Override
        public int hashCode() {
            return -621235264;
        }

        @Override
        public String toString() {
            return "Archived";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Placeholder int that CREATOR reads and ignores.
            parcel.writeInt(1);
        }

        public final KSerializer serializer() {
            return getSerializerInstance();
        }
    }

    @Serializable
    public static final class Banned extends RoomStatus {

        /**
         * Sole instance; the private constructor prevents any other.
         */
        public static final Banned INSTANCE = new Banned();
        public static final int $stable = 8;
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

        /**
         * Discards the placeholder int and returns the shared instance, not a new object.
         */
        public static final Parcelable.Creator<Banned> CREATOR = new Parcelable.Creator<Banned>() {
            @Override
            public final Banned createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Banned.INSTANCE;
            }

            @Override
            public final Banned[] newArray(int i) {
                return new Banned[i];
            }
        };

        private Banned() {
            super((DefaultConstructorMarker) null);
        }

        private static final KSerializer createSerializer() {
            // This serial name must match the Banned entry in the root sealed serializer.
            return new ObjectSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Banned", INSTANCE, new Annotation[0]);
        }

        private final KSerializer getSerializerInstance() {
            return (KSerializer) serializerLazy.getValue();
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
            // Type check only, matching the fixed hashCode below.
            return obj instanceof Banned;
        }

        @Override
        public int hashCode() {
            return 374626940;
        }

        @Override
        public String toString() {
            return "Banned";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Placeholder int that CREATOR reads and ignores.
            parcel.writeInt(1);
        }

        public final KSerializer serializer() {
            return getSerializerInstance();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer getSerializer() {
            // Returns the root sealed serializer, building it on first call.
            return (KSerializer) RoomStatus.serializerLazy.getValue();
        }

        public final KSerializer serializer() {
            return getSerializer();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The private constructor restricts subclassing to the nested types, which chain through the
     * marker overload.
     */
    private RoomStatus() {
    }

    public RoomStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private static final KSerializer createSerializer() {
        // Registers only the four concrete leaves, not the abstract Active, so any status decodes
        // directly to one of these singletons. For example, a payload tagged with the Archived
        // serial name resolves to Archived.INSTANCE. A new status needs entries in both parallel
        // arrays here and, if it is active, in Active's list too.
        return new SealedClassSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus", Reflection.getOrCreateKotlinClass(RoomStatus.class), new KClass[]{Reflection.getOrCreateKotlinClass(Active.Available.class), Reflection.getOrCreateKotlinClass(Active.BannedByOpponent.class), Reflection.getOrCreateKotlinClass(Archived.class), Reflection.getOrCreateKotlinClass(Banned.class)}, new KSerializer[]{new ObjectSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Active.Available", Active.Available.INSTANCE, new Annotation[0]), new ObjectSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Active.BannedByOpponent", Active.BannedByOpponent.INSTANCE, new Annotation[0]), new ObjectSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Archived", Archived.INSTANCE, new Annotation[0]), new ObjectSerializer("ua.midanor.b2c.feature.chat.common.domain.model.RoomStatus.Banned", Banned.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
