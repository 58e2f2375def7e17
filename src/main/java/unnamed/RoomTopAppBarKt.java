/*
 * Draws a chat room's top bar as a column holding a PromTopAppBar and then a solid PromDivider.
 * The app bar receives modifier, roomName and navigateBack, and its actions slot holds a
 * show-actions icon button. Both the button and the divider are left out while dataState is
 * RoomDataState.Loading. RoomTopAppBar$lambda$3 calls RoomTopAppBar again with the original
 * arguments and $changed | 1 passed through JB4.a.
 */
package unnamed;

import ua.midanor.b2c.core.design.composable.divider.PromDividerType;

public abstract class RoomTopAppBarKt {
   public static final GN5 RoomTopAppBar$lambda$3(androidx.compose.ui.Modifier modifier, String roomName, RoomDataState dataState, gP1 onShowActionsClicked, gP1 navigateBack, int $changed, SF0 $composer, int $force) {
      RoomTopAppBar(modifier, roomName, dataState, onShowActionsClicked, navigateBack, $composer, JB4.a($changed | 1));
      return GN5.a;
   }

   public static final void RoomTopAppBar(androidx.compose.ui.Modifier modifier, String roomName, RoomDataState dataState, gP1 onShowActionsClicked, gP1 navigateBack, SF0 $composer, int $changed) {
      jf2.k(modifier, "modifier");
      jf2.k(roomName, "roomName");
      jf2.k(dataState, "dataState");
      jf2.k(onShowActionsClicked, "onShowActionsClicked");
      jf2.k(navigateBack, "navigateBack");
      $composer = $composer.q(730499059);
      int $dirty;
      // Five slots in $dirty: modifier (mask 6), roomName (48), dataState (384),
      // onShowActionsClicked (3072) and navigateBack (24576). A zero slot becomes its high value
      // when the check returns true and its low value otherwise; S checks values and l checks the
      // two callbacks.
      if ((6 & $changed) == 0) {
         $dirty = $changed | ($composer.S(modifier) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= $composer.S(roomName) ? 32 : 16;
      }

      if ((384 & $changed) == 0) {
         $dirty |= $composer.S(dataState) ? 256 : 128;
      }

      if ((3072 & $changed) == 0) {
         $dirty |= $composer.l(onShowActionsClicked) ? 2048 : 1024;
      }

      if ((24576 & $changed) == 0) {
         $dirty |= $composer.l(navigateBack) ? 16384 : 8192;
      }

      // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192, so skipping needs every slot at its low value with
      // bit 0 clear, which is exactly 9362, and $composer.t() true.
      if (($dirty & 9363) == 9362 && $composer.t()) {
         $composer.B();
      } else {
         if (fG0.H()) {
            fG0.Q(730499059, $dirty, -1, "ua.midanor.b2c.feature.chat.room.compose.common.RoomTopAppBar (RoomTopAppBar.kt:25)");
         }

         // The column is built with the bare Modifier.Companion; the caller's modifier goes to
         // PromTopAppBar, not to the column.
         androidx.compose.ui.Modifier.Companion columnModifier = androidx.compose.ui.Modifier.Companion;
         YI2 measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.f(), f6.a_4.k(), $composer, 0);
         int compositeKeyHash = FF0.a($composer, 0);
         yG0 localMap = $composer.F();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.e($composer, columnModifier);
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
         if (updater.n() || !jf2.f(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.U(compositeKeyHash, setCompositeKeyHash);
         }

         NP5.c(updater, materialized, node.f());
         r80 columnScope = r80.a;
         // $dirty & 14 and $dirty & 112 pass the modifier and roomName slots straight through as
         // PromTopAppBar's first two slots. $dirty >> 6 & 896 moves navigateBack from mask 24576
         // to mask 896, its third slot, so 16384 becomes 256. 196608 is a constant in the sixth
         // slot, the one holding the actions lambda.
         PromTopAppBarKt.PromTopAppBar(modifier, roomName, navigateBack, 0L, null, Zt0.e(-1815490152, true, new yP1() {
            // The actions lambda captures dataState and onShowActionsClicked. It skips its body
            // when bit 0 of changed is clear, bit 4 is set and composer.t() is true.
            public final void actions(YU4 $this$PromTopAppBar, SF0 composer, int changed) {
               jf2.k($this$PromTopAppBar, "$this$PromTopAppBar");
               if ((changed & 17) == 16 && composer.t()) {
                  composer.B();
               } else {
                  if (fG0.H()) {
                     fG0.Q(-1815490152, changed, -1, "ua.midanor.b2c.feature.chat.room.compose.common.RoomTopAppBar.<anonymous>.<anonymous> (RoomTopAppBar.kt:31)");
                  }

                  // Loading hides the button; any other RoomDataState shows it with test tag
                  // "showActionsButton" and the show-actions icon from ComposableSingletons.
                  if (!(dataState instanceof RoomDataState.Loading)) {
                     androidx.compose.ui.Modifier buttonModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "showActionsButton");
                     m62.a(onShowActionsClicked, buttonModifier, false, null, null, ComposableSingletons$RoomTopAppBarKt.INSTANCE.getShowActionsIcon(), composer, 196656, 28);
                  }

                  if (fG0.H()) {
                     fG0.P();
                  }
               }
            }

            @Override
            public Object e(Object o, Object o1, Object o2) {
               // Untyped entry point: casts to YU4 and SF0 and unboxes the Number flag before
               // calling actions.
               this.actions((YU4)o, (SF0)o1, ((Number)o2).intValue());
               return GN5.a;
            }
         }, $composer, 54), $composer, $dirty & 14 | 196608 | $dirty & 112 | $dirty >> 6 & 896, 24);
         $composer.T(1434354266);
         // The divider follows the same Loading rule as the button and sits inside its own
         // T(1434354266)/I pair.
         if (!(dataState instanceof RoomDataState.Loading)) {
            PromDividerKt.PromDivider(PromDividerType.SOLID, null, $composer, 6, 2);
         }

         $composer.I();
         $composer.Q();
         if (fG0.H()) {
            fG0.P();
         }
      }

      // Reached whether or not the body was skipped; a non-null result receives a lambda calling
      // RoomTopAppBar$lambda$3 with the original arguments and $changed.
      AY4 endRestartGroup = $composer.y();
      if (endRestartGroup != null) {
         endRestartGroup.a((restartComposer, force) -> RoomTopAppBar$lambda$3(modifier, roomName, dataState, onShowActionsClicked, navigateBack, $changed, (SF0) restartComposer, (Integer) force));
      }
   }
}
