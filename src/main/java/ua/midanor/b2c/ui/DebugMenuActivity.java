/*
 * Builds its whole screen in code, as one padded text view listing the application id, flavor,
 * version name and code, and the debug flag, all read from BuildConfig.
 */
package ua.midanor.b2c.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ua.midanor.b2c.BuildConfig;

/**
 * Debug menu of the home screen: shows the facts of this build.
 */
public class DebugMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView info = new TextView(this);
        // 16 dp turned into pixels by the screen density and rounded; at a density of 2.0 this is
        // 32 px on every side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        info.setPadding(padding, padding, padding, padding);
        info.setText("Application: " + BuildConfig.APPLICATION_ID
                + "\nFlavor: " + BuildConfig.FLAVOR
                + "\nVersion: " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")"
                + "\nDebug: " + BuildConfig.DEBUG);
        setContentView(info);
    }
}
