package ua.midanor.b2c.domain.executor;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.midanor.b2c.data.datasource.DiskDataSource;

/**
 * Use executor services in UseCase to run some action on
 * background thread and call result handler on UI thread
 */

public class ExecutorService {
    private final Scheduler mJobScheduler;

    public ExecutorService(DiskDataSource diskDataSource) {
        // Built once per instance, so all work scheduled through this service shares one
        // JobExecutor.
        mJobScheduler = Schedulers.from(new JobExecutor(diskDataSource));
    }

    public Scheduler getJobScheduler() {
        return mJobScheduler;
    }

    /**
     * Results are delivered on the Android main thread.
     */
    public Scheduler getUiScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
