package unnamed;

/**
 * The fixed type id of each delivery service option (ua.midanor.b2c.core.delivery.DeliveryOption).
 */
public final class DeliveryTypeIds {
    public static final int defaultPost = 0;
    public static final int ukrposhta = 1;
    public static final int rozetka = 2;
    public static final int justin = 3;
    public static final int deliveryAuto = 4;
    public static final int novaPoshta = 5;
    public static final int meest = 6;

    private DeliveryTypeIds() {
    }
}
