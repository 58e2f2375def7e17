/*
 * Supplies the current user id as a field value. It returns the id when the use case's refresh
 * trigger is Ready, and null for every other trigger.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UserFieldProvider implements FieldProvider {
    public final UserUseCase userUseCase;

    public UserFieldProvider(UserUseCase userUseCase) {
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        this.userUseCase = userUseCase;
    }

    @Override
    public Object invoke(Continuation continuation) {
        RefreshTrigger trigger = userUseCase.getRefreshTrigger();
        if (trigger instanceof RefreshTrigger.Ready) {
            return ((RefreshTrigger.Ready) trigger).getUserId();
        }
        return null;
    }
}
