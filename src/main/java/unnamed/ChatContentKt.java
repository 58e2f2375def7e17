/*
 * Hands modifier and composer to router.Content inside Compose's change-mask pattern. The call is
 * skipped when the mask allows, and ChatContent$lambda$0 is registered to call ChatContent again
 * with changed | 1 passed through JB4.a.
 */
package unnamed;

public abstract class ChatContentKt {
   public static final void ChatContent(androidx.compose.ui.Modifier modifier, ChatRouter router, SF0 composer, int changed) {
      jf2.k(modifier, "modifier");
      jf2.k(router, "router");
      composer = composer.q(1039538453);
      int $dirty;
      if ((6 & changed) == 0) {
         $dirty = changed | (composer.S(modifier) ? 4 : 2);
      } else {
         $dirty = changed;
      }

      if ((48 & changed) == 0) {
         // Bit 64 of changed chooses how router is checked: S when the bit is clear and l when it
         // is set; either way the slot becomes 32 or 16.
         $dirty |= ((changed & 64) == 0 ? composer.S(router) : composer.l(router)) ? 32 : 16;
      }

      // Mask 19 = 1 + 2 + 16, so skipping needs both slots at their low values with bit 0 clear (2
      // | 16 = 18) and composer.t() true.
      if (($dirty & 19) == 18 && composer.t()) {
         composer.B();
      } else {
         if (fG0.H()) {
            fG0.Q(1039538453, $dirty, -1, "ua.midanor.b2c.feature.notification.center.chat.compose.ChatContent (ChatContent.kt:7)");
         }

         // $dirty & 126 forwards the modifier and router slots (masks 14 and 112) unchanged.
         router.Content(modifier, composer, $dirty & 126);
         if (fG0.H()) {
            fG0.P();
         }
      }

      AY4 endRestartGroup = composer.y();
      if (endRestartGroup != null) {
         endRestartGroup.a((restartComposer, force) -> ChatContent$lambda$0(modifier, router, changed, (SF0) restartComposer, (Integer) force));
      }
   }

   public static final GN5 ChatContent$lambda$0(androidx.compose.ui.Modifier modifier, ChatRouter router, int changed, SF0 composer, int force) {
      ChatContent(modifier, router, composer, JB4.a(changed | 1));
      return GN5.a;
   }
}
