package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gives a store (StateHolder2) its first actions. The store hands it the consumer of actions in
 * init, calls invoke once it is ready, and dispose when the store is reset.
 */
public interface Bootstrapper<Action> {
    void init(Function1<? super Action, Unit> actionConsumer);

    void invoke();

    void dispose();
}
