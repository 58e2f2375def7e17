// Stand-in for the MaterialEditText library: Maven Central serves it (2.1.4), but built on the old
// support library's appcompat-v7 22, which this build does not link (only androidx). The code uses it
// as a plain text field with a hint and an error, which AppCompatEditText already has.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
