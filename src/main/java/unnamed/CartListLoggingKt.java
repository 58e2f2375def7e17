/*
 * Logs cart-list failures at ERROR level under the "CartListStore" tag. runCatchingLogged wraps a
 * value as a Result, sends any captured failure to that logger and returns null in place of a
 * failure.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;

public abstract class CartListLoggingKt {
   public static final void logCartListError(Logger $this$logCartListError, Throwable error) {
      Intrinsics.checkNotNullParameter($this$logCartListError, "<this>");
      Intrinsics.checkNotNullParameter(error, "error");
      // Mask 20 sets bits 4 and 16, which mark the third and fifth arguments after the logger, the
      // two nulls, as defaulted; only the level, the tag and the error are really supplied.
      Logger.DefaultImpls.log$default($this$logCartListError, LogLevel.ERROR, "CartListStore", null, error, null, 20, null);
   }

   public static final Object runCatchingLogged(Object value, Logger logger) {
      Intrinsics.checkNotNullParameter(logger, "logger");
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         // A null value throws here, so the catch turns it into a failure Result, which is then
         // logged and mapped to a null return.
         Intrinsics.checkNotNull(value);
         result = ResultValues.wrap(value);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = ResultValues.wrap(ResultKt.createFailure(e));
      }

      Throwable error = ResultValues.exceptionOrNull(result);
      if (error != null) {
         logCartListError(logger, error);
      }

      // On success the wrapped Result object is returned, not the bare value.
      return ResultValues.isFailure(result) ? null : result;
   }
}
