package ua.midanor.b2c.ui.basket;

import android.content.ComponentCallbacks;

import unnamed.PageSourceSelector;
import unnamed.gP1;
import unnamed.vs4;
import unnamed.yD4;
import unnamed.za;

/**
 * Resolves PageSourceSelector through za.a on the activity when the lazy field is first read. The
 * qualifier and parameters pass through unchanged.
 */
public final class LazyAnalyticsProvider implements gP1 {

  public final ComponentCallbacks $this_inject;
  public final vs4 $qualifier;
  public final gP1 $parameters;

  public LazyAnalyticsProvider(ComponentCallbacks componentCallbacks, vs4 qualifier, gP1 function0) {
    $this_inject = componentCallbacks;
    $qualifier = qualifier;
    $parameters = function0;
  }

  @Override
  public final Object g() {
    return za.a($this_inject).f(yD4.b(PageSourceSelector.class), $qualifier, $parameters);
  }
}
