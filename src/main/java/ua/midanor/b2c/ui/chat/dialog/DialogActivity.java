/*
 * onCreate reads the room ident, name, online flag, last read id and optional product from the
 * intent. It then builds DialogPresenter, shows the waiting state and binds
 * ChatNotificationService. Once the service connects, the presenter gets the binder interface and
 * loads messages, then drives this screen through the DialogView callbacks. Taps on send, unlock,
 * the ban menu item and the message actions go back to the presenter. onDestroy leaves the room,
 * drops the service interface, unbinds the service, detaches the presenter and releases the views,
 * in that order.
 */
package ua.midanor.b2c.ui.chat.dialog;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import evo.besida.model.ContextMessageModel;
import evo.besida.model.MessageDelivery;
import evo.besida.model.TextMessageModel;
import evo.besida.util.MessageStatus;
import ua.midanor.b2c.IBesidaAidlInterface;
import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.ChatInteractor;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.chat.ChatNotificationService;
import ua.midanor.b2c.ui.chat.dialog.model.MessageViewModel;
import ua.midanor.b2c.util.Util;

/**
 * One chat room with a seller: binds the chat service and hands its interface to DialogPresenter,
 * which joins the room (extras as Router.openDialog puts them) and feeds the message list. Opened
 * from a product card, the product waits in the context panel until it is sent to the room.
 */
public class DialogActivity extends AppCompatActivity implements DialogView, DialogAdapter.ActionListener {
    /**
     * Keys of the launching intent, each read once in onCreate. Missing booleans count as false
     * and a missing last read id as 0.
     */
    public static final String CONTEXT_MODEL_EXTRA = "context_model_extra";
    public static final String ROOM_NAME_EXTRA = "room_name_extra";
    public static final String ROOM_IDENT_EXTRA = "room_ident_extra";
    public static final String OPEN_FROM_PRODUCT_EXTRA = "open_from_product_extra";
    public static final String LAST_READ_ID_EXTRA = "last_read_id_extra";
    public static final String COMPANY_ONLINE_STATUS_EXTRA = "company_online_status_extra";

    /**
     * Filled by ButterKnife.bind in onCreate and released by mUnbinder in onDestroy. They must not
     * be used outside that span.
     */
    Toolbar mToolbar;
    RecyclerView mMessagesRecyclerView;
    EditText mMessageEditText;
    ImageButton mSendButton;
    View mContextChatView;
    TextView mContextNameTextView;
    TextView mContextPriceTextView;
    View mFirstMessageTipView;
    TextView mFirstMessageTipTextView;
    ProgressBar mProgressBar;
    Button mCallButton;
    TextView mTitleTextView;
    TextView mMedianTextView;
    View statusImageVIew;
    View noConnectionView;
    View containerBannedCompany;
    View containerInputMessage;
    View containerBannedUser;
    TextView buttonUnlock;
    ProgressBar progressUnban;

    private Unbinder mUnbinder;
    private DialogPresenter mPresenter;
    private DialogAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Null when the extra is absent; showContextButtonClick then sends nothing.
     */
    private String mRoomIdent;
    /**
     * The product still waiting to be sent as context. It is null once sent, or when the screen
     * was not opened from a product.
     */
    private ProductCardModel mContextModel;
    /**
     * The result of bindService. onDestroy unbinds only a connection that was actually made,
     * because unbindService throws for a connection that is not registered.
     */
    private boolean mServiceBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The presenter gets the service interface first, so messages are loaded only once it
            // holds one.
            mPresenter.connectToChatService(IBesidaAidlInterface.Stub.asInterface(service));
            mPresenter.loadMessages();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process goes away. The binding itself stays registered,
            // and Android calls onServiceConnected again if the service comes back.
            mPresenter.disconnectChatService();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind looks views up in it. bind must come
        // before setSupportActionBar, which needs mToolbar.
        setContentView(R.layout.activity_dialog);
        mUnbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // Not null here, because setSupportActionBar was just called with a toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        mRoomIdent = intent.getStringExtra(ROOM_IDENT_EXTRA);
        String roomName = intent.getStringExtra(ROOM_NAME_EXTRA);
        mTitleTextView.setText(roomName);
        showOnlineStatus(intent.getBooleanExtra(COMPANY_ONLINE_STATUS_EXTRA, false));
        // The response time stays hidden until showRoomInfo reports one.
        mMedianTextView.setVisibility(View.GONE);

