/*
 * Shows a product's delivery and payment options as two swipeable tabs. onCreate reads the two
 * option lists and a starting tab index from the launching intent. It builds
 * DeliveryPaymentPagerAdapterCard with isShort set to false, so every option is listed, and binds
 * the adapter to the ViewPager and TabLayout. It then selects the requested tab and sends two
 * analytics events. The Up arrow goes back through onBackPressed.
 */
package ua.midanor.b2c.ui.product.delivery_payment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.details.DeliveryOption;
import ua.midanor.b2c.data.model.network.details.PaymentOption;
import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class DeliveryPaymentActivity extends AppCompatActivity {

	private ArrayList<DeliveryOption> deliveryOptions;
	private ArrayList<PaymentOption> paymentOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deliveryayment);
		// This is the tab opened first. With no extras it stays 0 and both lists stay null, which
		// the adapter renders as empty pages.
		int pos = 0;
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			deliveryOptions = bundle.getParcelableArrayList("deliveryOptions");
			paymentOptions = bundle.getParcelableArrayList("paymentOptions");
			pos = bundle.getInt("pos");
		}

		final Toolbar toolbar = (Toolbar) findViewById(ua.midanor.b2c.R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle(R.string.payment_delivery_title);

		// Passing false turns off the height-limited mode, so no option is dropped and no
		// items-left listener is needed here.
		DeliveryPaymentPagerAdapterCard sectionsPagerAdapter =
				new DeliveryPaymentPagerAdapterCard(this, deliveryOptions, paymentOptions, false);

		ViewPager viewPager = (ViewPager) findViewById(R.id.container);
		viewPager.setAdapter(sectionsPagerAdapter);

		TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(viewPager);

		// This runs after setupWithViewPager so the tab strip follows the chosen page. A pos of 1
		// opens the payment tab, since the adapter maps position 0 to delivery and any other
		// position to payment.
		viewPager.setCurrentItem(pos);
		AnalyticsWrapper.getAnalyticsWrapper().sendView("Delivery Description");
		AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.PRODUCT_DELIVERY_PAYMENT_PAGE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the menu holds no items.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The Home/Up button behaves like the back button.
		boolean stop = false;
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			stop = true;
		}

		return stop || super.onOptionsItemSelected(item);
	}
}
