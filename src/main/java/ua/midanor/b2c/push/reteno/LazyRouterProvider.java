package ua.midanor.b2c.push.reteno;

import unnamed.Dj2;
import unnamed.Nj2;
import unnamed.Router;
import unnamed.gP1;
import unnamed.vs4;
import unnamed.yD4;

/**
 * Resolves Router for the receiver's lazy field. An Nj2 resolves through its own a(), and any
 * other component through c0(). The qualifier and parameters pass through unchanged.
 */
public final class LazyRouterProvider implements gP1 {

  public final Dj2 $this_inject;
  public final vs4 $qualifier;
  public final gP1 $parameters;

  public LazyRouterProvider(Dj2 koinComponent, vs4 qualifier, gP1 function0) {
    $this_inject = koinComponent;
    $qualifier = qualifier;
    $parameters = function0;
  }

  @Override
  public final Object g() {
    if ($this_inject instanceof Nj2) {
      return ((Nj2) $this_inject).a().f(yD4.b(Router.class), $qualifier, $parameters);
    }
    else {
      return $this_inject.c0().j().d().f(yD4.b(Router.class), $qualifier, $parameters);
    }
  }
}
