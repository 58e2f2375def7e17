/*
 * Routes every navigation request from the product details feature to a concrete destination. Each
 * method does one of three things: it navigates through one of two navigation controllers, it
 * hands off to a launcher (listing, smart category, gallery or notification center), or it
 * forwards the call unchanged to the wrapped ProductDetailsRouter. Listings, product pages and
 * related-product feeds go through tabsNavController. Tab switches, company, chat, gallery,
 * description, delivery and warranty pages go through rootNavController. The only shared state is
 * the set of final collaborators set in the constructor, so the methods do not depend on each
 * other or on call order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.product.review.domain.model.ProductReview;
import ua.midanor.b2c.core.DeliveryAndPaymentPayload;
import ua.midanor.b2c.core.company.domain.model.schedule.ScheduleDomainModel;
import ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter;
import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters;
import ua.midanor.b2c.core.filters.models.domain.model.ListingType;
import ua.midanor.b2c.core.product.domain.model.CoreProduct;
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct;
import ua.midanor.b2c.core.returnAndWarranty.domain.ReturnWarrantyDomainModel;
import ua.midanor.b2c.core.utils.common.ImageQuality;
import ua.midanor.b2c.core.utils.project.config.SmartCategory.Alias;
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource;
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext;
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload;
import ua.midanor.b2c.feature.description.and.characteristics.domain.AnalyticsDomainModel;
import ua.midanor.b2c.feature.description.and.characteristics.domain.DescriptionAndCharacteristicsPayload;
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState;
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsAnalyticsPayload;
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload;
import ua.midanor.b2c.feature.product.feed.related.domain.model.RelatedProductsProductFeedListingType;
import ua.midanor.b2c.feature.product.feed.related.domain.model.RelatedType;
import ua.midanor.b2c.gallery.domain.GalleryItem;
import ua.midanor.b2c.library.analytics.event.AddProductToWishlistPromEvent;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent;
import ua.midanor.b2c.library.analytics.event.ProductDescriptionPagePromEvent;
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.ProductImagesPageSource;
import ua.midanor.b2c.navigation.BottomNavigationItem;

/**
 * Implements ProductDetailsRouter and also wraps another ProductDetailsRouter, so each method
 * either resolves the destination here or defers to that inner router.
 */
public final class ProductDetailsNavComponentRouter implements ProductDetailsRouter {

    /**
     * Delegate that receives the calls this class passes through unchanged, such as company
     * reviews, product variations, schedule, region picker and cart-from-source.
     */
    public final ProductDetailsRouter router;
    public final UrlRouteHandler urlRouteHandler;
    public final FeatureToggle featureToggle;
    public final KoinScope koinScope;
    public final MapProductDetailsToCoreProductUseCase mapProductDetailsToCoreProductUseCase;
    /**
     * Controller for destinations that open inside the current tab: product details, company and
     * category listings, search results, related products and smart categories.
     */
    public final androidx.navigation.e tabsNavController;
    /**
     * Controller for full-screen and cross-tab destinations: tab switching, company page, chat,
     * gallery, description, delivery and payment, return and warranty, and notification center.
     */
    public final androidx.navigation.e rootNavController;
    /**
     * Opens smart-category listings by alias; openSubscriptionCategory and openPayPartsCategory
     * use it, each with ListViewedSource.PRODUCT_DETAILS.
     */
    public final SmartCategoryNavLauncher smartCategoryNavLauncher;
    public final DeeplinkService deeplinkService;
    public final NotificationCenterLauncher notificationCenterNavComponentLauncher;
    public final GalleryNavComponentLauncher galleryNavComponentLauncher;
    /**
     * Rewrites image URLs to ImageQuality.MAX before they reach the gallery; video URLs themselves
     * are never passed through it.
     */
    public final QualityUrlTransformer qualityURLTransformer;

