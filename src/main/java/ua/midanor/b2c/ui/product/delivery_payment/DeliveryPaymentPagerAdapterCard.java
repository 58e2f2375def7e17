/*
 * Builds the pages of a two-list pager. Position 0 renders delivery options and any other position
 * renders payment options, each as a stack of inflated rows inside the page's llInsertPoint
 * container. DeliveryPaymentPagerEnum supplies the page count, layouts and titles. In short mode
 * each row is measured at the screen width and added only while the summed height stays within
 * five action-bar heights. The number of rows that did not fit is stored and reported to an
 * IItemsLeft listener, which must be set before a page is instantiated to receive it.
 */
package ua.midanor.b2c.ui.product.delivery_payment;

import android.app.Activity;
import androidx.viewpager.widget.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.details.DeliveryOption;
import ua.midanor.b2c.data.model.network.product.DeliveryPayment;
import ua.midanor.b2c.util.ui.UiUtils;

public class DeliveryPaymentPagerAdapterCard extends PagerAdapter {
	private LayoutInflater inflater;
	private int deviceWidth;
	private boolean isShort;
	/**
	 * Running sums of measured row heights for the delivery and payment pages; short mode compares
	 * them against MAX_VIEW_PAGER_HEIGHT.
	 */
	private int alreadyAddedItemWidthDelivery = 0;
	private int alreadyAddedItemWidthPayment = 0;
	private ArrayList<? extends DeliveryPayment> deliveryOptions;
	private ArrayList<? extends DeliveryPayment> paymentOptions;
	private Activity activity;
	private IItemsLeft iItemsLeft;
	/**
	 * Number of options left off each page once the height limit is passed; it stays 0 when
	 * everything fit or short mode is off.
	 */
	private int paymentItemsLeft = 0;
	private int deliveryItemsLeft = 0;
	private int MAX_VIEW_PAGER_HEIGHT = 0;

	public DeliveryPaymentPagerAdapterCard(Activity activity, ArrayList<? extends DeliveryPayment>
			deliveryOptions, ArrayList<? extends DeliveryPayment> paymentOptions, boolean isShort) {
		this.inflater = LayoutInflater.from(activity);
		// Height budget for short mode, for example 280 px with a 56 px action bar.
		MAX_VIEW_PAGER_HEIGHT = UiUtils.getActionBarHeight(activity) * 5;
		this.activity = activity;
		this.deliveryOptions = deliveryOptions;
		this.paymentOptions = paymentOptions;
		this.isShort = isShort;
		// The width is read once here, so getViewHeight measures every row at the screen width the
		// activity had when the adapter was built.
		deviceWidth = getDeviceWidth();

	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		// Enum order fixes page order, so position serves directly as an index into values().
		DeliveryPaymentPagerEnum customPagerEnum = DeliveryPaymentPagerEnum.values()[position];
		ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);

		final LinearLayout llInsertPoint = (LinearLayout) layout.findViewById(R.id.llInsertPoint);
		ArrayList<? extends DeliveryPayment> dataList;

		if (position == 0) {
			dataList = deliveryOptions;
		} else {
			dataList = paymentOptions;
		}

		if (dataList != null) {
			int projectSectionsCount = dataList.size();
			for (int i = 0; i < projectSectionsCount; i++) {
				DeliveryPayment data = dataList.get(i);
				String title = data.getName();
				String comment = data.getComment();

				// The row is inflated without a parent so it can be measured on its own and
				// attached only if it fits.
				LinearLayout llItem = (LinearLayout) inflater.inflate(R.layout.company_delivery_payment_full_item, null);

				TextView tvFree = (TextView) llItem.findViewById(R.id.tvFree);
				TextView tvTitle = (TextView) llItem.findViewById(R.id.tvTitle);
				TextView tvComment = (TextView) llItem.findViewById(R.id.tvComment);

				if (title != null && !title.isEmpty()) {
					tvTitle.setText(title);
				} else {
					tvTitle.setVisibility(View.GONE);
				}
				if (comment != null && !comment.isEmpty()) {
					tvComment.setText(comment);
				} else {
					tvComment.setVisibility(View.GONE);
				}

				// Only delivery entries carry a free-delivery flag; the cast depends on position 0
				// always holding the delivery list.
				if (position == 0) {
					DeliveryOption item = (DeliveryOption) dataList.get(i);
					if (item.isFree_delivery()) {
						tvFree.setVisibility(View.VISIBLE);
					}

				}
				if (isShort) {
					// Example: with a 280 px budget and 100 px rows, the third row brings the sum
					// to 300. Then i is 2, a list of 3 leaves 1 item, that row is not added and
					// the loop stops.
					int currHeight = getViewHeight(llItem, deviceWidth);

					if (position == 0) {
						alreadyAddedItemWidthDelivery += currHeight;
						if (alreadyAddedItemWidthDelivery > MAX_VIEW_PAGER_HEIGHT) {
							deliveryItemsLeft = dataList.size() - i;
							Timber.e("STOP DELIVERY, left: " + deliveryItemsLeft);
							if (iItemsLeft != null) {
								iItemsLeft.deliveryLeft(deliveryItemsLeft);
							}
							break;
						} else {
							llInsertPoint.addView(llItem);
						}
					} else {
						alreadyAddedItemWidthPayment += currHeight;
						if (alreadyAddedItemWidthPayment > MAX_VIEW_PAGER_HEIGHT) {
							paymentItemsLeft = dataList.size() - i;
							if (iItemsLeft != null) {
								iItemsLeft.paymentLeft(paymentItemsLeft);
							}
							break;
						} else {
							llInsertPoint.addView(llItem);
						}
					}
				} else {
					// In full mode every option is appended with no measuring.
					llInsertPoint.addView(llItem);
				}

			}
		}

		// The page root is attached to the pager and returned as its key, and isViewFromObject
		// compares against this same view.
		collection.addView(layout);
		return layout;
	}

	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		collection.removeView((View) view);
	}

	@Override
	public int getCount() {
		return DeliveryPaymentPagerEnum.values().length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		DeliveryPaymentPagerEnum customPagerEnum = DeliveryPaymentPagerEnum.values()[position];
		return activity.getString(customPagerEnum.getTitleResId());
	}

	public int getPaymentItemsLeft() {
		return paymentItemsLeft;
	}

	public void setPaymentItemsLeft(int paymentItemsLeft) {
		this.paymentItemsLeft = paymentItemsLeft;
	}

	public int getDeliveryItemsLeft() {
		return deliveryItemsLeft;
	}

	public void setDeliveryItemsLeft(int deliveryItemsLeft) {
		this.deliveryItemsLeft = deliveryItemsLeft;
	}

	int getDeviceWidth() {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	int getViewHeight(View view, int deviceWidth) {
		// AT_MOST lets the row be narrower than the screen but no wider, and the UNSPECIFIED
		// height gives the height the row needs at that width.
		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.AT_MOST);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(widthMeasureSpec, heightMeasureSpec);
		return view.getMeasuredHeight();
	}

	/**
	 * Short-mode callback that reports how many delivery or payment options were cut from their
	 * page.
	 */
	public interface IItemsLeft {
		void paymentLeft(int itemsLeft);

		void deliveryLeft(int itemsLeft);
	}

	public void setOnItemsLeftListener(IItemsLeft iItemsLeft) {
		this.iItemsLeft = iItemsLeft;
	}
}
