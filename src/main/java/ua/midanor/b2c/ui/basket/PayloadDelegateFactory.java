package ua.midanor.b2c.ui.basket;

import kotlin.reflect.KProperty;
import unnamed.lo2;
import unnamed.rp2;
import unnamed.un2;

/**
 * The payload lookup runs on first read of the delegate, not when the delegate is built.
 */
public final class PayloadDelegateFactory implements rp2 {

  public PayloadDelegateFactory() {
  }

  @Override
  public un2 a(Object thisRef, KProperty kProperty) {
    return lo2.a(new PayloadArgumentProvider(thisRef, kProperty));
  }
}
