/*
 * Immutable, content-compared model of one loaded order in the OrderItemModel hierarchy, built
 * from an id, a payment-border flag, a header, a product list, a final price, an optional label
 * and main button, a required secondary button and a PriceModel. The three nested types are small
 * two-field value holders used by those fields. equals, hashCode and toString cover the same nine
 * fields in the same order, so two instances built from equal parts are equal and hash alike.
 */
package unnamed;

import java.util.List;

import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryLabel;
import ua.midanor.b2c.feature.order.history.presentation.model.HeaderPreUiModel;

public final class LoadedOrderPreUiModel extends OrderItemModel {
   public final int id;
   public final boolean isPaymentBorderVisible;
   public final HeaderPreUiModel header;
   /**
    * Untyped list; equality and hashing delegate to the list itself, so by the List contract two
    * product lists match only with equal elements in the same order.
    */
   public final List products;
   public final LoadedOrderPreUiModel.FinalPricePreUiModel finalPrice;
   /**
    * Nullable, as is mainButton: the constructor does not check either, and hashCode maps null to
    * 0.
    */
   public final LoadedOrderPreUiModel.LabelPreUiModel label;
   public final LoadedOrderPreUiModel.ButtonPreUiModel mainButton;
   public final LoadedOrderPreUiModel.ButtonPreUiModel secondaryButton;
   public final PriceModel miniShopInShop;

   public LoadedOrderPreUiModel(int id, boolean isPaymentBorderVisible, HeaderPreUiModel header, List products, LoadedOrderPreUiModel.FinalPricePreUiModel finalPrice, LoadedOrderPreUiModel.LabelPreUiModel label, LoadedOrderPreUiModel.ButtonPreUiModel mainButton, LoadedOrderPreUiModel.ButtonPreUiModel secondaryButton, PriceModel miniShopInShop) {
      super(null);
      // Five of the seven reference arguments are checked here and throw, naming the parameter,
      // before any field is set; label and mainButton pass unchecked.
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(products, "products");
      Intrinsics.checkNotNullParameter(finalPrice, "finalPrice");
      Intrinsics.checkNotNullParameter(secondaryButton, "secondaryButton");
      Intrinsics.checkNotNullParameter(miniShopInShop, "miniShopInShop");
      this.id = id;
      this.isPaymentBorderVisible = isPaymentBorderVisible;
      this.header = header;
      this.products = products;
      this.finalPrice = finalPrice;
      this.label = label;
      this.mainButton = mainButton;
      this.secondaryButton = secondaryButton;
      this.miniShopInShop = miniShopInShop;
   }

   public final LoadedOrderPreUiModel.FinalPricePreUiModel getFinalPrice() {
      return this.finalPrice;
   }

   public final HeaderPreUiModel getHeader() {
      return this.header;
   }

   public final int getId() {
      return this.id;
   }

   public final LoadedOrderPreUiModel.LabelPreUiModel getLabel() {
      return this.label;
   }

