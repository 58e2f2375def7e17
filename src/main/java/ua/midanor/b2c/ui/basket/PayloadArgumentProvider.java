/*
 * Reads the activity's intent extra named after the delegated property and returns it as a
 * CartListActivity.Payload. A null intent, missing extras, a missing key or a value of another
 * type all end in an IllegalStateException naming the property and the activity.
 */
package ua.midanor.b2c.ui.basket;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;


public final class PayloadArgumentProvider implements Function0 {

  public final Object activity;
  public final KProperty property;

  public PayloadArgumentProvider(Object obj, KProperty kProperty) {
    activity = obj;
    property = kProperty;
  }

  @Override
  public final Object invoke() {
    // The receiver must be an Activity, or this cast throws ClassCastException.
    Intent intent = ((Activity) activity).getIntent();
    final BaseBundle extras = intent != null ? intent.getExtras() : null;
    final Object obj = extras != null ? extras.get(property.getName()) : null;
    final CartListActivity.Payload payload = (CartListActivity.Payload) (obj instanceof CartListActivity.Payload ? 
        (CartListActivity.Payload)obj : null);
    CartListActivity.Payload it = payload;
    if (it != null) {
      return it;
    }

    throw new IllegalStateException(("Missing argument (" + property.getName() + ") in " + activity).toString());
  }
}
