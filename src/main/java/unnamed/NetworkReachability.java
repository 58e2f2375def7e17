package unnamed;

/**
 * Whether the device has a network with internet access now (NetworkReachabilityImpl follows the
 * system's network callbacks).
 */
public interface NetworkReachability {

    boolean isConnected();

    /** The same answer as isConnected, under the name that the Kotlin screens use. */
    default boolean isReachable() {
        return isConnected();
    }
}
