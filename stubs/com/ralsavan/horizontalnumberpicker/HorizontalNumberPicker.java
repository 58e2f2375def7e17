// Stand-in for the HorizontalNumberPicker library (com.ralsavan.horizontalnumberpicker, not served):
// a row of "-", an editable number (id text_value) and "+", kept between a minimum and a maximum;
// each change by the buttons or by typing goes to the listener. Only the members the app calls.
package com.ralsavan.horizontalnumberpicker;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import ua.midanor.b2c.R;

public class HorizontalNumberPicker extends LinearLayout {
    private final EditText valueText;
    private int minValue = 0;
    private int maxValue = Integer.MAX_VALUE;
    private int value = 0;
    private boolean settingText;
    private HorizontalNumberPickerListener listener;

    public HorizontalNumberPicker(Context context) {
        this(context, null);
    }

    public HorizontalNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        valueText = new EditText(context);
        valueText.setId(R.id.text_value);
        valueText.setInputType(InputType.TYPE_CLASS_NUMBER);
        valueText.setGravity(Gravity.CENTER);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(valueText);
        addView(plus);
        minus.setOnClickListener(v -> change(value - 1, false));
        plus.setOnClickListener(v -> change(value + 1, true));
        valueText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (settingText) return;
                if (s.length() == 0) {
                    if (listener != null) listener.onEmptyValue();
                    return;
                }
                int typed;
                try {
                    typed = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                int old = value;
                value = Math.max(minValue, Math.min(maxValue, typed));
                if (value != old && listener != null) {
                    listener.onHorizontalNumberPickerChanged(HorizontalNumberPicker.this, value, value > old);
                }
            }
        });
        showValue();
    }

    private void change(int newValue, boolean increased) {
        if (newValue < minValue || newValue > maxValue) return;
        value = newValue;
        showValue();
        if (listener != null) listener.onHorizontalNumberPickerChanged(this, value, increased);
    }

    private void showValue() {
        settingText = true;
        valueText.setText(String.valueOf(value));
        settingText = false;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        showValue();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (value < minValue) setValue(minValue);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (value > maxValue) setValue(maxValue);
    }

    public void setListener(HorizontalNumberPickerListener listener) {
        this.listener = listener;
    }
}
