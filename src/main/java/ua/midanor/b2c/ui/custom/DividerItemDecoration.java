package ua.midanor.b2c.ui.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A thin line between the rows of a vertical list (the theme's list divider).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context, LinearLayoutManager.VERTICAL);
    }
}
