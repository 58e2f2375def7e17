/*
 * Makes the review navigator for a root navigation controller, passing it that controller.
 */
package unnamed;

public final class ProductReviewNavigatorFactory implements ReviewNavigatorFactory {
    @Override
    public ReviewNavigator create(androidx.navigation.e rootNavController) {
        jf2.k(rootNavController, "rootNavController");
        return new ProductReviewNavigator(rootNavController);
    }
}
