/*
 * Holds four fixed backend base addresses, each returned unchanged by its own static getter.
 * Nothing is read from the build or from settings, and the private constructor keeps the class
 * from being instantiated.
 */
package ua.midanor.b2c;

/**
 * Backend addresses of the build flavours that the endpoint picker of SplashActivity offers.
 */
public final class DebugInfo {

    /**
     * These are compile-time constants, so changing an address needs a rebuild.
     */
    private static final String PROD_ENDPOINT = "https://shop.example";
    private static final String TRUNK_ENDPOINT = "https://trunk.shop.example";
    private static final String STABLE_ENDPOINT = "https://stable.shop.example";
    private static final String MAD_MAX_ENDPOINT = "https://madmax.shop.example";

    private DebugInfo() {
    }

    public static String getFlavorProdEndpoint() {
        return PROD_ENDPOINT;
    }

    public static String getFlavorTrunkEndpoint() {
        return TRUNK_ENDPOINT;
    }

    public static String getFlavorStableEndpoint() {
        return STABLE_ENDPOINT;
    }

    public static String getMadMaxEndpoint() {
        return MAD_MAX_ENDPOINT;
    }
}
