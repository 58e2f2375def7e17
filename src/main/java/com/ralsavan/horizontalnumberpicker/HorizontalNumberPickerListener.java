/*
 * Callback contract for a HorizontalNumberPicker: one call for an empty value, one for changes.
 */
package com.ralsavan.horizontalnumberpicker;

public abstract interface HorizontalNumberPickerListener
{
  public abstract void onEmptyValue();

  public abstract void onHorizontalNumberPickerChanged(HorizontalNumberPicker paramHorizontalNumberPicker, int paramInt, boolean paramBoolean);
}
