package unnamed;

import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;

public abstract class CartListLoggingKt {
   public static final void logCartListError(Logger $this$logCartListError, Throwable error) {
      jf2.k($this$logCartListError, "<this>");
      jf2.k(error, "error");
      Logger.DefaultImpls.log$default($this$logCartListError, LogLevel.ERROR, "CartListStore", null, error, null, 20, null);
   }

   /**
    * Any throwable taken from the result is logged at ERROR under the tag "CartListStore" before
    * the method returns.
    */
   public static final Object runCatchingLogged(Object value, Logger logger) {
      jf2.k(logger, "logger");
      Object result;
      try {
         BL4.a companion = BL4.b;
         jf2.h(value);
         result = BL4.b(value);
      } catch (Throwable e) {
         BL4.a companion = BL4.b;
         result = BL4.b(EL4.a(e));
      }

      Throwable error = BL4.e(result);
      if (error != null) {
         logCartListError(logger, error);
      }

      return BL4.g(result) ? null : result;
   }
}
