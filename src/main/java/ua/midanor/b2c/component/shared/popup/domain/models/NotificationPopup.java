/*
 * Models a family of parcelable popups that each carry a system-popup flag and a list of required
 * subscriptions. The abstract base stores both values for callers of its getters, while each of
 * the six nested final subclasses keeps its own copies and bases writeToParcel, equals, hashCode
 * and toString on them. Writing goes flag (except for PermissionPopup), then element count, then
 * each element. The nested Creator of each subclass reads back in that same order and rebuilds the
 * object through its public constructor. PermissionPopup always hands true to the base, so its
 * flag is never parcelled and comes back true.
 */
package ua.midanor.b2c.component.shared.popup.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Popup;

/**
 * Abstract base that passes null to Popup and leaves describeContents, writeToParcel and the
 * static CREATOR to each concrete subclass.
 */
public abstract class NotificationPopup extends Popup implements Parcelable {

    /**
     * Set once in the constructor; PermissionPopup fixes it to true, while every other subclass
     * passes its own argument through.
     */
    public final boolean systemPopup;

    /**
     * Attribute for request multiple subscriptions by single popup
     * */
    public final List requiredSubscriptions;

    /**
     * Returns the very list reference handed to the constructor, since the constructor stores it
     * without copying.
     */
    public final List getRequiredSubscriptions() {
        return requiredSubscriptions;
    }

    public final boolean isSystemPopup() {
        return systemPopup;
    }

    /**
     * Performs no null check itself; subclasses check requiredSubscriptions only after this
     * constructor has already stored it.
     */
    public NotificationPopup(boolean isSystemPopup, List requiredSubscriptions) {
        super(null);
        systemPopup = isSystemPopup;
        this.requiredSubscriptions = requiredSubscriptions;
    }

    // Marker overload used by the subclasses; delegates to the main constructor.
    public NotificationPopup(boolean isSystemPopup, List requiredSubscriptions, DefaultConstructorMarker marker) {
        // The marker value is never read, and every subclass passes null for it.
        this(isSystemPopup, requiredSubscriptions);
    }

    /**
     * Popup whose system flag is always true, so only the subscriptions list is parcelled,
     * compared, hashed and printed.
     */
    public static final class PermissionPopup extends NotificationPopup {

        /**
         * Parcelable lookup point used to rebuild a PermissionPopup; its createFromParcel must
         * mirror the write order below.
         */
        public static final Parcelable.Creator<NotificationPopup.PermissionPopup> CREATOR = new PermissionPopupCreator();
        /**
         * Holds the same list instance as the base field; all value methods of this class read
         * this copy.
         */
        public final List requiredSubscriptions5;

        public String toString() {
            return "PermissionPopup(requiredSubscriptions=" + this.requiredSubscriptions5 + ")";
        }

        /**
         * Writes only the element count and then each element, with no flag, because the flag is
         * always true here. Two subscriptions give the int 2 followed by two parcelables.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(requiredSubscriptions5.size());

            for (Object requiredSubscription : requiredSubscriptions5) {
                // The cast requires every element to be Parcelable; any other element type makes
                // writing throw ClassCastException.
                parcel.writeParcelable((Parcelable) requiredSubscription, flags);
            }
        }


        public PermissionPopup(List requiredSubscriptions) {
            // Passes true regardless of input, so isSystemPopup() is true for every
            // PermissionPopup, including one rebuilt from a parcel.
            super(true, requiredSubscriptions, (DefaultConstructorMarker) null);
            // Throws on a null list; Java requires the super call first, so this check can only
            // come after the base has stored the value.
            Intrinsics.checkNotNullParameter(requiredSubscriptions, "requiredSubscriptions");
            requiredSubscriptions5 = requiredSubscriptions;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal when both lists are equal element by element in order; the flag is skipped because
         * it cannot differ.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PermissionPopup)) {
                return false;
            } else {
                return Intrinsics.areEqual(requiredSubscriptions5, ((PermissionPopup) other).requiredSubscriptions5);
            }
        }

        /**
         * Uses List.hashCode alone, so equal lists hash alike, matching equals; an empty list
         * hashes to 1.
         */
        public int hashCode() {
            return requiredSubscriptions5.hashCode();
        }

        /**
         * Reads the layout written by PermissionPopup.writeToParcel: a count, then that many
         * parcelables.
         */
        public static final class PermissionPopupCreator implements Parcelable.Creator {
            public PermissionPopup createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The count also serves as the initial ArrayList capacity.
                int size = parcel.readInt();
                ArrayList<Object> objects = new ArrayList<>(size);
                int index = 0;

                // Counts index up from 0 until it equals size, reading one element per pass; a
                // count of 0 skips the loop and yields an empty list.
                while (index != size) {
                    index = index + 1;
                    // This class's loader is used to instantiate each stored element's class.
                    objects.add(parcel.readParcelable(PermissionPopup.class.getClassLoader()));
                }

