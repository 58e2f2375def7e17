package unnamed;

public abstract class ServiceHelpers {
    /**
     * Every call wraps the job in a new WorkerImpl.
     */
    public static final Worker createWorker(Job job) {
        return new WorkerImpl(job);
    }

    // Default-argument overload: bit 0 of the mask means the job was omitted.
    public static Worker createWorkerDefault(Job job, int i, Object obj) {
        // For example, i = 1 passes null and i = 0 passes the job. Higher bits are ignored.
        return createWorker(((i & 1) != 0) ? null : job);
    }
}
