package ua.midanor.b2c.ui.favorites;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.material.tabs.TabLayout;

import ua.midanor.b2c.R;

/**
 * The saved products and shops on a screen of their own, opened from the basket's menu: the two
 * pages of AllFavoritesFragment under this screen's tab strip. The products' page
 * (ProductFavoritesFragment) branches on this host (its shop button closes the screen).
 */
public class FavoritesActivity extends AppCompatActivity {

    private static final String PAGES_TAG = "all_favorites";

    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.main_tab_wishlist);
        tabLayout = findViewById(R.id.favorites_tabs);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.favorites_container, AllFavoritesFragment.newInstance(), PAGES_TAG)
                    .commit();
        }
    }

    /** The tab strip that AllFavoritesFragment sets up for its pages. */
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
