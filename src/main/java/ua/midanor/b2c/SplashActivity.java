/*
 * Picks the screen to open from the launching intent and records launch state. Push intents (chat,
 * remote, local, abandoned cart) open MainActivity with a deep link or main screen stacked on top
 * of it. Otherwise the intent action chooses basket, search, the all-categories tab or the main
 * screen. Before routing, onCreate records new-install or update status in default shared
 * preferences and subscribes a session counter whose session number drives the come-back-and-buy
 * trigger push. It also stores the installer package as an analytics affiliate and starts the chat
 * notification service.
 */
package ua.midanor.b2c;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.criteo.events.AppLaunchEvent;
import com.facebook.FacebookSdk;

import rx.Single;

import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.push.GACampaignUriComposer;
import ua.midanor.b2c.triggerpush.TriggerPush;
import ua.midanor.b2c.triggerpush.UserSessionsCounter;
import ua.midanor.b2c.ui.basket.BasketActivity;
import ua.midanor.b2c.ui.chat.ChatNotificationService;
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity;
import ua.midanor.b2c.ui.main.MainActivity;
import ua.midanor.b2c.ui.search.SearchActivity;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class SplashActivity extends AppCompatActivity {

    /**
     * Boolean intent extra; when true, isFromPush returns true whatever the other extras hold, and
     * the local-push campaign analytics are sent.
     */
    public static final String KEY_LOCAL_PUSH = "local_push";

    private UserSessionsCounter userSessionsCounter;
    /**
     * Set by initializeAppVersion and true only when no version was stored yet;
     * isUserAbsolutelyNew reads it.
     */
    private boolean appNewInstall = false;
    private boolean appUpdated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the session counter is subscribed, because onSessionStart leads to
        // isUserAbsolutelyNew, which reads appNewInstall.
        initializeAppVersion();

        initCoreDependency();

        userSessionsCounter = new UserSessionsCounter(this);
        userSessionsCounter.attachApplication(getApplication());
        // The counter passes the current session number, and onSessionStart decides what the
        // trigger push does with it.
        userSessionsCounter.subscribe(this::onSessionStart);

        AnalyticsWrapper.getAnalyticsWrapper().getCriteoService().send(new AppLaunchEvent());

        startActivityByAction();
        setAnalyticsPropertyByPackageInstaller();
        startService(new Intent(this, ChatNotificationService.class));
        try {
            // Blocks the main thread for 300 ms before onCreate returns; an interrupt only prints
            // the stack trace.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Zero resource ids turn off the enter and exit animations for this transition.
        overridePendingTransition(0, 0);
    }

    private void initCoreDependency() {
        // The guard keeps the SDK from being initialized a second time when the splash is launched
        // again in the same process.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(getApplicationContext());
        }
    }

    /**
     * A local push always counts. For a remote push, any one of these is enough: a non-empty
     * message id, action or orderId, or uri, collapse_key and from all non-empty together.
     * Example: extras holding only uri and from give false, because collapse_key is missing.
     */
    private boolean isFromPush() {
        boolean isFromPush = false;
        if (isFromLocalPush()) {
            isFromPush = true;
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String uri = extras.getString("uri");
                String collapse_key = extras.getString("collapse_key");
                String from = extras.getString("from");
                String googleMessageId = extras.getString("google.message_id");
                String orderId = extras.getString("orderId");
                String action = extras.getString("action");
                isFromPush = !TextUtils.isEmpty(googleMessageId) ||
                        !TextUtils.isEmpty(action) ||
                        (!TextUtils.isEmpty(uri) && !TextUtils.isEmpty(collapse_key) && !TextUtils.isEmpty(from)) ||
                        !TextUtils.isEmpty(orderId);
            }
        }
        return isFromPush;
    }

    private boolean isFromChatPush() {
        final Bundle extras = getIntent().getExtras();
        // Only the presence of the key is checked, so a room_ident with a null value still counts
        // as a chat push.
        return extras != null && extras.containsKey("room_ident");
    }

    private boolean isFromAbandonedCartPush() {
        final Bundle extras = getIntent().getExtras();
        // Calling equals on the constant keeps a null or non-string action value from throwing.
        return extras != null && extras.containsKey("action") && "abandoned_cart".equals(extras.get("action"));
    }

    private boolean isFromLocalPush() {
        return getIntent().getBooleanExtra(KEY_LOCAL_PUSH, false);
    }

    /**
     * Returns null when the intent is neither a chat push nor another push. A chat push goes to
     * MainActivity with all extras copied. Otherwise a push with an empty uri goes to
     * MainActivity, and a push with a uri goes to DeepLinkActivity.
     */
    private Intent getIntentForPush() {
        Intent intentToRun = null;
        if (isFromChatPush()) {
          Intent chatIntent = new Intent(this, MainActivity.class);
          chatIntent.putExtras(getIntent());
          intentToRun = chatIntent;
        } else if (isFromPush()) {
            String uri = getIntent().getStringExtra("uri");
            // An abandoned-cart push replaces any uri extra with the fixed shop URL, so it always
            // takes the deep-link path.
            if (isFromAbandonedCartPush()) {
                uri = "http://shop.example/abandoned_push";
            }
            if (uri == null || uri.isEmpty()) {
                sendAnalyticsForPushWithoutUriOrForLocal();
                intentToRun = new Intent(this, MainActivity.class);
                intentToRun.putExtras(getIntent());
            } else {
                // The whole extras bundle goes to the composer, which adds campaign data to the
                // uri before it becomes the deep link's data.
                uri = new GACampaignUriComposer().compose(getIntent().getExtras(), uri);
                intentToRun = new Intent(this, DeepLinkActivity.class);
                intentToRun.putExtra("key_is_from_push", true);
                intentToRun.setData(Uri.parse(uri));
            }
        }
        return intentToRun;
    }

    /**
     * Sends the campaign and push data for a push without uri or for a local push.
     */
    private void sendAnalyticsForPushWithoutUriOrForLocal() {
        // A local push gets a campaign uri built on the shop base URL and sends the A/B test open
        // events to both analytics services. Any other push gets the default campaign uri. In both
        // cases the push data comes from the eventcategory, eventaction and eventlabel extras, any
        // of which may be null.
        String campaignUri;
        if (isFromLocalPush()) {
            campaignUri = new GACampaignUriComposer().composeForLocalPush("http://shop.example");
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("push_abtest_ma609_pushretention_2");
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("push",
                                                             "open",
                                                             "abtest_ma609_pushretention_2");
        } else {
            campaignUri = new GACampaignUriComposer().composeDefault();
        }
        AnalyticsWrapper.getAnalyticsWrapper().sendCampaignData(campaignUri, null);
        AnalyticsWrapper.getAnalyticsWrapper().sendPushData(getIntent().getStringExtra("eventcategory"),
                getIntent().getStringExtra("eventaction"),
                getIntent().getStringExtra("eventlabel"));
    }

    /**
     * The edit field is enabled only while the checkbox is checked; the argument order fits an
     * unbound method reference used as a check-change listener.
     */
    private static void setCustomEndpointEnabled(EditText customEndpointEditText, CompoundButton buttonView, boolean isChecked) {
        customEndpointEditText.setEnabled(isChecked);
    }

    /**
     * A checked custom box wins, using the typed text. Otherwise spinner positions 0 to 3 map to
     * prod, trunk, stable and MadMax, and any other position leaves the endpoint null. Example:
     * custom unchecked and position 2 give the stable endpoint.
     */
    private void onEndpointSaveClicked(AlertDialog finalAlertDialog,
                                       CheckBox customEndpointCheckBox,
                                       EditText customEndpointEditText, Spinner endpointSpinner,
                                       CheckBox saveEndpointCheckBox, View v) {
        finalAlertDialog.dismiss();
        String endpoint = null;
        if (customEndpointCheckBox.isChecked()) {
            endpoint = customEndpointEditText.getText().toString();
        } else if (endpointSpinner.getSelectedItemPosition() == 0) {
            endpoint = DebugInfo.getFlavorProdEndpoint();
        } else if (endpointSpinner.getSelectedItemPosition() == 1) {
            endpoint = DebugInfo.getFlavorTrunkEndpoint();
        } else if (endpointSpinner.getSelectedItemPosition() == 2) {
            endpoint = DebugInfo.getFlavorStableEndpoint();
        } else if (endpointSpinner.getSelectedItemPosition() == 3) {
            endpoint = DebugInfo.getMadMaxEndpoint();
        }

        // The endpoint is persisted only when the save box is checked; otherwise the saved value
        // is cleared with null.
        if (saveEndpointCheckBox.isChecked()) {
            Shnagger.INSTANCE.saveDebugEndpoint(endpoint);
        } else {
            Shnagger.INSTANCE.saveDebugEndpoint(null);
        }
        // The dependency graph is rebuilt with the chosen endpoint, which may be null, before
        // routing starts again.
        Shnagger.INSTANCE.init(getApplicationContext(), endpoint);
        startActivityByAction(false);
    }

    private void startActivityByAction() {
        startActivityByAction(false);
    }

    private void startActivityByAction(boolean customEndpointUsed) {
        if (isFromPush()) {
            Intent pushIntent = getIntentForPush();
            if (pushIntent != null) {
                // MainActivity is placed beneath the push target, so leaving the target returns to
                // the main screen.
                Intent[] intentsToRun = new Intent[2];
                intentsToRun[0] = new Intent(this, MainActivity.class);
                intentsToRun[1] = pushIntent;
                ContextCompat.startActivities(this, intentsToRun);
                overridePendingTransition(0, 0);
                return;
            }
        }

        // A chat push reaches this action routing when isFromPush is false for it, which happens
        // when it has room_ident but none of the remote-push keys.
        String actionFromIntent = getIntent().getAction();
        if (actionFromIntent == null) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            switch (actionFromIntent) {
                case "ua.midanor.b2c.Basket":
                    startActivity(new Intent(this, BasketActivity.class));
                    break;
                case "ua.midanor.b2c.Search":
                    startActivity(new Intent(this, SearchActivity.class));
                    break;
                case "ua.midanor.b2c.AllCategories":
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("tab_action", "tab_all_category");
                    startActivity(intent);
                    break;
                default:
                    Intent mainActivityIntent = new Intent(this, MainActivity.class);
                    // Extras are copied only when the intent carries any.
                    if (getIntent().getExtras() != null) {
                        mainActivityIntent.putExtras(getIntent());
                    }
                    startActivity(mainActivityIntent);
            }
        }
    }

    /**
     * Compares the hard-coded current version with the stored one. Example: stored "2.7.6" sets
     * appUpdated and rewrites the value to "2.7.7", and the next launch finds both flags false.
     * Nothing is written when the versions match.
     */
    private void initializeAppVersion() {
        final String KEY_APP_VERSION = "key_app_version";
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        String currentAppVersion = "2.7.7";
        String prefStoredVersion = pref.getString(KEY_APP_VERSION, null);
        if (prefStoredVersion == null) {
            // new install
            appNewInstall = true;
            appUpdated = false;
        } else if (!prefStoredVersion.equals(currentAppVersion)) {
            // app updated
            appNewInstall = false;
            appUpdated = true;
        } else {
            // nothing changes
            appNewInstall = false;
            appUpdated = false;
        }

        if (appNewInstall || appUpdated) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(KEY_APP_VERSION, currentAppVersion).apply();
        }
    }

    /**
     * Session 1 checks asynchronously and disables the trigger completely only for a user who is
     * not absolutely new. Session 2 activates the trigger if it is still enabled. Session 3 always
     * disables it completely. Any other number does nothing.
     */
    private void onSessionStart(int sessionNumber) {
        switch (sessionNumber) {
            case 1:
                isUserAbsolutelyNew()
                        .subscribe(isUserAbsolutelyNew -> {
                            if (!isUserAbsolutelyNew) {
                                // disable trigger - user is not absolutely new
                                TriggerPush.disableTriggerForComeBackAndBuyCompletely(this);
                            } // else disable trigger on third time
                        });
                break;
            case 2:
                if (TriggerPush.isEnabledTriggerForComeBackAndBuy(this)) {
                    TriggerPush.activateTriggerForComeBackAndBuy(this);
                }
                break;
            case 3:
                TriggerPush.disableTriggerForComeBackAndBuyCompletely(this);
                break;
            default: // NOP
        }
    }

    /**
     * All four conditions must hold: not authorized, flagged as a new install, an empty cache
     * directory tree, and session number 1. Because && short-circuits, an authorized user skips
     * the cache scan.
     */
    private Single<Boolean> isUserAbsolutelyNew() {
        UserInteractor userInteractor = new UserInteractor(Shnagger.INSTANCE);
        return userInteractor.isAuthorized()
                .map(isAuthorized -> !isAuthorized   // user is not logged in
                        && appNewInstall // fresh install
                        && Util.INSTANCE.isDirectoryTreeEmpty(getCacheDir()) // cache is empty
                        && userSessionsCounter.getSessionNumber() == 1); //user are on his first session
    }

    private void setAnalyticsPropertyByPackageInstaller() {
        boolean isMeizuPreInstall =	false;
        // The flag is a false literal, so the installer branch below is the one that runs.
        if (isMeizuPreInstall) {
            AnalyticsWrapper.getAnalyticsWrapper().setFirebaseUserProperty("affiliate", "meizu_preinstall");
            AnalyticsWrapper.getAnalyticsWrapper().setGATrackerDimension("&cd3", "meizu_preinstall");
            Shnagger.INSTANCE.getMemoryCache().put("affiliate", "meizu_preinstall");
        } else {
            final String KEY_PACKAGE_INSTALLER = "package_installer";
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // The installer is resolved only once; later launches read the stored value.
            if (!pref.contains(KEY_PACKAGE_INSTALLER)) {
                String packageInstaller = getPackageManager().getInstallerPackageName(getPackageName());
                // On this first launch only the Meizu app center installer sets the affiliate
                // properties; any other installer is just stored, with null stored as "none".
                if (packageInstaller != null && packageInstaller.equalsIgnoreCase("com.xrom.intl.appcenter")) {
                    packageInstaller = "meizu_store_install";
                    AnalyticsWrapper.getAnalyticsWrapper().setFirebaseUserProperty("affiliate", "meizu_store_install");
                    AnalyticsWrapper.getAnalyticsWrapper().setGATrackerDimension("&cd3", "meizu_store_install");
                    Shnagger.INSTANCE.getMemoryCache().put("affiliate", "meizu_store_install");
                }
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(KEY_PACKAGE_INSTALLER, packageInstaller != null ? packageInstaller : "none").apply();
            } else {
                // Later launches apply the stored installer name, including "none", to both
                // analytics services and to the memory cache.
                String packageInstaller = pref.getString(KEY_PACKAGE_INSTALLER, "none");
                AnalyticsWrapper.getAnalyticsWrapper().setFirebaseUserProperty("affiliate", packageInstaller);
                AnalyticsWrapper.getAnalyticsWrapper().setGATrackerDimension("&cd3", packageInstaller);
                Shnagger.INSTANCE.getMemoryCache().put("affiliate", packageInstaller);
            }
        }
    }
}
