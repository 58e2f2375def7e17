/*
 * Applies the app's threading rule to a Single, using the schedulers of the given ExecutorService.
 */
package ua.midanor.b2c.domain.executor;

import rx.Single;

public class ExecutorSingleTransformer<T> implements Single.Transformer<T, T> {

    private ExecutorService mExecutorService;

    public ExecutorSingleTransformer(ExecutorService executorService) {
        mExecutorService = executorService;
    }

    @Override
    public Single<T> call(Single<T> tObservable) {
        // subscribeOn takes effect wherever it sits in the chain, so the upstream work runs on the
        // job scheduler and results arrive on the UI scheduler.
        return tObservable
                .observeOn(mExecutorService.getUiScheduler())
                .subscribeOn(mExecutorService.getJobScheduler());
    }
}
