package ua.midanor.b2c.model.eventbus;

/**
 * Posted on EventBus when the user signs in (true) or out (false), so open screens can redraw for
 * the new state.
 */
public class AuthorizationMsg {
    private final boolean mIsAuthorized;

    public AuthorizationMsg(boolean isAuthorized) {
        mIsAuthorized = isAuthorized;
    }

    public boolean isAuthorized() {
        return mIsAuthorized;
    }
}
