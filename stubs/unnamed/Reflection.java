// Stand-in: the Kotlin runtime's class and property references (kotlin.jvm.internal.Reflection) under
// the name the code imports, with the shrunk member names it calls; each member hands on to the library.
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass b(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KProperty1 property1(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }

    public static KProperty1 i(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }

    public static KMutableProperty1 mutableProperty1(MutablePropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(property);
    }
}
