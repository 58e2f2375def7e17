/*
 * A Holder that also exposes the current SessionState through a single getter.
 */
package unnamed;

public interface StateHolder extends Holder {

    SessionState getSessionState();
}
