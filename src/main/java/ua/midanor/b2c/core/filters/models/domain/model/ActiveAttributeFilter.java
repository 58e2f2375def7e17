/*
 * Common type for an active attribute filter, which is either a list filter or a range filter.
 * Both variants are Parcelable, and both serialize polymorphically through the companion's sealed
 * serializer, which picks a variant's serializer from its class.
 */
package ua.midanor.b2c.core.filters.models.domain.model;

import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;

@Serializable()
public interface ActiveAttributeFilter extends Parcelable {
    ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeFilter.ActiveAttributeFilterCompanion Companion = ActiveAttributeFilterCompanion.INSTANCE;

    final static class ActiveAttributeFilterCompanion {
        public static final ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeFilter.ActiveAttributeFilterCompanion INSTANCE = new ActiveAttributeFilterCompanion();

        // Polymorphic serializer over the list and range filter variants
        public final KSerializer serializer() {
            KClass baseClass = Reflection.getOrCreateKotlinClass(ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeFilter.class);
            // subClasses and subSerializers are paired by position, with the list filter at index
            // 0 and the range filter at index 1, so a new variant needs an entry in the same slot
            // of both arrays.
            KClass[] subClasses = {Reflection.getOrCreateKotlinClass(ActiveAttributeListFilter.class), Reflection.getOrCreateKotlinClass(ActiveAttributeRangeFilter.class)};
            KSerializer[] subSerializers = {ActiveAttributeListFilter.ActiveAttributeListFilterSerializer.INSTANCE, ActiveAttributeRangeFilter.RangeFilterSerializer.INSTANCE};
            Annotation[] annotations = new Annotation[0];
            return new SealedClassSerializer("ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeFilter", baseClass, subClasses, subSerializers, annotations);
        }
    }

    /**
     * Both variants check in their public constructors that the key is non-null.
     */
    String getKey();
}
