/*
 * Shows a single padded text view holding the protection page's title string, which is also the
 * window title.
 */
package ua.midanor.b2c.ui.product;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ua.midanor.b2c.R;

/**
 * The buyer protection page that the home screen's privacy block opens.
 */
public class ProtectionBuyersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.catalog_protection_buyers_title);
        TextView title = new TextView(this);
        // 16 dp in pixels: at density 2.0 the padding is 32 px on each side. The single-argument
        // setTextSize reads 18 as sp.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setTextSize(18);
        title.setText(R.string.catalog_protection_buyers_title);
        setContentView(title);
    }
}
