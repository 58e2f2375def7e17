/*
 * Reduces a message state by one action and returns a copy built by MessageState.copy$default,
 * with the action's value placed in its slot. Text, Error, Loading, Refresh and Typing each supply
 * one value, while Status supplies count, date and sender together. An action of any other type
 * throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageReducerKt {

    public static final MessageState reduce(MessageState messageState, MessageAction messageAction) {
        Intrinsics.checkNotNullParameter(messageState, "<this>");
        Intrinsics.checkNotNullParameter(messageAction, "message");

        if (messageAction instanceof MessageAction.Text) {
            // The integer before the final null tells copy$default which slots to take from
            // messageState. It differs per branch and must stay in step with the slots that branch
            // fills.
            return MessageState.copy$default(messageState, ((MessageAction.Text) messageAction).getText(), null, null, null, false, null, null, null, 254, null);
        } else if (messageAction instanceof MessageAction.Error) {
            return MessageState.copy$default(messageState, false, null, ((MessageAction.Error) messageAction).getError(), null, false, null, null, null, 219, null);
        } else if (messageAction instanceof MessageAction.Status) {
            MessageAction.Status status = (MessageAction.Status) messageAction;
            // Status is the only branch that fills three slots in one copy.
            return MessageState.copy$default(messageState, false, null, null, status.getCount(), false, null, status.getDate(), status.getSender(), 23, null);
        } else if (messageAction instanceof MessageAction.Loading) {
            return MessageState.copy$default(messageState, false, null, null, null, false, ((MessageAction.Loading) messageAction).getValue(), null, null, 223, null);
        } else if (messageAction instanceof MessageAction.Refresh) {
            return MessageState.copy$default(messageState, false, null, null, null, ((MessageAction.Refresh) messageAction).getFlag(), null, null, null, 239, null);
        } else if (messageAction instanceof MessageAction.Typing) {
            return MessageState.copy$default(messageState, false, ((MessageAction.Typing) messageAction).getMessageText(), null, null, false, null, null, null, 253, null);
        }

        throw new NoWhenBranchMatchedException();
    }
}
