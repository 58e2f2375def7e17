package ua.midanor.b2c.ui.basket;

import kotlin.jvm.functions.Function0;
import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import unnamed.FeatureToggle;
import org.koin.core.qualifier.Qualifier;
import unnamed.KoinAccess;

/**
 * Resolves FeatureToggle through KoinAccess.getScope on the activity when the lazy field is first read. The
 * qualifier and parameters pass through unchanged.
 */
public final class LazySettingsProvider implements Function0 {

  public final ComponentCallbacks $this_inject;
  public final Qualifier $qualifier;
  public final Function0 $parameters;

  public LazySettingsProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
    $this_inject = componentCallbacks;
    $qualifier = qualifier;
    $parameters = function0;
  }

  @Override
  public final Object invoke() {
    return KoinAccess.getScope($this_inject).get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), $qualifier, $parameters);
  }
}
