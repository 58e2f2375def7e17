/*
 * Sorts enabled products before disabled ones. The arguments are swapped so that true ranks first,
 * and products with the same state compare equal.
 */
package unnamed;

import java.util.Comparator;

import ua.midanor.b2c.core.moneybox.domain.OrderProduct;

public final class OrderProductComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Boolean.compare(!((OrderProduct) t2).isDisabled(), !((OrderProduct) t).isDisabled());
    }
}
