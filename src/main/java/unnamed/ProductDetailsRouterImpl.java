/*
 * Turns navigation requests from the product details screen into launches of activities, overlay
 * fragments, dialogs and injected launchers, building the payload each destination expects. The
 * router keeps no mutable state: every collaborator is injected once through the constructor and
 * only read afterwards. Two requests pick their implementation through the feature toggle: URL
 * handling chooses between the deep link service and the URL router, and the notification center
 * chooses between two launchers. Media lists are mapped item by item into gallery models before a
 * gallery opens. The chat flow can run in two steps: openAuthThenAction shows an auth overlay
 * whose result reaches onAuthorized, which then calls openChatRoom.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.product.review.domain.model.ProductReview;
import ua.midanor.b2c.core.DeliveryAndPaymentPayload;
import ua.midanor.b2c.core.company.block.presentation.dialog.CompanyAchievementsOverlayFragment;
import ua.midanor.b2c.core.company.block.presentation.dialog.OtherCompanyListDialogPayload;
import ua.midanor.b2c.core.company.contact.CompanyContactOverlayFragment;
import ua.midanor.b2c.core.company.contact.domain.CompanyContextChatContext;
import ua.midanor.b2c.core.company.domain.model.CompanyOtherShopsDomainModel;
import ua.midanor.b2c.core.company.domain.model.schedule.ScheduleDomainModel;
import ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter;
import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters;
import ua.midanor.b2c.core.filters.models.domain.model.ListingType;
import ua.midanor.b2c.core.product.domain.model.CoreProduct;
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct;
import ua.midanor.b2c.core.returnAndWarranty.domain.ReturnWarrantyDomainModel;
import ua.midanor.b2c.core.utils.common.ImageQuality;
import ua.midanor.b2c.core.utils.project.config.SmartCategory;
import ua.midanor.b2c.feature.about.company.AboutCompanyActivity;
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData;
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource;
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext;
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload;
import ua.midanor.b2c.feature.checkout.main.CheckoutActivity;
import ua.midanor.b2c.feature.checkout.mvi.state.PreferredPaymentOption;
import ua.midanor.b2c.feature.company.review.gallery.activity.CompanyReviewGalleryActivity;
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingActivity;
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingPayload;
import ua.midanor.b2c.feature.company.review.overlay.CompanyReviewDetailsOverlayFragment;
import ua.midanor.b2c.feature.delivery.and.payment.DeliveryAndPaymentComposeActivity;
import ua.midanor.b2c.feature.description.and.characteristics.DescriptionAndCharacteristicsActivity;
import ua.midanor.b2c.feature.description.and.characteristics.domain.AnalyticsDomainModel;
import ua.midanor.b2c.feature.description.and.characteristics.domain.DescriptionAndCharacteristicsPayload;
import ua.midanor.b2c.feature.gallery.FavoriteDelegateImpl;
import ua.midanor.b2c.feature.product.feed.related.ProductFeedRelatedActivity;
import ua.midanor.b2c.feature.product.feed.related.domain.model.RelatedProductsProductFeedListingType;
import ua.midanor.b2c.feature.product.feed.related.domain.model.RelatedType;
import ua.midanor.b2c.feature.product.review.listing.activity.ProductReviewListingActivity;
import ua.midanor.b2c.feature.region.picker.mvi.RegionPickerPayload;
import ua.midanor.b2c.feature.region.picker.mvi.RegionPickerSource;
import ua.midanor.b2c.feature.region.picker.mvi.RegionPickerType;
import ua.midanor.b2c.feature.returnandwarranty.ReturnAndWarrantyActivity;
import ua.midanor.b2c.gallery.domain.GalleryItem;
import ua.midanor.b2c.library.analytics.event.AddProductToWishlistPromEvent;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent;
import ua.midanor.b2c.library.analytics.event.ProductDescriptionPagePromEvent;
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;
import ua.midanor.b2c.library.analytics.event.param.CallSource;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.ProductImagesPageSource;
import ua.midanor.b2c.navigation.BottomNavigationItem;

/**
 * Implements ProductDetailsRouter; the public static methods below serve as lambda bodies for
 * callbacks created in the instance methods, and each returns Unit.INSTANCE so it can stand in for
 * a Kotlin function result.
 */
