package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Allows you to add listeners to be notified when the {@link Result} of a task has been computed.
 */
public class AsyncResultTask {
  /**
   * Shared by every task and mutable. Replacing it only affects tasks created afterwards.
   */
  @SuppressWarnings("WeakerAccess")
  public static Executor EXECUTOR = Executors.newCachedThreadPool();

  /**
   * LinkedHashSet keeps listeners in the order they were added and ignores duplicates.
   */
  public final Set<ResultCallback<Throwable>> failureListeners = new LinkedHashSet<>(1);
  public final Set<ResultCallback<Object>> successListeners = new LinkedHashSet<>(1);
  public final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Written once by setResult and read outside the lock, hence volatile.
   */
  public volatile Result<Object> result = null;

  /**
   * Runs the callable on {@link #EXECUTOR} and reports its result to the listeners.
   */
  @SuppressWarnings("unused")
  public AsyncResultTask(Callable<Result> callable) {
    this(callable, false);
  }

  public static void notifyResultToTask(AsyncResultTask task, Result result) {
    task.setResult(result);
  }

  /**
   * With runNow, the callable runs on the calling thread and any throwable becomes a failure
   * result. Listeners are still notified later on the main thread.
   */
  public AsyncResultTask(Callable<Result> callable, boolean runNow) {
    if (runNow) {
      try {
        Result result = callable.call();
        this.setResult(result);
      } catch (Throwable e) {
        this.setResult(new Result<>(e));
      }
    } else {
      EXECUTOR.execute(new ResultFutureTask(callable));
    }
  }

  /**
   * Add a listener for when the success result has been computed. If the result is already
   * there, the listener is called right away.
   */
  public synchronized AsyncResultTask addSuccessListener(ResultCallback<Object> listener) {
    Result<Object> result = this.result;
    // A late listener is called at once on the caller's thread, and it also stays registered.
    if (result != null && result.getValue() != null) {
      listener.onResult(result.getValue());
    }
    this.successListeners.add(listener);
    return this;
  }

  /**
   * Remove a previously-added success listener.
   */
  @SuppressWarnings("UnusedReturnValue")
  public synchronized AsyncResultTask removeSuccessListener(ResultCallback<Object> listener) {
    this.successListeners.remove(listener);
    return this;
  }

  /**
   * Add a listener for when the error result has been computed. If the error is already
   * there, the listener is called right away.
   */
  @SuppressWarnings("UnusedReturnValue")
  public synchronized AsyncResultTask addFailureListener(ResultCallback<Throwable> listener) {
    Result<Object> result = this.result;
    if (result != null && result.getException() != null) {
      listener.onResult(result.getException());
    }
    this.failureListeners.add(listener);
    return this;
  }

  /**
   * Remove a previously-added error listener.
   */
  @SuppressWarnings("WeakerAccess")
  public synchronized AsyncResultTask removeFailureListener(ResultCallback<Throwable> listener) {
    this.failureListeners.remove(listener);
    return this;
  }

  public final void notifyListeners() {
    Result<Object> result = this.result;
    if (result == null) {
      return;
    }
    // Any result without a value goes to the failure listeners.
    if (result.getValue() != null) {
      notifySuccessListeners(result.getValue());
    } else {
      notifyFailureListeners(result.getException());
    }
  }

  public final synchronized void notifySuccessListeners(Object t) {
    // Iterates a copy, so a listener can add or remove listeners during notification without a
    // ConcurrentModificationException.
    List<ResultCallback<Object>> listenersCopy = new ArrayList<>(this.successListeners);
    for (ResultCallback<Object> l : listenersCopy) {
      l.onResult(t);
    }
  }

  public final synchronized void notifyFailureListeners(Throwable e) {
    List<ResultCallback<Throwable>> listenersCopy = new ArrayList<>(this.failureListeners);
    // With no failure listener the error is only logged, never rethrown.
    if (listenersCopy.isEmpty()) {
      TaskLogger.warning("Lottie encountered an error but no failure listener was added:", e);
      return;
    }

    for (ResultCallback<Throwable> l : listenersCopy) {
      l.onResult(e);
    }
  }

  public final void setResult(Result<Object> result) {
    // A second result throws. Each constructor path sets the result exactly once.
    if (this.result != null) {
      throw new IllegalStateException("A task may only be set once.");
    }
    this.result = result;
    notifyOnMainThread();
  }

  /**
   * Hands the callable's result, or its failure, to the task once it finishes.
   */
  public class ResultFutureTask extends FutureTask<Result> {

    public ResultFutureTask(Callable<Result> callable) {
      super(callable);
    }

    @Override
    public void done() {
      // A cancelled task never sets a result, so its listeners are never called.
      if (this.isCancelled()) {
        // We don't need to contend with the result since it was cancelled.
        return;
      }

      try {
        // get() does not block here because the computation has finished. Callable exceptions
        // arrive wrapped in ExecutionException, and that wrapper is what failure listeners
        // receive.
        notifyResultToTask(AsyncResultTask.this, get());
      } catch (InterruptedException | ExecutionException e) {
        notifyResultToTask(AsyncResultTask.this, new Result<>(e));
      }
    }

  }

  public final void notifyOnMainThread() {
    // Listeners are notified on the main thread.
    handler.post(() -> notifyListeners());
  }

}
