/*
 * Extends ModuleEventHandler with static default bodies. Each default null-checks its context and
 * data, then forwards to ModuleEventHandler.Defaults with the same handler and arguments.
 */
package unnamed;

public interface ReceiverEventHandler extends ModuleEventHandler {

    public static abstract class Defaults {
        public static void onDataReceived(ReceiverEventHandler receiverEventHandler, FeedsContext feedsContext, ModuleState.Payload payload) {
            // Only the context and the payload are checked; receiverEventHandler itself is passed
            // on unchecked.
            jf2.k(feedsContext, "$receiver");
            jf2.k(payload, "data");
            ModuleEventHandler.Defaults.onDataReceived(receiverEventHandler, feedsContext, payload);
        }

        public static void onReceiverReset(ReceiverEventHandler receiverEventHandler, FeedsContext feedsContext) {
            jf2.k(feedsContext, "$receiver");
            ModuleEventHandler.Defaults.onReceiverReset(receiverEventHandler, feedsContext);
        }
    }
}