public final class ProductDetailsRouterImpl implements ProductDetailsRouter {
   /**
    * Shared holder instance; the Companion class declares no members of its own.
    */
   public static final ProductDetailsRouterImpl.Companion Companion = new ProductDetailsRouterImpl.Companion(null);
   public static final int $stable = 8;
   /**
    * Consulted only in openUrlOrDeeplink, and only when the ProductFeatureFlags toggle is off.
    */
   public final UrlRouteHandler urlRouter;
   /**
    * Used by openNotificationCenter when the NotificationFeatureFlags toggle is on.
    */
   public final NotificationCenterLauncher notificationCenterLauncher;
   /**
    * Used by openNotificationCenter when the NotificationFeatureFlags toggle is off.
    */
   public final NotificationCenterBakLauncher notificationCenterBakLauncher;
   public final RoomLauncher roomLauncher;
   /**
    * Passed only into NavigationContextFactory.create, which builds the context that both URL
    * handlers receive.
    */
   public final KoinScope koinScope;
   /**
    * Converts the ProductInfo passed to openProductDescription into the core product that the
    * description screen receives.
    */
   public final MapProductDetailsToCoreProductUseCase mapProductDetailsToCoreProductUseCase;
   public final SmartCategoryLauncher smartCategoryLauncher;
   /**
    * Rewrites media URLs to ImageQuality.MAX before gallery items are built, in toGalleryItem and
    * openProductReviewImages.
    */
   public final QualityUrlTransformer qualityUrlTransformer;
   public final WebViewLauncher webViewLauncher;
   public final CompanyScheduleLauncher companyScheduleLauncher;
   /**
    * Decides which branch openUrlOrDeeplink and openNotificationCenter take; the flag is read on
    * every call, so a change applies to the next request.
    */
   public final FeatureToggle featureToggle;
   /**
    * Used by openUrlOrDeeplink when the ProductFeatureFlags toggle is on.
    */
   public final DeeplinkService deeplinkService;

   /**
    * Stores each collaborator as given; no argument is checked here, so a null surfaces only when
    * the method that uses it runs.
    */
   public ProductDetailsRouterImpl(UrlRouteHandler urlRouteHandler, NotificationCenterLauncher notificationCenterLauncher, NotificationCenterBakLauncher notificationCenterBakLauncher, RoomLauncher roomLauncher, KoinScope koinScope, MapProductDetailsToCoreProductUseCase mapProductDetailsToCoreProductUseCase, SmartCategoryLauncher smartCategoryLauncher, QualityUrlTransformer qualityURLTransformer, WebViewLauncher webViewLauncher, CompanyScheduleLauncher companyScheduleLauncher, FeatureToggle featureToggle, DeeplinkService deeplinkService) {
      this.urlRouter = urlRouteHandler;
      this.notificationCenterLauncher = notificationCenterLauncher;
      this.notificationCenterBakLauncher = notificationCenterBakLauncher;
      this.roomLauncher = roomLauncher;
      this.koinScope = koinScope;
      this.mapProductDetailsToCoreProductUseCase = mapProductDetailsToCoreProductUseCase;
      this.smartCategoryLauncher = smartCategoryLauncher;
      this.qualityUrlTransformer = qualityURLTransformer;
      this.webViewLauncher = webViewLauncher;
      this.companyScheduleLauncher = companyScheduleLauncher;
      this.featureToggle = featureToggle;
      this.deeplinkService = deeplinkService;
   }

   /**
    * Click handler for the other-shops dialog: opens the chosen company with the screen and list
    * sources captured when the dialog was built.
    */
   public static final Unit openOtherShopCompany(Context context, CompanyScreenSource companyScreenSource, ListViewedSource listViewedSource, int companyId) {
      CompanyScreenLauncher.openCompany$default(context, companyId, companyScreenSource, listViewedSource, null, null, null, 112, null);
      return Unit.INSTANCE;
   }

