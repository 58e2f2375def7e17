/*
 * Runs a background load that offers itself to each client in the supplied set through d(this) and
 * counts the clients that return true. It then waits up to five seconds for that many permits on
 * the shared semaphore before returning null. The semaphore starts with zero permits, so the wait
 * can only end early if permits are released from elsewhere. p() empties the semaphore before
 * calling h().
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class GoogleSignInLoader extends gl implements cb5 {
    public final Set clients;
    public final Semaphore semaphore;

    public GoogleSignInLoader(Context context, Set set) {
        super(context);
        this.semaphore = new Semaphore(0);
        this.clients = set;
    }

    @Override
    public final Object C() {
        Set<com.google.android.gms.common.api.c> set = this.clients;
        Iterator<com.google.android.gms.common.api.c> it = set.iterator();
        int count = 0;
        while (it.hasNext()) {
            if (it.next().d(this)) {
                count++;
            }
        }
        try {
            // The boolean result is ignored, so a timeout simply ends the wait after 5 seconds.
            // With a count of 0 the call returns at once.
            this.semaphore.tryAcquire(count, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Catching the exception clears the thread's interrupt flag, so it is set again here
            // for code further up the stack.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void p() {
        // Removes any permits left over, so a later C() call starts waiting from zero rather than
        // from stale releases.
        this.semaphore.drainPermits();
        h();
    }
}
