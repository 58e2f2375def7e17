/*
 * Serializable singleton route with one shared INSTANCE and a serializer built on first use. Every
 * instance of the class counts as equal and hashes to the same constant.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class WishListTabGraphRoute {
    public static final int STABILITY_FLAGS = 8;
    public static final WishListTabGraphRoute INSTANCE = new WishListTabGraphRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only the first
     * result is kept and returned afterwards.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    public static final KSerializer createSerializer() {
        // The serializer always yields INSTANCE, under the fully qualified serial name given here.
        return new ObjectSerializer("ua.midanor.b2c.navigation.compose.mainBottomNavigation.WishListTabGraphRoute", INSTANCE, new Annotation[0]);
    }

    public final KSerializer getCachedSerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishListTabGraphRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -2068022716;
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    public String toString() {
        return "WishListTabGraphRoute";
    }
}
