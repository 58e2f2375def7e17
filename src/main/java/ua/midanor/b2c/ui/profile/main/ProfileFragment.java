/*
 * Profile screen that shows either a signed-in menu or a sign-in and registration panel, and opens
 * the matching screens. ProfilePresenter picks the panel on bind and handles the clicks that
 * depend on state, while the fragment starts activities, stops the chat service on exit and runs
 * the language dialog. Views are bound in onCreateView and the presenter in onViewCreated, so the
 * presenter's first calls find bound views. EventBus messages about authorization and logout
 * switch the panels at any point between onCreate and onDestroy.
 */
package ua.midanor.b2c.ui.profile.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.Language;
import ua.midanor.b2c.data.event.LogoutEvent;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.model.eventbus.AuthorizationMsg;
import ua.midanor.b2c.ui.chat.ChatNotificationService;
import ua.midanor.b2c.ui.main.MainActivity;
import ua.midanor.b2c.ui.profile.history.HistoryActivity;
import ua.midanor.b2c.ui.profile.login.LoginActivity;
import ua.midanor.b2c.ui.profile.personal.PersonalInfoActivity;
import ua.midanor.b2c.ui.profile.registration.RegistrationEmailActivity;
import ua.midanor.b2c.ui.report.WriteToUsActivity;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;

public class ProfileFragment extends Fragment implements ProfileView {

    public static final String TAG = ProfileFragment.class.getSimpleName();

    /**
     * Filled by ButterKnife in onCreateView; these stay null until then.
     */
    @BindView(R.id.root)
    View      mRootView;
    @BindView(R.id.btnLoginProfile)
    Button    btnLogin;
    @BindView(R.id.tvPersonalDataProfile)
    TextView  tvPersonalData;
    @BindView(R.id.tvOrderHistoryProfile)
    TextView  tvOrderHistory;
    @BindView(R.id.tvWriteUsProfile)
    TextView  tvWriteUs;
    @BindView(R.id.tvWriteUsUnauthorizedProfile)
    TextView  tvWriteUsUnauthorized;
    @BindView(R.id.tvExitProfile)
    TextView  tvExit;
    @BindView(R.id.llAuthorizedProfile)
    LinearLayout llAuthorized;
    @BindView(R.id.llUnauthorizedProfile)
    LinearLayout llUnauthorized;
    @BindView(R.id.tvAppLang)
    TextView tvAppLang;
    @BindView(R.id.tvUnauthorizedAppLang)
    TextView tvUnauthorizedAppLang;
    private   ProfilePresenter mProfilePresenter;

