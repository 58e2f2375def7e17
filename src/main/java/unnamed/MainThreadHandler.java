/*
 * Handler bound to the looper passed in, which also stores the main looper; the two may differ.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {
    public final Looper mainLooper;

    public MainThreadHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }
}
