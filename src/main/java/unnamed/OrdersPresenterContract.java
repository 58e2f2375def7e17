package unnamed;

/**
 * The executor of a store (StateHolder2): the store hands it each intent and each action (from
 * the bootstrapper or from the executor itself). It does the work and answers through the
 * callbacks: messages, which the store folds into its state with its Reducer, actions, and labels
 * (one-shot events) for the store's event observers. Executors are made by the factory given to
 * StoreFactory.create; BaseMviViewModel is one.
 */
public interface OrdersPresenterContract<Intent, Action, State, Message, Label> {
    void init(Callbacks<State, Message, Action, Label> callbacks);

    void executeIntent(Intent intent);

    void executeAction(Action action);

    void dispose();

    /**
     * What the store gives its executor: its state now, and where messages, actions and labels go.
     */
    interface Callbacks<State, Message, Action, Label> {
        State getState();

        void onMessage(Message message);

        void onAction(Action action);

        void onLabel(Label label);
    }
}
