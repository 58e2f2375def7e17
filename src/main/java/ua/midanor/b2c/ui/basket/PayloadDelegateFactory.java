/*
 * Creates, for each delegated property, a synchronized Lazy that reads the Payload from the intent
 * on first access and caches it after that.
 */
package ua.midanor.b2c.ui.basket;

import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.Lazy;

public final class PayloadDelegateFactory implements PropertyDelegateProvider {

  public PayloadDelegateFactory() {
  }

  @Override
  public Lazy provideDelegate(Object thisRef, KProperty kProperty) {
    return LazyKt.lazy(new PayloadArgumentProvider(thisRef, kProperty));
  }
}
