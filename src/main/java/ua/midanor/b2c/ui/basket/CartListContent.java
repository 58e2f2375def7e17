package ua.midanor.b2c.ui.basket;

import unnamed.GN5;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.fragment.app.FragmentManager;

import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListState;
import ua.midanor.b2c.feature.cart.list.mvi.CartListState;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;

import unnamed.A50;
import unnamed.BJ1;
import unnamed.CartListScreenKt;
import unnamed.FeatureFlagMviCartList;
import unnamed.IJ1;
import unnamed.NewCartListScreenKt;
import unnamed.V72;
import unnamed.Zi4;
import unnamed.fG0;

/**
 * Picks the MVI cart list when MVI_CART_LIST is enabled, else the legacy screen. Both branches get
 * Source.NAVBAR and a null product id rather than the activity's payload.
 */
public final class CartListContent implements Function2 {

  public final CartListActivity activity;

  public CartListContent(CartListActivity activity) {
    this.activity = activity;
  }

  public static final FragmentManager supportFragmentManagerOf(CartListActivity activity) {
    FragmentManager supportFragmentManager = activity.X0();
    return supportFragmentManager;
  }

  public static final Unit navigateBack(CartListActivity activity) {
    activity.onBackPressed();
    return GN5.a;
  }

  public final void renderContent(Composer sf, int flags) {
    if ((flags & 3) == 2 && sf.t()) {
      sf.B();
    } else {
      if (fG0.H()) {
        fG0.Q(664932506, flags, -1, "ua.midanor.b2c.ui.basket.CartListActivity.onCreate.<anonymous>.<anonymous> (CartListActivity.kt:52)");
      }

      if (CartListActivity.settingsOf(activity).isFlagEnabled(FeatureFlagMviCartList.MVI_CART_LIST)) {
        // Every sf.T(key) here is closed by a matching sf.I(). The two branches use different
        // keys.
        sf.T(685510120);
        NewCartListScreenKt.renderNewCartList(new CartListState.Payload(CartPagePromEvent.Source.NAVBAR, null), sf, CartListState.Payload.$stable);
        sf.I();
      } else {
        sf.T(685799133);
        LegacyCartListState.Payload payload = new LegacyCartListState.Payload(CartPagePromEvent.Source.NAVBAR, null);
        final BJ1 booleanFlow = IJ1.K(new Boolean[0]);
        final V72 icon = A50.a(Zi4.a);
        sf.T(437773439);
        boolean changed = sf.l(activity);
        final CartListActivity cartListActivity = activity;
        Object remembered = sf.f();
        // The lambda is remembered and rebuilt only when the activity changed or nothing is stored
        // yet.
        if (changed || remembered == Composer.a_4.a()) {
          // Defers the fragment manager lookup until the screen calls it.
          remembered = (Function0) () -> supportFragmentManagerOf(cartListActivity);
          sf.J(remembered);
        }

        Function0 fragmentManagerProvider = (Function0) remembered;
        sf.I();
        sf.T(437777336);
        boolean changed2 = sf.l(activity);
        final CartListActivity cartListActivity2 = activity;
        Object remembered2 = sf.f();
        if (changed2 || remembered2 == Composer.a_4.a()) {
          // Returns GN5.a so the back action fits the Function0 shape.
          remembered2 = (Function0) () -> navigateBack(cartListActivity2);
          sf.J(remembered2);
        }

        Function0 onBack = (Function0) remembered2;
        sf.I();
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
        sf.I();
      }

      if (fG0.H()) {
        fG0.P();
      }

    }
  }

  @Override
  public Object invoke(Object composer, Object flags) {
    renderContent((Composer) composer, ((Number) flags).intValue());
    return GN5.a;
  }
}
