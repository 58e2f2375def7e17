/*
 * Sends a UserInteraction.Tap carrying the card's id and payload to the handler on each
 * invocation; ChatItemList builds one for Card items and passes it to CardView.show.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TapAction implements Function0 {
    public final Function1 handler;
    public final ListItem item;

    public TapAction(Function1 handler, ListItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public Object invoke() {
        sendTap();
        return Unit.a;
    }

    public final void sendTap() {
        // The cast to ListItem.Card happens here, so a non-Card item fails only when the action
        // runs.
        this.handler.invoke(new UserInteraction.Tap(((ListItem.Card) item).getId(), ((ListItem.Card) item).getPayload()));
    }
}
