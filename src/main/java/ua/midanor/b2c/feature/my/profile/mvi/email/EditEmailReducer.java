/*
 * Applies one EditEmailMessage to an EditEmailState and returns a new state in which only the
 * field tied to that message changes. Each branch calls copy$default, whose mask sets a bit for
 * each argument that keeps its current value, so the null placeholders in those positions are
 * ignored.
 */
package ua.midanor.b2c.feature.my.profile.mvi.email;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Reducer;

public final class EditEmailReducer implements Reducer {

    public EditEmailState reduce(final EditEmailState editEmailState,
            final EditEmailMessage editEmailMessage) {
        Intrinsics.checkNotNullParameter(editEmailState, "<this>");
        Intrinsics.checkNotNullParameter(editEmailMessage, "msg");
        if (editEmailMessage instanceof EditEmailMessage.StateTagUpdated) {
            // Mask 11 is binary 1011: fields one, two and four are kept, and only the third, the
            // state tag, is replaced.
            return EditEmailState.copy$default(editEmailState, null, null,
                    ((EditEmailMessage.StateTagUpdated) editEmailMessage).getStateTag(), null, 11, null);
        }
        if (editEmailMessage instanceof EditEmailMessage.PhoneUpdated) {
            return EditEmailState.copy$default(editEmailState,
                    ((EditEmailMessage.PhoneUpdated) editEmailMessage).getPhone(), null, null, null, 14, null);
        }
        if (editEmailMessage instanceof EditEmailMessage.EmailUpdated) {
            return EditEmailState.copy$default(editEmailState, null,
                    ((EditEmailMessage.EmailUpdated) editEmailMessage).getEmail(), null, null, 13, null);
        }
        if (editEmailMessage instanceof EditEmailMessage.EmailCleared) {
            return EditEmailState.copy$default(editEmailState, null, "", null, null, 13, null);
        }
        if (editEmailMessage instanceof EditEmailMessage.ShowError) {
            return EditEmailState.copy$default(editEmailState, null, null, null,
                    ((EditEmailMessage.ShowError) editEmailMessage).getMessage(), 7, null);
        }
        if (editEmailMessage instanceof EditEmailMessage.HideError) {
            // Mask 7 keeps the first three fields but not the fourth, so the passed null clears
            // the error.
            return EditEmailState.copy$default(editEmailState, null, null, null, null, 7, null);
        }
        // Reached only by an EditEmailMessage implementation that has no branch above.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object reduce(Object state, Object msg) {
        return reduce((EditEmailState) state, (EditEmailMessage) msg);
    }

}
