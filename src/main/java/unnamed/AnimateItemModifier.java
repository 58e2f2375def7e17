/*
 * Declares a modifier that animates an item's fade-in, placement and fade-out, plus a static
 * helper that fills omitted specs with spring defaults and then calls the instance method.
 */
package unnamed;
import androidx.compose.animation.core.AnimationSpec;

public interface AnimateItemModifier {
   // Substitutes the default spring specs for the arguments whose bit is set in the mask.
   static androidx.compose.ui.Modifier animateItemWithDefaults(AnimateItemModifier scope, androidx.compose.ui.Modifier modifier,
         AnimationSpec fadeInSpec, AnimationSpec placementSpec, AnimationSpec fadeOutSpec, int mask, Object superCall) {
      // Any non-null superCall aborts with an exception before any spec is chosen.
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: animateItem");
      }
      // Example: mask 5 sets bits 1 and 4, so fade-in and fade-out get springs while the given
      // placementSpec is kept.
      return scope.animateItem(modifier, (mask & 1) != 0 ? AnimationSpecs.spring(0.0F, 400.0F, null, 5, null) : fadeInSpec,
            (mask & 2) != 0 ? AnimationSpecs.spring(0.0F, 400.0F, PixelOffset.box(VisibilityThresholds.forPixelOffset(PixelOffset.Companion)), 1, null) : placementSpec,
            (mask & 4) != 0 ? AnimationSpecs.spring(0.0F, 400.0F, null, 5, null) : fadeOutSpec);
   }

   androidx.compose.ui.Modifier animateItem(androidx.compose.ui.Modifier modifier, AnimationSpec fadeInSpec, AnimationSpec placementSpec, AnimationSpec fadeOutSpec);
}
