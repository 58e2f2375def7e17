/*
 * Registers a Koin module configuration in the constructor, then in onCreate starts Koin, Firebase
 * and Facebook before pulling startup collaborators out of Koin. Seven fields are synchronized
 * lazies wrapping the Factory Function0 classes, so no Koin lookup happens until a getter is first
 * called, and every getter must therefore run after Koin has started. onCreate runs the
 * initializer delegates, registers activity lifecycle callbacks and configures the logger, in that
 * order. The same lazies also feed Coil's image loader and WorkManager's configuration through the
 * two provider interfaces.
 */
package ua.midanor.b2c;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.startup.AppInitializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;
import org.koin.androidx.startup.KoinInitializer;
import org.koin.core.KoinApplication;

import ua.midanor.b2c.component.push.NotificationChannelType;

import unnamed.AppConfig;
import unnamed.AppLogger;
import unnamed.ApplicationConfig;
import unnamed.InitializerDelegate;
import unnamed.KoinModules;
import unnamed.KoinStartup;
import unnamed.LocaleManager;
import unnamed.NotificationChannelFactory;
import unnamed.PromImageLoader;
import unnamed.QualifierFactory;

/**
 * primary app Application
 */
public final class PromApplication extends Application implements ImageLoaderFactory, androidx.work.Configuration.Provider {

    /**
     * The qualifier separates this List definition from the initializer delegates list, since both
     * resolve through the erased List class.
     */
    public final Lazy activityCallbacks =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new ActivityCallbacksFactory(this, QualifierFactory.qualifierOf("activity_callbacks"), null));
    public final Lazy initializerDelegates =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new InitializerDelegatesFactory(this, QualifierFactory.qualifierOf("initializer_delegates"), null));
    public final Lazy appConfig =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new AppConfigFactory(this, null, null));
    public final Lazy workConfiguration =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new WorkConfigurationFactory(this, null, null));
    public final Lazy localeManager =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new LocaleManagerFactory(this, null, null));
    public final Lazy appSettings =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new AppSettingsFactory(this, null, null));
    public final Lazy notificationChannelRegistry =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new NotificationChannelRegistryFactory(this, null, null));
    /**
     * Uses the default lazy mode, which Kotlin makes synchronized. Building the loader reads the
     * settings lazy for the base URL and, on Android 8.0 and later, also creates a notification
     * channel, so the first newImageLoader call has that side effect too.
     */
    public final Lazy imageLoader = LazyKt.lazy(() -> {
        PromImageLoader imageLoader = new PromImageLoader(this, getAppSettings().getNetwork().getBaseUrl(), null, 4, null);
        // Notification channels exist only on Android 8.0 and later
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(this)
                    .createNotificationChannel(
                            getNotificationChannelRegistry().createChannel(NotificationChannelType.ESPUTNIK));
        }
        return imageLoader;
    });

    public PromApplication() {
        super();
        // Must run in the constructor: this lambda is what KoinInitializer.create later hands to
        // startKoin, and the androidx.startup provider can call create before onCreate. The lambda
        // captures this, so module configuration can reference the application.
        KoinStartup.INSTANCE.onKoinStartup((KoinApplication koinStartup) -> {
            KoinModules.configure(koinStartup, this);
            return Unit.INSTANCE;
        });
    }

    public final List getActivityCallbacks() {
        return (List) activityCallbacks.getValue();
    }

    public final ApplicationConfig getAppSettings() {
        return (ApplicationConfig) appSettings.getValue();
    }

    public final AppConfig getAppConfig() {
        return (AppConfig) appConfig.getValue();
    }

    public final ImageLoader getImageLoader() {
        return (ImageLoader) imageLoader.getValue();
    }

    public final androidx.work.Configuration getWorkConfiguration() {
        return (androidx.work.Configuration) workConfiguration.getValue();
    }

    public final List getInitializerDelegates() {
        return (List) initializerDelegates.getValue();
    }

    public final NotificationChannelFactory getNotificationChannelRegistry() {
        return (NotificationChannelFactory) notificationChannelRegistry.getValue();
    }

    public final LocaleManager getLocaleManager() {
        return (LocaleManager) localeManager.getValue();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Called after super, so the locale manager acts on the application once the framework has
        // taken in newConfig.
        getLocaleManager().applyLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // androidx.startup's provider runs KoinInitializer when the process starts; a host that
        // creates no content providers (Robolectric) gets it here. Either way Koin starts once.
        AppInitializer.getInstance(this).initializeComponent(KoinInitializer.class);
        // Firebase's FirebaseInitProvider likewise; a FirebaseApp already started is kept.
        FirebaseApp.initializeApp(this);
        // and Facebook's FacebookInitProvider (the SDK reads its application id and client token from the manifest)
        FacebookSdk.sdkInitialize(this);
        // Lets AppCompat inflate vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Delegates run after Koin, Firebase and Facebook are initialized, so they may rely on all
        // three; the list is expected to hold only InitializerDelegate elements.
        for (final InitializerDelegate delegate : (List<InitializerDelegate>) getInitializerDelegates()) {
            delegate.initialize();
        }

        // Registering here, before any activity is created, lets each callback observe every
        // activity of the process.
        for (final ActivityLifecycleCallbacks callback : (List<ActivityLifecycleCallbacks>) getActivityCallbacks()) {
            registerActivityLifecycleCallbacks(callback);
        }

        // Runs last, so reading the AppConfig lazy happens after delegates and callbacks are in
        // place.
        AppLogger.getInstance(this).setConfig(getAppConfig());
    }

    @Override
    public ImageLoader newImageLoader() {
        // Returns the shared lazy instance, so repeated calls never build a second loader or
        // create the channel twice.
        return getImageLoader();
    }

    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // WorkManager reads this when it initializes; the configuration comes from Koin, so Koin
        // must already be started.
        return getWorkConfiguration();
    }
}
