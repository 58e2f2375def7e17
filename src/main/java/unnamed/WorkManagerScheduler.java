/*
 * Builds one-time WorkManager requests in response to three callbacks. onAction and onCancel each
 * build a request that needs a connected network and has its own delay and backoff, then pass it
 * with a unique name and an ExistingWorkPolicy to workManager.e. onDismiss passes the sync job's
 * name to workManager.a. onAction uses the product sync worker with REPLACE, and onCancel uses the
 * push-token deactivation worker with KEEP.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import ua.midanor.b2c.ui.workManager.profile.PushTokenDeactivationWorker;
import ua.midanor.b2c.workManager.SynchronizeProductProsaleViewDataWorker;

public final class WorkManagerScheduler implements ActionCallbacks2 {

    public static final Companion Companion = new Companion(null);

    public static final int LIMIT = 8;
    public final WorkManager workManager;

    public WorkManagerScheduler(WorkManager workManager) {
        Checks.requireParam(workManager, "workManager");
        this.workManager = workManager;
    }

    @Override
    public void onAction() {
        // The sync request waits one hour before its first run; on retry the backoff is
        // exponential and starts at 30 minutes.
        WorkConstraints constraints = new WorkConstraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWork workRequest = (OneTimeWork) ((OneTimeWork.Builder) ((OneTimeWork.Builder) ((OneTimeWork.Builder)
                new OneTimeWork.Builder(SynchronizeProductProsaleViewDataWorker.class)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.MINUTES))
                .setConstraints(constraints))
                .setInitialDelay(1L, TimeUnit.HOURS))
                .build();
        // With REPLACE, pending work under the same name is cancelled and replaced, so each
        // onAction call restarts the one-hour delay.
        ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
        workManager.e("SynchronizeProductProsaleViewData", policy, workRequest);
    }

    @Override
    public void onCancel() {
        WorkConstraints constraints = new WorkConstraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The push-token request starts after one second and retries with a linear backoff of one
        // minute.
        OneTimeWork workRequest = (OneTimeWork) ((OneTimeWork.Builder) ((OneTimeWork.Builder) ((OneTimeWork.Builder)
                new OneTimeWork.Builder(PushTokenDeactivationWorker.class)
                        .setConstraints(constraints))
                .setBackoffCriteria(BackoffPolicy.LINEAR, 1L, TimeUnit.MINUTES))
                .setInitialDelay(1L, TimeUnit.SECONDS))
                .build();

        // With KEEP, the new request is dropped while unfinished work with this name exists, so
        // repeated onCancel calls do not queue duplicates.
        workManager.e("REMOVE_PUSH_TOKEN_UNIQUE", ExistingWorkPolicy.KEEP, workRequest);
    }

    @Override
    public void onDismiss() {
        // This name must stay identical to the one used in onAction for both calls to refer to the
        // same unique work.
        workManager.a("SynchronizeProductProsaleViewData");
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker h) {
            this();
        }
    }
}
