// Stand-in: shrunk name of kotlinx.serialization's built-in serializers (kotlinx.serialization.builtins.BuiltinSerializersKt); hands on to it.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T> KSerializer<T> u(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
