/*
 * Sends a fixed array of actions to a consumer: init stores the consumer, invoke passes each
 * action to it in array order, and dispose clears it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bootstrapper that sends the store a fixed list of actions, in order, when the store starts.
 */
public final class ActionBootstrapper<Action> implements Bootstrapper<Action> {
    public final Action[] actions;
    private Function1<? super Action, Unit> actionConsumer;

    @SafeVarargs
    public ActionBootstrapper(Action... actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }

    @Override
    public void init(Function1<? super Action, Unit> actionConsumer) {
        this.actionConsumer = actionConsumer;
    }

    @Override
    public void invoke() {
        // Read once into a local, so the loop keeps using one consumer; before init or after
        // dispose it is null and nothing is sent.
        Function1<? super Action, Unit> consumer = this.actionConsumer;
        if (consumer == null) {
            return;
        }
        for (Action action : this.actions) {
            consumer.invoke(action);
        }
    }

    @Override
    public void dispose() {
        this.actionConsumer = null;
    }
}
