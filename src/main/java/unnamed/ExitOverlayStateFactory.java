/*
 * Supplies a new ExitOverlayReducer for the reducer definition; invoke casts the untyped scope and
 * parameters and delegates to create, which only null-checks them.
 */
package unnamed;

import ua.midanor.b2c.feature.exit.overlay.mvi.ExitOverlayReducer;

public final class ExitOverlayStateFactory implements Function2 {
   public final Object create(KoinScope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new ExitOverlayReducer();
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return this.create((KoinScope) p1, (ParametersHolder) p2);
   }
}
