/*
 * Executor that runs each task on the Android main thread by posting it to a handler bound to the
 * main looper. execute returns without waiting for the task, and the post result is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler = new MainLooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
