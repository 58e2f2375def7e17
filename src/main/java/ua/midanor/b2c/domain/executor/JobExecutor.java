/*
 * Wraps each submitted job so that the DiskDataSource closes the database instance afterwards on
 * the same worker thread, whether the job returns or throws. Jobs queue without limit and run on
 * three named threads.
 */
package ua.midanor.b2c.domain.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ua.midanor.b2c.data.datasource.DiskDataSource;

/**
 * Runs jobs on a small pool of background threads. A worker thread's database instance is closed
 * after each job, since an instance belongs to the thread that opened it.
 */
public class JobExecutor implements Executor {

    private static final int POOL_SIZE = 3;
    private static final int KEEP_ALIVE_SECONDS = 10;

    private final ThreadPoolExecutor mThreadPoolExecutor;
    private final DiskDataSource mDiskDataSource;

    public JobExecutor(DiskDataSource diskDataSource) {
        mDiskDataSource = diskDataSource;
        // Core and maximum size are both POOL_SIZE, so the pool works with three threads, and
        // further jobs wait in the unbounded LinkedBlockingQueue in submission order.
        mThreadPoolExecutor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new JobThreadFactory());
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        mThreadPoolExecutor.execute(() -> {
            try {
                runnable.run();
            } finally {
                // Sits in finally so it runs even when the job throws. It runs on the worker
                // thread, which is the thread whose instance must be closed.
                mDiskDataSource.closeDatabaseInstance();
            }
        });
    }

    private static class JobThreadFactory implements ThreadFactory {
        private final AtomicInteger mCounter = new AtomicInteger();

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            // Names the threads job_executor_0, job_executor_1 and so on, counting from 0 for as
            // long as this factory exists.
            return new Thread(runnable, "job_executor_" + mCounter.getAndIncrement());
        }
    }
}
