package unnamed;

/**
 * The one object that the checkout's parts share for the whole app (a Koin single, made by
 * BasicsDefinition).
 */
public final class CheckoutSharedState {
    public CheckoutSharedState() {
    }
}
