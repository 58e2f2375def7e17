/*
 * Hands values to onValue one at a time, in the order they were enqueued, even when enqueue is
 * called from several threads or from inside onValue itself. The first caller to find dispatching
 * false becomes the drainer and runs the handler for its own value and for any added meanwhile.
 * Other callers only add their value to the queue and return at once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SerialValueDispatcher {
    public boolean dispatching;

    public final LockObject lock = new LockObject();
    public final Function1 onValue;
    public final si queue;

    public SerialValueDispatcher(Function1 onValue) {
        jf2.k(onValue, "onValue");
        this.onValue = onValue;
        this.queue = new si();
    }

    // Hands queued values to the handler one by one, outside the lock, until the queue is empty.
    public final void drain() {
        while (true) {
            Object value;
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    this.dispatching = false;
                    return;
                }
                value = this.queue.removeFirst();
            }
            this.onValue.invoke(value);
        }
    }

    public final void enqueue(Object value) {
        synchronized (this.lock) {
            this.queue.addLast(value);
            if (this.dispatching) {
                return;
            }
            this.dispatching = true;
            GN5 unit = GN5.a;
        }
        drain();
    }
}
