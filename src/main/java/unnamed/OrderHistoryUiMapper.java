/*
 * Converts order history domain models into UI models inside a Compose composition. The entry
 * point passes header and filter states through and converts the list state. The list state
 * branches by subtype into content, error or empty models; content maps each order, and each order
 * maps its header, status and products. Every composable step opens a replace group with its own
 * fixed key, wraps its work in trace events while tracing is on, and closes the group before
 * returning. Only masked change flags are passed down. Plain value copies such as buttons, prices
 * and labels run without a composer.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryLabel;
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryError;
import ua.midanor.b2c.feature.order.history.presentation.model.HeaderPreUiModel;

public final class OrderHistoryUiMapper {
/**
 * Header and filter state are reused as they are; only the list state is converted.
 */
public final OrderHistoryUiModel mapToUiModel(OrderHistoryModel model, Composer $composer, int $changed) {
   Intrinsics.checkNotNullParameter(model, "model");
   // The group key is fixed for this call site. The matching endReplaceGroup below must run on
   // every normal return, or the composer's group nesting is left unbalanced.
   $composer.startReplaceGroup(228329193);
   // Trace start and trace end are gated by the same check, so they pair up whenever tracing is
   // active.
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(228329193, $changed, -1, "ua.midanor.b2c.feature.order.history.presentation.mapper.OrderHistoryUiMapper.mapToUiModel (OrderHistoryUiMapper.kt:36)");
   }

   // $changed & 112 keeps only the flag bits that 112 (binary 1110000) selects before they are
   // handed to the nested mapping.
   OrderHistoryUiModel uiModel = new OrderHistoryUiModel(model.getHeaderState(), model.getFilterState(), this.toUiModel(model.getListState(), $composer, $changed & 112));
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
   }

   $composer.endReplaceGroup();
   return uiModel;
}

public final OrderListUiModel toUiModel(OrderListModel $this$toUiModel, Composer $composer, int $changed) {
   Intrinsics.checkNotNullParameter($this$toUiModel, "<this>");
   $composer.startReplaceGroup(1667477557);
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1667477557, $changed, -1, "ua.midanor.b2c.feature.order.history.presentation.mapper.OrderHistoryUiMapper.toUiModel (OrderHistoryUiMapper.kt:45)");
   }

   OrderListUiModel listUiModel;
   // Each subtype runs in its own group with a distinct key, so composition can tell which branch
   // ran; Empty maps to the shared Empty instance with no nested work.
   if ($this$toUiModel instanceof OrderListModel.Success) {
      $composer.startReplaceGroup(2071257220);
      listUiModel = this.toUiModel((OrderListModel.Success)$this$toUiModel, $composer, $changed & 112);
      $composer.endReplaceGroup();
   } else if ($this$toUiModel instanceof OrderListModel.Error) {
      $composer.startReplaceGroup(2071259396);
      listUiModel = this.toUiModel((OrderListModel.Error)$this$toUiModel, $composer, $changed & 112);
      $composer.endReplaceGroup();
   } else {
      // Any subtype other than Success, Error and Empty throws NoWhenBranchMatchedException after
      // opening and closing an empty group.
      if (!($this$toUiModel instanceof OrderListModel.Empty)) {
         $composer.startReplaceGroup(2071255161);
         $composer.endReplaceGroup();
         throw new NoWhenBranchMatchedException();
      }

      $composer.startReplaceGroup(2071261661);
      $composer.endReplaceGroup();
      listUiModel = OrderListUiModel.Empty.INSTANCE;
   }

   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
   }

   $composer.endReplaceGroup();
   return listUiModel;
}

public final OrderListUiModel.Content toUiModel(OrderListModel.Success $this$toUiModel, Composer $composer, int $changed) {
   $composer.startReplaceGroup(98609552);
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(98609552, $changed, -1, "ua.midanor.b2c.feature.order.history.presentation.mapper.OrderHistoryUiMapper.toUiModel (OrderHistoryUiMapper.kt:54)");
   }

   Iterable items = (Iterable)$this$toUiModel.getItems();
   // The result list keeps the source order, with one UI item per order item.
   ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
   for (OrderItemModel item : (Iterable<OrderItemModel>)items) {
      destination.add(this.toUiModel(item, $composer, $changed & 112));
   }

   // Whether another page exists is copied straight from the domain model.
   OrderListUiModel.Content content = new OrderListUiModel.Content(destination, $this$toUiModel.hasNextPage());
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
   }

   $composer.endReplaceGroup();
   return content;
}

