/*
 * Seven carrier-specific delivery choices, each wrapping a name string and fixing the shared
 * typeId to a DeliveryTypeIds constant in its constructor. Callers can branch either on the
 * numeric typeId or on the concrete subclass. PostalTypeConverter builds these from PostalType
 * values. Each subclass compares and hashes on the name alone, but its instanceof check demands
 * the same subclass, so options for different carriers never compare equal even when their names
 * match.
 */
package ua.midanor.b2c.core.delivery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DeliveryTypeIds;

public abstract class DeliveryOption {
    /**
     * Set once per instance. The subclasses here always pass a DeliveryTypeIds constant and never
     * a caller-supplied value.
     */
    public final int typeId;

    public DeliveryOption(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Delegates to the single-argument constructor and ignores the marker; every subclass passes
     * null for it.
     */
    public DeliveryOption(int typeId, DefaultConstructorMarker marker) {
        this(typeId);
    }

    public final int getTypeId() {
        return this.typeId;
    }

    /**
     * Fallback option, reached from PostalTypeConverter for PostalType.DefaultPost, which
     * PostalTypeFactory returns for any carrier code it does not recognise.
     */
    public static final class DefaultPost extends DeliveryOption {
        public final String name;

        public DefaultPost(String name) {
            // Java requires the super call first, so typeId is assigned before the name check; a
            // null name still throws before the object can be used.
            super(DeliveryTypeIds.defaultPost, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DeliveryOption.DefaultPost)) {
                return false;
            } else {
                DeliveryOption.DefaultPost other = (DeliveryOption.DefaultPost) object;
                // Only the name is compared, because typeId is fixed per subclass and adds nothing
                // once the instanceof test has passed.
                return Intrinsics.areEqual(this.name, other.name);
            }
        }

        @Override
        public int hashCode() {
            // Hashes the name only, matching equals. A DefaultPost and a NovaPost with the same
            // name share a hash code but are still unequal.
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            // Prints the name only; typeId is left out of the text.
            return "DefaultPost(name=" + this.name + ")";
        }
    }

    /**
     * Despite the class name, typeId is DeliveryTypeIds.deliveryAuto. The code "delivery_auto"
     * reaches this class through PostalType.DeliveryPost.
     */
    public static final class DeliveryPost extends DeliveryOption {
        public final String name;

        public DeliveryPost(String name) {
            super(DeliveryTypeIds.deliveryAuto, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DeliveryOption.DeliveryPost)) {
                return false;
            } else {
                DeliveryOption.DeliveryPost other = (DeliveryOption.DeliveryPost) object;
                return Intrinsics.areEqual(this.name, other.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "DeliveryPost(name=" + this.name + ")";
        }
    }

    /**
     * Built from PostalType.JustinPost, which the factory creates for the code "justin"; typeId is
     * DeliveryTypeIds.justin.
     */
    public static final class JustinPost extends DeliveryOption {
        public final String name;

        public JustinPost(String name) {
            super(DeliveryTypeIds.justin, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DeliveryOption.JustinPost)) {
                return false;
            } else {
                DeliveryOption.JustinPost other = (DeliveryOption.JustinPost) object;
                return Intrinsics.areEqual(this.name, other.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "JustinPost(name=" + this.name + ")";
        }
    }

    /**
     * PostalTypeFactory sends both "meest" and "meest_express" to PostalType.MeestPost, and the
     * converter turns that into this class, so both codes share DeliveryTypeIds.meest.
     */
    public static final class MeestPost extends DeliveryOption {
        public final String name;

        public MeestPost(String name) {
            super(DeliveryTypeIds.meest, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DeliveryOption.MeestPost)) {
                return false;
            } else {
                DeliveryOption.MeestPost other = (DeliveryOption.MeestPost) object;
                return Intrinsics.areEqual(this.name, other.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "MeestPost(name=" + this.name + ")";
        }
    }

    /**
     * Built from PostalType.NovaPost, created for the code "nova_poshta"; typeId is
     * DeliveryTypeIds.novaPoshta.
     */
    public static final class NovaPost extends DeliveryOption {
        public final String name;

        public NovaPost(String name) {
            super(DeliveryTypeIds.novaPoshta, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DeliveryOption.NovaPost)) {
                return false;
            } else {
                DeliveryOption.NovaPost other = (DeliveryOption.NovaPost) object;
                return Intrinsics.areEqual(this.name, other.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "NovaPost(name=" + this.name + ")";
        }
    }

    /**
     * Both "rozetka" and "rozetka_delivery" end up here through PostalType.RozetkaPost, sharing
     * DeliveryTypeIds.rozetka.
     */
    public static final class RozetkaPost extends DeliveryOption {
        public final String name;

        public RozetkaPost(String name) {
            super(DeliveryTypeIds.rozetka, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DeliveryOption.RozetkaPost)) {
                return false;
            } else {
                DeliveryOption.RozetkaPost other = (DeliveryOption.RozetkaPost) object;
                return Intrinsics.areEqual(this.name, other.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "RozetkaPost(name=" + this.name + ")";
        }
    }

    /**
     * Built from PostalType.UkrPost, created for the code "ukrposhta"; typeId is
     * DeliveryTypeIds.ukrposhta.
     */
    public static final class UkrPost extends DeliveryOption {
        public final String name;

        public UkrPost(String name) {
            super(DeliveryTypeIds.ukrposhta, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DeliveryOption.UkrPost)) {
                return false;
            } else {
                DeliveryOption.UkrPost other = (DeliveryOption.UkrPost) object;
                return Intrinsics.areEqual(this.name, other.name);
            }
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "UkrPost(name=" + this.name + ")";
        }
    }
}
