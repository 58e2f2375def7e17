/*
 * Wraps an Executor or ExecutorService in a new ExecutorDispatcher per call. Both methods build
 * the same class and differ only in the declared return type.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class DispatcherFactory {
    public static final TaskDispatcher fromExecutor(Executor executor) {
        return new ExecutorDispatcher(executor);
    }

    public static final ExecutorServiceDispatcher fromExecutorService(ExecutorService executorService) {
        return new ExecutorDispatcher(executorService);
    }
}
