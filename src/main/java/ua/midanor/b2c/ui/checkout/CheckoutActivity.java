package ua.midanor.b2c.ui.checkout;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rengwuxian.materialedittext.MaterialEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.event.AddToBasketEvent;
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.data.model.network.details.DeliveryOption;
import ua.midanor.b2c.data.model.network.details.PaymentOption;
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem;
import ua.midanor.b2c.data.model.network.order.CreateOrderRequest;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.RegionInteractor;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.util.DataValidator;
import ua.midanor.b2c.util.UniqueID;
import ua.midanor.b2c.util.ui.NetworkUtil;
import ua.midanor.b2c.util.ui.UiUtils;

/**
 * Older checkout of one seller's cart: the buyer's contacts, the seller's delivery and payment
 * options (Nova Poshta city and warehouse through the choosers), a comment, and the order sent by
 * CheckoutPresenter. BasketActivity starts it with the cart under "basket" and the seller under
 * "company".
 */
public class CheckoutActivity extends AppCompatActivity implements CheckoutView {
    private static final int REQUEST_NP_CITY = 1;
    private static final int REQUEST_NP_WAREHOUSE = 2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnSendOrder)
    Button btnSendOrder;
    @BindView(R.id.llInsertPoint)
    LinearLayout llInsertPoint;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.sv)
    ScrollView scrollView;
    @BindView(R.id.title_textView)
    TextView titleTextView;
    @BindView(R.id.input_layout_name)
    MaterialEditText input_layout_name;
    @BindView(R.id.input_layout_phone)
    MaterialEditText input_layout_phone;
    @BindView(R.id.input_layout_email)
    MaterialEditText input_layout_email;
    @BindView(R.id.personal_number_textView)
    TextView personalNumberTextView;
    @BindView(R.id.personal_title_textView)
    TextView personalTitleTextView;
    @BindView(R.id.payment_number_textView)
    TextView paymentNumberTextView;
    @BindView(R.id.payment_title_textView)
    TextView paymentTitleTextView;
    @BindView(R.id.tilPayment)
    MaterialEditText tilPaymentEditText;
    @BindView(R.id.checkout_layout)
    LinearLayout checkoutLayout;
    @BindView(R.id.comment_editText)
    EditText mCommentEditText;

    private CheckoutPresenter mPresenter;
    private BasketCompanyModel mBasket;
    private CompanyFullEntity mCompany;
    private ProgressDialog mProgressDialog;

    private DeliveryOption mDelivery;
    private PaymentOption mPayment;
    private NovaPoshtaItem mNovaPoshtaCity;
    private NovaPoshtaItem mNovaPoshtaWarehouse;
    private boolean mPochtomat;
    private TextView mCityView;
    private TextView mWarehouseView;
    private MaterialEditText mRegionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.checkout_title);

        mBasket = getIntent().getParcelableExtra("basket");
        mCompany = getIntent().getParcelableExtra("company");

        mPresenter = new CheckoutPresenter(
                new BasketInteractor(Shnagger.INSTANCE),
                new UserInteractor(Shnagger.INSTANCE),
                new RegionInteractor(Shnagger.INSTANCE),
                mCompany);
        mPresenter.bindView(this);
    }

    @Override
    public void init() {
        titleTextView.setText(mCompany.getName());
        personalNumberTextView.setText("1");
        personalTitleTextView.setText(R.string.checkout_personal_title);
        paymentNumberTextView.setText("2");
        paymentTitleTextView.setText(R.string.checkout_delivery_payment_title);

        // The seller's delivery options, one radio button each, go in at the insert point.
        RadioGroup deliveryGroup = new RadioGroup(this);
        ArrayList<DeliveryOption> deliveries = mCompany.getDelivery_options();
        if (deliveries != null) {
            for (DeliveryOption option : deliveries) {
                RadioButton button = new RadioButton(this);
                button.setText(option.getName());
                button.setOnClickListener(v -> onDeliveryChosen(option));
                deliveryGroup.addView(button);
            }
        }
        llInsertPoint.addView(deliveryGroup);

        tilPaymentEditText.setFocusable(false);
        tilPaymentEditText.setOnClickListener(v -> choosePayment());
        mPresenter.onCreateMenu();
    }

    private void onDeliveryChosen(DeliveryOption option) {
        mDelivery = option;
        mNovaPoshtaCity = null;
        mNovaPoshtaWarehouse = null;
        if (mCityView != null) {
            llInsertPoint.removeView(mCityView);
            llInsertPoint.removeView(mWarehouseView);
            mCityView = null;
            mWarehouseView = null;
        }
        if (mRegionView != null) {
            llInsertPoint.removeView(mRegionView);
            mRegionView = null;
        }
        mPresenter.onDeliveryChanged();

        boolean novaPoshta = CheckoutHelper.NOVAPOSHTA_TYPE.equals(option.getType())
                || CheckoutHelper.NOVAPOSHTA_PRIVATBANK_TYPE.equals(option.getType());
        if (novaPoshta) {
            mPochtomat = CheckoutHelper.NOVAPOSHTA_PRIVATBANK_TYPE.equals(option.getType());
            mCityView = addChooserRow(R.string.checkout_np_city_hint, v -> mPresenter.onNovaPoshtaCityClick());
            mWarehouseView = addChooserRow(mPochtomat ? R.string.checkout_np_pochtomat_hint : R.string.checkout_np_warehouse_hint, v -> {
                if (mNovaPoshtaCity == null) {
                    showNoSelectedCity();
                } else if (mPochtomat) {
                    mPresenter.onNovaPoshtaWareHousesPochtomatClick();
                } else {
                    mPresenter.onNovaPoshtaWareHousesClick();
                }
            });
        } else if (option.getRequired_fields() != null && contains(option.getRequired_fields(), CheckoutHelper.ADDRESS_REGION)) {
            mRegionView = new MaterialEditText(this);
            mRegionView.setHint(R.string.checkout_region_hint);
            mRegionView.setFocusable(false);
            mRegionView.setOnClickListener(v -> mPresenter.onChooseRegionClick());
            llInsertPoint.addView(mRegionView);
        }
    }

    private static boolean contains(String[] fields, String field) {
        for (String f : fields) {
            if (field.equals(f)) return true;
        }
        return false;
    }

    private TextView addChooserRow(@StringRes int hint, View.OnClickListener listener) {
        TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_checkout_chooser, llInsertPoint, false);
        row.setHint(hint);
        row.setOnClickListener(listener);
        llInsertPoint.addView(row);
        return row;
    }

    private void choosePayment() {
        ArrayList<PaymentOption> payments = mCompany.getPayment_options();
        if (payments == null || payments.isEmpty()) return;
        String[] names = new String[payments.size()];
        for (int i = 0; i < names.length; i++) names[i] = payments.get(i).getName();
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setItems(names, (dialog, which) -> {
                    mPayment = payments.get(which);
                    tilPaymentEditText.setText(mPayment.getName());
                })
                .show();
    }

    @OnClick(R.id.btnSendOrder)
    public void onOrderClick() {
        String name = input_layout_name.getText().toString().trim();
        String phone = input_layout_phone.getText().toString().trim();
        String email = input_layout_email.getText().toString().trim();

        if (name.isEmpty()) {
            input_layout_name.setError(getString(R.string.field_is_required));
            return;
        }
        if (!phone.matches("\\+380\\d{9}")) {
            mPresenter.validatePhoneUa(phone);
            return;
        }
        if (!email.isEmpty() && !DataValidator.isValidEmail(email)) {
            input_layout_email.setError(getString(R.string.wrong_format));
            return;
        }
        if (mDelivery == null || mPayment == null) {
            onError(R.string.checkout_choose_delivery_payment);
            return;
        }
        if (mCityView != null && (mNovaPoshtaCity == null || mNovaPoshtaWarehouse == null)) {
            showNoSelectedCity();
            return;
        }

        CreateOrderRequest request = new CreateOrderRequest(mBasket.getId(), UniqueID.getDeviceId(this),
                name, phone, email, true,
                mCityView != null ? CheckoutHelper.NovaPoshtaDeliverType.POST_OFFICE.toString() : null,
                mCommentEditText.getText().toString());
        request.setDeliveryOption(mDelivery.getId());
        request.setPaymentOption(mPayment.getId());
        if (mNovaPoshtaCity != null) {
            request.setCityRef(mNovaPoshtaCity.getId());
            request.setAddressCity(mNovaPoshtaCity.getName());
            request.setWarehouseRef(mNovaPoshtaWarehouse.getId());
        }
        if (mRegionView != null) {
            request.setAddressRegion(mRegionView.getText().toString());
        }
        mPresenter.onSendOrderClick(request);
    }

    @Override
    public void onUpdatePersonalInfoBlockData(String firstName, String phone, String mail) {
        if (!TextUtils.isEmpty(firstName)) input_layout_name.setText(firstName);
        if (!TextUtils.isEmpty(phone)) input_layout_phone.setText(phone);
        if (!TextUtils.isEmpty(mail)) input_layout_email.setText(mail);
    }

    @Override
    public void showCityField(boolean show) {
    }

    @Override
    public void showRegions(List<RegionModel> regions) {
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) names[i] = regions.get(i).getCaption();
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setItems(names, (dialog, which) -> {
                    mRegionView.setText(names[which]);
                    mPresenter.onRegionChoose(regions.get(which));
                })
                .show();
    }

    @Override
    public void markNPWarhausesChooser(boolean isFilled) {
        if (mWarehouseView != null) {
            mWarehouseView.setEnabled(isFilled);
            if (!isFilled) mWarehouseView.setText(R.string.checkout_np_no_warehouses);
        }
    }

    @Override
    public void onSuccess(@StringRes int id) {
        UiUtils.showSnackbar(llRoot, id);
    }

    @Override
    public void onError(@StringRes int id) {
        UiUtils.showSnackbar(llRoot, id);
    }

    @Override
    public void onError(String error) {
        UiUtils.showSnackbar(llRoot, error);
    }

    @Override
    public void showOrderSuccess(int orderId) {
        Toast.makeText(this, getString(R.string.checkout_order_created, orderId), Toast.LENGTH_LONG).show();
        setResult(RESULT_OK, new Intent().putExtra("order_id", orderId));
        finish();
    }

    @Override
    public void showNetworkError() {
        noNetwork();
    }

    @Override
    public void showNovaPoshtaCityChooser() {
        Intent intent = new Intent(this, NovaPoshtaCityChooserActivity.class);
        intent.putExtra("type", CheckoutHelper.NOVA_POSHTA_CITY);
        startActivityForResult(intent, REQUEST_NP_CITY);
    }

    @Override
    public void showNovaPoshtaWarehousesChooser() {
        Intent intent = new Intent(this, NovaPoshtaCityChooserActivity.class);
        intent.putExtra("type", mPochtomat ? CheckoutHelper.NOVA_POSHTA_WAREHOUSES_POCHTAMAT : CheckoutHelper.NOVA_POSHTA_WAREHOUSES);
        intent.putExtra("chooseId", mNovaPoshtaCity.getId());
        startActivityForResult(intent, REQUEST_NP_WAREHOUSE);
    }

    @Override
    public void showNovaPoshtaStreetChooser(String city) {
        Intent intent = new Intent(this, NovaPoshtaStreetChooserActivity.class);
        intent.putExtra("cityId", city);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || mCityView == null) return;
        NovaPoshtaItem item = data.getParcelableExtra("item");
        if (requestCode == REQUEST_NP_CITY) {
            mNovaPoshtaCity = item;
            mNovaPoshtaWarehouse = null;
            mCityView.setText(item.getName());
            mWarehouseView.setText(null);
            mPresenter.onNovaPoshtaCitySet(item.getId(), true, mPochtomat);
        } else if (requestCode == REQUEST_NP_WAREHOUSE) {
            mNovaPoshtaWarehouse = item;
            mWarehouseView.setText(item.getName());
        }
    }

    @Override
    public void notifyAuthorizationChanged(boolean isAuthenticated) {
        invalidateOptionsMenu();
    }

    @Override
    public void onShowLoginButton(boolean show) {
    }

    @Override
    public void showNoSelectedCity() {
        onError(R.string.checkout_np_choose_city);
    }

    @Override
    public void updateBasket() {
        // The basket screen reloads on this event.
        EventBus.getDefault().post(new AddToBasketEvent(mBasket.getId()));
    }

    @Override
    public void onErrorEmail(String error) {
        input_layout_email.setError(error);
    }

    @Override
    public void onErrorPassword(String error) {
        onError(error);
    }

    @Override
    public void setProgressIndicator(boolean show, @StringRes int messageRes) {
        if (show) {
            mProgressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMessage(getString(messageRes));
            mProgressDialog.show();
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void clearNovaPoshtaWarehouses() {
        mNovaPoshtaWarehouse = null;
        if (mWarehouseView != null) mWarehouseView.setText(null);
    }

    @Override
    public void showPhoneFieldError(@StringRes int messageRes) {
        input_layout_phone.setError(getString(messageRes));
    }

    @Override
    public void noNetwork() {
        NetworkUtil.showNoNetworkSnackbar(llRoot);
    }

    @Override
    public void showError(@StringRes int resId) {
        onError(resId);
    }

    @Override
    public void showError(String text) {
        onError(text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unbindView();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
