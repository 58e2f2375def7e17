/*
 * Implements the vertical and horizontal lazy-list composables by resolving defaulted arguments
 * and forwarding them to LazyListImpl.create. Each function first packs every parameter's change
 * state into $dirty. It skips its body when nothing changed and the composer allows skipping.
 * Otherwise it fills in defaults inside a defaults group and calls create, with the flags remapped
 * to create's parameter order. After the restart group ends, a local lambda captures the resolved
 * arguments so the composer can re-run the same function with them later.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

public abstract class LazyDslKt {
  /**
   * $changed holds caller-known change state in 3-bit slots starting at bit 1, one slot per
   * parameter in declaration order, so slot k is masked by 0xe << 3k. $default has bit k set when
   * parameter k was omitted; for example $default 4 means only contentPadding uses its default.
   */
  public static final void LazyColumn(Modifier modifier, LazyListStates state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Dimens.Horizontal horizontalAlignment, FlingBehaviors flingBehavior, boolean userScrollEnabled, Function1 content, Composer $composer, final int $changed, final int $default) {
    int $dirty = $changed;
    Composer $composer2 = $composer.startRestartGroup(-740714857);
    // $dirty packs the change state of every parameter; $default marks parameters left at their default value
    int modifierDefault = $default & 1;
    // A defaulted parameter gets both low bits of its slot (6 for slot 0), so the composer is
    // never asked to compare it. Otherwise 4 means changed and 2 means unchanged, and the
    // comparison runs only when the caller left the slot empty.
    if (modifierDefault != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
    }
    if (($changed & 48) == 0) {
      // state, verticalArrangement and flingBehavior record 'unchanged' (16 here) when defaulted,
      // instead of both bits. Their defaults are produced later by composable calls or by the
      // resolved reverseLayout, not by fixed values.
      $dirty |= ($default & 2) == 0 && $composer2.changed(state) ? 32 : 16;
    }
    int contentPaddingDefault = $default & 4;
    PaddingValues contentPadding2 = contentPadding;
    if (contentPaddingDefault != 0) {
      $dirty |= 384;
    } else if (($changed & 384) == 0) {
      $dirty |= $composer2.changed(contentPadding) ? 256 : 128;
    }
    int reverseLayoutDefault = $default & 8;
    if (reverseLayoutDefault != 0) {
      $dirty |= 3072;
    } else if (($changed & 3072) == 0) {
      $dirty |= $composer2.changed(reverseLayout) ? 2048 : 1024;
    }
    Arrangement.Vertical verticalArrangement2 = verticalArrangement;
    if (($changed & 24576) == 0) {
      $dirty |= ($default & 16) == 0 && $composer2.changed(verticalArrangement) ? 16384 : 8192;
    }
    int horizontalAlignmentDefault = $default & 32;
    Dimens.Horizontal horizontalAlignment2 = horizontalAlignment;
    if (horizontalAlignmentDefault != 0) {
      $dirty |= 196608;
    } else if (($changed & 196608) == 0) {
      $dirty |= $composer2.changed(horizontalAlignment) ? 131072 : 65536;
    }
    FlingBehaviors flingBehavior2 = flingBehavior;
    if (($changed & 1572864) == 0) {
      $dirty |= ($default & 64) == 0 && $composer2.changed(flingBehavior) ? 1048576 : 524288;
    }
    int userScrollEnabledDefault = $default & 128;
    if (userScrollEnabledDefault != 0) {
      $dirty |= 12582912;
    } else if (($changed & 12582912) == 0) {
      $dirty |= $composer2.changed(userScrollEnabled) ? 8388608 : 4194304;
    }
    if (($default & 256) != 0) {
      $dirty |= 100663296;
    } else if (($changed & 100663296) == 0) {
      // content is compared with changedInstance, so a different lambda instance counts as a
      // change even if it behaves the same.
      $dirty |= $composer2.changedInstance(content) ? 67108864 : 33554432;
    }
    Modifier modifier2;
    LazyListStates state2;
    // The mask is bit 0 plus the 2-valued bit of each of the nine slots (2, 16, 128, 1024 and so
    // on), which sum to 38347922. The body is skipped only when every slot reads 2 or 6, bit 0 is
    // clear and the composer is skipping. A single slot holding 4 fails the test.
    if (($dirty & 38347923) == 38347922 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
      // On skip, the raw arguments are kept so the restart lambda below still has values, and no
      // defaults are computed.
      modifier2 = modifier;
      state2 = state;
    } else {
      $composer2.startDefaults();
      boolean reverseLayout2;
      // Bit 0 is set by the restart lambda. When the earlier defaults are still valid, the
      // defaults group is skipped and the arguments, which already hold the values resolved on the
      // earlier pass, are used as they are.
      if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
        $composer2.skipToGroupEnd();
        // Slots of parameters whose defaults this function computes are cleared in full (-113
        // clears 0x70, -57345 clears 0xe000, -3670017 clears 0x380000). This leaves their change
        // state unknown, so create compares them itself.
        if (($default & 2) != 0) {
          $dirty &= -113;
        }
        if (($default & 16) != 0) {
          $dirty &= -57345;
        }
        if (($default & 64) != 0) {
          $dirty &= -3670017;
        }
        modifier2 = modifier;
        state2 = state;
        reverseLayout2 = reverseLayout;
      } else {
        if (modifierDefault != 0) {
          modifier2 = Modifier.Companion;
        } else {
          modifier2 = modifier;
        }
        reverseLayout2 = false;
        if (($default & 2) != 0) {
          // The default state is remembered at this call site, so recompositions reuse one
          // instance rather than creating a new one on each pass.
          state2 = LazyListStateKt.rememberLazyListState(0, 0, $composer2, 0, 3);
          $dirty &= -113;
        } else {
          state2 = state;
        }
        if (contentPaddingDefault != 0) {
          contentPadding2 = PaddingKt.a(Dp.o(0));
        }
        // reverseLayout must be resolved before the arrangement block below, because the default
        // arrangement reads reverseLayout2.
        if (reverseLayoutDefault == 0) {
          reverseLayout2 = reverseLayout;
        }
        // The default arrangement follows the resolved reverseLayout: Top when it is false and
        // Bottom when it is true.
        if (($default & 16) != 0) {
          Arrangement arrangement = Arrangement.INSTANCE;
          if (!reverseLayout2) {
            verticalArrangement2 = arrangement.getTop();
          } else {
            verticalArrangement2 = arrangement.getBottom();
          }
          $dirty &= -57345;
        }
        if (horizontalAlignmentDefault != 0) {
          horizontalAlignment2 = Dimens.Companion.getStart();
        }
        if (($default & 64) != 0) {
          flingBehavior2 = ScrollableDefaults.INSTANCE.flingBehavior($composer2, 6);
          $dirty &= -3670017;
        }
        if (userScrollEnabledDefault != 0) {
          // The argument itself is overwritten so the restart lambda captures the resolved value.
          userScrollEnabled = true;
        }
      }
      $composer2.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-740714857, $dirty, -1, "androidx.compose.foundation.lazy.LazyColumn (LazyDsl.kt:366)");
      }
      // Shifting right by 3 moves slots 6 and 7 (flingBehavior, userScrollEnabled) down one slot,
      // to match their positions in create.
      int $dirtyShifted = $dirty >> 3;
      // modifier through reverseLayout keep slots 0 to 3, and 0x6000 marks the literal true in
      // slot 4 as fixed. horizontalAlignment moves from slot 5 to slot 8 (<< 9) and
      // verticalArrangement from slot 4 to slot 9 (<< 15). content moves from slot 8 into slot 2
      // of the second flag word (>> 18), since create's twelfth and thirteenth parameters live
      // there.
      LazyListImpl.create(modifier2, state2, contentPadding2, reverseLayout2, true, flingBehavior2, userScrollEnabled, 0, horizontalAlignment2, verticalArrangement2, null, null, content, $composer2,
          $dirty & 0xe | 0x6000 | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00 | 0x70000 & $dirtyShifted | $dirtyShifted & 0x380000
          | $dirty << 9 & 0xe000000 | $dirty << 15 & 0x70000000, $dirty >> 18 & 0x380, 3200);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      // The resolved flag is written back so a later restart passes the value that was actually
      // used.
      reverseLayout = reverseLayout2;
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      // Several of these values are reassigned above, and a local class can capture only
      // effectively final variables, so each gets a fresh local.
      Modifier restartModifier = modifier2;
      LazyListStates restartState = state2;
      PaddingValues restartContentPadding = contentPadding2;
      boolean restartReverseLayout = reverseLayout;
      Arrangement.Vertical restartVerticalArrangement = verticalArrangement2;
      Dimens.Horizontal restartHorizontalAlignment = horizontalAlignment2;
      FlingBehaviors restartFlingBehavior = flingBehavior2;
      boolean restartUserScrollEnabled = userScrollEnabled;
      // Re-runs this composable with the same arguments when its scope is recomposed
      final class LazyColumnRestart extends Lambda implements Function2 {
        public LazyColumnRestart() {
          super(2);
        }

        public final void recompose(Composer composer, int force) {
          // Passing $changed | 1 with $default unchanged makes the re-run take the branch that
          // keeps these captured, already-resolved values instead of recomputing defaults.
          LazyDslKt.LazyColumn(restartModifier, restartState, restartContentPadding, restartReverseLayout, restartVerticalArrangement, restartHorizontalAlignment, restartFlingBehavior, restartUserScrollEnabled, content, composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          // The composer calls this two-argument entry point; force arrives boxed and is unboxed
          // before delegating.
          recompose((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }
      }
      endRestartGroup.updateScope(new LazyColumnRestart());
    }
  }

  /**
   * Uses the same slot scheme as LazyColumn, with horizontalArrangement in slot 4 and
   * verticalAlignment in slot 5, so all the masks above apply unchanged.
   */
  public static final void LazyRow(Modifier modifier, LazyListStates state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Horizontal horizontalArrangement, Dimens.Vertical verticalAlignment, FlingBehaviors flingBehavior, boolean userScrollEnabled, Function1 content, Composer $composer, final int $changed, final int $default) {
    int $dirty = $changed;
    Composer $composer2 = $composer.startRestartGroup(-1724297413);
    // $dirty packs the change state of every parameter; $default marks parameters left at their default value
    int modifierDefault = $default & 1;
    if (modifierDefault != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
    }
    if (($changed & 48) == 0) {
      $dirty |= ($default & 2) == 0 && $composer2.changed(state) ? 32 : 16;
    }
    int contentPaddingDefault = $default & 4;
    PaddingValues contentPadding2 = contentPadding;
    if (contentPaddingDefault != 0) {
      $dirty |= 384;
    } else if (($changed & 384) == 0) {
      $dirty |= $composer2.changed(contentPadding) ? 256 : 128;
    }
    int reverseLayoutDefault = $default & 8;
    if (reverseLayoutDefault != 0) {
      $dirty |= 3072;
    } else if (($changed & 3072) == 0) {
      $dirty |= $composer2.changed(reverseLayout) ? 2048 : 1024;
    }
    Arrangement.Horizontal horizontalArrangement2 = horizontalArrangement;
    if (($changed & 24576) == 0) {
      $dirty |= ($default & 16) == 0 && $composer2.changed(horizontalArrangement) ? 16384 : 8192;
    }
    int verticalAlignmentDefault = $default & 32;
    Dimens.Vertical verticalAlignment2 = verticalAlignment;
    if (verticalAlignmentDefault != 0) {
      $dirty |= 196608;
    } else if (($changed & 196608) == 0) {
      $dirty |= $composer2.changed(verticalAlignment) ? 131072 : 65536;
    }
    FlingBehaviors flingBehavior2 = flingBehavior;
    if (($changed & 1572864) == 0) {
      $dirty |= ($default & 64) == 0 && $composer2.changed(flingBehavior) ? 1048576 : 524288;
    }
    int userScrollEnabledDefault = $default & 128;
    if (userScrollEnabledDefault != 0) {
      $dirty |= 12582912;
    } else if (($changed & 12582912) == 0) {
      $dirty |= $composer2.changed(userScrollEnabled) ? 8388608 : 4194304;
    }
    if (($default & 256) != 0) {
      $dirty |= 100663296;
    } else if (($changed & 100663296) == 0) {
      $dirty |= $composer2.changedInstance(content) ? 67108864 : 33554432;
    }
    Modifier modifier2;
    LazyListStates state2;
    if (($dirty & 38347923) == 38347922 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
      modifier2 = modifier;
      state2 = state;
    } else {
      $composer2.startDefaults();
      boolean reverseLayout2;
      if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
        $composer2.skipToGroupEnd();
        if (($default & 2) != 0) {
          $dirty &= -113;
        }
        if (($default & 16) != 0) {
          $dirty &= -57345;
        }
        if (($default & 64) != 0) {
          $dirty &= -3670017;
        }
        modifier2 = modifier;
        state2 = state;
        reverseLayout2 = reverseLayout;
      } else {
        if (modifierDefault != 0) {
          modifier2 = Modifier.Companion;
        } else {
          modifier2 = modifier;
        }
        reverseLayout2 = false;
        if (($default & 2) != 0) {
          state2 = LazyListStateKt.rememberLazyListState(0, 0, $composer2, 0, 3);
          $dirty &= -113;
        } else {
          state2 = state;
        }
        if (contentPaddingDefault != 0) {
          contentPadding2 = PaddingKt.a(Dp.o(0));
        }
        if (reverseLayoutDefault == 0) {
          reverseLayout2 = reverseLayout;
        }
        if (($default & 16) != 0) {
          Arrangement arrangement = Arrangement.INSTANCE;
          if (!reverseLayout2) {
            // The default is Start, or End when the resolved reverseLayout is true.
            horizontalArrangement2 = arrangement.getStart();
          } else {
            horizontalArrangement2 = arrangement.getEnd();
          }
          $dirty &= -57345;
        }
        if (verticalAlignmentDefault != 0) {
          // The default vertical alignment is Top.
          verticalAlignment2 = Dimens.Companion.getTop();
        }
        if (($default & 64) != 0) {
          flingBehavior2 = ScrollableDefaults.INSTANCE.flingBehavior($composer2, 6);
          $dirty &= -3670017;
        }
        if (userScrollEnabledDefault != 0) {
          userScrollEnabled = true;
        }
      }
      $composer2.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1724297413, $dirty, -1, "androidx.compose.foundation.lazy.LazyRow (LazyDsl.kt:310)");
      }
      int $dirtyShifted = $dirty >> 3;
      // The literal false fills slot 4. verticalAlignment and horizontalArrangement map to
      // create's eleventh and twelfth parameters, so their flags go to the second word: slot 5
      // shifts right 15 into slot 0 and slot 4 shifts right 9 into slot 1, with content in slot 2.
      LazyListImpl.create(modifier2, state2, contentPadding2, reverseLayout2, false, flingBehavior2, userScrollEnabled, 0, null, null, verticalAlignment2, horizontalArrangement2, content, $composer2,
          $dirty & 0xe | 0x6000 | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00 | 0x70000 & $dirtyShifted | $dirtyShifted & 0x380000,
          $dirty >> 15 & 0xe | $dirty >> 9 & 0x70 | $dirty >> 18 & 0x380, 896);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      reverseLayout = reverseLayout2;
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      Modifier restartModifier = modifier2;
      LazyListStates restartState = state2;
      PaddingValues restartContentPadding = contentPadding2;
      boolean restartReverseLayout = reverseLayout;
      Arrangement.Horizontal restartHorizontalArrangement = horizontalArrangement2;
      Dimens.Vertical restartVerticalAlignment = verticalAlignment2;
      FlingBehaviors restartFlingBehavior = flingBehavior2;
      boolean restartUserScrollEnabled = userScrollEnabled;
      // Re-runs this composable with the same arguments when its scope is recomposed
      final class LazyRowRestart extends Lambda implements Function2 {
        public LazyRowRestart() {
          super(2);
        }

        public final void recompose(Composer composer, int force) {
          // Same restart contract as LazyColumn: setting bit 0 makes the re-run reuse these
          // captured values.
          LazyDslKt.LazyRow(restartModifier, restartState, restartContentPadding, restartReverseLayout, restartHorizontalArrangement, restartVerticalAlignment, restartFlingBehavior, restartUserScrollEnabled, content, composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          recompose((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }
      }
      endRestartGroup.updateScope(new LazyRowRestart());
    }
  }
}
