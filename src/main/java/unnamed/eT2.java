/*
 * Holds one FT2, created with DROP_OLDEST overflow, and passes interactions to it either directly
 * through j or through the suspending c.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class eT2 implements dT2 {
    public final FT2 a = a95.b(0, 16, BufferOverflow.DROP_OLDEST, 1, null);

    @Override
    public FT2 a() {
        return this.a;
    }

    @Override
    public boolean b(ve2 interaction) {
        return a().j(interaction);
    }

    @Override
    public Object c(ve2 interaction, EM0 continuation) {
        Object result = a().c(interaction, continuation);
        // lf2.f() is passed back as is; any other result becomes GN5.a.
        return result == lf2.f() ? result : GN5.a;
    }
}