public final OrderListUiModel.Error toUiModel(OrderListModel.Error $this$toUiModel, Composer $composer, int $changed) {
   $composer.startReplaceGroup(2109023984);
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(2109023984, $changed, -1, "ua.midanor.b2c.feature.order.history.presentation.mapper.OrderHistoryUiMapper.toUiModel (OrderHistoryUiMapper.kt:158)");
   }

   OrdersHistoryError error = $this$toUiModel.getError();
   ErrorImage image;
   // Each error kind loads its image inside a separate group; any other value throws
   // NoWhenBranchMatchedException.
   switch (error) {
      case NOT_AUTHORIZED:
         $composer.startReplaceGroup(2071391431);
         image = ErrorImageResources.load(ErrorImageIds.notAuthorized, $composer, 0);
         $composer.endReplaceGroup();
         break;
      case NO_NETWORK:
         $composer.startReplaceGroup(2071394510);
         image = ErrorImageResources.load(ErrorImageIds.noNetwork, $composer, 0);
         $composer.endReplaceGroup();
         break;
      case UNKNOWN:
         $composer.startReplaceGroup(2071397716);
         image = ErrorImageResources.load(ErrorImageIds.unknownError, $composer, 0);
         $composer.endReplaceGroup();
         break;
      case EMPTY_DATA:
         $composer.startReplaceGroup(2071401197);
         image = ErrorImageResources.load(ErrorImageIds.emptyData, $composer, 0);
         $composer.endReplaceGroup();
         break;
      case EMPTY_SEARCH:
         $composer.startReplaceGroup(2071404526);
         image = ErrorImageResources.load(ErrorImageIds.emptySearch, $composer, 0);
         $composer.endReplaceGroup();
         break;
      default:
         $composer.startReplaceGroup(2071389784);
         $composer.endReplaceGroup();
         throw new NoWhenBranchMatchedException();
   }

   String title = $this$toUiModel.getTitle();
   String message = $this$toUiModel.getMessage();
   OrderListModel.Error.ErrorAction primaryAction = $this$toUiModel.getPrimaryAction();
   // Primary and secondary actions are optional and map to null when absent.
   OrderListUiModel.Error.ErrorAction primaryActionUiModel = primaryAction != null ? this.toUiModel(primaryAction) : null;
   OrderListModel.Error.ErrorAction secondaryAction = $this$toUiModel.getSecondaryAction();
   OrderListUiModel.Error.ErrorAction secondaryActionUiModel = secondaryAction != null ? this.toUiModel(secondaryAction) : null;
   OrderListUiModel.Error errorUiModel = new OrderListUiModel.Error(image, title, message, primaryActionUiModel, secondaryActionUiModel);
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
   }

   $composer.endReplaceGroup();
   return errorUiModel;
}

/**
 * Copies the text and action type and needs no composer.
 */
public final OrderListUiModel.Error.ErrorAction toUiModel(OrderListModel.Error.ErrorAction $this$toUiModel) {
   return new OrderListUiModel.Error.ErrorAction($this$toUiModel.getText(), $this$toUiModel.getActionType());
}