   /**
    * Fallback for the deep link service: when it cannot handle the URL, the raw URL is opened
    * through openUrl on the same activity.
    */
   public static final Unit openUrlOnDeeplinkFailure(Activity activity, String url) {
      IntentUtilsKt.openUrl$default(activity, url, null, 2, null);
      return Unit.INSTANCE;
   }

   /**
    * Fallback for the URL router, with the same behavior as the deep link fallback above.
    */
   public static final Unit openUrlOnRouteFailure(Activity activity, String url) {
      IntentUtilsKt.openUrl$default(activity, url, null, 2, null);
      return Unit.INSTANCE;
   }

   /**
    * Forwards the review form outcome to the caller's callback; the boxed Boolean from the lambda
    * is unboxed into created here.
    */
   public static final Unit deliverReviewFormResult(Function1 callback, boolean created) {
      callback.invoke(created);
      return Unit.INSTANCE;
   }

   // Opens the chat room once the user is authorized, if the host is still alive.
   public static final Unit onAuthorized(ProductDetailsHost host, ProductDetailsRouterImpl router, Activity activity, NavigationCommand.Product.Info navigationCommandInfo, int chatId, UserInitialData userData) {
      // The auth result can arrive after the host has been torn down; isAtLeast(CREATED) is false
      // for DESTROYED, so no chat is launched from a dead screen.
      if (host.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
         router.openChatRoom(activity, navigationCommandInfo, chatId);
      }
      return Unit.INSTANCE;
   }

   @Override
   public void openCompanyContact(FragmentManager fragmentManager, long productId) {
      // The product id serves both as the overlay payload id and as the chat context, and
      // CALL_BUTTON is recorded as the call source; the fixed tag lets the fragment manager find
      // this overlay again.
      CompanyContactOverlayFragment.Companion.newInstance(new CompanyContactOverlayFragment.Payload.Product(productId, R.string.cc_title_text_product_details, R.string.send_message, new CompanyContextChatContext.Product(productId), CallSource.CALL_BUTTON)).show(fragmentManager, "CompanyContactOverlay");
   }

   @Override
   public void openProductFromList(Context context, long productId, PreloadedProduct preloadedProduct, String prompt, Integer coinsAmount, AnalyticsListName analyticsListName, String itemListUid) {
      // Passes every argument through unchanged; the preloaded product, prompt and coins amount
      // may be null, as their types allow.
      ProductDetailsActivity.Companion.start(context, productId, preloadedProduct, prompt, coinsAmount, analyticsListName, itemListUid);
   }

