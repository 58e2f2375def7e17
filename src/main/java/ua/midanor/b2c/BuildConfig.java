package ua.midanor.b2c;

/**
 * Build facts that the screens show (the home screen's long press): the values of this Maven
 * build (the one flavor "prod"; the version the manifest and SplashActivity name).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ua.midanor.b2c";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.7.7";
    /** When this source was written (2026-12-14), standing in for the build time. */
    public static final Long BUILD_TIME = 1797206400000L;

    private BuildConfig() {
    }
}