public final OrderItemUiModel toUiModel(OrderItemModel $this$toUiModel, Composer $composer, int $changed) {
   $composer.startReplaceGroup(-664839739);
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-664839739, $changed, -1, "ua.midanor.b2c.feature.order.history.presentation.mapper.OrderHistoryUiMapper.toUiModel (OrderHistoryUiMapper.kt:62)");
   }

   OrderItemUiModel itemUiModel;
   // Loaded orders become a full ProductUiModel. UnknownItemModel and OtherItemModel map to shared
   // singleton UI models, and any other item type throws.
   if ($this$toUiModel instanceof LoadedOrderPreUiModel) {
      LoadedOrderPreUiModel order = (LoadedOrderPreUiModel)$this$toUiModel;
      int id = order.getId();
      boolean isPaymentBorderVisible = order.isPaymentBorderVisible();
      HeaderPreUiModel header = order.getHeader();
      // One masked flag value is reused for the header and for every product.
      int changed = $changed & 112;
      HeaderUiModel headerUiModel = this.toUiModel(header, $composer, changed);
      Iterable products = (Iterable)order.getProducts();
      ArrayList productUiModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(products, 10));
      for (ProductItemModel product : (Iterable<ProductItemModel>)products) {
         productUiModels.add(this.toUiModel(product, $composer, changed));
      }

      // Final price, label, buttons and the mini shop block are plain copies, so they open no
      // nested groups.
      ProductUiModel.FinalPriceUiModel finalPrice = this.toUiModel(order.getFinalPrice());
      LoadedOrderPreUiModel.LabelPreUiModel label = order.getLabel();
      // Label and main button are optional and become null when missing. The secondary button and
      // mini shop block are mapped without a null check.
      ProductUiModel.LabelUiModel labelUiModel = label != null ? this.toUiModel(label) : null;
      LoadedOrderPreUiModel.ButtonPreUiModel mainButton = order.getMainButton();
      ProductUiModel.ButtonUiModel mainButtonUiModel = mainButton != null ? this.toUiModel(mainButton) : null;
      ProductUiModel.ButtonUiModel secondaryButton = this.toUiModel(order.getSecondaryButton());
      MiniShopInShopUiModel miniShopInShop = this.toUiModel(order.getMiniShopInShop());
      itemUiModel = new ProductUiModel(id, isPaymentBorderVisible, headerUiModel, productUiModels, finalPrice, labelUiModel, mainButtonUiModel, secondaryButton, miniShopInShop);
   } else if ($this$toUiModel instanceof UnknownItemModel) {
      itemUiModel = UnknownItemUiModel.INSTANCE;
   } else {
      if (!($this$toUiModel instanceof OtherItemModel)) {
         throw new NoWhenBranchMatchedException();
      }

      itemUiModel = OtherItemUiModel.INSTANCE;
   }

   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
   }

   $composer.endReplaceGroup();
   return itemUiModel;
}

/**
 * Copies the title, subtitle, logo URL and URL from the price model into the mini shop UI model.
 */
public final MiniShopInShopUiModel toUiModel(PriceModel $this$toUiModel) {
   // mask 16: the fifth argument takes its default value
   return new MiniShopInShopUiModel($this$toUiModel.getTitle(), $this$toUiModel.getSubtitle(), $this$toUiModel.getLogoUrl(), $this$toUiModel.getUrl(), null, 16, null);
}

public final ProductItemUiModel toUiModel(ProductItemModel $this$toUiModel, Composer $composer, int $changed) {
   $composer.startReplaceGroup(988055669);
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(988055669, $changed, -1, "ua.midanor.b2c.feature.order.history.presentation.mapper.OrderHistoryUiMapper.toUiModel (OrderHistoryUiMapper.kt:106)");
   }

   ProductItemUiModel productUiModel;
   // Full product data carries a link and a quantity; a summary carries a count instead, and any
   // other type throws.
   if ($this$toUiModel instanceof ProductDataModel) {
      ProductDataModel product = (ProductDataModel)$this$toUiModel;
      productUiModel = new ProductDataUiModel(product.getTitle(), product.getImageUrl(), product.getPrice(), product.getLink(), product.getQuantity());
   } else {
      if (!($this$toUiModel instanceof ProductSummaryModel)) {
         throw new NoWhenBranchMatchedException();
      }

      ProductSummaryModel summary = (ProductSummaryModel)$this$toUiModel;
      productUiModel = new ProductSummaryUiModel(summary.getTitle(), summary.getImageUrl(), summary.getPrice(), summary.getCount());
   }

   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
   }

   $composer.endReplaceGroup();
   return productUiModel;
}