    public static ProfileFragment newInstance() {

        ProfileFragment fragment = new ProfileFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter lives as long as the fragment rather than its view, and the bus
        // registration made here is paired with the unregister in onDestroy.
        mProfilePresenter = new ProfilePresenter(new UserInteractor(Shnagger.INSTANCE));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here, after onCreateView has bound the views, lets the presenter's first
        // showAuthorized or showUnAuthorized call reach the layouts.
        mProfilePresenter.bindView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile_main, container, false);
        ButterKnife.bind(this, rootView);
        // Both language entries start hidden; when visible, each opens the same dialog.
        tvAppLang.setVisibility(View.GONE);
        tvUnauthorizedAppLang.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Profile");
    }

    @OnClick(R.id.btnLoginProfile)
    public void onLoginClick() {
        mProfilePresenter.onLoginClick();
    }

    /**
     * Registration is opened directly with a fade animation, without going through the presenter.
     */
    @OnClick(ua.midanor.b2c.R.id.buttonRegistration)
    public void onRegistrationClick() {
        Intent intent = new Intent(getContext(), RegistrationEmailActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void showLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick(R.id.tvPersonalDataProfile)
    public void onPersonalInfoClick() {
        mProfilePresenter.onPersonalInfoClick();
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Profile", "view", "");
    }

    @Override
    public void showPersonalInfo() {
        // Casts the host to MainActivity to pass its new-message flag, so this fragment must be
        // hosted there or the cast throws.
        Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
        intent.putExtra(PersonalInfoActivity.Companion.getACTIVE_BOTTOM_NAVIGATION_ITEM_EXTRA(), R.id.profile_item);
        intent.putExtra(PersonalInfoActivity.Companion.getHAS_NEW_MESSAGES_EXTRA(),
                ((MainActivity) getActivity()).existNewMessages);
        startActivity(intent);
    }

    @OnClick(R.id.tvWriteUsProfile)
    public void onWriteUsClick() {
        mProfilePresenter.onWriteUsClick();
    }

    @OnClick(R.id.tvWriteUsUnauthorizedProfile)
    public void onWriteUsUnauthorizedClick() {
        mProfilePresenter.onWriteUsClick();
    }

    @OnClick(R.id.tvOrderHistoryProfile)
    public void onHistoryClick() {
        mProfilePresenter.onOrderHistoryInfoClick();
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Profile", "order_history", "");
    }

    @Override
    public void showOrderHistoryInfo() {
        Intent intent = new Intent(getActivity(), HistoryActivity.class);
        // Uses a literal extra key, while the personal info screen takes its keys from
        // PersonalInfoActivity.
        intent.putExtra("active_bottom_navigation_item", R.id.profile_item);
        startActivity(intent);
    }

    @Override
    public void showWriteUsActivity() {
        Intent intent = new Intent(getActivity(), WriteToUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tvExitProfile)
    public void onExitClick() {
        // Sign-out runs asynchronously in the presenter; the chat notification service is stopped
        // right away without waiting for its result.
        mProfilePresenter.onLogoutClick();
        Intent intentService = new Intent(getActivity(), ChatNotificationService.class);
        getActivity().stopService(intentService);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Profile", "exit", "");
    }

    /**
     * Exactly one of the two panels is visible at a time, and the signed-out contact entry follows
     * the signed-out panel.
     */
    @Override
    public void showAuthorized() {
        llAuthorized.setVisibility(View.VISIBLE);
        llUnauthorized.setVisibility(View.GONE);
        tvWriteUsUnauthorized.setVisibility(View.GONE);
    }

    @Override
    public void showUnAuthorized() {
        llAuthorized.setVisibility(View.GONE);
        llUnauthorized.setVisibility(View.VISIBLE);
        tvWriteUsUnauthorized.setVisibility(View.VISIBLE);
    }

    /**
     * The default thread mode delivers on the posting thread, and this handler changes views, so
     * these messages must be posted from the main thread.
     */
    @Subscribe
    public void onAuthorizationChanged(AuthorizationMsg authorizationMsg) {
        if (authorizationMsg.isAuthorized()) {
            showAuthorized();
        } else {
            showUnAuthorized();
        }
    }

    /**
     * Delivered on the main thread whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        showUnAuthorized();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops bus events from reaching the fragment while its presenter is
        // being unbound.
        EventBus.getDefault().unregister(this);
        mProfilePresenter.unbindView();
        super.onDestroy();
    }

    @Override
    public void noNetwork() {
        NetworkUtil.showNoNetworkSnackbar(mRootView, null);
    }

    @Override
    public void showError(@StringRes int resId) {

    }

    @Override
    public void showError(String text) {

    }

    @OnClick(R.id.tvAppLang)
    public void appLangClick() {
        showLangDialog();
    }

    @OnClick(R.id.tvUnauthorizedAppLang)
    public void appLangUnauthrizedClick() {
        showLangDialog();
    }

    /**
     * Lists the names from R.array.langs with the current language's ordinal checked, so that
     * array must follow the Language enum order. On a pick the choice is stored, the resources'
     * locale is replaced, a Language event is posted, and the activity is recreated so its views
     * reload their strings.
     */
    private void showLangDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setCustomTitle(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_lang_title, null, false))
                .setSingleChoiceItems(new ArrayAdapter(getActivity(), R.layout.item_checked_textview, R.id.checkedTextView,
                        getResources().getStringArray(R.array.langs)), mProfilePresenter.getLanguagePosition(), (dialog1, which) -> {
                    mProfilePresenter.setLanguagePosition(which);

                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    Configuration conf = getResources().getConfiguration();

                    // setLocale exists only from API 17; older versions assign the public locale
                    // field instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        conf.setLocale(new Locale(mProfilePresenter.getLanguageName()));
                    } else {
                        conf.locale = new Locale(mProfilePresenter.getLanguageName());
                    }

                    // Pushes the changed configuration into the resources before the activity is
                    // rebuilt.
                    getResources().updateConfiguration(conf, dm);

                    // The enum is looked up by upper-casing the locale name, so each constant's
                    // name must equal its upper-cased locale name or valueOf throws
                    // IllegalArgumentException.
                    EventBus.getDefault().post(Language.valueOf(mProfilePresenter.getLanguageName().toUpperCase()));
                    dialog1.dismiss();

                    // Recreating with no transition animation makes the language switch appear
                    // instant.
                    getActivity().recreate();
                    getActivity().overridePendingTransition(0, 0);
                })
                .setNegativeButton(R.string.cancel, (dialog12, which) -> dialog12.dismiss())
                .create();
        dialog.show();
        // Sizing is applied after show(), once the dialog window is on screen; both dimensions
        // then wrap the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
