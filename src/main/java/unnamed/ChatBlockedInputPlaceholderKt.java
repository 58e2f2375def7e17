/*
 * Draws the replacement for the chat input area inside a layout node with BoxScopeInstance as its
 * scope. A Blocked state shows a full-width secondary PromButton that runs onUnblockClicked.
 * BannedByOpponent and ChatOff each show secondary-coloured bodyMedium text with its own test tag,
 * and any other state throws NoWhenBranchMatchedException. ChatBlockedInputPlaceholder builds a
 * change mask and either skips its body or emits it. The lambda$2 helper calls it again with the
 * original arguments, and lambda$1$lambda$0 supplies the button's semantics.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.design.composable.button.ButtonType;

public abstract class ChatBlockedInputPlaceholderKt {
   /**
    * Calls ChatBlockedInputPlaceholder again with the captured arguments and with $changed | 1
    * passed through JB4.a; for $changed = 0 that is JB4.a(1).
    */
   public static final GN5 ChatBlockedInputPlaceholder$lambda$2(androidx.compose.ui.Modifier modifier, ChatRoomState.InputState inputState, gP1 onUnblockClicked, int $changed, SF0 $composer, int $force) {
      ChatBlockedInputPlaceholder(modifier, inputState, onUnblockClicked, $composer, JB4.a($changed | 1));
      return GN5.a;
   }

   public static final void ChatBlockedInputPlaceholder(androidx.compose.ui.Modifier modifier, ChatRoomState.InputState inputState, gP1 onUnblockClicked, SF0 $composer, int $changed) {
      jf2.k(modifier, "modifier");
      jf2.k(inputState, "inputState");
      jf2.k(onUnblockClicked, "onUnblockClicked");
      $composer = $composer.q(252697664);
      int $dirty;
      // Each parameter owns a slot in $changed and $dirty: mask 6 for modifier, 48 for inputState
      // and 384 for onUnblockClicked. A slot the caller left at zero is filled with its high value
      // (4, 32, 256) when the composer check returns true and with its low value (2, 16, 128)
      // otherwise; S checks the two values and l checks the callback.
      if ((6 & $changed) == 0) {
         $dirty = $changed | ($composer.S(modifier) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= $composer.S(inputState) ? 32 : 16;
      }

      if ((384 & $changed) == 0) {
         $dirty |= $composer.l(onUnblockClicked) ? 256 : 128;
      }

      // Mask 147 = 1 + 2 + 16 + 128. The body is skipped only when bit 0 is clear, every slot
      // holds its low value (2 | 16 | 128 = 146) and $composer.t() is true; any high value or a
      // set bit 0 forces the else branch.
      if (($dirty & 147) == 146 && $composer.t()) {
         $composer.B();
      } else {
         if (fG0.H()) {
            fG0.Q(252697664, $dirty, -1, "ua.midanor.b2c.feature.chat.room.compose.common.ChatBlockedInputPlaceholder (ChatBlockedInputPlaceholder.kt:31)");
         }

         // The node's measure policy comes from kw.h(f6.a_4.e(), false); localMap, the key hash
         // and the materialized caller modifier are written into this same node below.
         YI2 measurePolicy = kw.h(f6.a_4.e(), false);
         int compositeKeyHash = FF0.a($composer, 0);
         yG0 localMap = $composer.F();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.e($composer, modifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         gP1 factory = node.a();
         if ($composer.v() == null) {
            FF0.c();
         }

         $composer.s();
         if ($composer.n()) {
            $composer.m(factory);
         } else {
            $composer.H();
         }

         SF0 updater = NP5.a($composer);
         NP5.c(updater, measurePolicy, node.e());
         NP5.c(updater, localMap, node.g());
         wP1 setCompositeKeyHash = node.b();
         // The key hash is written again only when updater.n() is true or the stored updater.f()
         // differs from compositeKeyHash, so an unchanged hash is not written twice.
         if (updater.n() || !jf2.f(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.U(compositeKeyHash, setCompositeKeyHash);
         }

         NP5.c(updater, materialized, node.f());
         androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         // inputState is tested against Blocked, BannedByOpponent and ChatOff in that order. Each
         // branch opens with $composer.T and its own constant and closes with $composer.I, the
         // throwing branch included.
         if (inputState instanceof ChatRoomState.InputState.Blocked) {
            $composer.T(-1553690936);
            String text = Uo5.c(((ChatRoomState.InputState.Blocked)inputState).getButtonTextRes(), $composer, 0);
            ButtonType buttonType = ButtonType.SECONDARY;
            // Full width first, then two PaddingKt.k calls whose masks, 2 and then 1, mark the
            // 0.0F argument of each as defaulted, so only the wc1.o(8) and wc1.o(4) values are
            // passed explicitly.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion,
                    0.0F, 1, null), wc1.o(8), 0.0F, 2, null), 0.0F, wc1.o(4), 1, null);
            $composer.T(504081399);
            // The semantics block is rebuilt and stored with $composer.J only when S(text) returns
            // true or f() returns the SF0.a_4.a() value; otherwise the stored block returned by
            // f() is reused.
            boolean invalid$iv = $composer.S(text);
            Object it$iv = $composer.f();
            if (invalid$iv || it$iv == SF0.a_4.a()) {
               it$iv = (iP1) semantics -> ChatBlockedInputPlaceholder$lambda$1$lambda$0(text, (n45) semantics);
               $composer.J(it$iv);
            }

            iP1 semanticsBlock = (iP1)it$iv;
            $composer.I();
            // $dirty >> 6 & 14 moves onUnblockClicked's mask-384 bits down to mask 6, the slot of
            // PromButton's first argument, which is that same callback; for example a slot value
            // of 256 becomes 4.
            PromButtonKt.PromButton(onUnblockClicked, Z35.d(buttonModifier, false, semanticsBlock, 1, null), text, null, null, false, false, null, null, null, buttonType, null, null, $composer, $dirty >> 6 & 14, 6, 7160);
            $composer.I();
         } else if (jf2.f(inputState, ChatRoomState.InputState.BannedByOpponent.INSTANCE)) {
            $composer.T(-1552990398);
            // Padding built by the same defaulted-argument pattern as the button (8, then 16),
            // tagged "bannedByOpponentPlaceholder" so tests can find it.
            androidx.compose.ui.Modifier placeholderModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.ui.Modifier.Companion,
                    wc1.o(8), 0.0F, 2, null), 0.0F, wc1.o(16), 1, null), "bannedByOpponentPlaceholder");
            String text = Uo5.c(ChatStrings.bannedByOpponent, $composer, 0);
            PromTheme theme = PromTheme.INSTANCE;
            int themeFlags = PromTheme.DEFAULT_FLAGS;
            androidx.compose.ui.text.TextStyle textStyle = theme.getTypography($composer, themeFlags).getBodyMedium();
            oz5.b(text, placeholderModifier, theme.getColors($composer, themeFlags).getText().getSecondary(), 0L, null, null, null, 0L, null, Ex5.h(Ex5.b.a()), 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 65016);
            $composer.I();
         } else {
            // Any state other than the three handled ones lands here; the T/I pair is still opened
            // and closed before the throw.
            if (!jf2.f(inputState, ChatRoomState.InputState.ChatOff.INSTANCE)) {
               $composer.T(504069187);
               $composer.I();
               throw new NoWhenBranchMatchedException();
            }

            $composer.T(-1552403320);
            // Same padding, colour and bodyMedium style as the BannedByOpponent branch; only the
            // "chatOffPlaceholder" tag and the ChatStrings.chatOff text differ.
            androidx.compose.ui.Modifier placeholderModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.ui.Modifier.Companion,
                    wc1.o(8), 0.0F, 2, null), 0.0F, wc1.o(16), 1, null), "chatOffPlaceholder");
            String text = Uo5.c(ChatStrings.chatOff, $composer, 0);
            PromTheme theme = PromTheme.INSTANCE;
            int themeFlags = PromTheme.DEFAULT_FLAGS;
            androidx.compose.ui.text.TextStyle textStyle = theme.getTypography($composer, themeFlags).getBodyMedium();
            oz5.b(text, placeholderModifier, theme.getColors($composer, themeFlags).getText().getSecondary(), 0L, null, null, null, 0L, null, Ex5.h(Ex5.b.a()), 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 65016);
            $composer.I();
         }

         $composer.Q();
         if (fG0.H()) {
            fG0.P();
         }
      }

      // Reached whether or not the body was skipped; a non-null result receives a lambda that
      // calls lambda$2 with the same arguments and the original $changed.
      AY4 endRestartGroup = $composer.y();
      if (endRestartGroup != null) {
         endRestartGroup.a((restartComposer, force) -> ChatBlockedInputPlaceholder$lambda$2(modifier, inputState, onUnblockClicked, $changed, (SF0) restartComposer, (Integer) force));
      }
   }

   /**
    * Passes "actionUnblockChatButton" to k45.o0 and the button label, wrapped in an
    * AnnotatedString whose mask 6 defaults its second and third arguments, to k45.p0; the label is
    * the same text the button shows.
    */
   public static final GN5 ChatBlockedInputPlaceholder$lambda$1$lambda$0(String $unblockActionLabel, n45 $this$semantics) {
      jf2.k($this$semantics, "$this$semantics");
      k45.o0($this$semantics, "actionUnblockChatButton");
      k45.p0($this$semantics, new androidx.compose.ui.text.AnnotatedString($unblockActionLabel, null, null, 6, null));
      return GN5.a;
   }
}
