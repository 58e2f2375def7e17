package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the program's MVI stores (StateHolder2). A store starts from initialState; its
 * bootstrapper's actions and the intents given to setState go to the executor that
 * executorFactory makes, whose messages the reducer folds into the state. With autoInit the store
 * starts at once. Koin gives DefaultStoreFactory under this type (platformKoinModule).
 */
public interface StoreFactory {
    <Intent, Action, Message, State, Label> StateHolder2<Intent, State, Label> create(
            String name,
            boolean autoInit,
            State initialState,
            Bootstrapper<Action> bootstrapper,
            Function0<? extends OrdersPresenterContract<Intent, Action, State, Message, Label>> executorFactory,
            Reducer<State, Message> reducer);

    /**
     * create with its defaults, in the form Java callers use: mask bit 1 leaves out the name,
     * bit 2 takes autoInit as true, bit 8 leaves out the bootstrapper.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static StateHolder2 create(StoreFactory factory, String name, boolean autoInit, Object initialState,
                Bootstrapper bootstrapper, Function0 executorFactory, Reducer reducer, int mask, Object marker) {
            Intrinsics.checkNotNullParameter(factory, "$this");
            return factory.create((mask & 1) != 0 ? null : name, (mask & 2) != 0 || autoInit, initialState,
                    (mask & 8) != 0 ? null : bootstrapper, executorFactory, reducer);
        }
    }
}