public final HeaderUiModel toUiModel(HeaderPreUiModel $this$toUiModel, Composer $composer, int $changed) {
   $composer.startReplaceGroup(-751107619);
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-751107619, $changed, -1, "ua.midanor.b2c.feature.order.history.presentation.mapper.OrderHistoryUiMapper.toUiModel (OrderHistoryUiMapper.kt:82)");
   }

   // Only the status needs the composer, because its color comes from the theme; the text fields
   // are copied as they are.
   HeaderUiModel headerUiModel = new HeaderUiModel(this.toUiModel($this$toUiModel.getStatus(), $composer, $changed & 112), $this$toUiModel.getTitle(), $this$toUiModel.getSubtitle(), $this$toUiModel.getCaption(), $this$toUiModel.getDescription());
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
   }

   $composer.endReplaceGroup();
   return headerUiModel;
}

public final HeaderUiModel.Status toUiModel(HeaderPreUiModel.StatusUiModel $this$toUiModel, Composer $composer, int $changed) {
   $composer.startReplaceGroup(389016656);
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(389016656, $changed, -1, "ua.midanor.b2c.feature.order.history.presentation.mapper.OrderHistoryUiMapper.toUiModel (OrderHistoryUiMapper.kt:93)");
   }

   String text = $this$toUiModel.getText();
   HeaderPreUiModel.StatusUiModel.Color statusColor = $this$toUiModel.getColor();
   long color;
   // Each status color reads a shade from the current AppTheme inside its own group, so the result
   // follows the active theme; any other color value throws.
   switch (statusColor) {
      case VIOLET:
         $composer.startReplaceGroup(2071318976);
         color = AppTheme.INSTANCE.getColors($composer, AppTheme.$stable).getViolet().getBright();
         $composer.endReplaceGroup();
         break;
      case RED:
         $composer.startReplaceGroup(2071321825);
         color = AppTheme.INSTANCE.getColors($composer, AppTheme.$stable).getRed().getMain();
         $composer.endReplaceGroup();
         break;
      case GREEN:
         $composer.startReplaceGroup(2071324833);
         color = AppTheme.INSTANCE.getColors($composer, AppTheme.$stable).getGreen().getMain();
         $composer.endReplaceGroup();
         break;
      case GRAY:
         $composer.startReplaceGroup(2071327809);
         color = AppTheme.INSTANCE.getColors($composer, AppTheme.$stable).getGray().getMuted();
         $composer.endReplaceGroup();
         break;
      default:
         $composer.startReplaceGroup(2071315981);
         $composer.endReplaceGroup();
         throw new NoWhenBranchMatchedException();
   }

   HeaderUiModel.Status status = new HeaderUiModel.Status(text, color, null);
   if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
   }

   $composer.endReplaceGroup();
   return status;
}

public final ProductUiModel.LabelUiModel toUiModel(LoadedOrderPreUiModel.LabelPreUiModel $this$toUiModel) {
   OrderHistoryLabel type = $this$toUiModel.getType();
   ImageVector icon;
   // Only the segmented delivery label has an icon; any other label type throws
   // NoWhenBranchMatchedException.
   switch (type) {
      case SEGMENTED_DELIVERY_USED:
         icon = LabelFactory.getIcon(SegmentedDeliveryMarker.INSTANCE);
         break;
      default:
         throw new NoWhenBranchMatchedException();
   }

   return new ProductUiModel.LabelUiModel(icon, $this$toUiModel.getText());
}

/**
 * Title and value are copied unchanged.
 */
public final ProductUiModel.FinalPriceUiModel toUiModel(LoadedOrderPreUiModel.FinalPricePreUiModel $this$toUiModel) {
   return new ProductUiModel.FinalPriceUiModel($this$toUiModel.getTitle(), $this$toUiModel.getValue());
}

/**
 * The constructor takes the action type first, then the text.
 */
public final ProductUiModel.ButtonUiModel toUiModel(LoadedOrderPreUiModel.ButtonPreUiModel $this$toUiModel) {
   return new ProductUiModel.ButtonUiModel($this$toUiModel.getActionType(), $this$toUiModel.getText());
}
}
