/*
 * Unchecked exception whose message says credentials must be set before connecting to the socket.
 */
package evo.besida.exception;

public class NoCredentialsException extends RuntimeException {

    @Override
    public String getMessage() {
        return "No credential exception. Set credential, before connect to socket";
    }
}
