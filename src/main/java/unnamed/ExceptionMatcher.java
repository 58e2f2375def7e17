package unnamed;

/**
 * Tells whether an error is one that LogExceptionFilter keeps out of the log.
 */
public interface ExceptionMatcher {

    boolean matches(Throwable error);
}