        // From a product card the product is offered as the room's context until it is sent.
        mContextModel = intent.getBooleanExtra(OPEN_FROM_PRODUCT_EXTRA, false)
                ? intent.getParcelableExtra(CONTEXT_MODEL_EXTRA) : null;
        if (mContextModel != null) {
            mContextNameTextView.setText(mContextModel.getName());
            // Shown as price, a space, then currency: 120 with UAH gives "120 UAH". A null price
            // leaves the line empty, and a null currency leaves a trailing space, as in "120 ".
            mContextPriceTextView.setText(mContextModel.getPrice() == null ? ""
                    : mContextModel.getPrice() + " " + (mContextModel.getPriceCurrency() == null ? "" : mContextModel.getPriceCurrency()));
            mContextChatView.setVisibility(View.VISIBLE);
        } else {
            mContextChatView.setVisibility(View.GONE);
        }
        // Only the first of the company's phones is used. With no product, no company or no
        // phones, the call button stays hidden.
        String[] phones = mContextModel != null && mContextModel.getCompany() != null
                ? mContextModel.getCompany().getPhones() : null;
        if (phones != null && phones.length > 0) {
            mCallButton.setVisibility(View.VISIBLE);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            mCallButton.setOnClickListener(v ->
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones[0]))));
        } else {
            mCallButton.setVisibility(View.GONE);
        }

        mLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short list against the bottom, where the newest messages
        // are.
        mLayoutManager.setStackFromEnd(true);
        mMessagesRecyclerView.setLayoutManager(mLayoutManager);
        // Reaching the oldest shown message asks for the page before it.
        mMessagesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy < 0 means the list is moving toward older messages. Before the first
                // showMessages there is no adapter, and without a first history message no page is
                // requested.
                if (dy < 0 && mAdapter != null && mLayoutManager.findFirstVisibleItemPosition() == 0) {
                    TextMessageModel first = mAdapter.getFirstMessageInHistory();
                    if (first != null) {
                        mPresenter.loadHistory(first);
                    }
                }
            }
        });
        mSendButton.setOnClickListener(v -> sendMessage());
        buttonUnlock.setOnClickListener(v -> mPresenter.unbanCompany());

        // The last read id falls back to 0 when the intent has none. The presenter is built only
        // after every click handler it is called from has been set up.
        mPresenter = new DialogPresenter(new UserInteractor(Shnagger.INSTANCE),
                new ChatInteractor(Shnagger.INSTANCE),
                mRoomIdent,
                intent.getIntExtra(LAST_READ_ID_EXTRA, 0),
                Shnagger.INSTANCE.getExecutorService());
        mPresenter.bindView(this);
        // Disables send and shows progress before binding; connected() is what enables send again.
        waitConnected();
        // BIND_AUTO_CREATE starts the service if it is not running. The connection callbacks
        // arrive on the main thread.
        mServiceBound = bindService(new Intent(this, ChatNotificationService.class), mConnection, BIND_AUTO_CREATE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dialog, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_ban_company) {
            mPresenter.banCompany();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Runs while the presenter still holds the service interface. The view is detached only
        // after the service is unbound, and the views are released last.
        mPresenter.leaveRoom();
        mPresenter.disconnectChatService();
        if (mServiceBound) {
            unbindService(mConnection);
        }
        mPresenter.unbindView();
        mUnbinder.unbind();
        super.onDestroy();
    }

    void showContextButtonClick() {
        // The product is sent at most once. Clearing mContextModel and hiding the panel makes any
        // later tap do nothing.
        if (mContextModel != null && mRoomIdent != null) {
            mPresenter.sendContext(mContextModel, mRoomIdent);
            mContextModel = null;
            mContextChatView.setVisibility(View.GONE);
        }
    }

    private void sendMessage() {
        String text = mMessageEditText.getText().toString();
        // Blank or whitespace-only input is not sent, but other text is sent untrimmed. If the
        // presenter reports that sending is unavailable, the typed text stays in the field.
        if (TextUtils.isEmpty(text.trim()) || !mPresenter.sendMessageAvailable()) {
            return;
        }
        mPresenter.sendMessage(text);
        mMessageEditText.setText("");
        // After a message goes out, the tip on starting the conversation is no longer needed.
        mFirstMessageTipView.setVisibility(View.GONE);
    }

    @Override
    public void connected() {
        mProgressBar.setVisibility(View.GONE);
        noConnectionView.setVisibility(View.GONE);
        mSendButton.setEnabled(true);
    }

    @Override
    public void waitConnected() {
        mProgressBar.setVisibility(View.VISIBLE);
        mSendButton.setEnabled(false);
    }

    @Override
    public void showErrorSend(int temporaryId, @NonNull MessageStatus status) {
        // Message events that come before the first showMessages find no adapter and are dropped.
        if (mAdapter != null) {
            mAdapter.messageErrorSending(temporaryId, status);
        }
    }

    @Override
    public void showHistory(@NonNull ArrayList<MessageViewModel> messages) {
        if (mAdapter != null) {
            mAdapter.addMessageToTop(messages);
        }
    }

    @Override
    public void showNewMessage(@NonNull MessageViewModel messageViewModel) {
        if (mAdapter == null) {
            return;
        }
        mFirstMessageTipView.setVisibility(View.GONE);
        mAdapter.addMessage(messageViewModel);
        // Scrolls to the newest message, the last index: with 5 items, position 4.
        mMessagesRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public void showMessages(@NonNull String userId, @NonNull ArrayList<MessageViewModel> messages) {
        mProgressBar.setVisibility(View.GONE);
        noConnectionView.setVisibility(View.GONE);
        // The adapter is created on the first call, since it needs the user id that comes with it.
        // Later calls only replace its data.
        if (mAdapter == null) {
            mAdapter = new DialogAdapter(userId, this);
            mMessagesRecyclerView.setAdapter(mAdapter);
        }
        mAdapter.setData(messages);
        // An empty room shows the tip on how to start the conversation.
        mFirstMessageTipView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        // With an empty list there is nothing to scroll to, and getItemCount() - 1 would be -1.
        if (!messages.isEmpty()) {
            mMessagesRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * The unread badge is not used on this screen, so the call is ignored.
     */
    @Override
    public void showBadgeWithNewMessages(boolean show) {
    }

    @Override
    public void showRoomInfo(@NonNull String chatName, @StringRes int medianNameRes) {
        mTitleTextView.setText(chatName);
        mFirstMessageTipTextView.setText(getString(R.string.first_message_tip, chatName));
        // -1: the seller has no response time yet.
        if (medianNameRes == -1) {
            mMedianTextView.setVisibility(View.GONE);
        } else {
            // medianNameRes is a string resource id, so setText looks up the text for it.
            mMedianTextView.setText(medianNameRes);
            mMedianTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOnlineStatus(boolean online) {
        statusImageVIew.setVisibility(online ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessageDelivery(@NonNull MessageDelivery messageModel) {
        if (mAdapter != null) {
            mAdapter.messageDelivery(messageModel);
        }
    }

    @Override
    public void noNetworkScreen() {
        mProgressBar.setVisibility(View.GONE);
        noConnectionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnbanProgress(boolean show) {
        progressUnban.setVisibility(show ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // progress shows.
        buttonUnlock.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void disableChat() {
        // Hides only the input. A later ban setter called with false shows it again.
        containerInputMessage.setVisibility(View.GONE);
    }

    @Override
    public void setCompanyHasBannedRoom(boolean banned) {
        // Both ban setters drive the same input container, so the last call decides.
        // setCompanyHasBannedRoom(true) followed by setBuyerHasBannedRoom(false) leaves the input
        // visible.
        containerBannedCompany.setVisibility(banned ? View.VISIBLE : View.GONE);
        containerInputMessage.setVisibility(banned ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setBuyerHasBannedRoom(boolean banned) {
        containerBannedUser.setVisibility(banned ? View.VISIBLE : View.GONE);
        containerInputMessage.setVisibility(banned ? View.GONE : View.VISIBLE);
    }

    @Override
    public void noNetwork() {
        Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showContextClick(@NonNull ContextMessageModel contextModel) {
        // A tapped context message opens the product card for its item id.
        Router.openProductCard(this, contextModel.getContextItemId());
    }

    @Override
    public void repeatSendMessage(@NonNull TextMessageModel messageModel) {
        // A retry tapped in the adapter goes straight to the presenter with the failed message.
        mPresenter.repeatSendMessage(messageModel);
    }

    @Override
    public void copyMessage(@NonNull String text) {
        Util.INSTANCE.copyToClipboard(this, text);
    }
}