   public final LoadedOrderPreUiModel.ButtonPreUiModel getMainButton() {
      return this.mainButton;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadedOrderPreUiModel)) {
         return false;
      } else {
         LoadedOrderPreUiModel model = (LoadedOrderPreUiModel)other;
         if (this.id != model.id) {
            return false;
         } else if (this.isPaymentBorderVisible != model.isPaymentBorderVisible) {
            return false;
         } else if (!Intrinsics.areEqual(this.header, model.header)) {
            return false;
         } else if (!Intrinsics.areEqual(this.products, model.products)) {
            return false;
         } else if (!Intrinsics.areEqual(this.finalPrice, model.finalPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, model.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mainButton, model.mainButton)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryButton, model.secondaryButton)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.miniShopInShop, model.miniShopInShop);
         }
      }
   }

   public final PriceModel getMiniShopInShop() {
      return this.miniShopInShop;
   }

   public final List getProducts() {
      return this.products;
   }

   public final LoadedOrderPreUiModel.ButtonPreUiModel getSecondaryButton() {
      return this.secondaryButton;
   }

   @Override
   public int hashCode() {
      // Folds each field into a running value, multiplying by 31 before adding the next. Example:
      // id 1 and isPaymentBorderVisible true give 1 * 31 + 1231 = 1262 before header is added,
      // since Boolean.hashCode(true) is 1231; int overflow wraps as Java defines.
      int hash = ((((Integer.hashCode(this.id) * 31 + Boolean.hashCode(this.isPaymentBorderVisible)) * 31
              + this.header.hashCode()) * 31 + this.products.hashCode()) * 31 + this.finalPrice.hashCode()) * 31;
      LoadedOrderPreUiModel.LabelPreUiModel label = this.label;
      // A null label adds 0, keeping the hash consistent with equals, which treats two null labels
      // as equal.
      hash = (hash + (label == null ? 0 : label.hashCode())) * 31;
      LoadedOrderPreUiModel.ButtonPreUiModel mainButton = this.mainButton;
      // mainButton gets the same null-to-0 treatment; secondaryButton and miniShopInShop are
      // non-null by construction and hashed directly.
      return ((hash + (mainButton != null ? mainButton.hashCode() : 0)) * 31 + this.secondaryButton.hashCode()) * 31
              + this.miniShopInShop.hashCode();
   }

   public final boolean isPaymentBorderVisible() {
      return this.isPaymentBorderVisible;
   }

   @Override
   public String toString() {
      // Lists every field, nested models through their own toString.
      return "LoadedOrderPreUiModel(id=" + this.id + ", isPaymentBorderVisible=" + this.isPaymentBorderVisible + ", header=" + this.header + ", products=" + this.products + ", finalPrice=" + this.finalPrice + ", label=" + this.label + ", mainButton=" + this.mainButton + ", secondaryButton=" + this.secondaryButton + ", miniShopInShop=" + this.miniShopInShop + ")";
   }

   /**
    * Pairs a ButtonActionType with a text; both are required and the pair compares by content.
    */
   public static final class ButtonPreUiModel {
      /**
       * Mirrors ButtonActionType.ID as a static of this class; it plays no part in equals or
       * hashCode.
       */
      public static final int ACTION_TYPE_ID = ButtonActionType.ID;
      public final ButtonActionType actionType;
      public final String text;

      public ButtonPreUiModel(ButtonActionType actionType, String text) {
         super();
         Intrinsics.checkNotNullParameter(actionType, "actionType");
         Intrinsics.checkNotNullParameter(text, "text");
         this.actionType = actionType;
         this.text = text;
      }

      public final ButtonActionType getActionType() {
         return this.actionType;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LoadedOrderPreUiModel.ButtonPreUiModel)) {
            return false;
         } else {
            LoadedOrderPreUiModel.ButtonPreUiModel button = (LoadedOrderPreUiModel.ButtonPreUiModel)other;
            if (!Intrinsics.areEqual(this.actionType, button.actionType)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.text, button.text);
            }
         }
      }

      @Override
      public int hashCode() {
         // Same 31-based fold as the outer class, over the two non-null fields.
         return this.actionType.hashCode() * 31 + this.text.hashCode();
      }

      @Override
      public String toString() {
         return "ButtonPreUiModel(actionType=" + this.actionType + ", text=" + this.text + ")";
      }
   }

   /**
    * Title and value strings for the final price line, both required.
    */
   public static final class FinalPricePreUiModel {
      public final String title;
      public final String value;

      public FinalPricePreUiModel(String title, String value) {
         super();
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(value, "value");
         this.title = title;
         this.value = value;
      }

      public final String getTitle() {
         return this.title;
      }

      public final String getValue() {
         return this.value;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LoadedOrderPreUiModel.FinalPricePreUiModel)) {
            return false;
         } else {
            LoadedOrderPreUiModel.FinalPricePreUiModel price = (LoadedOrderPreUiModel.FinalPricePreUiModel)other;
            if (!Intrinsics.areEqual(this.title, price.title)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.value, price.value);
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: title "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
         return this.title.hashCode() * 31 + this.value.hashCode();
      }

      @Override
      public String toString() {
         return "FinalPricePreUiModel(title=" + this.title + ", value=" + this.value + ")";
      }
   }

   /**
    * Pairs an OrderHistoryLabel type with a text; both are required.
    */
   public static final class LabelPreUiModel {
      public final OrderHistoryLabel type;
      public final String text;

      public LabelPreUiModel(OrderHistoryLabel type, String text) {
         super();
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(text, "text");
         this.type = type;
         this.text = text;
      }

      public final String getText() {
         return this.text;
      }

      public final OrderHistoryLabel getType() {
         return this.type;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LoadedOrderPreUiModel.LabelPreUiModel)) {
            return false;
         } else {
            LoadedOrderPreUiModel.LabelPreUiModel label = (LoadedOrderPreUiModel.LabelPreUiModel)other;
            // type is compared by reference with != rather than equals, so two labels match only
            // when they hold the very same type instance.
            if (this.type != label.type) {
               return false;
            } else {
               return Intrinsics.areEqual(this.text, label.text);
            }
         }
      }

      @Override
      public int hashCode() {
         return this.type.hashCode() * 31 + this.text.hashCode();
      }

      @Override
      public String toString() {
         return "LabelPreUiModel(type=" + this.type + ", text=" + this.text + ")";
      }
   }
}
