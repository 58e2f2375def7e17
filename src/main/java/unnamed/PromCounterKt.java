/*
 * Draws a small numeric badge in Compose. The int overload turns a count into text: the number
 * when it lies between 1 and the limit, the limit followed by "+" above it, and nothing below 1.
 * It then hands that text to the String overload, which draws it in an accent-coloured box in
 * caption style and attaches semantics. Each overload computes a dirty mask from the caller's
 * flags, may skip its body, and registers a restart lambda that calls back through the on* and
 * restart helpers with the resolved arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public abstract class PromCounterKt {
   /**
    * Each on* bridge forwards its arguments unchanged to the matching helper at the end of the
    * class.
    */
   public static Unit onRestartPromCounter(int size, int maxSize, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      return restartPromCounter(size, maxSize, modifier, changed, defaults, composer, force);
   }

   public static Unit onRestartEmptyPromCounter(int size, int maxSize, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      return restartEmptyPromCounter(size, maxSize, modifier, changed, defaults, composer, force);
   }

   public static Unit onCounterSemantics(String text, SemanticsPropertyReceiver receiver) {
      return counterSemantics(text, receiver);
   }

   public static Unit onRestartPromCounterText(String text, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      return restartPromCounterText(text, modifier, changed, defaults, composer, force);
   }

   public static final void PromCounter(int size, int maxSize, Modifier modifier, Composer $composer, int $changed, int $default) {
      $composer = $composer.q(1050479406);
      int $dirty;
      // Each parameter owns a slot in $dirty: 6 for size, 48 for maxSize and 384 for modifier. A
      // defaulted parameter fills its whole slot; otherwise, unless the caller already set that
      // slot, it gets 4, 32 or 256 when the $composer.i or $composer.S check is true, and 2, 16 or
      // 128 when it is false.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = ($composer.i(size) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      int maxSizeDefault = $default & 2;
      if (maxSizeDefault != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer.i(maxSize) ? 32 : 16;
      }

      int modifierDefault = $default & 4;
      if (modifierDefault != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer.S(modifier) ? 256 : 128;
      }

      Modifier currentModifier;
      // 147 is 128+16+2+1, so the mask equals 146 only when every slot holds its low value (2, 16
      // and 128) and bit 0 is clear; only then, and if $composer.t() is true, is the body skipped
      // through $composer.B().
      if (($dirty & 147) == 146 && $composer.t()) {
         $composer.B();
         currentModifier = modifier;
      } else {
         // A defaulted maxSize means a limit of 9, so size 12 shows "9+" and size 5 shows "5".
         int limit = maxSizeDefault != 0 ? 9 : maxSize;
         Modifier actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
         if (ComposerKt.H()) {
            ComposerKt.Q(1050479406, $dirty, -1, "ua.midanor.b2c.core.design.composable.counter.PromCounter (PromCounter.kt:33)");
         }

         String text;
         if (1 <= size && size <= limit) {
            text = String.valueOf(size);
         } else {
            // Counts below 1 show nothing
            if (limit + 1 > size || size > Integer.MAX_VALUE) {
               // Reaching here means no text is composed at all; the restart lambda still captures
               // the resolved limit and modifier, so the next run re-evaluates size.
               if (ComposerKt.H()) {
                  ComposerKt.P();
               }

               ScopeUpdateScope scope = $composer.y();
               if (scope != null) {
                  scope.a((scopeComposer, changedFlags) -> onRestartEmptyPromCounter(size, limit, actualModifier, $changed, $default, (Composer) scopeComposer, (Integer) changedFlags));
               }

               return;
            }

            // Sizes above the limit show the limit with a plus, so a limit of 99 and size 150 give
            // "99+".
            text = limit + "+";
         }

         // Shifting by 3 moves the modifier slot (128, 256, 384) into the text overload's second
         // slot (16, 32, 48), so 256 >> 3 & 112 = 32; the text slot stays 0, and default bits of 0
         // keep the passed modifier.
         PromCounter(text, actualModifier, $composer, $dirty >> 3 & 112, 0);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }

         maxSize = limit;
         currentModifier = actualModifier;
      }

      ScopeUpdateScope scope = $composer.y();
      if (scope != null) {
         int finalMaxSize = maxSize;
         Modifier finalModifier = currentModifier;
         scope.a((scopeComposer, changedFlags) -> onRestartPromCounter(size, finalMaxSize, finalModifier, $changed, $default, (Composer) scopeComposer, (Integer) changedFlags));
      }
   }

   public static final void PromCounter(String text, Modifier modifier, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      $composer = $composer.q(1449738331);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = ($composer.S(text) ? 4 : 2) | $changed;
      }

      int modifierDefault = $default & 2;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         $dirty |= 48;
         currentModifier = modifier;
      } else if (($changed & 48) == 0) {
         currentModifier = modifier;
         $dirty |= $composer.S(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      // 19 is 16+2+1, and 18 means both slots hold their low values with bit 0 clear, the same
      // skip test as the int overload.
      if (($dirty & 19) == 18 && $composer.t()) {
         $composer.B();
      } else {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (ComposerKt.H()) {
            ComposerKt.Q(1449738331, $dirty, -1, "ua.midanor.b2c.core.design.composable.counter.PromCounter (PromCounter.kt:50)");
         }

         float minSize = 16;
         Modifier sized = SizeKt.a(currentModifier, Dp.o(minSize), Dp.o(minSize));
         $composer.T(951790684);
         int textChanged = $dirty & 14;
         // textChanged is 4 when the text slot holds its high value; then, or when $composer.f()
         // returns Composer.Companion.a(), a new semantics lambda is built and stored with J, and
         // otherwise the object from f() is reused.
         boolean invalid = textChanged == 4;
         Object semantics = $composer.f();
         if (invalid || semantics == Composer.Companion.a()) {
            semantics = (Function1) receiver -> onCounterSemantics(text, (SemanticsPropertyReceiver) receiver);
            $composer.J(semantics);
         }

         Function1 properties = (Function1) semantics;
         $composer.I();
         Modifier withSemantics = SemanticsModifierKt.c(sized, true, properties);
         PromTheme theme = PromTheme.INSTANCE;
         // The background and then 4 dp of padding are chained after the size and semantics
         // modifiers, in that order.
         Modifier decorated = PaddingKt.k(BackgroundKt.c(withSemantics, theme.getColors($composer, 6).getAccent().getValue(), DU4.f()), Dp.o(4), 0.0F, 2, null);
         MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.e(), false);
         int compositeKeyHash = ComposablesKt.a($composer, 0);
         CompositionLocalMap localMap = $composer.F();
         Modifier materialized = ComposedModifierKt.e($composer, decorated);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.a();
         if ($composer.v() == null) {
            ComposablesKt.c();
         }

         // Between $composer.s() and $composer.Q() the steps run in a fixed order: m(constructor)
         // when n() is true and H() otherwise, then the measure policy, composition locals, key
         // hash and materialized modifier applied through Updater, and then the text.
         $composer.s();
         if ($composer.n()) {
            $composer.m(constructor);
         } else {
            $composer.H();
         }

         Composer updater = Updater.a($composer);
         Updater.c(updater, measurePolicy, node.e());
         Updater.c(updater, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         // The composite key hash is written only on the n() path or when updater.f() differs from
         // it.
         if (updater.n() || !Intrinsics.f(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.U(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.c(updater, materialized, node.f());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion textModifier = Modifier.Companion;
         TextStyle style = theme.getTypography($composer, 6).getCaption();
         // textChanged | 48 passes the text slot through and fills the modifier slot with 48; the
         // caption style and onAccent colour come from PromTheme.
         TextKt.b(text, textModifier, theme.getColors($composer, 6).getOnAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer,
               textChanged | 48, 0, 65528);
         $composer.Q();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      ScopeUpdateScope scope = $composer.y();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         scope.a((scopeComposer, changedFlags) -> onRestartPromCounterText(text, finalModifier, $changed, $default, (Composer) scopeComposer, (Integer) changedFlags));
      }
   }

   public static final Unit restartEmptyPromCounter(int size, int maxSize, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      // Sets bit 0 of changed and passes it through RecomposeScopeImplKt.a; the empty and normal
      // restart paths call the same int overload.
      PromCounter(size, maxSize, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   public static final Unit restartPromCounter(int size, int maxSize, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      PromCounter(size, maxSize, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   public static final Unit counterSemantics(String text, SemanticsPropertyReceiver $this$semantics) {
      Intrinsics.k($this$semantics, "$this$semantics");
      // The counter text goes to p0 as an AnnotatedString and the fixed tag "promCounter" goes to
      // o0, both captured when the lambda is created.
      SemanticsPropertiesKt.p0($this$semantics, new AnnotatedString(text, null, null, 6, null));
      SemanticsPropertiesKt.o0($this$semantics, "promCounter");
      return Unit.INSTANCE;
   }

   public static final Unit restartPromCounterText(String text, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      PromCounter(text, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
