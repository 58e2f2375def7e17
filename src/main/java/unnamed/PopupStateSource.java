/*
 * Same shape as PopupStateProvider, for TopBarBadgesProvider: NotificationCenterState is captured
 * at construction, and getState returns that object's getState().
 */
package unnamed;

import org.koin.core.scope.Scope;

public final class PopupStateSource implements TopBarBadgesProvider {
    public final NotificationCenterState source;

    public PopupStateSource(Scope scope) {
        this.source = (NotificationCenterState) scope.f(yD4.b(NotificationCenterState.class), null, null);
    }

    @Override
    public Object getState(EM0 continuation) {
        return source.getState();
    }
}
