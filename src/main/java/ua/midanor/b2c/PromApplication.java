package ua.midanor.b2c;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import ua.midanor.b2c.component.push.NotificationChannelType;

import unnamed.AppConfig;
import unnamed.AppLogger;
import unnamed.ApplicationConfig;
import unnamed.ImageLoader;
import unnamed.ImageLoaderFactory;
import unnamed.InitializerDelegate;
import unnamed.Intrinsics;
import unnamed.KoinModules;
import unnamed.KoinStartup;
import unnamed.KoinStartupDsl;
import unnamed.Lazy;
import unnamed.LazyDefaults;
import unnamed.LazyKt;
import unnamed.LocaleManager;
import unnamed.NotificationChannelBuilder;
import unnamed.NotificationChannelFactory;
import unnamed.NotificationsManager;
import unnamed.PromImageLoader;
import unnamed.QualifierFactory;
import unnamed.Unit;
import unnamed.WorkConfiguration;
import unnamed.WorkConfigurationProvider;

/**
 * primary app Application
 */
public final class PromApplication extends Application implements ImageLoaderFactory, WorkConfigurationProvider {

    /**
     * Each of these fields resolves its value from Koin on first read, so none may be read before
     * Koin has started. SYNCHRONIZED makes concurrent first reads share one instance.
     */
    public final Lazy activityCallbacks =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new ActivityCallbacksFactory(this, QualifierFactory.ofDisplayName("activity_callbacks"), null));
    public final Lazy initializerDelegates =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new InitializerDelegatesFactory(this, QualifierFactory.ofDisplayName("initializer_delegates"), null));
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
     * Building the loader also creates the push notification channel, so the first call to
     * getImageLoader has that side effect. It also reads the base URL from app settings, so
     * settings must be resolvable first.
     */
    public final Lazy imageLoader = LazyDefaults.lazy(() -> {
        PromImageLoader imageLoader = new PromImageLoader(this, getAppSettings().getNetwork().getBaseUrl(), null, 4, null);
        // Notification channels exist only on Android 8.0 and later
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationsManager) imageLoader.getComponents().getNotifications().getManager())
                    .createNotificationChannel(NotificationChannelBuilder.build(
                            getNotificationChannelRegistry().createChannel(NotificationChannelType.ESPUTNIK)));
        }
        return imageLoader;
    });

    public PromApplication() {
        super();
        // This registration has to happen before KoinInitializer.create runs, because create
        // throws when no start action is registered. The constructor is the earliest point for it.
        KoinStartup.INSTANCE.onKoinStartup((KoinStartupDsl koinStartup) -> {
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

    public final WorkConfiguration getWorkConfiguration() {
        return (WorkConfiguration) workConfiguration.getValue();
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
        // The app locale is applied again after every configuration change, after the superclass
        // has handled the change.
        getLocaleManager().applyLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Delegates run in the order of the list Koin provides. All of them finish before any
        // activity lifecycle callback is registered.
        for (final InitializerDelegate delegate : (List<InitializerDelegate>) getInitializerDelegates()) {
            delegate.initialize();
        }

        for (final ActivityLifecycleCallbacks callback : (List<ActivityLifecycleCallbacks>) getActivityCallbacks()) {
            registerActivityLifecycleCallbacks(callback);
        }

        // Reading getAppConfig here is the first access, so this is where AppConfig is resolved
        // from Koin.
        AppLogger.getInstance(this).setConfig(getAppConfig());
    }

    @Override
    public ImageLoader newImageLoader() {
        // Every call returns the same lazily built loader instead of a new one.
        return getImageLoader();
    }

    @Override
    public WorkConfiguration getWorkManagerConfiguration() {
        // WorkManager gets the single configuration instance held by the lazy field.
        return getWorkConfiguration();
    }
}
