/*
 * Builds an ExitOverlayExecutor for the dependency container: create resolves the logger,
 * localisation and feature toggle from the given scope by class and passes them to the
 * constructor, while invoke casts the untyped two-argument call and forwards it to create.
 */
package unnamed;

import ua.midanor.b2c.feature.exit.overlay.mvi.ExitOverlayExecutor;

public final class ExitOverlayInteractorFactory implements Function2 {
   public final Object create(KoinScope $this$factory, ParametersHolder it) {
      KoinScope object = $this$factory;
      ParametersHolder param = it;

      Intrinsics.checkNotNullParameter(object, "$this$factory");
      Intrinsics.checkNotNullParameter(param, "it");
      // Only the class is supplied to each lookup; the other two arguments stay null.
      Object logger = object.get(
         KClassRef.of(ExitOverlayLogger.class), null, null
      );
      Object localisation = object.get(
         KClassRef.of(Localisation.class), null, null
      );
      FeatureToggle featureToggle = (FeatureToggle) object.get(
         KClassRef.of(FeatureToggle.class), null, null
      );
      return new ExitOverlayExecutor(
         (ExitOverlayLogger) logger,
         (Localisation) localisation,
         featureToggle
      );
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return this.create((KoinScope) p1, (ParametersHolder) p2);
   }
}
