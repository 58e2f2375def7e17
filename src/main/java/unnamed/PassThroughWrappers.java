package unnamed;

import java.util.concurrent.Callable;

/**
 * Adds no behaviour: each wrap method hands back the very instance it was given, so null stays
 * null.
 */
public final class PassThroughWrappers implements TaskDecorator {
   /**
    * Returns the operation unchanged.
    *
    * @param runnable the underlying operation
    * @return the same operation
    */
   @Override
   public final Runnable wrapRunnable(final Runnable runnable) {
      return runnable;
   }

   /**
    * Returns the operation unchanged.
    *
    * @param callable the underlying operation
    * @return the same operation
    */
   @Override
   public final Callable wrapCallable(final Callable callable) {
      return callable;
   }
}