   @Override
   public ResultLauncher registerCreateReviewForm(Function1 callback, Composer composer, int changed) {
      composer.startReplaceGroup(795969755);
      if (ComposerKt.isTraceInProgress()) {
         // Trace start and end bracket the body only while a composition trace is running, and
         // have no effect on the result.
         ComposerKt.traceEventStart(795969755, changed, -1, "ua.midanor.b2c.feature.productDetails.ProductDetailsRouterImpl.registerCreateProductReviewFormForResult (ProductDetailsRouterImpl.kt:699)");
      }

      // A new contract holder is created on every call; only the result callback below is
      // remembered across recompositions.
      LauncherHolder contract = new LauncherHolder();
      composer.startReplaceGroup(-748750348);
      // The remembered result callback is recreated when the callback changes.
      boolean invalid = (changed & 0xe ^ 6) > 4 && composer.changed(callback) || (changed & 6) == 4;
      Object onResult = composer.rememberedValue();
      // The Empty sentinel means nothing has been remembered yet, as on the first composition, so
      // a callback is created in that case too.
      if (invalid || onResult == Composer.Companion.getEmpty()) {
         onResult = (Function1) created -> deliverReviewFormResult(callback, (Boolean) created);
         composer.updateRememberedValue(onResult);
      }

      Function1 resultCallback = (Function1) onResult;
      composer.endReplaceGroup();
      // rememberLauncher binds the contract to the remembered callback; the resulting launcher is
      // what callers use to open the form.
      ManagedResultLauncher launcher = ResultLauncherKt.rememberLauncher(contract, resultCallback, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closes the outer group opened at the start; the inner group was already closed, and the
      // start and end calls must stay paired in this nesting order.
      composer.endReplaceGroup();
      return launcher;
   }

   @Override
   public void openProductReviews(Activity activity, long productId) {
      ProductReviewListingActivity.Companion.start(activity, new ProductReviewListingActivity.Payload(productId));
   }

   @Override
   public void openRelatedAccessories(Context context, long productId, String initialTitle, ListViewedSource listViewedSource, AnalyticsListName analyticsListName, String itemListUid) {
      // Opens the related feed with RelatedType.ACCESSORIES keyed by the product id; the initial
      // title is shown until the feed supplies its own.
      ProductFeedRelatedActivity.Companion.start(context, new RelatedProductsProductFeedListingType(listViewedSource, productId, RelatedType.ACCESSORIES, initialTitle));
   }

   @Override
   public void openUrlOrDeeplink(Activity activity, String url, AnalyticsListName listName, ListViewedSource source) {
      // With the product flag on, the deep link service handles the URL; otherwise the URL router
      // does. Both receive the same kind of context and the same kind of fallback.
      if (this.featureToggle.isEnabled(ProductFeatureFlags.INSTANCE)) {
         // The failure lambda captures the activity and the original URL, so the fallback opens
         // exactly what was requested.
         DeeplinkService.handle$default(this.deeplinkService, NavigationContextFactory.create(activity, this.koinScope, listName, source), url, () -> openUrlOnDeeplinkFailure(activity, url), null, 8, null);
      } else {
         UrlRouter.route$default(this.urlRouter, NavigationContextFactory.create(activity, this.koinScope, listName, source), url, () -> openUrlOnRouteFailure(activity, url), null, 8, null);
      }

   }

   @Override
   public void openNotificationCenter(Context context) {
      // Precondition: context must be an Activity, because both branches cast it before launching.
      if (this.featureToggle.isEnabled(NotificationFeatureFlags.INSTANCE)) {
         this.notificationCenterLauncher.launch((Activity)context, new NotificationCenterParams(NotificationCenterPromEvent.NotificationCenterSource.PRODUCT_CARD, null, 2, null));
      } else {
         this.notificationCenterBakLauncher.launch((Activity)context, new NotificationCenterInput(NotificationCenterPromEvent.NotificationCenterSource.PRODUCT_CARD, null, 2, null));
      }

   }

   @Override
   public void openCompanyReviewDetails(FragmentManager fragmentManager, int companyId, int reviewId) {
      // The payload carries AuthSource.PRODUCT_CARD so any sign-in started from the overlay is
      // attributed to the product card; the fixed tag identifies the fragment.
      CompanyReviewDetailsOverlayFragment.Companion.newInstance$default(CompanyReviewDetailsOverlayFragment.Companion, new CompanyReviewDetailsOverlayFragment.Payload(companyId, reviewId, true, AuthSource.PRODUCT_CARD), null, null, 4, null).show(fragmentManager, "CompanyReviewDetailsOverlayFragment");
   }

   @Override
   public void openCheckout(Context context, int cartId, int companyId) {
      // The checkout payload preselects PreferredPaymentOption.PAY_PARTS for the given cart and
      // company, and the intent is started directly from the passed context.
      CheckoutActivity.Payload payload = new CheckoutActivity.Payload(cartId, companyId, null, PreferredPaymentOption.PAY_PARTS, 4, null);
      context.startActivity(CheckoutActivity.Launcher.createIntent(context, payload));
   }

   /**
    * Maps one product media item to a gallery item. Only image URLs go through the quality
    * transformer; video and preview URLs are passed on as given. Any other subtype throws
    * NoWhenBranchMatchedException.
    */
   public final GalleryItem toGalleryItem(GalleryMediaItem mediaItem) {
      GalleryItem item;
      if (mediaItem instanceof GalleryMediaItem.Image) {
         item = new GalleryItem.Image(this.qualityUrlTransformer.transform(((GalleryMediaItem.Image)mediaItem).getUrl(), ImageQuality.MAX));
      } else {
         if (!(mediaItem instanceof GalleryMediaItem.Video)) {
            throw new NoWhenBranchMatchedException();
         }

         GalleryMediaItem.Video video = (GalleryMediaItem.Video)mediaItem;
         item = new GalleryItem.Video(video.getVideoUrl(), video.getPreviewUrl());
      }

      return item;
   }

   /**
    * Maps a review image to the company review gallery model: plain URLs become photos, and
    * thumbnails become videos identified by their thumbnail URL. Ids are kept so the gallery can
    * tell items apart, and any other subtype throws.
    */
   public final CompanyReviewGalleryActivity.Payload.MediaItem toMediaItem(ProductImage image) {
      CompanyReviewGalleryActivity.Payload.MediaItem item;
      if (image instanceof ProductImage.ImageUrl) {
         ProductImage.ImageUrl imageUrl = (ProductImage.ImageUrl)image;
         item = new CompanyReviewGalleryActivity.Payload.MediaItem.Photo(imageUrl.getId(), imageUrl.getUrl());
      } else {
         if (!(image instanceof ProductImage.ThumbnailImage)) {
            throw new NoWhenBranchMatchedException();
         }

         ProductImage.ThumbnailImage thumbnailImage = (ProductImage.ThumbnailImage)image;
         item = new CompanyReviewGalleryActivity.Payload.MediaItem.Video(thumbnailImage.getId(), thumbnailImage.getThumbnailUrl());
      }

      return item;
   }

   @Override
   public void openCompanyReviews(Context context, int companyId) {
      context.startActivity(CompanyReviewListingActivity.Companion.createIntent(context, new CompanyReviewListingPayload(companyId)));
   }

   @Override
   public void openOtherCompanyShops(Context context, FragmentManager fragmentManager, List<CompanyOtherShopsDomainModel> companyOtherShops, CompanyScreenSource companyScreenSource, ListViewedSource listViewedSource) {
      OtherCompanyListDialog.Companion dialogFactory = OtherCompanyListDialog.Companion;
      // The list is presized and filled in input order, so shop positions in the dialog match
      // companyOtherShops; an empty input yields an empty dialog list.
      ArrayList shops = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(companyOtherShops, 10));
      for (CompanyOtherShopsDomainModel model : companyOtherShops) {
         shops.add(CompanyOtherShopMapper.toUiModel(model));
      }

      OtherCompanyListDialog dialog = dialogFactory.newInstance(new OtherCompanyListDialogPayload(shops));
      // The click callback is set before show so that no click can reach a dialog without a
      // handler; the boxed id is unboxed for openOtherShopCompany.
      dialog.setOnCompanyClick(companyId -> openOtherShopCompany(context, companyScreenSource, listViewedSource, (Integer)companyId));
      // Shown without a tag, so this dialog cannot be looked up by tag later.
      dialog.show(fragmentManager, null);
   }

