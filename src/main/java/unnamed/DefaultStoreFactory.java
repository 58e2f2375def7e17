package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The program's StoreFactory. Each store keeps its state and its observers; it hands the
 * bootstrapper's actions and the intents given to setState to its executor, folds the executor's
 * messages into the state with the reducer and tells the state observers, and passes the
 * executor's labels to the event observers. A state observer is told the state at once when it
 * registers; events are not kept for later observers. reset disposes of the bootstrapper and the
 * executor and drops the observers; a reset store takes no more intents.
 */
public final class DefaultStoreFactory implements StoreFactory {

    @Override
    public <Intent, Action, Message, State, Label> StateHolder2<Intent, State, Label> create(
            String name,
            boolean autoInit,
            State initialState,
            Bootstrapper<Action> bootstrapper,
            Function0<? extends OrdersPresenterContract<Intent, Action, State, Message, Label>> executorFactory,
            Reducer<State, Message> reducer) {
        Intrinsics.checkNotNullParameter(executorFactory, "executorFactory");
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        DefaultStore<Intent, Action, Message, State, Label> store =
                new DefaultStore<>(name, initialState, bootstrapper, executorFactory.invoke(), reducer);
        if (autoInit) {
            store.init();
        }
        return store;
    }

    public static final class DefaultStore<Intent, Action, Message, State, Label>
            implements StateHolder2<Intent, State, Label>, OrdersPresenterContract.Callbacks<State, Message, Action, Label> {
        public final String name;
        private final Bootstrapper<Action> bootstrapper;
        private final OrdersPresenterContract<Intent, Action, State, Message, Label> executor;
        private final Reducer<State, Message> reducer;
        private final List<Observer<? super State>> stateObservers = new CopyOnWriteArrayList<>();
        private final List<Observer<? super Label>> eventObservers = new CopyOnWriteArrayList<>();
        private volatile State state;
        private boolean initialized;
        private volatile boolean disposed;

        DefaultStore(String name, State initialState, Bootstrapper<Action> bootstrapper,
                OrdersPresenterContract<Intent, Action, State, Message, Label> executor, Reducer<State, Message> reducer) {
            this.name = name;
            this.state = initialState;
            this.bootstrapper = bootstrapper;
            this.executor = executor;
            this.reducer = reducer;
        }

        /** Starts the store: the executor gets its callbacks, then the bootstrapper runs. Only once. */
        public void init() {
            if (initialized || disposed) {
                return;
            }
            initialized = true;
            executor.init(this);
            if (bootstrapper != null) {
                bootstrapper.init(action -> {
                    onAction(action);
                    return Unit.INSTANCE;
                });
                bootstrapper.invoke();
            }
        }

        @Override
        public Disposable observeEvents(Observer<? super Label> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            eventObservers.add(observer);
            return () -> eventObservers.remove(observer);
        }

        @Override
        public Disposable observeState(Observer<? super State> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            stateObservers.add(observer);
            observer.onChanged(state);
            return () -> stateObservers.remove(observer);
        }

        @Override
        public void reset() {
            if (disposed) {
                return;
            }
            disposed = true;
            if (bootstrapper != null) {
                bootstrapper.dispose();
            }
            executor.dispose();
            stateObservers.clear();
            eventObservers.clear();
        }

        /** Hands the intent to the executor; a reset store drops it. */
        @Override
        public void setState(Intent intent) {
            if (!disposed) {
                executor.executeIntent(intent);
            }
        }

        @Override
        public State getState() {
            return state;
        }

        @Override
        public void onMessage(Message message) {
            if (disposed) {
                return;
            }
            State next;
            synchronized (this) {
                next = reducer.reduce(state, message);
                state = next;
            }
            for (Observer<? super State> observer : stateObservers) {
                observer.onChanged(next);
            }
        }

        @Override
        public void onAction(Action action) {
            if (!disposed) {
                executor.executeAction(action);
            }
        }

        @Override
        public void onLabel(Label label) {
            if (disposed) {
                return;
            }
            for (Observer<? super Label> observer : eventObservers) {
                observer.onChanged(label);
            }
        }
    }
}
