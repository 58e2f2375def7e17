/*
 * Lets implementations replace a Callable or a Runnable with another of the same kind.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface TaskWrapper {
    Callable wrapCallable(Callable callable);

    Runnable wrapRunnable(Runnable runnable);
}
