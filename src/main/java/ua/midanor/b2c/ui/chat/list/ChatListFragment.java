/*
 * Shows the user's chat rooms in a pull-to-refresh list, in either the main or the banned mode
 * read from the fragment arguments, and serves as the view for a ChatListPresenter. Each time a
 * view is created, a fresh presenter is built, bound to this fragment and connected to the chat
 * service that the host activity supplies. The presenter then drives the screen through the
 * ChatListView callbacks, which switch between the progress, list, no-chats and no-connection
 * states. Row actions from the adapter go back to the presenter, and sign-in and logout events
 * from EventBus rebind or drop the service connection. A one-time swipe hint on the first row is
 * remembered per mode in default shared preferences.
 */
package ua.midanor.b2c.ui.chat.list;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import evo.besida.model.LatticeOnlineStatus;
import evo.besida.model.RoomModel;
import evo.besida.model.TextMessageModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.midanor.b2c.IBesidaAidlInterface;
import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.event.LogoutEvent;
import ua.midanor.b2c.data.event.SignInEvent;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.ChatInteractor;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.chat.list.model.RoomViewModel;
import ua.midanor.b2c.ui.custom.ChatDividerItemDecoration;
import ua.midanor.b2c.ui.main.GetBesidaAidl;
import ua.midanor.b2c.ui.main.GetBesidaAidlCallback;
import ua.midanor.b2c.ui.main.MainActivity;
import ua.midanor.b2c.util.ui.NetworkUtil;

public class ChatListFragment extends Fragment implements ChatListView {
    /**
     * Argument key for the mode. MODE_MAIN gets the options menu with the banned-chats entry, and
     * MODE_BANNED is the mode that openBannedChats passes to the banned list screen.
     */
    public static final String KEY_MODE = "key_mode";
    public static final int MODE_MAIN = 0;
    public static final int MODE_BANNED = 1;

    /**
     * There are separate preference flags, so the swipe hint is shown once in the main list and
     * once more in the banned list.
     */
    private static final String PREF_KEY_SHOWED_MAIN_CHAT_ITEM_TUTORIAL = "showed_main_chat_item_tutorial";
    private static final String PREF_KEY_SHOWED_BANNED_CHAT_ITEM_TUTORIAL = "showed_banned_chat_item_tutorial";