    /**
     * Every dependency is checked for null up front, so a missing collaborator fails at
     * construction instead of on the first navigation that needs it.
     */
    public ProductDetailsNavComponentRouter(
            final ProductDetailsRouter router,
            final UrlRouteHandler urlRouteHandler,
            final FeatureToggle featureToggle,
            final KoinScope koinScope,
            final MapProductDetailsToCoreProductUseCase mapProductDetailsToCoreProductUseCase,
            final androidx.navigation.e tabsNavController,
            final androidx.navigation.e rootNavController,
            final SmartCategoryNavLauncher smartCategoryNavLauncher,
            final DeeplinkService deeplinkService,
            final NotificationCenterLauncher notificationCenterNavComponentLauncher,
            final GalleryNavComponentLauncher galleryNavComponentLauncher,
            final QualityUrlTransformer qualityURLTransformer
    ) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(urlRouteHandler, "urlRouteHandler");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        Intrinsics.checkNotNullParameter(koinScope, "koinScope");
        Intrinsics.checkNotNullParameter(mapProductDetailsToCoreProductUseCase, "mapProductDetailsToCoreProductUseCase");
        Intrinsics.checkNotNullParameter(tabsNavController, "tabsNavController");
        Intrinsics.checkNotNullParameter(rootNavController, "rootNavController");
        Intrinsics.checkNotNullParameter(smartCategoryNavLauncher, "smartCategoryNavLauncher");
        Intrinsics.checkNotNullParameter(deeplinkService, "deeplinkService");
        Intrinsics.checkNotNullParameter(notificationCenterNavComponentLauncher, "notificationCenterNavComponentLauncher");
        Intrinsics.checkNotNullParameter(galleryNavComponentLauncher, "galleryNavComponentLauncher");
        Intrinsics.checkNotNullParameter(qualityURLTransformer, "qualityURLTransformer");
        this.router = router;
        this.urlRouteHandler = urlRouteHandler;
        this.featureToggle = featureToggle;
        this.koinScope = koinScope;
        this.mapProductDetailsToCoreProductUseCase = mapProductDetailsToCoreProductUseCase;
        this.tabsNavController = tabsNavController;
        this.rootNavController = rootNavController;
        this.smartCategoryNavLauncher = smartCategoryNavLauncher;
        this.deeplinkService = deeplinkService;
        this.notificationCenterNavComponentLauncher = notificationCenterNavComponentLauncher;
        this.galleryNavComponentLauncher = galleryNavComponentLauncher;
        this.qualityURLTransformer = qualityURLTransformer;
    }

    /**
     * Switches tabs on the root controller; tabIndex is passed through as given, with no range
     * check here.
     */
    @Override
    public void openTab(final Context context, final int tabIndex) {
        Intrinsics.checkNotNullParameter(context, "context");
        TabNavigation.navigateToTab(rootNavController, tabIndex);
    }

    /**
     * Builds a brand filter only when brandModel is non-null; the brand id is converted to text,
     * so id 42 becomes the filter value "42" alongside the brand name. With a null brand the
     * company listing opens without any brand filter.
     */
    @Override
    public void openProductListing(
            final Context context,
            final int selectedTabIndex,
            final Brand brandModel,
            final CompanyScreenSource companyScreenSource,
            final ListViewedSource listViewedSource
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(companyScreenSource, "companyScreenSource");
        Intrinsics.checkNotNullParameter(listViewedSource, "listViewedSource");
        CompanyListingLauncher.launch$default(
                CompanyListingLauncher.INSTANCE,
                tabsNavController,
                context,
                selectedTabIndex,
                companyScreenSource,
                listViewedSource,
                null,
                brandModel != null
                        ? BrandFilterFactory.Companion.create(
                        String.valueOf(brandModel.getId()),
                        brandModel.getName()
                )
                        : null,
                null,
                null,
                416,
                null
        );
    }

    /**
     * Converts each review media item to a GalleryItem in the same order, so position still
     * indexes the item the user tapped. Images and video previews are upgraded to
     * ImageQuality.MAX, while the video stream URL is kept as is. An empty list launches an empty
     * gallery.
     */
    @Override
    public void openReviewImages(
            final Activity activity,
            final long productId,
            final int position,
            final List<ProductImageItem> imageUrlList,
            final ProductReview productReview
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(imageUrlList, "imageUrlList");
        Intrinsics.checkNotNullParameter(productReview, "productReview");
        // The initial capacity is the list size when the input is a collection, otherwise 10.
        final List<GalleryItem> galleryItems = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(imageUrlList, 10)
        );
        for (ProductImageItem productImageItem : imageUrlList) {
            GalleryItem galleryItem;
            if (productImageItem instanceof ProductImageItem.Image) {
                final String imageUrl = qualityURLTransformer.transform(
                        ((ProductImageItem.Image) productImageItem).getUrl(), ImageQuality.MAX
                );
                galleryItem = new GalleryItem.Image(imageUrl);
            } else if (productImageItem instanceof ProductImageItem.Video) {
                final ProductImageItem.Video itemVideo = (ProductImageItem.Video) productImageItem;
                final String previewUrl = qualityURLTransformer.transform(itemVideo.getPreviewUrl(), ImageQuality.MAX);
                galleryItem = new GalleryItem.Video(itemVideo.getVideoUrl(), previewUrl);
            } else {
                // Only the Image and Video subtypes are handled; any other ProductImageItem
                // subtype makes the whole call fail instead of being skipped.
                throw new NoWhenBranchMatchedException();
            }
            galleryItems.add(galleryItem);
        }
        galleryNavComponentLauncher.launch(
                rootNavController,
                position,
                galleryItems,
                ProductImagesPageSource.PRODUCT_CARD
        );
    }

    /**
     * The product id, the preloaded data and the analytics context (list name, list uid, and the
     * nullable modification id and variation index) travel together in one payload. Navigation
     * uses the tabs controller, so the product page stays inside the current tab.
     */
    @Override
    public void openProductDetails(
            final Context context,
            final long productId,
            final PreloadedProduct preloadedProduct,
            final String modificationId,
            final Integer variationIndex,
            final AnalyticsListName analyticsListName,
            final String itemListUid
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preloadedProduct, "preloadedProduct");
        Intrinsics.checkNotNullParameter(analyticsListName, "analyticsListName");
        Intrinsics.checkNotNullParameter(itemListUid, "itemListUid");
        ProductDetailsNavigation.navigateToProductDetails$default(
                tabsNavController,
                new ProductDetailsModulePayload.Product(
                        productId,
                        preloadedProduct,
                        new ProductDetailsAnalyticsPayload(
                                analyticsListName,
                                itemListUid,
                                modificationId,
                                variationIndex
                        )
                ),
                null,
                2,
                null
        );
    }

    /**
     * The result comes entirely from the wrapped router; the composer calls around the delegation
     * must stay paired with it. Only the bits of changed selected by 0xe are forwarded, so changed
     * = 0x1F reaches the delegate as 0xE.
     */
    @Override
    public PaymentCallback registerCreateProductReviewFormForResult(
            Function1 callback,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        composer.T(-804794216);
        if (ComposerKt.H()) {
            ComposerKt.Q(
                    -804794216,
                    changed,
                    -1,
                    "ua.midanor.b2c.navigation.compose.router.product.ProductDetailsNavComponentRouter.registerCreateProductReviewFormForResult (ProductDetailsNavComponentRouter.kt:0)"
            );
        }
        PaymentCallback paymentCallback = router.registerCreateProductReviewFormForResult(
                callback,
                composer,
                changed & 0xe
        );
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.I();
        return paymentCallback;
    }

    /**
     * The company page opens on the root controller and is keyed only by companyId.
     */
    @Override
    public void openCompanyScreen(
            final Activity activity,
            final long companyId
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        CompanyNavigation.navigateToCompany(rootNavController, companyId);
    }

    /**
     * Shows accessories of this product as a related-products feed. productId becomes the feed's
     * id and initialTitle becomes the screen title until the feed supplies its own.
     * openCompanyProducts builds the same payload with a company id and
     * RelatedType.COMPANY_PRODUCTS.
     */
    @Override
    public void openAccessoriesProducts(
            final Context context,
            final long productId,
            final String initialTitle,
            final ListViewedSource listViewedSource,
            final AnalyticsListName analyticsListName,
            final String itemListUid
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initialTitle, "initialTitle");
        Intrinsics.checkNotNullParameter(listViewedSource, "listViewedSource");
        Intrinsics.checkNotNullParameter(analyticsListName, "analyticsListName");
        Intrinsics.checkNotNullParameter(itemListUid, "itemListUid");
        RelatedProductsNavigation.navigateToRelatedProducts(
                tabsNavController,
                new RelatedProductsProductFeedListingType(
                        listViewedSource,
                        productId,
                        RelatedType.ACCESSORIES,
                        initialTitle
                )
        );
    }

    /**
     * URLs can only be handled when the activity is a BaseFragmentActivity; for any other activity
     * the call returns without doing anything.
     */
    @Override
    public void openUrl(
            final Activity activity,
            final String url,
            final AnalyticsListName listName,
            final ListViewedSource source
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(source, "source");
        BaseFragmentActivity baseFragmentActivity = activity instanceof BaseFragmentActivity
                ? (BaseFragmentActivity) activity
                : null;
        if (baseFragmentActivity == null) {
            return;
        }
        // The NavigationRouter built here carries both controllers, the scope and the analytics
        // list name and source, so whichever handler resolves the URL can navigate and attribute
        // the screen.
        final NavigationRouter router = NavigationRouterFactory.create(
                baseFragmentActivity,
                rootNavController,
                tabsNavController,
                koinScope,
                listName,
                source
        );
        // The feature toggle picks the deeplink service over the url route handler.
        if (featureToggle.isEnabled(DeeplinkServiceFeature.INSTANCE)) {
            DeeplinkService.handle$default(
                    deeplinkService,
                    router,
                    url,
                    () -> showUrlErrorForActivity$lambda$1(activity, url),
                    null,
                    8,
                    null
            );
        } else {
            UrlRouteHandlerKt.handle$default(
                    urlRouteHandler,
                    router,
                    url,
                    () -> showUrlErrorForRouter$lambda$2(activity, url),
                    null,
                    8,
                    null
            );
        }
    }

    /**
     * The notification center needs an Activity; a non-activity context, such as an application
     * context, makes this a silent no-op. When it does open, it starts on the orders tab with the
     * product card as the analytics source.
     */
    @Override
    public void openNotificationCenter(
            final Context context
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        notificationCenterNavComponentLauncher.launch(
                rootNavController,
                activity,
                NotificationCenterPromEvent.NotificationCenterSource.PRODUCT_CARD,
                NotificationCenterState.Tab.ORDERS
        );
    }

    /**
     * Passes the call unchanged to the wrapped router, which owns the fragment-based company
     * reviews flow.
     */
    @Override
    public void openCompanyReviews(
            final FragmentManager fragmentManager,
            final int companyId,
            final int initialTabIndex
    ) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        router.openCompanyReviews(fragmentManager, companyId, initialTabIndex);
    }

    @Override
    public void openCompanyReviewsFromContext(
            final Context context,
            final int companyId,
            final int initialTabIndex
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        router.openCompanyReviewsFromContext(context, companyId, initialTabIndex);
    }

    /**
     * The description screen receives the product's description, characteristics and name. It also
     * receives a CoreProduct mapped by the use case, presumably for actions on that screen.
     * Analytics carry the open source, the list context and the product's position taken from its
     * analytics data.
     */
    @Override
    public void openProductDescription(
            final Context context,
            final ProductInfo2 product,
            final AnalyticsProduct analyticsProduct,
            final ProductDescriptionPagePromEvent.OpenSource source,
            final AnalyticsListName listName,
            final String itemListUid
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(analyticsProduct, "analyticsProduct");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(itemListUid, "itemListUid");
        DescriptionAndCharacteristicsNavigation.navigateToDescriptionAndCharacteristics(
                rootNavController,
                new DescriptionAndCharacteristicsPayload(
                        product.getDescription(),
                        product.getCharacteristics(),
                        product.getName(),
                        mapProductDetailsToCoreProductUseCase.invoke(product),
                        new AnalyticsDomainModel(
                                source,
                                listName,
                                itemListUid,
                                product.getAnalyticsData().getPosition()
                        )
                )
        );
    }

    /**
     * Passes the call unchanged to the wrapped router, including quantityFromCart.
     */
    @Override
    public void openProductVariations(
            final Activity activity,
            final FragmentManager fragmentManager,
            final NavigationCommand.ProductVariations.Product product,
            int quantityFromCart
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(product, "product");
        router.openProductVariations(
                activity,
                fragmentManager,
                product,
                quantityFromCart
        );
    }

    /**
     * Passes the raw image list to the wrapped router without any gallery conversion or quality
     * rewrite.
     */
    @Override
    public void openProductImages(
            final Activity activity,
            final int selectedIndex,
            final int quantityFromCart,
            final int productImagesPageSource,
            final List imageUrlList
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(imageUrlList, "imageUrlList");
        router.openProductImages(
                activity,
                selectedIndex,
                quantityFromCart,
                productImagesPageSource,
                imageUrlList
        );
    }

    /**
     * Opens a category listing inside the tabs controller and attributes it to the mega menu tab.
     * The caption is the listing title, and the mega menu search flag is false.
     */
    @Override
    public void openCategoryMegaMenu(
            final Context context,
            final String categoryAlias,
            final String categoryCaption,
            final ListViewedSource source
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(categoryAlias, "categoryAlias");
        Intrinsics.checkNotNullParameter(categoryCaption, "categoryCaption");
        Intrinsics.checkNotNullParameter(source, "source");
        // No active filters are passed, so the category opens unfiltered; openBrandCategory
        // differs only by supplying a brand filter.
        ListingNavLauncher.launch$default(
                ListingNavLauncher.INSTANCE,
                context,
                tabsNavController,
                new ListingNavLauncher.Params.Listing(
                        new ListingType.Category(categoryAlias),
                        source,
                        categoryCaption,
                        false,
                        null,
                        24,
                        null
                ),
                false,
                BottomNavigationItem.MEGA_MENU.getId(),
                null,
                32,
                null
        );
    }

    @Override
    public void openCompanyOtherShops(
            final Context context,
            final FragmentManager fragmentManager,
            final List companyOtherShopsDomainModel,
            final CompanyScreenSource companyScreenSource,
            final ListViewedSource source
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(companyOtherShopsDomainModel, "companyOtherShopsDomainModel");
        Intrinsics.checkNotNullParameter(companyScreenSource, "companyScreenSource");
        router.openCompanyOtherShops(
                context,
                fragmentManager,
                companyOtherShopsDomainModel,
                companyScreenSource,
                source
        );
    }

    @Override
    public void openProductReviews(
            final FragmentManager fragmentManager,
            final long productId
    ) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        router.openProductReviews(fragmentManager, productId);
    }

    /**
     * Same listing as openCategoryMegaMenu, but preloaded with ActiveFilters whose attribute list
     * holds exactly one entry, the given brandFilter.
     */
    @Override
    public void openBrandCategory(
            final Context context,
            final String categoryAlias,
            final String categoryCaption,
            final ActiveAttributeListFilter brandFilter,
            final ListViewedSource source
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(categoryAlias, "categoryAlias");
        Intrinsics.checkNotNullParameter(categoryCaption, "categoryCaption");
        Intrinsics.checkNotNullParameter(brandFilter, "brandFilter");
        Intrinsics.checkNotNullParameter(source, "source");
        ListingNavLauncher.launch$default(
                ListingNavLauncher.INSTANCE,
                context,
                tabsNavController,
                new ListingNavLauncher.Params.Listing(
                        new ListingType.Category(categoryAlias),
                        source,
                        categoryCaption,
                        false,
                        new ActiveFilters(
                                ListFactory.listOf(brandFilter),
                                null,
                                null,
                                null,
                                null,
                                null,
                                62,
                                null
                        ),
                        8,
                        null
                ),
                false,
                BottomNavigationItem.MEGA_MENU.getId(),
                null,
                32,
                null
        );
    }

    /**
     * The search term is both the query and the listing title. When shouldPopUpTo is true, the
     * navigation options pop the back stack up to PopUpToDestination before the results open; when
     * false, the options stay at their defaults. source is not null-checked and is forwarded as
     * given.
     */
    @Override
    public void openSearchResults(
            final Activity activity,
            final String searchTerm,
            final boolean shouldOpenMegaMenuSearch,
            final boolean shouldPopUpTo,
            final ListViewedSource source
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        ListingNavLauncher.INSTANCE.launch(
                activity,
                tabsNavController,
                new ListingNavLauncher.Params.Listing(
                        new ListingType.Search(searchTerm),
                        source,
                        searchTerm,
                        shouldOpenMegaMenuSearch,
                        null,
                        16,
                        null
                ),
                false,
                BottomNavigationItem.MEGA_MENU.getId(),
                NavOptionsFactory.navOptions(
                        builder -> buildNavOptions$lambda$2(shouldPopUpTo, (NavOptionsBuilder) builder)
                )
        );
    }

    @Override
    public void openCompanyContacts(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        router.openCompanyContacts(context);
    }

    /**
     * Opens the subscription smart category in the tabs controller.
     */
    @Override
    public void openSubscriptionCategory(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        smartCategoryNavLauncher.launch(
                activity,
                tabsNavController,
                SmartCategory.Alias.SUBSCRIPTION,
                ListViewedSource.PRODUCT_DETAILS
        );
    }

    /**
     * Switches to the cart tab using the bottom navigation item's id rather than a caller-supplied
     * index.
     */
    @Override
    public void openCartScreen() {
        TabNavigation.navigateToTab(rootNavController, BottomNavigationItem.CART_LIST.getId());
    }

    /**
     * The chat room is keyed by companyId as text (for example 7 becomes "7"). The product's id,
     * name, image, price and URL are attached as send context, so the message can reference the
     * product being viewed.
     */
    @Override
    public void openChat(
            final Activity activity,
            final NavigationCommand.ProductVariations.Product product,
            final int companyId
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(product, "product");
        final RoomPayload.WithContext payload = new RoomPayload.WithContext(
                String.valueOf(companyId),
                new SendContext.Product(
                        String.valueOf(product.getId()),
                        product.getName(),
                        product.getImageUrl(),
                        product.getPrice(),
                        product.getUrl()
                ),
                ChatPageEventSource.PRODUCT_CARD
        );
        ChatNavigation.navigateToChatRoom(rootNavController, payload);
    }

    /**
     * Delivery and payment details open on the root controller with the payload passed through as
     * given.
     */
    @Override
    public void openDeliveryAndPayment(
            final Context context,
            final DeliveryAndPaymentPayload deliveryAndPaymentPayload
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deliveryAndPaymentPayload, "deliveryAndPaymentPayload");
        DeliveryAndPaymentNavigation.navigateToDeliveryAndPayment(rootNavController, deliveryAndPaymentPayload);
    }

    @Override
    public void openSchedule(
            final Context context,
            final FragmentManager fragmentManager,
            final ScheduleDomainModel schedule
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        router.openSchedule(context, fragmentManager, schedule);
    }

    /**
     * Return and warranty details open on the root controller with the domain model passed through
     * as given.
     */
    @Override
    public void openReturnAndWarranty(
            final Context context,
            final ReturnWarrantyDomainModel returnWarrantyDomainModel
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(returnWarrantyDomainModel, "returnWarrantyDomainModel");
        ReturnWarrantyNavigation.navigateToReturnWarranty(rootNavController, returnWarrantyDomainModel);
    }

    /**
     * Opens the main screen through MainScreenLauncher with the MAIN item id, bypassing both
     * navigation controllers.
     */
    @Override
    public void openMainScreen(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MainScreenLauncher.INSTANCE.open(context, BottomNavigationItem.MAIN.getId());
    }

    @Override
    public void openCompanyDescription(final Context context,
                                       final String companyDescription) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(companyDescription, "companyDescription");
        router.openCompanyDescription(context, companyDescription);
    }

    @Override
    public void openRegionPicker(
            final Context context,
            final FragmentManager fragmentManager,
            final RegionPickedCallback onRegionPicked
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(onRegionPicked, "onRegionPicked");
        router.openRegionPicker(context, fragmentManager, onRegionPicked);
    }

    /**
     * Same related-products feed as openAccessoriesProducts, but keyed by companyId with
     * RelatedType.COMPANY_PRODUCTS.
     */
    @Override
    public void openCompanyProducts(
            final Context context,
            final long companyId,
            final String initialTitle,
            final ListViewedSource listViewedSource,
            final AnalyticsListName analyticsListName,
            final String itemListUid
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initialTitle, "initialTitle");
        Intrinsics.checkNotNullParameter(listViewedSource, "listViewedSource");
        Intrinsics.checkNotNullParameter(analyticsListName, "analyticsListName");
        Intrinsics.checkNotNullParameter(itemListUid, "itemListUid");
        RelatedProductsNavigation.navigateToRelatedProducts(
                tabsNavController,
                new RelatedProductsProductFeedListingType(
                        listViewedSource,
                        companyId,
                        RelatedType.COMPANY_PRODUCTS,
                        initialTitle
                )
        );
    }

    @Override
    public void openCartFromSource(
            final Context context,
            final long variationId,
            final CartPagePromEvent.Source source
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        router.openCartFromSource(context, variationId, source);
    }

    @Override
    public void openCompanyListing(
            final FragmentManager fragmentManager,
            final int companyId,
            final String name,
            final String subtitle,
            final boolean shouldDisplayNotificationCenter,
            final Integer ratingPercent,
            final String searchTerm,
            final Integer reviewsCount,
            final int openProductId,
            final CompanyScreenSource companyScreenSource,
            final ListViewedSource listViewedSource
    ) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(companyScreenSource, "companyScreenSource");
        router.openCompanyListing(
                fragmentManager,
                companyId,
                name,
                subtitle,
                shouldDisplayNotificationCenter,
                ratingPercent,
                searchTerm,
                reviewsCount,
                openProductId,
                companyScreenSource,
                listViewedSource
        );
    }

    /**
     * Opens the pay-parts smart category in the tabs controller, attributed to product details
     * like openSubscriptionCategory.
     */
    @Override
    public void openPayPartsCategory(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        smartCategoryNavLauncher.launch(
                activity,
                tabsNavController,
                SmartCategory.Alias.PAY_PARTS,
                ListViewedSource.PRODUCT_DETAILS
        );
    }

    /**
     * Converts one wishlist media item. Images get the MAX-quality URL; videos keep both the
     * stream URL and the preview URL unchanged, unlike openReviewImages, which upgrades the
     * preview. Any subtype other than Image or Video throws.
     */
    private GalleryItem toGalleryItem(GalleryMediaItem mediaItem) {
        GalleryItem item;
        if (mediaItem instanceof GalleryMediaItem.Image) {
            item = new GalleryItem.Image(qualityURLTransformer.transform(
                    ((GalleryMediaItem.Image) mediaItem).getUrl(),
                    ImageQuality.MAX
            ));
        } else {
            if (!(mediaItem instanceof GalleryMediaItem.Video)) {
                throw new NoWhenBranchMatchedException();
            }
            final GalleryMediaItem.Video video = (GalleryMediaItem.Video) mediaItem;
            item = new GalleryItem.Video(video.getVideoUrl(), video.getPreviewUrl());
        }

        return item;
    }

    /**
     * Converts every media item in order, so selectedIndex still points at the same item. It then
     * opens the gallery together with the product, its analytics parameters, share URL and
     * back-press flag, so the gallery can act on that product.
     */
    @Override
    public void openProductImagesForWishlist(
            final Context context,
            final int selectedIndex,
            final List<? extends GalleryMediaItem> mediaItemList,
            final CoreProduct product,
            final AdditionalParams additionalParams,
            final AddProductToWishlistPromEvent.ProductToWishlistSource source,
            final boolean shouldReopenBPSOnBackPress,
            final String productShareUrl
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaItemList, "mediaItemList");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(additionalParams, "additionalParams");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(productShareUrl, "productShareUrl");
        final List<GalleryItem> galleryItems = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(mediaItemList, 10)
        );
        for (GalleryMediaItem mediaItem : mediaItemList) {
            galleryItems.add(toGalleryItem(mediaItem));
        }
        galleryNavComponentLauncher.launchWithProduct(
                rootNavController,
                galleryItems,
                selectedIndex,
                product,
                additionalParams,
                productShareUrl,
                shouldReopenBPSOnBackPress,
                ProductImagesPageSource.PRODUCT_CARD
        );
    }

    /**
     * Callback given to DeeplinkService; it opens the URL through the activity and returns Unit to
     * satisfy the Kotlin function type.
     */
    public static final Unit showUrlErrorForActivity$lambda$1(Activity activity, String url) {
        IntentUtilsKt.openLink$default(activity, url, null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Callback given to UrlRouteHandler; it behaves the same as the DeeplinkService callback.
     */
    public static final Unit showUrlErrorForRouter$lambda$2(Activity activity, String url) {
        IntentUtilsKt.openLink$default(activity, url, null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Returns a Flow of the result stored on the given back stack entry under
     * "ProductVariationsResultKey". Results appear only if the variations screen writes under that
     * exact key.
     */
    @Override
    public Flow observeVariationsResult(
            NavBackStackEntry navBackStackEntry
    ) {
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        return NavBackStackEntryResults.observeResult(navBackStackEntry, "ProductVariationsResultKey");
    }

    /**
     * Configures the search navigation options. With shouldPopUpTo false the builder is left
     * untouched.
     */
    public static final Unit buildNavOptions$lambda$2(final boolean shouldPopUpTo,
                                                      NavOptionsBuilder navOptions) {
        Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
        if (shouldPopUpTo) {
            Function1 popUpToBlock = popUpTo -> setPopUpToInclusive$lambda$1((PopUpToBuilder) popUpTo);
            navOptions.d(
                    Reflection.b(PopUpToDestination.class),
                    popUpToBlock
            );
        }

        return Unit.INSTANCE;
    }

    /**
     * Pop-up-to configuration used only by the search results navigation; it passes true to the
     * builder.
     */
    public static final Unit setPopUpToInclusive$lambda$1(final PopUpToBuilder popUpTo) {
        Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
        popUpTo.c(true);
        return Unit.INSTANCE;
    }
}
