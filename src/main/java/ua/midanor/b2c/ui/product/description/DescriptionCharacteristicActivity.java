/*
 * Shows a product's description and characteristics as two tabs. onCreate reads the product model
 * and a Mode from the intent. It wires a FragmentPagerAdapter to the ViewPager and TabLayout; the
 * adapter makes a FragmentDescription for page 0 and a CharachteristicFragment for page 1. A
 * page-change listener reports tab switches to analytics, and Mode.CHARECTERISITCS opens the
 * second tab. Up closes the activity with finish.
 */
package ua.midanor.b2c.ui.product.description;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;
import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class DescriptionCharacteristicActivity extends AppCompatActivity {

	private ProductCardModel mProductModel;
	/**
	 * This default applies only when the intent has no extras, and it opens the characteristics
	 * tab.
	 */
	private Mode mMode = Mode.CHARECTERISITCS;

	public enum Mode {
		DESCRIPTION,
		CHARECTERISITCS
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_description_characteristic);
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			mProductModel = bundle.getParcelable("product");
			// If the extras lack "mode", this is null, which is not CHARECTERISITCS, so the screen
			// opens on the description tab.
			mMode = (Mode) bundle.getSerializable("mode");
		}
		final Toolbar toolbar = (Toolbar) findViewById(ua.midanor.b2c.R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle(R.string.about_product);

		// Create the adapter that will return a fragment for each of the two
		// tabs of the activity.
		SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

		// Set up the ViewPager with the sections adapter.
		ViewPager viewPager = (ViewPager) findViewById(R.id.container);
		viewPager.setAdapter(sectionsPagerAdapter);
		// Only onPageSelected does work: positions 0 and 1 send different labels under the same
		// category and action.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Description", "Product_Description", "description_tab");
				} else if (position == 1) {
					AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Description", "Product_Description", "characteristics_tab");
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(viewPager);
		// This runs after setupWithViewPager so the tab strip follows the selection; DESCRIPTION
		// or a null mode keeps page 0.
		if (mMode == Mode.CHARECTERISITCS) {
			viewPager.setCurrentItem(1);
		}
		AnalyticsWrapper.getAnalyticsWrapper().sendView("Product Description");
		AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.PRODUCT_DESCRIPTION_PAGE);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The Home/Up button closes the screen.
		int id = item.getItemId();
		boolean stop = false;

		if (id == android.R.id.home) {
			finish();
			stop = true;
		}

		return stop || super.onOptionsItemSelected(item);
	}

	/**
	 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
	 * one of the sections/tabs/pages.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * getItem reads mProductModel from the enclosing activity, so both pages need the product
		 * that onCreate took from the intent.
		 */
		@Override
		public Fragment getItem(int position) {
			// getItem is called to instantiate the fragment for the given page.
			return position == 0 ? FragmentDescription.newInstance(mProductModel.getDescription()) :
					CharachteristicFragment.newInstance(mProductModel);
		}

		@Override
		public int getCount() {
			// Show 2 total pages.
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Positions other than 0 and 1 leave the title null.
			String title = null;
			switch (position) {
				case 0:
					title = getString(R.string.description_product);
					break;
				case 1:
					title = getString(R.string.characteristic_product);
					break;
			}
			return title;
		}
	}
}
