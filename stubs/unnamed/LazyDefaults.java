// Stand-in: another name of kotlin.LazyKt's default (synchronized) lazy builder; hands on to it.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyDefaults {
    private LazyDefaults() {
    }

    public static Lazy lazy(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
