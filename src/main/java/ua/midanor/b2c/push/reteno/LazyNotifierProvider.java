package ua.midanor.b2c.push.reteno;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import unnamed.Analytics2;

/**
 * Resolves Analytics2 for the receiver's lazy field. A KoinScopeComponent resolves through its own scope, and any
 * other component through its Koin's root scope. The qualifier and parameters pass through unchanged.
 */
public final class LazyNotifierProvider implements Function0 {

  public final KoinComponent $this_inject;
  public final Qualifier $qualifier;
  public final Function0 $parameters;

  public LazyNotifierProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
    $this_inject = koinComponent;
    $qualifier = qualifier;
    $parameters = function0;
  }

  @Override
  public final Object invoke() {
    if ($this_inject instanceof KoinScopeComponent) {
      return ((KoinScopeComponent) $this_inject).getScope().get(Reflection.getOrCreateKotlinClass(Analytics2.class), $qualifier, $parameters);
    }
    else {
      return $this_inject.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Analytics2.class), $qualifier, $parameters);
    }
  }
}
