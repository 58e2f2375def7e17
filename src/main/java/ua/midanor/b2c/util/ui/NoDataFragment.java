/*
 * Shows a static error screen by inflating screen_error with no parent, so the root's XML layout
 * parameters are not applied.
 */
package ua.midanor.b2c.util.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ua.midanor.b2c.R;

public class NoDataFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_error, null);
    }
}
