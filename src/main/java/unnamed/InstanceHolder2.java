/*
 * Pairs a required Koin container with a HashMap named instances that starts empty. A null Koin is
 * rejected at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;

import java.util.HashMap;

public final class InstanceHolder2 {
    public final Koin koin;
    public final HashMap instances = new HashMap();

    public InstanceHolder2(Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
    }
}
