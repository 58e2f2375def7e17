/*
 * Runs the wrapped Runnable after setting the current thread's priority to the Android default, 0.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // The priority applies to whichever thread calls run, and it is set before the delegate
        // starts.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
