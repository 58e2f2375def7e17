package ua.midanor.b2c.ui.basket;

import kotlin.jvm.functions.Function0;
import android.content.ComponentCallbacks;

import unnamed.FeatureToggle;
import unnamed.vs4;
import unnamed.yD4;
import unnamed.za;

/**
 * Resolves FeatureToggle through za.a on the activity when the lazy field is first read. The
 * qualifier and parameters pass through unchanged.
 */
public final class LazySettingsProvider implements Function0 {

  public final ComponentCallbacks $this_inject;
  public final vs4 $qualifier;
  public final Function0 $parameters;

  public LazySettingsProvider(ComponentCallbacks componentCallbacks, vs4 qualifier, Function0 function0) {
    $this_inject = componentCallbacks;
    $qualifier = qualifier;
    $parameters = function0;
  }

  @Override
  public final Object invoke() {
    return za.a($this_inject).f(yD4.b(FeatureToggle.class), $qualifier, $parameters);
  }
}
