package evo.besida.exception;

/**
 * Thrown by a BesidaClient request when the socket is not open.
 */
public class NoConnectionException extends RuntimeException {
    public NoConnectionException() {
        super("No connection to the chat server");
    }
}
