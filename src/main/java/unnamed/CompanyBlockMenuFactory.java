/*
 * Builds the CompanyBlockState for a company block from a CompanyBlockInfo and the caller's list
 * of extra button ids. createCompanyBlock derives the status, rating, age and delivered-orders
 * texts through Localisation and picks a rating icon. It then assembles the menu from nine
 * candidate items, each kept or set to null by its own rule, and drops the nulls while keeping a
 * fixed order. applicationConfig only supplies the app name used in the shop-age text.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import ua.midanor.b2c.core.company.block.domain.model.CompanyBlockMenuItem;
import ua.midanor.b2c.core.company.block.domain.model.RatingIcon;
import ua.midanor.b2c.core.company.block.localisation.CoreCompanyBlockPluralsResource;
import ua.midanor.b2c.core.company.block.localisation.CoreCompanyBlockStringResource;
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus;

public final class CompanyBlockMenuFactory {

    public final ApplicationConfig applicationConfig;
    public final Localisation localisation;

    public CompanyBlockMenuFactory(
        ApplicationConfig applicationConfig,
        Localisation localisation
    ) {
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        this.applicationConfig = applicationConfig;
        this.localisation = localisation;
    }

    public final CompanyBlockState createCompanyBlock(
            CompanyBlockInfo data,
            List additionalButtonIds
    ) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(additionalButtonIds, "additionalButtonIds");
        String lastActivityText;
        String lastActivityTime;
        // A closed shop always shows the not-working text, whatever last-activity time it has; for
        // an open shop a null or blank time gives no text at all.
        if (!data.isWorking()) {
            lastActivityText = this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_NOT_WORKING);
        } else if ((lastActivityTime = data.getLastActivityTime()) == null || StringUtils2.isBlank(lastActivityTime)) {
            lastActivityText = null;
        } else {
            Localisation localisation = this.localisation;
            CoreCompanyBlockStringResource coreCompanyBlockStringResource = CoreCompanyBlockStringResource.COMPANY_BLOCK_LAST_ACTIVITY_TIME;
            lastActivityTime = data.getLastActivityTime();
            if (lastActivityTime == null) {
                lastActivityTime = "";
            }
            lastActivityText = localisation.getString(coreCompanyBlockStringResource, lastActivityTime);
        }
        boolean working = data.isWorking();
        CoreProductFavoriteStatus favoriteStatus = data.getFavoriteStatus();
        String name = data.getName();
        String imageUrl = data.getImageUrl();
        Integer percent = data.getRating().getPositivePercent();
        // The rating icon needs a positive-percent value: 95 with isTopSeller true gives
        // TOP_SELLER, 95 with false gives MID_SELLER, and no percent gives no icon even for a top
        // seller.
        boolean hasRating = percent != null;
        boolean topSeller = hasRating && data.isTopSeller();
        boolean midSeller = hasRating && !data.isTopSeller();
        Integer ratingPercent = data.getRating().getPositivePercent();
        // A missing percent shows the rating-not-formed text instead of a number.
        String rateText = ratingPercent == null ? this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_RATING_NOT_FORMED) : this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_OPINION_POSITIVE_PERCENT, new Object[]{ratingPercent});

        Integer opinionPercent = data.getRating().getPositivePercent();
        // Years above zero use the plural resource with the years as quantity, so 3 picks the form
        // for 3 with arguments (3, app name); zero or a negative value uses the less-than-a-year
        // text with only the app name.
        String shopAgeText = data.getAgeYears() > 0 ? this.localisation.getQuantityString(
                CoreCompanyBlockPluralsResource.COMPANY_BLOCK_AGE_YEARS,
                data.getAgeYears(),
                new Object[]{Integer.valueOf(data.getAgeYears()), this.applicationConfig.getName().getValue()}
        ) : this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_AGE_LESS_THAN_YEAR, new Object[]{this.applicationConfig.getName().getValue()});
        String productsCountText = data.getDeliveredOrders();
        // No delivered-orders value means no delivered-orders line.
        String productsCountText2 = productsCountText != null ? this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_DELIVERED_ORDERS, new Object[]{productsCountText}) : null;
        CompanyBlockMenuItem.ID id = CompanyBlockMenuItem.ID.CHAT;
        CompanyBlockMenuItem chat = new CompanyBlockMenuItem(id, this.localisation.getString(CoreCompanyBlockStringResource.CHAT_WITH_MERCHANT_SHORT), null, 4, null);

        // Chat appears only when the caller asked for it and the shop is working.
        CompanyBlockMenuItem item = additionalButtonIds.contains(id) && data.isWorking() ? chat : null;
        CompanyBlockMenuItem.ID id2 = CompanyBlockMenuItem.ID.CATALOG;
        CompanyBlockMenuItem rate2 = new CompanyBlockMenuItem(id2, this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_INFO_MERCHANT_CATALOG), null, 4, null);
        // Catalog depends only on the caller's list, so it shows even for a closed shop.
        if(!additionalButtonIds.contains(id2))
            rate2 = null;


        CompanyBlockMenuItem.ID id3 = CompanyBlockMenuItem.ID.REVIEWS;
        String text = this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_MENU_ITEM_REVIEWS);
        Integer reviewsCount = data.getRating().getReviewsCount();
        // Reviews is always in the menu, but its count badge shows only for a count above zero: 0
        // gives no badge and 12 gives "12".
        Integer shownReviewsCount = reviewsCount.intValue() > 0 ? (Integer) reviewsCount : null;
        CompanyBlockMenuItem rate3 = new CompanyBlockMenuItem(id3, text, shownReviewsCount != null ? shownReviewsCount.toString() : null);

        CompanyBlockMenuItem.ID id5 = CompanyBlockMenuItem.ID.CONTACTS;
        CompanyBlockMenuItem rate4 = new CompanyBlockMenuItem(id5, this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_MENU_ITEM_CONTACTS), null, 4, null);
        if(!data.isWorking())
            rate4 = null;

        CompanyBlockMenuItem.ID id6 = CompanyBlockMenuItem.ID.OTHER_SHOPS;
        CompanyBlockMenuItem rate5 = new CompanyBlockMenuItem(id6, this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_MENU_ITEM_OTHER_SHOPS), null, 4, null);
        if(data.getOtherShops()  == null)
            rate5 = null;

        CompanyBlockMenuItem.ID id7 = CompanyBlockMenuItem.ID.SCHEDULE;
        CompanyBlockMenuItem rate6 = new CompanyBlockMenuItem(id7, this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_MENU_ITEM_SCHEDULE), null, 4, null);
        // Schedule needs at least one day and a working shop.
        if(((Collection) data.getSchedule().getDays()).isEmpty() || !data.isWorking())
            rate6 = null;

        CompanyBlockMenuItem.ID id8 = CompanyBlockMenuItem.ID.PAYMENTS_AND_DELIVERIES;
        CompanyBlockMenuItem rate7 = new CompanyBlockMenuItem(id8, this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_MENU_ITEM_PAYMENTS_AND_DELIVERIES), null, 4, null);
        // Payments and deliveries needs both the caller's request and a working shop.
        if(!additionalButtonIds.contains(id8) || !data.isWorking())
            rate7 = null;

        boolean returnAndWarrantyVisible = data.isWorking();
        CompanyBlockMenuItem.ID id9 = CompanyBlockMenuItem.ID.RETURN_AND_WARRANTY;
        CompanyBlockMenuItem rate8 = new CompanyBlockMenuItem(id9, this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_MENU_ITEM_RETURN_AND_WARRANTY), null, 4, null);
        if(!returnAndWarrantyVisible)
            rate8 = null;

        CompanyBlockMenuItem.ID id10 = CompanyBlockMenuItem.ID.ABOUT_COMPANY;
        CompanyBlockMenuItem rate9 = new CompanyBlockMenuItem(id10, this.localisation.getString(CoreCompanyBlockStringResource.COMPANY_BLOCK_MENU_ITEM_INFO_ABOUT_COMPANY), null, 4, null);
        if(data.getCompanyInfo()  == null)
            rate9 = null;

        // listOfNotNull drops the hidden items and keeps this order. For example, a closed shop
        // with additionalButtonIds [CHAT, CATALOG], no other shops and company info present gives
        // CATALOG, REVIEWS, ABOUT_COMPANY.
        List menuItems = CollectionsKt.listOfNotNull(
                item,
                rate2,
                rate3,
                rate4,
                rate5,
                rate6,
                rate7,
                rate8,
                rate9
        );

        return new CompanyBlockState(
                lastActivityText,
                working,
                favoriteStatus,
                name,
                imageUrl,
                topSeller ? RatingIcon.TOP_SELLER : (midSeller ? RatingIcon.MID_SELLER : null),
                rateText,
                opinionPercent,
                shopAgeText,
                productsCountText2,
                menuItems
        );
    }
}
