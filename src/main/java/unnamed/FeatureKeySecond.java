package unnamed;

/**
 * The flag that shows the delivery subscription banner's link on the cart (CartListMapper2); its
 * key is this class's name.
 */
public final class FeatureKeySecond {
    public static final FeatureKeySecond KEY = new FeatureKeySecond();

    private FeatureKeySecond() {
    }
}
