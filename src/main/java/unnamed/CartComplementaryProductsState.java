/*
 * Holds the settings of a horizontal product block: its analytics sources, how many products to
 * show, and whether to show a header and a footer. It implements HorizontalBlock by returning the
 * stored values, plus a fixed DEFAULT style, a fixed MERCHANT_UPSALE_PRODUCTS list name and a
 * title read from localisation. A second constructor fills defaults from a bit mask and delegates
 * to the first.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.midanor.b2c.component.horizontal.block.specified.cart.complementary.localisation.ComponentHorizontalBlockSpecifiedCartComplementaryStringResource;
import ua.midanor.b2c.library.analytics.event.ScreenSource;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

public final class CartComplementaryProductsState implements HorizontalBlock {
    public final Localisation localisation;
    public final ListViewedSource listViewedSource;
    public final ScreenSource addToCartSource;
    public final int productCount;
    public final boolean showHeader;
    public final boolean showFooter;
    /**
     * Set to DEFAULT in the constructor; no argument can change it.
     */
    public final ComponentStyle style;

    public CartComplementaryProductsState(Localisation localisation, ListViewedSource listViewedSource,
            ScreenSource addToCartSource, int productCount, boolean showHeader, boolean showFooter) {
        // Only the three object arguments are null-checked; productCount is stored with no range
        // check.
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        Intrinsics.checkNotNullParameter(listViewedSource, "listViewedSource");
        Intrinsics.checkNotNullParameter(addToCartSource, "addToCartSource");
        this.localisation = localisation;
        this.listViewedSource = listViewedSource;
        this.addToCartSource = addToCartSource;
        this.productCount = productCount;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        style = ComponentStyle.DEFAULT;
    }

    @Override
    public ComponentStyle getStyle() {
        return style;
    }

    @Override
    public String getTitle() {
        // Looked up on every call instead of being cached at construction, so the title reflects
        // whatever the localisation returns at that moment.
        return localisation.getString(ComponentHorizontalBlockSpecifiedCartComplementaryStringResource.TITLE);
    }

    @Override
    public ListViewedSource getListViewedSource() {
        return listViewedSource;
    }

    @Override
    public ScreenSource getAddToCartSource() {
        return addToCartSource;
    }

    @Override
    public AnalyticsListName getAnalyticsListName() {
        // The same constant for every instance, whatever arguments were passed.
        return AnalyticsListName.MERCHANT_UPSALE_PRODUCTS;
    }

    @Override
    public boolean getShowHeader() {
        return showHeader;
    }

    @Override
    public boolean getShowFooter() {
        return showFooter;
    }

    @Override
    public int getProductCount() {
        return productCount;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public CartComplementaryProductsState(Localisation localisation, ListViewedSource listViewedSource,
            ScreenSource addToCartSource, int productCount, boolean showHeader, boolean showFooter, int mask,
            DefaultConstructorMarker marker) {
        // Bits 8, 0x10 and 0x20 select the defaults for the fourth to sixth arguments: 3 products,
        // header shown, footer shown. For example, mask 0x28 gives productCount 3 and showFooter
        // true, while showHeader keeps the value passed. The first three arguments have no
        // defaults and are still null-checked.
        this(localisation, listViewedSource, addToCartSource, (mask & 8) != 0 ? 3 : productCount,
                (mask & 0x10) != 0 ? true : showHeader, (mask & 0x20) != 0 ? true : showFooter);
    }
}
