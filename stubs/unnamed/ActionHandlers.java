// Stand-in: another name of Koin's global start (org.koin.core.context.startKoin with an app
// declaration); hands on to it.
package unnamed;

import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

public final class ActionHandlers {
    private final Function1 declaration;

    private ActionHandlers(Function1 declaration) {
        this.declaration = declaration;
    }

    public static ActionHandlers of(Function1 declaration) {
        return new ActionHandlers(declaration);
    }

    public KoinApplication start() {
        return DefaultContextExtKt.startKoin(declaration);
    }
}