                return new PermissionPopup(objects);
            }

            public PermissionPopup[] newArray(int size) {
                return new PermissionPopup[size];
            }
        }
    }

    /**
     * Unlike PermissionPopup, keeps the caller's system flag and includes it in parcelling,
     * equality, hashing and toString.
     */
    public static final class ForcePermissionPopup extends NotificationPopup {

        public static final Parcelable.Creator<NotificationPopup.ForcePermissionPopup> CREATOR = new ForcePermissionPopupCreator();
        public final List requiredSubscriptions2;
        /**
         * Mirrors the base systemPopup field; this subclass's methods read this copy.
         */
        public final boolean isSystemPopup;


        public String toString() {
            return "ForcePermissionPopup(isSystemPopup=" + this.isSystemPopup + ", requiredSubscriptions=" + this.requiredSubscriptions2 + ")";
        }

        /**
         * Layout is flag as int 1 or 0, then count, then elements. A non-system popup with an
         * empty list writes 0 and then 0.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            boolean flag = this.isSystemPopup;
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeInt(requiredSubscriptions2.size());

            for (Object requiredSubscription : requiredSubscriptions2) {
                parcel.writeParcelable((Parcelable) requiredSubscription, flags);
            }

        }


        public ForcePermissionPopup(boolean isSystemPopup, List requiredSubscriptions) {
            // Forwards the flag unchanged, so the base getter and this field always agree.
            super(isSystemPopup, requiredSubscriptions, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(requiredSubscriptions, "requiredSubscriptions");
            this.isSystemPopup = isSystemPopup;
            requiredSubscriptions2 = requiredSubscriptions;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Flags are compared before the lists; both must match for equality.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ForcePermissionPopup)) {
                return false;
            } else if (isSystemPopup != ((ForcePermissionPopup) other).isSystemPopup) {
                return false;
            } else {
                return Intrinsics.areEqual(requiredSubscriptions2, ((ForcePermissionPopup) other).requiredSubscriptions2);
            }
        }

        public int hashCode() {
            // Combines the flag and list hashes with multiplier 31. With an empty list, true gives
            // 1231*31 + 1 = 38162 and false gives 1237*31 + 1 = 38348.
            return Boolean.hashCode(this.isSystemPopup) * 31 + this.requiredSubscriptions2.hashCode();
        }

        public static final class ForcePermissionPopupCreator implements Parcelable.Creator {
            public ForcePermissionPopup createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any non-zero int reads as true; writeToParcel only writes 1 or 0.
                boolean val1 = parcel.readInt() != 0;
                // Read after the flag; swapping these two reads would take the flag as the count.
                int size = parcel.readInt();
                ArrayList<Object> objects = new ArrayList<>(size);
                int index = 0;

                while (index != size) {
                    index = index + 1;
                    objects.add(parcel.readParcelable(ForcePermissionPopup.class.getClassLoader()));
                }

                return new ForcePermissionPopup(val1, objects);
            }

            public ForcePermissionPopup[] newArray(int size) {
                return new ForcePermissionPopup[size];
            }

        }
    }

    /**
     * Flag-carrying popup with the same parcel layout and value semantics as ForcePermissionPopup.
     */
    public static final class TrackYouOrderPopup extends NotificationPopup {

        public static final Parcelable.Creator<NotificationPopup.TrackYouOrderPopup> CREATOR = new TrackYouOrderPopupCreator();

        public final boolean isSystemPopup;

        /**
         * Same list instance as the base field; equals and hashCode use this copy.
         */
        public final List requiredSubscriptions6;

        public String toString() {
            return "TrackYouOrderPopup(isSystemPopup=" + this.isSystemPopup + ", requiredSubscriptions=" + this.requiredSubscriptions6 + ")";
        }

        /**
         * Writes flag, count, then elements; true with three subscriptions gives 1, 3 and three
         * parcelables.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            boolean flag = this.isSystemPopup;
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeInt(this.requiredSubscriptions6.size());

            for (Object requiredSubscription : this.requiredSubscriptions6) {
                parcel.writeParcelable((Parcelable) requiredSubscription, flags);
            }

        }

        public TrackYouOrderPopup(boolean isSystemPopup, List requiredSubscriptions) {
            super(isSystemPopup, requiredSubscriptions, null);
            // Rejects a null list with an exception after the base constructor has run.
            Intrinsics.checkNotNullParameter(requiredSubscriptions, "requiredSubscriptions");
            this.isSystemPopup = isSystemPopup;
            requiredSubscriptions6 = requiredSubscriptions;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Equality needs the same concrete class, the same flag and equal lists, so a NewsPopup
         * never equals a TrackYouOrderPopup holding identical data.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TrackYouOrderPopup)) {
                return false;
            } else if (isSystemPopup != ((TrackYouOrderPopup) other).isSystemPopup) {
                return false;
            } else {
                return Intrinsics.areEqual(requiredSubscriptions6, ((TrackYouOrderPopup) other).requiredSubscriptions6);
            }
        }

        public int hashCode() {
            return Boolean.hashCode(this.isSystemPopup) * 31 + this.requiredSubscriptions6.hashCode();
        }

        public static final class TrackYouOrderPopupCreator implements Parcelable.Creator {
            public TrackYouOrderPopup createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // First int is the flag, matching the first write in writeToParcel.
                boolean systemPopup = parcel.readInt() != 0;
                int size = parcel.readInt();
                ArrayList<Object> objects = new ArrayList<>(size);
                int index = 0;

                while (index != size) {
                    index = index + 1;
                    // Loop runs exactly size times because index increases by one from 0 until it
                    // equals size.
                    objects.add(parcel.readParcelable(TrackYouOrderPopup.class.getClassLoader()));
                }

                return new TrackYouOrderPopup(systemPopup, objects);
            }

            public TrackYouOrderPopup[] newArray(int size) {
                return new TrackYouOrderPopup[size];
            }
        }
    }

    /**
     * Popup carrying a flag and subscriptions; parcelled flag first, then count, then elements.
     */
    public static final class NewsPopup extends NotificationPopup {
        public static final Parcelable.Creator<NotificationPopup.NewsPopup> CREATOR = new NewsPopupCreator();
        public final boolean isSystemPopup;
        public final List requiredSubscriptions3;

        public String toString() {
            return "NewsPopup(isSystemPopup=" + this.isSystemPopup + ", requiredSubscriptions=" + this.requiredSubscriptions3 + ")";
        }

        /**
         * The element loop must follow the count so createFromParcel knows how many parcelables to
         * read.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            boolean flag = this.isSystemPopup;
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeInt(requiredSubscriptions3.size());

            for (Object requiredSubscription : requiredSubscriptions3) {
                parcel.writeParcelable((Parcelable) requiredSubscription, flags);
            }
        }

        public NewsPopup(boolean isSystemPopup, List requiredSubscriptions) {
            super(isSystemPopup, requiredSubscriptions, null);
            // The list must be non-null; the flag needs no check as a primitive.
            Intrinsics.checkNotNullParameter(requiredSubscriptions, "requiredSubscriptions");
            this.isSystemPopup = isSystemPopup;
            requiredSubscriptions3 = requiredSubscriptions;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NewsPopup)) {
                return false;
            } else if (isSystemPopup != ((NewsPopup) other).isSystemPopup) {
                return false;
            } else {
                return Intrinsics.areEqual(requiredSubscriptions3, ((NewsPopup) other).requiredSubscriptions3);
            }
        }

        /**
         * Two NewsPopups with the same flag and equal lists always share this hash, keeping the
         * equals and hashCode contract.
         */
        public int hashCode() {
            return Boolean.hashCode(this.isSystemPopup) * 31 + this.requiredSubscriptions3.hashCode();
        }

        public static final class NewsPopupCreator implements Parcelable.Creator {
            /**
             * Reads back the flag, count and elements in write order and feeds them to the public
             * constructor.
             */
            public NewsPopup createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean systemPopup = parcel.readInt() != 0;
                int size = parcel.readInt();
                ArrayList<Object> objects = new ArrayList<>(size);
                int index = 0;

                while (index != size) {
                    index = index + 1;
                    objects.add(parcel.readParcelable(NewsPopup.class.getClassLoader()));
                }

                return new NewsPopup(systemPopup, objects);
            }

            /**
             * Returns an array of the given size with all slots null, as Parcelable.Creator
             * requires.
             */
            public NewsPopup[] newArray(int size) {
                return new NewsPopup[size];
            }
        }
    }

    /**
     * Another flag-carrying variant; only its class name separates it from the other flag-carrying
     * subclasses here in equals and toString.
     */
    public static final class NotifyWhenSellerRespondsPopup extends NotificationPopup {

        public static final Parcelable.Creator<NotificationPopup.NotifyWhenSellerRespondsPopup> CREATOR = new NotifyWhenSellerRespondsPopupCreator();
        public final boolean isSystemPopup;
        public final List requiredSubscriptions4;

        public String toString() {
            return "NotifyWhenSellerRespondsPopup(isSystemPopup=" + this.isSystemPopup + ", requiredSubscriptions=" + this.requiredSubscriptions4 + ")";
        }

        /**
         * Element order in the parcel follows the list's iteration order, so the rebuilt list
         * keeps the same order and equals the original.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            boolean flag = this.isSystemPopup;
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeInt(requiredSubscriptions4.size());

            for (Object requiredSubscription : requiredSubscriptions4) {
                parcel.writeParcelable((Parcelable) requiredSubscription, flags);
            }
        }

        /**
         * Stores the same list in both the base field and requiredSubscriptions4.
         */
        public NotifyWhenSellerRespondsPopup(boolean isSystemPopup, List requiredSubscriptions) {
            super(isSystemPopup, requiredSubscriptions, null);
            Intrinsics.checkNotNullParameter(requiredSubscriptions, "requiredSubscriptions");
            this.isSystemPopup = isSystemPopup;
            requiredSubscriptions4 = requiredSubscriptions;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The instanceof check limits equality to this exact final class.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NotifyWhenSellerRespondsPopup)) {
                return false;
            } else if (isSystemPopup != ((NotifyWhenSellerRespondsPopup) other).isSystemPopup) {
                return false;
            } else {
                return Intrinsics.areEqual(requiredSubscriptions4, ((NotifyWhenSellerRespondsPopup) other).requiredSubscriptions4);
            }
        }

        public int hashCode() {
            return Boolean.hashCode(this.isSystemPopup) * 31 + this.requiredSubscriptions4.hashCode();
        }

        public static final class NotifyWhenSellerRespondsPopupCreator implements Parcelable.Creator {
            /**
             * Each element is read with this class's loader; the count decides how many reads
             * happen.
             */
            public NotifyWhenSellerRespondsPopup createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean systemPopup = parcel.readInt() != 0;
                int size = parcel.readInt();
                ArrayList<Object> objects = new ArrayList<>(size);
                int index = 0;

                while (index != size) {
                    index = index + 1;
                    objects.add(parcel.readParcelable(NotifyWhenSellerRespondsPopup.class.getClassLoader()));
                }

                return new NotifyWhenSellerRespondsPopup(systemPopup, objects);
            }

            public NotifyWhenSellerRespondsPopup[] newArray(int size) {
                return new NotifyWhenSellerRespondsPopup[size];
            }
        }
    }

    /**
     * Flag-carrying variant sharing the parcel layout: flag int, count, elements.
     */
    public static final class WhereIsMyOrderPopup extends NotificationPopup {

        public static final Parcelable.Creator<NotificationPopup.WhereIsMyOrderPopup> CREATOR = new WhereIsMyOrderPopupCreator();

        public final boolean isSystemPopup;

        public final List requiredSubscriptions7;

        public String toString() {
            return "WhereIsMyOrderPopup(isSystemPopup=" + this.isSystemPopup + ", requiredSubscriptions=" + this.requiredSubscriptions7 + ")";
        }


        /**
         * Must stay in step with createFromParcel below; adding or reordering a write needs the
         * matching read change there.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            boolean flag = this.isSystemPopup;
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeInt(this.requiredSubscriptions7.size());

            for (Object requiredSubscription : this.requiredSubscriptions7) {
                parcel.writeParcelable((Parcelable) requiredSubscription, flags);
            }

        }

        /**
         * Passes the flag to the base as well as keeping it in its own field.
         */
        public WhereIsMyOrderPopup(boolean isSystemPopup, List requiredSubscriptions) {
            super(isSystemPopup, requiredSubscriptions, null);
            Intrinsics.checkNotNullParameter(requiredSubscriptions, "requiredSubscriptions");
            this.isSystemPopup = isSystemPopup;
            requiredSubscriptions7 = requiredSubscriptions;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WhereIsMyOrderPopup)) {
                return false;
            } else if (isSystemPopup != ((WhereIsMyOrderPopup) other).isSystemPopup) {
                return false;
            } else {
                return Intrinsics.areEqual(requiredSubscriptions7, ((WhereIsMyOrderPopup) other).requiredSubscriptions7);
            }
        }

        /**
         * A list of one element whose hash is h gives a list hash of 31 + h, then 1231*31 + 31 + h
         * for a system popup.
         */
        public int hashCode() {
            return Boolean.hashCode(this.isSystemPopup) * 31 + this.requiredSubscriptions7.hashCode();
        }


        public static final class WhereIsMyOrderPopupCreator implements Parcelable.Creator {
            /**
             * Rebuilds the popup in write order; an empty list round-trips as an empty ArrayList.
             */
            public WhereIsMyOrderPopup createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean systemPopup = parcel.readInt() != 0;
                int size = parcel.readInt();
                ArrayList<Object> objects = new ArrayList<>(size);
                int index = 0;

                while (index != size) {
                    index = index + 1;
                    objects.add(parcel.readParcelable(WhereIsMyOrderPopup.class.getClassLoader()));
                }

                return new WhereIsMyOrderPopup(systemPopup, objects);
            }

            public WhereIsMyOrderPopup[] newArray(int size) {
                return new WhereIsMyOrderPopup[size];
            }

        }
    }
}
