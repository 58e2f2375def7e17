/*
 * Dispatches payment tasks by wrapping each one in a DispatchTask that holds this dispatcher, then
 * handing it to the supplied Executor. The task store and clock are exposed through static
 * accessors.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements TaskDispatcher {
  public final TaskStore storage;
  public final TimeSource clock;
  public final Executor executor;

  public ExecutorDispatcher(Executor executor, TaskStore storage, TimeSource clock) {
    this.storage = storage;
    this.clock = clock;
    this.executor = executor;
  }

  public static TaskStore getStorage(ExecutorDispatcher dispatcher) {
    return dispatcher.storage;
  }

  public static TimeSource getClock(ExecutorDispatcher dispatcher) {
    return dispatcher.clock;
  }

  @Override public final void enqueue(final PaymentTask transport) {
    // enqueue returns once the Executor accepts the task; when and on which thread it runs depends
    // on that Executor.
    DispatchTask task = new DispatchTask(this, transport);
    this.executor.execute(task);
  }
}
