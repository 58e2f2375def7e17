/*
 * Renders the cart body inside the activity's theme and picks the new or the legacy cart list
 * screen by the FeatureFlagMviCartList toggle. Both screens get a payload with source NAVBAR and
 * no product id. For the legacy screen it builds an empty Boolean flow, a back-arrow icon and two
 * remembered callbacks tied to the activity instance. One callback supplies its fragment manager
 * and the other triggers back navigation.
 */
package ua.midanor.b2c.ui.basket;


import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.fragment.app.FragmentManager;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListState;
import ua.midanor.b2c.feature.cart.list.mvi.CartListState;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;

import unnamed.CartListScreenKt;
import unnamed.FeatureFlagMviCartList;
import unnamed.NewCartListScreenKt;

public final class CartListContent implements Function2 {

  public final CartListActivity activity;

  public CartListContent(CartListActivity activity) {
    this.activity = activity;
  }

  /**
   * Called by the remembered provider each time that provider is invoked, so it returns the
   * activity's current fragment manager rather than one captured during composition.
   */
  public static final FragmentManager supportFragmentManagerOf(CartListActivity activity) {
    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
    return supportFragmentManager;
  }

  public static final Unit navigateBack(CartListActivity activity) {
    activity.onBackPressed();
    return Unit.INSTANCE;
  }

  public final void renderContent(Composer sf, int flags) {
    // Low two flag bits equal to 2 with a skipping composer mean nothing changed, so the group is
    // skipped.
    if ((flags & 3) == 2 && sf.getSkipping()) {
      sf.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(664932506, flags, -1, "ua.midanor.b2c.ui.basket.CartListActivity.onCreate.<anonymous>.<anonymous> (CartListActivity.kt:52)");
      }

      if (CartListActivity.settingsOf(activity).isEnabled(FeatureFlagMviCartList.INSTANCE)) {
        // Every sf.startReplaceGroup(key) here is closed by a matching sf.endReplaceGroup(). The
        // two branches use different keys.
        sf.startReplaceGroup(685510120);
        NewCartListScreenKt.renderNewCartList(new CartListState.Payload(CartPagePromEvent.Source.NAVBAR, null), sf, CartListState.Payload.$stable);
        sf.endReplaceGroup();
      } else {
        sf.startReplaceGroup(685799133);
        LegacyCartListState.Payload payload = new LegacyCartListState.Payload(CartPagePromEvent.Source.NAVBAR, null);
        // An empty array gives a flow that completes without emitting any value.
        final Flow booleanFlow = FlowKt.flowOf(new Boolean[0]);
        final ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
        sf.startReplaceGroup(437773439);
        // The lambda is rebuilt only when the activity instance changed or nothing is stored yet.
        // Otherwise the same Function0 is reused across recompositions, which keeps its identity
        // stable.
        boolean changed = sf.changedInstance(activity);
        final CartListActivity cartListActivity = activity;
        Object remembered = sf.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
          remembered = (Function0) () -> supportFragmentManagerOf(cartListActivity);
          sf.updateRememberedValue(remembered);
        }

        Function0 fragmentManagerProvider = (Function0) remembered;
        sf.endReplaceGroup();
        sf.startReplaceGroup(437777336);
        // Same remember pattern as the fragment manager provider, under its own group key.
        boolean changed2 = sf.changedInstance(activity);
        final CartListActivity cartListActivity2 = activity;
        Object remembered2 = sf.rememberedValue();
        if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
          // Returns Unit.INSTANCE so the back action fits the Function0 shape.
          remembered2 = (Function0) () -> navigateBack(cartListActivity2);
          sf.updateRememberedValue(remembered2);
        }

        Function0 onBack = (Function0) remembered2;
        sf.endReplaceGroup();
        CartListScreenKt.LegacyCartListScreen(
            payload,
            fragmentManagerProvider,
            icon,
            onBack,
            null,
            null,
            null,
            booleanFlow,
            null,
            null,
            sf,
            LegacyCartListState.Payload.$stable,
            880);
        // Closes the outer legacy group opened before the payload was built.
        sf.endReplaceGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

    }
  }

  @Override
  public Object invoke(Object composer, Object flags) {
    // The composer passes flags boxed as a Number; unboxing it here keeps renderContent typed.
    renderContent((Composer) composer, ((Number) flags).intValue());
    return Unit.INSTANCE;
  }
}
