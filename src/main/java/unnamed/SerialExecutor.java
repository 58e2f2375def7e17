/*
 * execute wraps each Runnable in a Task and queues it under the lock, handing it to the wrapped
 * executor only when nothing is running. Each Task, when it finishes, hands the next queued task
 * to the executor, so the chain continues from the worker side. The queue, current and lock are
 * shared between submitting threads and running tasks, and every access to queue and current
 * happens while holding lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in submission order, on the wrapped executor.
public class SerialExecutor implements QueuedExecutor {
    /**
     * The task handed to the executor and not yet finished; null means idle, which is what lets
     * execute restart the chain.
     */
    public Runnable current;
    public final Executor executor;
    public final ArrayDeque queue;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Called only while holding lock, by execute and Task.run; polling an empty queue sets current
     * to null and marks the executor idle.
     */
    public void scheduleNext() {
        Runnable runnable;
        Runnable next = (Runnable) this.queue.poll();
        this.current = next;
        if (next != null) {
            runnable = next;
            this.executor.execute(runnable);
        }
    }

    @Override
    public void execute(Runnable r) {
        synchronized (this.lock) {
            this.queue.add(new Task(this, r));
            if (this.current == null) {
                scheduleNext();
            }
        }
    }

    @Override
    public boolean hasQueuedTasks() {
        boolean isEmpty;
        synchronized (this.lock) {
            isEmpty = this.queue.isEmpty();
        }
        // Counts only waiting tasks; the running one has already been polled, so this is false
        // while the last task runs.
        return !isEmpty;
    }

    public static class Task implements Runnable {
        public final SerialExecutor outer;
        public final Runnable runnable;

        public Task(SerialExecutor outer, Runnable runnable) {
            this.outer = outer;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } finally {
                synchronized (this.outer.lock) {
                    this.outer.scheduleNext();
                }
            }
        }
    }
}
