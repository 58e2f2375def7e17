/*
 * Contract for reporting a connection's state, a readiness flag and an integer code.
 */
package unnamed;

public interface ConnectionStateProvider {
    ConnectionState getState();

    boolean isReady();

    int getCode();
}
