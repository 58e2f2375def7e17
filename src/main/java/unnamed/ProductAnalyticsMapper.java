/*
 * Turns a ProductInfo2 into analytics payloads: an AdditionalParams holding its list name and
 * source, and an AnalyticsProduct with prices, ratings, advert, promo and position data. Optional
 * parts such as price text, advert, opinion, promo banner and company rating become null or a
 * default value rather than an error. The one failure is an unrecognised CoreProductPrice subtype,
 * which throws. A CoreProduct shown in a list skips this mapping and goes straight to
 * AnalyticsConverters. The methods keep no state, so they can be called in any order.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.product.domain.model.CoreProduct;
import ua.midanor.b2c.core.product.domain.model.CoreProductAdvert;
import ua.midanor.b2c.core.product.domain.model.CoreProductCommissionType;
import ua.midanor.b2c.core.product.domain.model.CoreProductOpinion;
import ua.midanor.b2c.core.product.domain.model.CoreProductPrice;
import ua.midanor.b2c.core.product.domain.model.CoreProductPromoLabelBanner;
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProductCommissionType;

public final class ProductAnalyticsMapper {
    /**
     * Takes only the list name and source from the product's analytics info; none of the price or
     * advert fields are used here.
     */
    public final AdditionalParams toAdditionalParams(ProductInfo2 product) {
        jf2.k(product, "product");
        return new AdditionalParams(product.getAnalyticsInfo().getListName(), product.getAnalyticsInfo().getSource(), null, 4, null);
    }

    public final AnalyticsProduct toAnalyticsProduct(ProductInfo2 product) {
        jf2.k(product, "product");
        long id = product.getId();
        String name = product.getName();
        CoreProductPrice priceForValue = product.getPrice();
        String priceText;
        // The regular price comes from the pre-discount full price for a Discounted product and
        // from the single price for a Full one, while Unknown leaves it null.
        if (priceForValue instanceof CoreProductPrice.Discounted) {
            priceText = ((CoreProductPrice.Discounted) priceForValue).getFullPrice();
        } else if (priceForValue instanceof CoreProductPrice.Full) {
            priceText = ((CoreProductPrice.Full) priceForValue).getPrice();
        } else if (priceForValue instanceof CoreProductPrice.Unknown) {
            priceText = null;
        } else {
            // Any other price subtype throws NoWhenBranchMatchedException. A new CoreProductPrice
            // subtype therefore has to be handled here and in the sale-price chain below.
            throw new NoWhenBranchMatchedException();
        }
        double salePrice = 0.0d;
        Double parsedPrice;
        double price;
        // The price falls back to 0.0 both when there is no price text and when o83.r returns null
        // for it.
        if (priceText != null && (parsedPrice = o83.r(priceText)) != null) {
            price = parsedPrice;
        } else {
            price = 0.0d;
        }
        CoreProductPrice priceForSale = product.getPrice();
        String salePriceText;
        // The sale price comes from the discounted price for Discounted and from the same text as
        // the regular price for Full, so a full-price product reports equal price and salePrice.
        if (priceForSale instanceof CoreProductPrice.Discounted) {
            salePriceText = ((CoreProductPrice.Discounted) priceForSale).getDiscountedPrice();
        } else if (priceForSale instanceof CoreProductPrice.Full) {
            salePriceText = ((CoreProductPrice.Full) priceForSale).getPrice();
        } else if (priceForSale instanceof CoreProductPrice.Unknown) {
            salePriceText = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // salePrice was set to 0.0 above and stays 0.0 when the text is missing or o83.r gives
        // null.
        if (salePriceText != null) {
            Double parsedSalePrice = o83.r(salePriceText);
            if (parsedSalePrice != null) {
                salePrice = parsedSalePrice;
            }
        }
        Double companyRating = product.getCompany().getRating();
        Float rating;
        if (companyRating != null) {
            // The company rating is narrowed from double to Float for the analytics model, and a
            // missing rating stays null.
            rating = Float.valueOf((float) companyRating.doubleValue());
        } else {
            rating = null;
        }
        AnalyticsProduct.ProductType productType;
        // Having any advert at all is what marks the product as PROSALE_PRODUCT.
        if (product.getAdvert() != null) {
            productType = AnalyticsProduct.ProductType.PROSALE_PRODUCT;
        } else {
            productType = AnalyticsProduct.ProductType.PRODUCT;
        }
        Integer position = product.getAnalyticsInfo().getPosition();
        Integer availability = AnalyticsConverters.toAnalyticsAvailability(product.getPrice().getAvailability());
        Integer categoryId = product.getCategory().getId();
        Integer companyId = product.getCompany().getId();
        String currency = product.getCurrency().getCode();
        String orderUnit = CoreProductPrice.Companion.getOrderUnit(product.getPrice());
        Double quantityValue = product.getQuantity();
        // A missing quantity counts as 1.0, so the analytics product always carries a quantity.
        double quantity = quantityValue != null ? quantityValue.doubleValue() : 1.0d;
        // Each advert field reads getAdvert() again and becomes null when the product has no
        // advert. The commission type is also null when the advert has no commission type.
        CoreProductAdvert advertForRate = product.getAdvert();
        Double commissionRate = advertForRate != null ? advertForRate.getCommissionRate() : null;
        CoreProductAdvert advertForCampaign = product.getAdvert();
        Integer campaignId = advertForCampaign != null ? Integer.valueOf(advertForCampaign.getCampaignId()) : null;
        CoreProductAdvert advertForSource = product.getAdvert();
        String advertSource = advertForSource != null ? advertForSource.getSource() : null;
        CoreProductAdvert advertForCommission = product.getAdvert();
        CoreProductCommissionType coreCommissionType;
        AnalyticsProductCommissionType commissionType;
        if (advertForCommission != null && (coreCommissionType = advertForCommission.getCommissionType()) != null) {
            commissionType = AnalyticsConverters.toAnalyticsCommissionType(coreCommissionType);
        } else {
            commissionType = null;
        }
        CoreProductAdvert advertForToken = product.getAdvert();
        String advertToken = advertForToken != null ? advertForToken.getToken() : null;
        CoreProductAdvert advertForTracking = product.getAdvert();
        String trackingId = advertForTracking != null ? advertForTracking.getTrackingId() : null;
        CoreProductPromoLabelBanner promoLabelBanner = product.getPromoLabelBanner();
        // Promo labels are null when there is no promo banner, and the opinion rating is null when
        // there is no opinion.
        List promoLabels = promoLabelBanner != null ? promoLabelBanner.getLabels() : null;
        CoreProductOpinion opinion = product.getOpinion();
        Double opinionRating;
        if (opinion != null) {
            opinionRating = Double.valueOf(opinion.getRating());
        } else {
            opinionRating = null;
        }
        Boolean isPromoted = product.getAnalyticsInfo().isPromoted();
        AnalyticsListName listName = product.getAnalyticsInfo().getListName();
        Boolean isCompanyVerified = product.getCompany().isVerified();
        Boolean isRecommended = product.getAnalyticsInfo().isRecommended();
        // The arguments are positional and must follow the AnalyticsProduct constructor order
        // exactly. The fixed trailing values are passed unchanged on every call.
        return new AnalyticsProduct(id, name, price, salePrice, rating, productType, position, availability, categoryId, companyId, currency, orderUnit, quantity,
                commissionRate, campaignId, advertSource, commissionType, advertToken, trackingId, promoLabels, opinionRating, isPromoted, listName, isCompanyVerified, null, null, null, isRecommended, 117440512, null);
    }

    /**
     * The index may be null. All of the conversion is done by
     * AnalyticsConverters.toAnalyticsProduct, not by the mapping above.
     */
    public final AnalyticsProduct toAnalyticsProductInList(CoreProduct product, Integer index, AnalyticsListName analyticsListName) {
        jf2.k(product, "product");
        jf2.k(analyticsListName, "analyticsListName");
        return AnalyticsConverters.toAnalyticsProduct(product, index, analyticsListName);
    }
}
