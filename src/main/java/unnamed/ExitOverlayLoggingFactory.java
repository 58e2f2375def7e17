/*
 * Builds an ExitOverlayLogger from the scope's Analytics2 and Logger instances; invoke casts its
 * untyped arguments and forwards them to create, which null-checks both before resolving.
 */
package unnamed;

import ua.midanor.b2c.core.logger.Logger;

public final class ExitOverlayLoggingFactory implements Function2 {
   public final Object create(KoinScope $this$factory, ParametersHolder it) {
      KoinScope object = $this$factory;
      ParametersHolder param = it;

      Intrinsics.checkNotNullParameter(object, "$this$factory");
      Intrinsics.checkNotNullParameter(param, "it");
      Object analytics = object.get(
         KClassRef.of(Analytics2.class), null, null
      );
      Logger logger = (Logger) object.get(
         KClassRef.of(Logger.class), null, null
      );
      // Both dependencies must be resolvable from the scope when this runs.
      return new ExitOverlayLogger(
         (Analytics2) analytics,
         logger
      );
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return this.create((KoinScope) p1, (ParametersHolder) p2);
   }
}
