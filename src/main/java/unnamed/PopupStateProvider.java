/*
 * Serves NotificationStateProvider.getState from a NotificationCenterState that the constructor
 * takes from the scope once; each call returns that object's getState() directly.
 */
package unnamed;

import org.koin.core.scope.Scope;

public final class PopupStateProvider implements NotificationStateProvider {
    public final NotificationCenterState source;

    public PopupStateProvider(Scope scope) {
        this.source = (NotificationCenterState) scope.f(yD4.b(NotificationCenterState.class), null, null);
    }

    @Override
    public Object getState(EM0 continuation) {
        return source.getState();
    }
}
