// Stand-in: another name of the Kotlin runtime's class and type references
// (kotlin.jvm.internal.Reflection), with the member names the code calls; each hands on to the library.
package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KType;

public final class KClassRef {
    private KClassRef() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass of(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass b(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass ofClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass kotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass kClassOf(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass create(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass getKClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass forClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KType typeOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.typeOf(javaClass);
    }

    public static KType kTypeOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.typeOf(javaClass);
    }

    public static KProperty1 property1(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }

    public static KProperty1 property(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }
}
