/*
 * Holds a log tag built once when the class loads, and two predicates on WorkItem. isEnqueued
 * checks the item against ListenableWorker's failure result, and isRunning checks it against the
 * retry result, each through a matches helper.
 */
package unnamed;

public abstract class ConstraintTrackingHelper {

    public static final String TAG;

    static {
        String strTagWithPrefix = WorkTagUtils.tagWithPrefix("ConstraintTrkngWrkr");
        WorkDatabase2.checkNotNullExpressionValue(strTagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = strTagWithPrefix;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final boolean isEnqueued(WorkItem workItem) {
        return matchesEnqueued(workItem);
    }

    public static final boolean isRunning(WorkItem workItem) {
        return matchesRunning(workItem);
    }

    public static final boolean matchesEnqueued(WorkItem workItem) {
        return workItem.matches(androidx.work.ListenableWorker.Result.failure());
    }

    public static final boolean matchesRunning(WorkItem workItem) {
        return workItem.matches(androidx.work.ListenableWorker.Result.retry());
    }
}
