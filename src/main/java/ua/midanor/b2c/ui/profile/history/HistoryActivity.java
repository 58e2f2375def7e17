/*
 * Ties the order history list to HistoryPresenter, which loads the orders and calls back through
 * HistoryView. It also binds ChatNotificationService and hands its binder to the presenter, while
 * showNewMessages drives the chat indicator. The presenter and the service binding both live from
 * onCreate to onDestroy. Rating an order opens the company feedback screen for a result, and a
 * successful send marks the remembered order as reviewed and refreshes its card.
 */
package ua.midanor.b2c.ui.profile.history;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ua.midanor.b2c.IBesidaAidlInterface;
import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.order.OrderHistoryItemModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.chat.ChatNotificationService;
import ua.midanor.b2c.ui.company.give_feedback.GiveFeedbackToCompanyActivity;
import ua.midanor.b2c.ui.profile.history.detail.OrderDetailActivity;
import ua.midanor.b2c.ui.custom.NotifChatView;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.ui.NetworkUtil;

/**
 * The user's orders, one card each, as HistoryPresenter loads them. An order number in the extras
 * scrolls the list to that order once it has loaded.
 */
public class HistoryActivity extends AppCompatActivity implements HistoryView, HistoryAdapter.ActionListener {

    /**
     * Filled by ButterKnife.bind in onCreate from activity_history and null before that call.
     */
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.history_recyclerView)
    RecyclerView historyRecyclerView;
    @BindView(R.id.emptyHistory_view)
    View emptyHistoryView;
    @BindView(R.id.error_textView)
    TextView errorTextView;
    @BindView(R.id.notifChatView)
    NotifChatView notifChatView;

    private HistoryPresenter mPresenter;
    /**
     * Kept for every showData call, so each reload scrolls to the same order again.
     */
    private long mOrderNumber;
    /**
     * The order whose card opened the feedback screen, kept until its result arrives. It is not
     * saved with the instance state.
     */
    private OrderHistoryItemModel mRatedOrder;

    /**
     * Both callbacks use mPresenter, so the service must be bound only after the presenter exists.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A service that hands no binder (none under a test host) leaves the screen without
            // chat notifications.
            IBesidaAidlInterface besida = IBesidaAidlInterface.Stub.asInterface(service);
            if (besida != null) {
                mPresenter.connectToChatService(besida);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the service is lost unexpectedly, not on a normal
            // unbind, which is why onDestroy disconnects on its own.
            mPresenter.disconnectChatService();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Views are bound before anything touches the toolbar or the recycler view.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.order_history_title);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Router.openHistory and openHistoryOrder put it; 0 means no order to scroll to.
        mOrderNumber = getIntent().getLongExtra("order_number_extra", 0);

        mPresenter = new HistoryPresenter(new UserInteractor(Shnagger.INSTANCE));
        // The view is bound before loadHistory so the presenter's first callbacks reach it.
        mPresenter.bindView(this);
        mPresenter.loadHistory();

        bindService(new Intent(this, ChatNotificationService.class), mConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Disconnects the chat service and unbinds the view first, so no callback reaches a screen
        // being destroyed, and only then releases the service binding.
        mPresenter.disconnectChatService();
        mPresenter.unbindView();
        unbindService(mConnection);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen. The item still goes to super, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorView(boolean show, @StringRes int message) {
        showErrorView(show, getString(message));
    }

    @Override
    public void showErrorView(boolean show, String message) {
        errorTextView.setText(message);
        errorTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyHistoryView() {
        // Only shows the empty view; showData hides it again when orders arrive.
        emptyHistoryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(ArrayList<OrderHistoryItemModel> data) {
        emptyHistoryView.setVisibility(View.GONE);
        // Each call installs a new adapter with a fresh list. The position to scroll to comes from
        // the presenter's lookup of the order number.
        HistoryAdapter adapter = new HistoryAdapter(data);
        adapter.setActionListener(this);
        historyRecyclerView.setAdapter(adapter);
        if (mOrderNumber != 0) {
            historyRecyclerView.scrollToPosition(mPresenter.findIndexByOrderNumber(mOrderNumber));
        }
    }

    @Override
    public void openLogin() {
        Router.openLogin(this);
    }

    @Override
    public void showNewMessages(boolean show) {
        notifChatView.showNewMessages(show, false);
    }

    @Override
    public void noNetwork() {
        // No network shows both the full-screen message and a snackbar.
        showErrorView(true, R.string.order_history_fullscreen_placeholder_no_connection_title);
        NetworkUtil.showNoNetworkSnackbar(rootView);
    }

    @Override
    public void showError(@StringRes int resId) {
        Util.INSTANCE.showSnackBar(getString(resId), rootView);
    }

    @Override
    public void showError(String text) {
        Util.INSTANCE.showSnackBar(text, rootView);
    }

    // A rating (or the text, reporting 0) opens the feedback form for the order, as the order's
    // details do; once it is sent, the card shows the review.
    @Override
    public void onRateClick(int value, OrderHistoryItemModel history) {
        // Remembered so the result can mark this order. The request reuses OrderDetailActivity's
        // request code.
        mRatedOrder = history;
        Intent intent = new Intent(this, GiveFeedbackToCompanyActivity.class);
        intent.putExtra(GiveFeedbackToCompanyActivity.NEW_RATING_KEY, value);
        intent.putExtra(GiveFeedbackToCompanyActivity.ORDER_ID_KEY, history.getId());
        startActivityForResult(intent, OrderDetailActivity.REQUEST_SEND_FEEDBACK_TO_COMPANY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Updates only after a successful send, with a remembered order and the history adapter in
        // place. If the activity is recreated meanwhile, the order is gone and the card stays as
        // it was.
        if (requestCode == OrderDetailActivity.REQUEST_SEND_FEEDBACK_TO_COMPANY && resultCode == RESULT_OK
                && mRatedOrder != null && historyRecyclerView.getAdapter() instanceof HistoryAdapter) {
            mRatedOrder.setHasOpinion(true);
            ((HistoryAdapter) historyRecyclerView.getAdapter()).onItemUpdate(mRatedOrder);
        }
    }

    @Override
    public void openReviewScreen(int orderId, BasketCompanyModel company) {
        Router.openReviewOrderCompany(this, orderId, company);
    }
}
