/*
 * Sends a UserInteraction.LongPress carrying the card's id and payload to the handler each time it
 * is invoked; ChatItemList builds one for Card items and passes it to CardView.show.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LongPressAction implements Function0 {
    public final Function1 handler;
    public final ListItem item;

    public LongPressAction(Function1 handler, ListItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public Object invoke() {
        sendLongPress();
        return Unit.a;
    }

    public final void sendLongPress() {
        // The cast to ListItem.Card happens here and not in the constructor, so a non-Card item
        // fails only when the action runs.
        this.handler.invoke(new UserInteraction.LongPress(((ListItem.Card) item).getId(), ((ListItem.Card) item).getPayload()));
    }
}