    /**
     * These fields are filled by ChatListFragment_ViewBinding in onViewCreated and set back to
     * null by its unbind, so code that can run later, such as the tutorial, checks
     * mChatRecyclerView for null.
     */
    @BindView(R.id.chatList_recyclerView)
    RecyclerView mChatRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.noChats_layout)
    View mNoChatsView;
    @BindView(R.id.noConnection_layout)
    View mNoConnectionView;
    @BindView(ua.midanor.b2c.R.id.progressBar)
    ProgressBar mProgressBar;

    private ChatAdapter mChatAdapter;
    /**
     * The userIdent that the current adapter was built for. showChatList compares it with the
     * incoming one to decide whether the adapter must be replaced.
     */
    private String mChatAdapterUserIdent;
    private ChatListPresenter mPresenter;

    /**
     * Set from the arguments in onCreate, and stays MODE_MAIN when there are no arguments.
     */
    private int mode = MODE_MAIN;

    /**
     * Cached copy of the preference flag. Once it is true, showTutorialForChatListItemSwipeIfNeed
     * returns at its first check without reading preferences.
     */
    private boolean hasAlreadySeenTutorial = false;

    /**
     * Holds the last value from adjustOptionsMenu, which onPrepareOptionsMenu uses to show or hide
     * the overflow item.
     */
    private boolean hasBannedChats = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens here but unregistration happens only in onDestroy. EventBus rejects
        // registering the same subscriber twice, so this check matters when the view is recreated
        // within one fragment lifetime.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.fragment_chat_list, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 for a missing key, and 0 is MODE_MAIN.
            mode = getArguments().getInt(KEY_MODE);
        }
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mChatRecyclerView.setLayoutManager(layoutManager);
        mChatRecyclerView.addItemDecoration(new ChatDividerItemDecoration(getActivity()));

        // A presenter left from an earlier view is unbound and disconnected before it is replaced,
        // so it no longer updates views that are gone or keeps the service connection.
        if (mPresenter != null) {
            mPresenter.unbindView();
            mPresenter.disconnectChatService();
        }
        // A recreated view has a new RecyclerView, so showChatList must build and set the adapter again.
        mChatAdapter = null;

        // All collaborators come from Shnagger.INSTANCE, and the mode is handed on unchanged.
        mPresenter = new ChatListPresenter(new UserInteractor(Shnagger.INSTANCE),
                new ChatInteractor(Shnagger.INSTANCE),
                Shnagger.INSTANCE.getExecutorService(),
                Shnagger.INSTANCE.getNetworkState(),
                mode);

        mPresenter.bindView(this);

        bindToChatService();
        // A pull only asks the presenter to refresh. The spinner is stopped later by showChatList,
        // showNoChats, noNetwork, hidePullToRefresh or showLogin.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.refresh();
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    }

    /**
     * This casts the host activity to GetBesidaAidl, so only an activity implementing it can host
     * this fragment. The callbacks read mPresenter when they fire, so they always reach the
     * presenter that is current at that moment.
     */
    private void bindToChatService() {
        ((GetBesidaAidl) getActivity()).getBesidaInterface(new GetBesidaAidlCallback() {
            @Override
            public void connect(IBesidaAidlInterface besida) {
                mPresenter.connectToChatService(besida);
            }

            @Override
            public void disconnect() {
                mPresenter.disconnectChatService();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only the main mode inflates a menu. In banned mode there is none, and
        // onPrepareOptionsMenu skips the item lookup for the same reason.
        if (mode == MODE_MAIN) {
            inflater.inflate(R.menu.menu_chat_list, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (mode == MODE_MAIN) {
            // action_more stays hidden until the presenter reports banned chats through
            // adjustOptionsMenu.
            MenuItem bannedChatsItem = menu.findItem(R.id.action_more);
            bannedChatsItem.setVisible(hasBannedChats);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void close() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void adjustOptionsMenu(boolean hasBannedChats) {
        this.hasBannedChats = hasBannedChats;
        // invalidateOptionsMenu makes the activity run onPrepareOptionsMenu again with the new
        // flag. While the fragment is detached, only the flag is stored, and it takes effect at
        // the next menu preparation.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The banned-chats click is forwarded to the presenter instead of opening the screen here.
        // Every item still falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.action_chat_list_banned:
                mPresenter.onMenuBannedChatsClick();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openBannedChats() {
        BannedChatsListActivity.Companion.start(getContext(), MODE_BANNED);
    }

    public static ChatListFragment newInstance() {
        return newInstance(MODE_MAIN);
    }

    public static ChatListFragment newInstanceForBannedChatsList() {
        return newInstance(MODE_BANNED);
    }

    /**
     * The mode goes into the arguments so that it survives fragment recreation and is read back in
     * onCreate.
     */
    public static ChatListFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, mode);

        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void noNetwork() {
        mSwipeRefreshLayout.setRefreshing(false);
        // If there are no rows to keep, the full-screen no-connection layout replaces the spinner.
        // If rows are already shown, they stay visible and only a snackbar reports the problem.
        if (mChatAdapter == null || mChatAdapter.getItemCount() == 0) {
            mProgressBar.setVisibility(View.GONE);
            mNoConnectionView.setVisibility(View.VISIBLE);
        } else {
            NetworkUtil.showNoNetworkSnackbar(getView());
        }
    }

    @Override
    public void showError(@StringRes int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String text) {

    }

    @Override
    public void showProgress() {
        // This hides every other state view but leaves the swipe layout alone, so its visibility
        // stays whatever the last list or no-chats call set.
        mProgressBar.setVisibility(View.VISIBLE);
        mChatRecyclerView.setVisibility(View.GONE);
        mNoChatsView.setVisibility(View.GONE);
        mNoConnectionView.setVisibility(View.GONE);
    }

    @Override
    public void showChatList(final String userIdent, final ArrayList<RoomViewModel> rooms) {
        // The swipe layout must be made visible again because showNoChats hides it as a whole.
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // The adapter is created again whenever userIdent changes. Otherwise later calls reuse it
        // and only replace its data.
        if (mChatAdapter == null || !TextUtils.equals(mChatAdapterUserIdent, userIdent)) {
            mChatAdapter = new ChatAdapter(userIdent, chatListActionListener);
            mChatAdapterUserIdent = userIdent;
            mChatRecyclerView.setAdapter(mChatAdapter);
        }

        mSwipeRefreshLayout.setRefreshing(false);
        mProgressBar.setVisibility(View.GONE);
        mNoChatsView.setVisibility(View.GONE);
        mNoConnectionView.setVisibility(View.GONE);
        mChatRecyclerView.setVisibility(View.VISIBLE);
        mChatAdapter.setData(rooms);

        // The list jumps back to position 0 after every full data update.
        mChatRecyclerView.scrollToPosition(0);

        // The list has just received rows, so there may now be a first row that the tutorial can
        // animate.
        showTutorialForChatListItemSwipeIfNeed();
    }

    @Override
    public void showNoChats() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Unlike showLogin, this also hides the swipe layout, so pull-to-refresh is unavailable
        // until showChatList shows it again.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mChatRecyclerView.setVisibility(View.GONE);
        mNoConnectionView.setVisibility(View.GONE);
        mNoChatsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openDialog(RoomModel roomModel, LatticeOnlineStatus.Status onlineStatus) {
        Router.openDialog(getActivity(), roomModel.getRoomIdent(), roomModel.getRoomName(),
                roomModel.getLastReadId(), onlineStatus);
    }

    @Override
    public void updateLastMessage(TextMessageModel messageModel) {
        // Updates that arrive before any list has been shown are dropped, because there is no
        // adapter to apply them to.
        if (mChatAdapter != null) {
            mChatAdapter.updateLastMessage(messageModel);
            mChatRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void updateLastReadMessage(String roomIdent, int messageId) {
        if (mChatAdapter != null) {
            mChatAdapter.updateLastReadMessage(roomIdent, messageId);
        }
    }

    @Override
    public void updateLastReadMessage(TextMessageModel messageModel) {
        if (mChatAdapter != null) {
            mChatAdapter.updateLastReadMessage(messageModel);
        }
    }

    @Override
    public void hidePullToRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showPullToRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showLogin() {
        // Reuses the no-chats layout for the signed-out state and, unlike showNoChats, leaves the
        // visibility of the swipe layout unchanged.
        mSwipeRefreshLayout.setRefreshing(false);
        mProgressBar.setVisibility(View.GONE);
        mChatRecyclerView.setVisibility(View.GONE);
        mNoConnectionView.setVisibility(View.GONE);
        mNoChatsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the hint makes the tutorial's visibility check fail while the fragment is
        // paused, so an animation already posted with a delay does nothing.
        setUserVisibleHint(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads through the presenter. mPresenter is set in onViewCreated, which
        // runs before onResume.
        mPresenter.refresh();
    }

    @Override
    public void onDestroy() {
        // The presenter is created per view; the last one is released here, together with the
        // service connection.
        mPresenter.unbindView();
        mPresenter.disconnectChatService();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signInEvent(SignInEvent event) {
        // Runs on the main thread. It requests the service again, since a logout disconnects it,
        // then shows the spinner and reloads.
        mNoChatsView.setVisibility(View.VISIBLE);
        bindToChatService();
        showProgress();
        mPresenter.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        // Drops only the service connection. The presenter stays bound, so signInEvent can
        // reconnect it later.
        mPresenter.disconnectChatService();
        showLogin();
    }

    @OnClick(R.id.gotoProducts_button)
    void goToProductClick() {
        ((MainActivity) getActivity()).pickCategories();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // onPause also calls this with false. Becoming visible is a second trigger for the
        // one-time tutorial, besides showChatList.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            showTutorialForChatListItemSwipeIfNeed();
        }
    }

    /***
     * Shows fancy animation for first item to let user know that itemView can be swiped
     */
    private void showTutorialForChatListItemSwipeIfNeed() {
        // The in-memory flag is checked first. The context and list checks cover calls made before
        // the views are bound or after the fragment is detached.
        if (hasAlreadySeenTutorial || getContext() == null || mChatRecyclerView == null || !getUserVisibleHint()) {
            return;
        }

        final String properKeyForMode = getProperPrefKeyForMode();

        // Reading the stored flag also caches it, so once it is true, every later call stops at
        // the first check.
        hasAlreadySeenTutorial = PreferenceManager.getDefaultSharedPreferences(getContext().getApplicationContext())
                .getBoolean(properKeyForMode, false);
        if (!hasAlreadySeenTutorial) {
            // User never see tutorial before, let's show it!
            mChatRecyclerView.postDelayed(() -> {
                if (getContext() != null && mChatRecyclerView != null && getUserVisibleHint()
                        && mChatRecyclerView.getChildCount() != 0) {

                    final String properKey = getProperPrefKeyForMode();
                    // The flag is saved before animating, so the hint runs once per mode even if
                    // the animation is cut short.
                    PreferenceManager.getDefaultSharedPreferences(getContext().getApplicationContext()).edit()
                            .putBoolean(properKey, true).apply();
                    hasAlreadySeenTutorial = true;

                    // Child 0 is the first attached row, and showChatList scrolls to position 0
                    // before it triggers this. The cast assumes that every row holder is a
                    // ChatAdapter.ViewHolder.
                    ChatAdapter.ViewHolder holder = (ChatAdapter.ViewHolder) mChatRecyclerView.getChildViewHolder(mChatRecyclerView.getChildAt(0));
                    holder.swipeFrameLayout.doHelloAnimation();
                }
            }, 1000);
        }
    }

    @Nullable
    private String getProperPrefKeyForMode() {
        // Returns null for any mode other than MODE_MAIN or MODE_BANNED.
        return mode == MODE_MAIN
                ? PREF_KEY_SHOWED_MAIN_CHAT_ITEM_TUTORIAL
                : mode == MODE_BANNED
                ? PREF_KEY_SHOWED_BANNED_CHAT_ITEM_TUTORIAL
                : null;
    }

    /**
     * This listener is passed to every adapter created in showChatList. Each action reads
     * mPresenter when invoked, so it reaches the presenter of the current view.
     */
    private final ChatAdapter.ActionListener chatListActionListener = new ChatAdapter.ActionListener() {
        @Override
        public void openDialog(RoomModel chatModel, LatticeOnlineStatus.Status status) {
            mPresenter.openDialog(chatModel, status);
        }

        @Override
        public void banDialog(RoomViewModel chatModel) {
            mPresenter.banDialog(chatModel);
        }

        @Override
        public void unbanDialog(RoomViewModel chatModel) {
            mPresenter.unbanDialog(chatModel);
        }
    };
}
