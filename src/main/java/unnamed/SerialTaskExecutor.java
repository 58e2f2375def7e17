/*
 * Runs submitted work one job at a time on the given Executor by attaching each new job as a
 * continuation of the previous one. lastTask holds the tail of that chain. enqueue and
 * enqueueChained read and replace it under lock, so two concurrent submissions cannot both
 * continue from the same tail.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class SerialTaskExecutor {
    public final Executor executor;
    public PaymentTask lastTask = TaskResults.forResult(null);
    public final Object lock = new Object();
    public final ThreadLocal backgroundFlag = new ThreadLocal();

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
        // Marks the executor's worker thread so isBackgroundThread can recognise it
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SerialTaskExecutor.this.backgroundFlag.set(Boolean.TRUE);
            }
        });
    }

    public void checkBackground() {
        // Passes only on the thread that ran the constructor's marking runnable, because only that
        // thread has the flag set.
        if (!isBackgroundThread()) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    public Executor getExecutor() {
        return this.executor;
    }

    /**
     * The continuation ignores the finished task and returns null, so the new tail carries no
     * value from the job it follows.
     */
    public final PaymentTask swallowResult(PaymentTask task) {
        return task.continueWith(this.executor, new TaskContinuation() {
            @Override
            public Void then(PaymentTask previous) {
                return null;
            }
        });
    }

    public final boolean isBackgroundThread() {
        return Boolean.TRUE.equals(this.backgroundFlag.get());
    }

    /**
     * The continuation ignores the previous task, so each callable runs without seeing what the
     * job before it produced. Checked exceptions leave the continuation unchanged, as
     * rethrowUnchecked shows.
     */
    public final TaskContinuation wrapCallable(final Callable callable) {
        return new TaskContinuation() {
            @Override
            public Object then(PaymentTask previous) {
                try {
                    return callable.call();
                } catch (Throwable throwable) {
                    throw rethrowUnchecked(throwable);
                }
            }

            // Rethrows checked exceptions from the callable without wrapping them
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    public PaymentTask submit(final Runnable runnable) {
        return enqueue(new Callable() {
            @Override
            public Void call() {
                runnable.run();
                return null;
            }
        });
    }

    public PaymentTask enqueue(Callable callable) {
        PaymentTask task;
        synchronized (this.lock) {
            task = this.lastTask.continueWith(this.executor, wrapCallable(callable));
            this.lastTask = swallowResult(task);
        }
        return task;
    }

    /**
     * Unlike enqueue, this uses continueWithTask, so the callable's result is treated as a task to
     * continue with rather than as a plain value.
     */
    public PaymentTask enqueueChained(Callable callable) {
        PaymentTask task;
        synchronized (this.lock) {
            task = this.lastTask.continueWithTask(this.executor, wrapCallable(callable));
            this.lastTask = swallowResult(task);
        }
        return task;
    }
}
