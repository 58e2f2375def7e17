package unnamed;

/**
 * The flag that shows the delivery subscription banner's title on the cart (CartListMapper2); its
 * key is this class's name.
 */
public final class FeatureKeyFirst {
    public static final FeatureKeyFirst KEY = new FeatureKeyFirst();

    private FeatureKeyFirst() {
    }
}
