// Stand-in: another name of the Kotlin runtime's lazy builder with a thread-safety mode (kotlin.LazyKt.lazy); it hands on to it.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyHelper {
    private LazyHelper() {
    }

    public static Lazy create(LazyThreadSafetyMode mode, Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
