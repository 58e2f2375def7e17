package ua.midanor.b2c.util.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ua.midanor.b2c.R;

/**
 * Shown in place of a screen's content while there is no network connection.
 */
public class NoNetworkFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_no_network, container, false);
    }
}