   @Override
   public void openCart(Context context, long productId, CartPagePromEvent.Source source) {
      // Starts the reorder flow for this product, attributed to the given cart page source.
      ReorderLauncher.launch$default(ReorderLauncher.INSTANCE, context, source, productId, null, 8, null);
   }

   @Override
   public void openCompanyProducts(Context context, long companyId, String initialTitle, ListViewedSource listViewedSource, AnalyticsListName analyticsListName, String itemListUid) {
      // Uses the same related feed as accessories, but keyed by the company id with
      // RelatedType.COMPANY_PRODUCTS.
      ProductFeedRelatedActivity.Companion.start(context, new RelatedProductsProductFeedListingType(listViewedSource, companyId, RelatedType.COMPANY_PRODUCTS, initialTitle));
   }

   @Override
   public void openCompanySchedule(Context context, FragmentManager fragmentManager, ScheduleDomainModel schedule) {
      this.companyScheduleLauncher.launch(context, fragmentManager, schedule);
   }

   @Override
   public void openPayPartsCategory(Activity activity) {
      // Opens the pay-in-parts smart category, always attributed to PRODUCT_DETAILS.
      this.smartCategoryLauncher.launch(activity, SmartCategory.Alias.PAY_PARTS, ListViewedSource.PRODUCT_DETAILS);
   }

