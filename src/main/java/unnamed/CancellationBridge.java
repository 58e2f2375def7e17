package unnamed;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Extension method to bridge your coroutine [Job] with an Android [CancellationSignal].
 */
public abstract class CancellationBridge {

    /**
     * Delegates to launchWithSignal.
     */
    public static final Job launchCancellable(CoroutineScope $this$launchCancellable, CancellationSignal signal, Function2 block) {
        return launchWithSignal($this$launchCancellable, signal, block);
    }

    /**
     * Launches a coroutine in the given [CoroutineScope] that:
     * - becomes cancelled when the [CancellationSignal] is triggered.
     * - cancels the [CancellationSignal] if the coroutine completes with a cause.
     */
    public static final Job launchWithSignal(CoroutineScope $this$launchWithSignal, final CancellationSignal signal, Function2 block) {
        final Job job = BuildersKt.launch($this$launchWithSignal, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);

        final class CancelSignalOnCompletion extends Lambda implements Function1 {
            public CancelSignalOnCompletion() {
                super(1);
            }

            public final void onCancel(Throwable th) {
                // Only a non-null cause, such as cancellation or failure, cancels the signal.
                // Normal completion leaves it untouched.
                if (th != null) {
                    signal.cancel();
                }
            }

            @Override
            public Object invoke(Object obj) {
                onCancel((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        job.invokeOnCompletion(new CancelSignalOnCompletion());

        // If the signal is already cancelled, Android invokes this listener at once, so the job is
        // cancelled right away.
        signal.setOnCancelListener(() -> cancelJob(job));

        return job;
    }

    public static final void cancelJob(Job job) {
        job.cancel(null);
    }

}
