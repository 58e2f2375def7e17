/*
 * Search-history block holding the list of last-viewed products, with equality and hashing based
 * only on that list. Its analytics list name is fixed and can be read statically or through
 * Companion.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;

public final class LastViewedProductsBlock extends SearchHistoryBlock {

    public static final Companion Companion = new Companion(null);

    public static final int ITEM_LIMIT = 8;

    public static final AnalyticsListName listName = AnalyticsListName.SEARCH_PRODUCTS_HISTORY;
    public final List items;

    public LastViewedProductsBlock(List items) {
        super(null);
        Checks.requireParam(items, "items");
        this.items = items;
    }

    public static final AnalyticsListName getListName() {
        return listName;
    }

    public final List getItems() {
        return items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastViewedProductsBlock)) {
            return false;
        }
        LastViewedProductsBlock lastViewedProductsBlock = (LastViewedProductsBlock) obj;
        // Only the items list is compared, so two separate blocks with equal lists count as equal.
        return Checks.areEqual(items, lastViewedProductsBlock.items);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, which keeps equal blocks hashing alike.
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "LastViewedProductsBlock(items=" + items + ")";
    }

    /**
     * Gives static-style access to the shared list name by forwarding to the class's static
     * getter.
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker h) {
            this();
        }

        public final AnalyticsListName getListName() {
            return LastViewedProductsBlock.getListName();
        }
    }
}