   @Override
   public void openAboutCompany(Context context, String companyDescription) {
      AboutCompanyActivity.Companion.start(context, new AboutCompanyActivity.Payload(companyDescription));
   }

   @Override
   public void openCompanyAchievements(FragmentManager fragmentManager, int companyId, String name, String shopInShopLabel, boolean isOpen, Integer score, String ratingHistoryUrl, Integer responsePercent, int deliveryTimeDays, CompanyScreenSource companyScreenSource, ListViewedSource listViewedSource) {
      // Bundles the rating, response and delivery figures into CompanyInfo and the name and
      // shop-in-shop label into ShopInShopInfo, then wraps them in Payload.Full together with both
      // sources.
      CompanyAchievementsOverlayFragment.Companion.newInstance(new CompanyAchievementsOverlayFragment.Payload.Full(new CompanyAchievementsOverlayFragment.Payload.CompanyInfo(isOpen, score, ratingHistoryUrl, responsePercent, deliveryTimeDays, companyId, new CompanyAchievementsOverlayFragment.Payload.ShopInShopInfo(name, shopInShopLabel)), companyScreenSource, listViewedSource)).show(fragmentManager, null);
   }

   @Override
   public void openBrandCategoryListing(Context context, String categoryAlias, String categoryCaption, ActiveAttributeListFilter brandFilter, ListViewedSource source) {
      // Opens the category listing with the brand filter as its only active attribute filter,
      // keeping the mega menu tab selected.
      ListingLauncher.INSTANCE.launch(context, new ListingScreen.Args.Listing(new ListingType.Category(categoryAlias), source, categoryCaption, false, new ActiveFilters(ListUtils.listOf(brandFilter), null, null, null, null, null, 62, null), 8, null), false, BottomNavigationItem.MEGA_MENU.getId());
   }

   @Override
   public void openRegionPicker(Context context, FragmentManager fragmentManager, RegionPickedCallback onRegionPicked) {
      // The picked-region callback is handed to the overlay itself, which reports the manual
      // choice for the delivery option source.
      RegionPickerOverlayFragment.Companion.newInstance(new RegionPickerPayload(RegionPickerSource.PRODUCT_DELIVERY_OPTION, RegionPickerType.MANUAL), onRegionPicked).show(fragmentManager, "RegionPickerOverlayFragment");
   }

   @Override
   public void openReturnAndWarranty(Context context, ReturnWarrantyDomainModel returnWarrantyDomainModel) {
      ReturnAndWarrantyActivity.Companion.start(context, new ReturnAndWarrantyActivity.Payload(returnWarrantyDomainModel));
   }

   @Override
   public void openSubscriptionCategory(Activity activity) {
      // Opens the subscription smart category, attributed to PRODUCT_DETAILS just like the
      // pay-in-parts entry.
      this.smartCategoryLauncher.launch(activity, SmartCategory.Alias.SUBSCRIPTION, ListViewedSource.PRODUCT_DETAILS);
   }

   @Override
   public void openDeliveryAndPayment(Context context, DeliveryAndPaymentPayload deliveryAndPaymentPayload) {
      DeliveryAndPaymentComposeActivity.Companion.start(context, new DeliveryAndPaymentComposeActivity.Payload(deliveryAndPaymentPayload));
   }

   @Override
   public void openHome(Context context) {
      // Delegates to the shared navigator, so the home screen opens the same way it does from
      // other screens.
      Navigator.INSTANCE.openHome(context);
   }

   @Override
   public void openMegaMenu(Context context) {
      // Switches to the mega menu tab by id instead of starting a separate screen.
      Navigator.INSTANCE.openTab(context, BottomNavigationItem.MEGA_MENU.getId());
   }

