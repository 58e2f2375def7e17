// Stand-in: shrunk name of the Kotlin runtime's references (kotlin.jvm.internal.Reflection); hands on to it.
package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class yD4 {
    private yD4() {
    }

    public static KClass b(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KProperty1 i(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }
}
