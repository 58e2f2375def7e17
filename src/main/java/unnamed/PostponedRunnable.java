/*
 * Runnable that first calls queue.e(), then either re-posts itself through queue.i() or resets the
 * block with Lh6.c(block, 0L) and calls block.d() only if block.e() returned true before that
 * reset.
 */
package unnamed;

public final class PostponedRunnable implements Runnable {
    public final hw6 queue;
    public final Lh6 block;

    public PostponedRunnable(Lh6 block, hw6 queue) {
        this.queue = queue;
        this.block = block;
    }

    @Override
    public final void run() {
        this.queue.e();
        // Re-post itself when not running on the expected thread
        if (Jf6.a()) {
            this.queue.i().C(this);
            return;
        }
        boolean pending = this.block.e();
        Lh6.c(this.block, 0L);
        if (pending) {
            this.block.d();
        }
    }
}