   @Override
   public void openChatRoom(Activity activity, NavigationCommand.Product.Info navigationCommandInfo, int chatId) {
      // Both the chat id and the product id are turned into strings for the room payload; the
      // product name, image, price and currency travel along so the room can show the product in
      // context.
      RoomPayload.WithContext payload = new RoomPayload.WithContext(String.valueOf(chatId), new SendContext.Product(String.valueOf(navigationCommandInfo.getId()), navigationCommandInfo.getName(), navigationCommandInfo.getImageUrl(), navigationCommandInfo.getPrice(), navigationCommandInfo.getCurrency()), ChatPageEventSource.PRODUCT_CARD);
      this.roomLauncher.launch(activity, payload);
   }

   @Override
   public void closeOverlays() {
      // Uses the interface's default behavior unchanged.
      ProductDetailsRouter.DefaultImpls.closeOverlays(this);
   }

   @Override
   public void openCompanyListing(Context context, int companyId, CategoryInfo category, CompanyScreenSource companyScreenSource, ListViewedSource listViewedSource) {
      // A category is optional: with null, no category URL is passed; otherwise one is built from
      // the category id as text and its name.
      CompanyScreenLauncher.openCompany$default(context, companyId, companyScreenSource, listViewedSource, null, category != null ? UrlBuilder.INSTANCE.build(String.valueOf(category.getId()), category.getName()) : null, null, 80, null);
   }

   @Override
   public void openProductReviewImages(Activity activity, long productId, int startIndex, List<? extends ProductImageItem> imageUrlList, ProductReview productReview) {
      // Unlike toGalleryItem, both image URLs and video preview URLs are raised to
      // ImageQuality.MAX here; the loop keeps input order, so startIndex points into the same
      // positions.
      ArrayList<GalleryItem> galleryItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(imageUrlList, 10));
      for (ProductImageItem imageItem : imageUrlList) {
         GalleryItem item;
         if (imageItem instanceof ProductImageItem.Image) {
            String url = this.qualityUrlTransformer.transform(((ProductImageItem.Image)imageItem).getUrl(), ImageQuality.MAX);
            item = new GalleryItem.Image(url);
         } else {
            if (!(imageItem instanceof ProductImageItem.Video)) {
               throw new NoWhenBranchMatchedException();
            }

            ProductImageItem.Video video = (ProductImageItem.Video)imageItem;
            String previewUrl = this.qualityUrlTransformer.transform(video.getPreviewUrl(), ImageQuality.MAX);
            item = new GalleryItem.Video(video.getVideoUrl(), previewUrl);
         }

         galleryItems.add(item);
      }

      // Opens the generic gallery at startIndex, attributed to the product card.
      GalleryLauncher.INSTANCE.open(activity, startIndex, galleryItems, ProductImagesPageSource.PRODUCT_CARD);
   }

   @Override
   public void openProductDescription(Context context, ProductInfo productInfo, AnalyticsProduct analyticsProduct, ProductDescriptionPagePromEvent.OpenSource openSource, AnalyticsListName analyticsListName, String itemListUid) {
      // The description screen receives the product name, description and characteristics, the
      // core product mapped from productInfo, and analytics that pair the caller's sources with
      // the product's item index.
      DescriptionAndCharacteristicsActivity.Companion.start(context, new DescriptionAndCharacteristicsPayload(productInfo.getName(), productInfo.getDescription(), productInfo.getCharacteristics(), this.mapProductDetailsToCoreProductUseCase.invoke(productInfo), new AnalyticsDomainModel(openSource, analyticsListName, itemListUid, productInfo.getAnalytics().getItemIndex())));
   }

   @Override
   public void openAuthThenAction(Activity activity, FragmentManager fragmentManager, NavigationCommand.Product.Info navigationCommandInfo, int chatId) {
      ProductDetailsHost host;
      // Only activities that implement ProductDetailsHost can host the auth flow; for any other
      // activity host stays null and nothing is shown.
      if (activity instanceof ProductDetailsHost) {
         host = (ProductDetailsHost)activity;
      } else {
         host = null;
      }

      if (host != null) {
         ProductDetailsHost authHost = host;
         // The overlay registers with the host's result registry; on success its callback runs
         // onAuthorized, which opens the chat room for the same product and chat id.
         AuthOverlayFragment.Companion.newInstance$default(AuthOverlayFragment.Companion, AuthSource.PRODUCT_CARD, 0, null, null, null, host.getResultRegistry(), userData -> onAuthorized(authHost, this, activity, navigationCommandInfo, chatId, (UserInitialData)userData), 30, null).show(fragmentManager, null);
      }

   }

   @Override
   public void openCompanyReviewGallery(Activity activity, int companyId, int reviewId, int startIndex, List<? extends ProductImage> imageUrlList) {
      CompanyReviewGalleryActivity.Companion galleryLauncher = CompanyReviewGalleryActivity.Companion;
      // Each review image is mapped through toMediaItem in list order, so startIndex matches the
      // mapped list.
      ArrayList<CompanyReviewGalleryActivity.Payload.MediaItem> mediaItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(imageUrlList, 10));
      for (ProductImage image : imageUrlList) {
         mediaItems.add(this.toMediaItem(image));
      }

      galleryLauncher.start(activity, new CompanyReviewGalleryActivity.Payload.CompanyReview(reviewId, startIndex, mediaItems));
   }

   @Override
   public void openCategoryListing(Context context, String categoryAlias, String categoryCaption, ListViewedSource listViewedSource) {
      // Opens a plain category listing with no active filters, keeping the mega menu tab selected.
      ListingLauncher.INSTANCE.launch(context, new ListingScreen.Args.Listing(new ListingType.Category(categoryAlias), listViewedSource, categoryCaption, false, null, 24, null), false, BottomNavigationItem.MEGA_MENU.getId());
   }

   @Override
   public NavigationDestination getNavigationDestination(androidx.navigation.d navController) {
      // Uses the interface's default destination lookup for the given controller.
      return ProductDetailsRouter.DefaultImpls.getNavigationDestination(this, navController);
   }

   @Override
   public void openSearchResults(Activity activity, String searchTerm, boolean fromHistory, boolean finish, ListViewedSource listViewedSource) {
      // The search term is used both as the query and as the listing title; fromHistory is passed
      // through to the listing.
      ListingLauncher.INSTANCE.launch(activity, new ListingScreen.Args.Listing(new ListingType.Search(searchTerm), listViewedSource, searchTerm, fromHistory, null, 16, null), false, BottomNavigationItem.MEGA_MENU.getId());
      // The current activity is finished only after the listing has been launched, so the search
      // results take its place.
      if (finish) {
         activity.finish();
      }

   }

   @Override
   public void openProductMediaGallery(Context context, int startIndex, List<? extends GalleryMediaItem> mediaItemList, CoreProduct product, AdditionalParams additionalParams, AddProductToWishlistPromEvent.ProductToWishlistSource source, boolean inWishlist, String productShareUrl) {
      // The favorite delegate is built from the product and its analytics parameters and handed to
      // the gallery together with the current wishlist state.
      FavoriteDelegateImpl favoriteDelegate = new FavoriteDelegateImpl(product, additionalParams);
      GalleryLauncher galleryLauncher = GalleryLauncher.INSTANCE;
      // Precondition: context must be an Activity, because it is cast before the gallery opens.
      Activity activity = (Activity)context;
      ArrayList<GalleryItem> galleryItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(mediaItemList, 10));
      for (GalleryMediaItem mediaItem : mediaItemList) {
         galleryItems.add(this.toGalleryItem(mediaItem));
      }

      // Opens the product gallery at startIndex with the share URL, wishlist state and favorite
      // delegate, attributed to the product card.
      galleryLauncher.openProductGallery(activity, startIndex, galleryItems, product, productShareUrl, inWishlist, favoriteDelegate, ProductImagesPageSource.PRODUCT_CARD);
   }

   /**
    * Holds no state; the marker constructor simply delegates to the no-argument one.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
