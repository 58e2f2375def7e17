/*
 * Describes one GraphQL query operation for the Apollo runtime, together with the immutable value
 * classes its response is read into. A caller builds the query with three non-null lists: product
 * ids, product quantities and company ids. serializeVariables hands this object to the variables
 * adapter. adapter() wraps the data adapter that turns the response into a Data holding the
 * productList, productItemsList and companyList lists. The query text in Companion and the
 * identifier from id() are fixed strings that the runtime reads through document() and id(), and
 * each nested class except Companion keeps its fields final and defines value equality, a 31-based
 * hashCode and a toString.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Query parameterised by Data, which ties this operation to the response type it
 * decodes. The three variable lists are stored by reference exactly as passed in the constructor,
 * and they alone decide equals, hashCode and toString.
 */
public final class CartListUpdatesQuery
implements Query<CartListUpdatesQuery.Data> {
    /**
     * Single shared instance that supplies the query text; document() reads it on every call
     * instead of caching the string in this object.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Bound to $productIdList, declared [Long!]! in the query text and passed to both productList
     * and productItemsList, so this one list drives two root fields of the response.
     */
    public final List productIdList;
    /**
     * Bound to $productQuantityList, declared [Any]! in the query text, which feeds the
     * isQuantityReset argument of each product; the raw List type means element types are not
     * checked on the Java side.
     */
    public final List productQuantityList;
    /**
     * Bound to $companyIds, declared [Int!]!, the only argument of the companyList root field.
     */
    public final List companyIds;

    /**
     * Rejects a null list for any of the three variables before storing anything. An empty list
     * passes these checks, because only null is tested.
     */
    public CartListUpdatesQuery(List productIdList, List productQuantityList, List companyIds) {
        Intrinsics.checkNotNullParameter(productIdList, "productIdList");
        Intrinsics.checkNotNullParameter(productQuantityList, "productQuantityList");
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        this.productIdList = productIdList;
        this.productQuantityList = productQuantityList;
        this.companyIds = companyIds;
    }

    /**
     * Checks both arguments for null, then passes this query to the variables adapter, which reads
     * the three lists from it and writes them through the given writer.
     */
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CartListUpdatesQueryVariablesAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
    }

    /**
     * Wraps the data adapter in a new ObjectAdapter on each call; the false argument turns off
     * buffering of the object, so the adapter reads fields as they arrive in the JSON stream.
     */
    @Override
    public Adapter adapter() {
        return new ObjectAdapter<>(CartListUpdatesQueryDataAdapter.INSTANCE, false);
    }

    /**
     * Describes the root of the response as a field named data of type Query. A fresh builder
     * chain runs on every call, so each caller gets a new CompiledField.
     */
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    /**
     * Returns a constant operation identifier. It is not computed from getQueryText, so editing
     * the query text leaves this value as it is.
     */
    @Override
    public String id() {
        return "4b60f42893eef8712ed67afdd9e5a99fa112bd73470c4902f496f1f8882ecfed";
    }

    /**
     * Returns the full GraphQL text from Companion; its three declared $ variables correspond to
     * the three list fields of this class.
     */
    @Override
    public String document() {
        return Companion.getQueryText();
    }

    /**
     * The returned name is the same word that follows the query keyword in the text from
     * getQueryText.
     */
    @Override
    public String name() {
        return "CartListUpdatesQuery";
    }

    /**
     * Value equality over the three variable lists, tested in declaration order; an object of any
     * other type fails the instanceof test, and the first unequal list returns false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CartListUpdatesQuery)) {
            return false;
        }
        CartListUpdatesQuery cartListUpdatesQuery = (CartListUpdatesQuery)object;
        if (!Intrinsics.areEqual(this.productIdList, cartListUpdatesQuery.productIdList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productQuantityList, cartListUpdatesQuery.productQuantityList)) {
            return false;
        }
        return Intrinsics.areEqual(this.companyIds, cartListUpdatesQuery.companyIds);
    }

    public final List getCompanyIds() {
        return this.companyIds;
    }

    public final List getProductIdList() {
        return this.productIdList;
    }

    public final List getProductQuantityList() {
        return this.productQuantityList;
    }

    /**
     * Folds the three list hashes with the multiplier 31: for list hashes a, b and c the result is
     * (a*31 + b)*31 + c, with int overflow wrapping silently. No null guard is needed, because the
     * constructor refuses null lists.
     */
    public int hashCode() {
        return (this.productIdList.hashCode() * 31 + this.productQuantityList.hashCode()) * 31 + this.companyIds.hashCode();
    }

    /**
     * Prints each list with its own toString, so an empty list shows as [] inside the parentheses.
     */
    public String toString() {
        return "CartListUpdatesQuery(productIdList=" + this.productIdList + ", productQuantityList=" + this.productQuantityList + ", companyIds=" + this.companyIds + ")";
    }

    /**
     * The advert part of a product item, holding a single price. The constructor does not check
     * price, so it may be null.
     */
    public static final class Advert {
        public final Double price;

        public Advert(Double price) {
            this.price = price;
        }

        public final Double getPrice() {
            return this.price;
        }

        /**
         * Two adverts are equal when their prices are equal; areEqual treats two null prices as
         * equal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Advert)) {
                return false;
            }
            Advert advert = (Advert)object;
            return Intrinsics.areEqual((Object) this.price, (Object) advert.price);
        }

        /**
         * A null price hashes to 0, the same hash as a price of 0.0, whose bit pattern is all
         * zeros; equals still tells the two apart.
         */
        public int hashCode() {
            Double price = this.price;
            int result = price == null ? 0 : price.hashCode();
            return result;
        }

        public String toString() {
            return "Advert(price=" + this.price + ")";
        }
    }

    /**
     * Wraps the catalogPresence value selected for each product; the string is required and
     * checked at construction.
     */
    public static final class CatalogPresence {
        public final String value;

        public CatalogPresence(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CatalogPresence)) {
                return false;
            }
            CatalogPresence catalogPresence = (CatalogPresence)object;
            return Intrinsics.areEqual(this.value, catalogPresence.value);
        }

        /**
         * Safe to call hashCode on value directly, because the constructor has already refused
         * null.
         */
        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "CatalogPresence(value=" + this.value + ")";
        }
    }

    /**
     * Category data for one product. alias and caption are required, mobileWeight may be null, and
     * id and isVisual are primitives, so they are always present.
     */
    public static final class Category {
        public final String alias;
        public final String caption;
        public final int id;
        public final boolean isVisual;
        public final Double mobileWeight;

        public Category(int id, String alias, Double mobileWeight, String caption, boolean isVisual) {
            Intrinsics.checkNotNullParameter(alias, "alias");
            Intrinsics.checkNotNullParameter(caption, "caption");
            this.id = id;
            this.alias = alias;
            this.mobileWeight = mobileWeight;
            this.caption = caption;
            this.isVisual = isVisual;
        }

        public final String getAlias() {
            return this.alias;
        }

        public final String getCaption() {
            return this.caption;
        }

        public final int getId() {
            return this.id;
        }

        public final Double getMobileWeight() {
            return this.mobileWeight;
        }

        public final boolean isVisual() {
            return this.isVisual;
        }

        /**
         * Compares all five fields in the order id, alias, mobileWeight, caption, isVisual.
         * mobileWeight goes through areEqual, which treats two nulls as equal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Category)) {
                return false;
            }
            Category category = (Category)object;
            if (this.id != category.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alias, category.alias)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.mobileWeight, (Object) category.mobileWeight)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.caption, category.caption)) {
                return false;
            }
            return this.isVisual == category.isVisual;
        }

        /**
         * Combines five hashes in field order with the multiplier 31. A null mobileWeight
         * contributes 0, and Boolean.hashCode gives 1231 for true and 1237 for false. For id 1,
         * Integer.hashCode yields 1, which is multiplied by 31 four times in the fold.
         */
        public int hashCode() {
            int idHash = Integer.hashCode(this.id);
            int aliasHash = this.alias.hashCode();
            Double mobileWeight = this.mobileWeight;
            int mobileWeightHash = mobileWeight == null ? 0 : mobileWeight.hashCode();
            return (((idHash * 31 + aliasHash) * 31 + mobileWeightHash) * 31 + this.caption.hashCode()) * 31 + Boolean.hashCode(this.isVisual);
        }

        public String toString() {
            return "Category(id=" + this.id + ", alias=" + this.alias + ", mobileWeight=" + this.mobileWeight + ", caption=" + this.caption + ", isVisual=" + this.isVisual + ")";
        }
    }

    /**
     * Holds the static query text. The constructor taking a DefaultConstructorMarker only forwards
     * to the no-argument one and ignores its argument, which is why the outer class can pass null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns GraphQL text that declares three variables. productList and productItemsList
         * both take $productIdList, isQuantityReset on each product takes $productQuantityList,
         * and companyList takes $companyIds. paymentOptions with raw_type is selected both under
         * products and under companies, alongside the two separate classes PaymentOption and
         * PaymentOption1. The other selections mirror the fields of ProductList, ProductItemsList,
         * CompanyList and their nested classes.
         */
        public final String getQueryText() {
            return "query CartListUpdatesQuery($productIdList: [Long!]!, $productQuantityList: [Any]!, $companyIds: [Int!]!) { productList(ids: $productIdList) { id discountedPrice quantityInStock isQuantityReset(productQuantity: $productQuantityList) labels { isEvoPayEnabled } giftItems { id name image(width: 200, height: 200) measureUnit quantityInStock } price priceCurrency wholesalePrices { minimumOrderQuantity price } isPromFreeDelivery name sku company_id presence { presence } catalogPresence { value } canShowPrice sellingTypeDB paymentOptions { raw_type } category { id alias mobileWeight caption isVisual } } productItemsList(ids: $productIdList, adv_source: \"\") { product_item_id advert { price } } companyList(ids: $companyIds) { id mainLogoUrl(width: 150, height: 150) inTopSegment ageYears deliveredOrdersText deliveryStats { deliverySpeed } opinionStats { opinionPositivePercent } paymentOptions { raw_type } } }";
        }
    }

    /**
     * One company from companyList. deliveryStats, opinionStats and paymentOptions are required
     * and checked in the constructor, mainLogoUrl and deliveredOrdersText may be null, and id,
     * inTopSegment and ageYears are primitives.
     */
    public static final class CompanyList {
        public final int ageYears;
        public final String deliveredOrdersText;
        public final DeliveryStats deliveryStats;
        public final int id;
        public final boolean inTopSegment;
        public final String mainLogoUrl;
        public final OpinionStats opinionStats;
        public final List paymentOptions;

        public CompanyList(int id, String mainLogoUrl, boolean inTopSegment, int ageYears, String deliveredOrdersText, DeliveryStats deliveryStats, OpinionStats opinionStats, List paymentOptions) {
            Intrinsics.checkNotNullParameter(deliveryStats, "deliveryStats");
            Intrinsics.checkNotNullParameter(opinionStats, "opinionStats");
            Intrinsics.checkNotNullParameter(paymentOptions, "paymentOptions");
            this.id = id;
            this.mainLogoUrl = mainLogoUrl;
            this.inTopSegment = inTopSegment;
            this.ageYears = ageYears;
            this.deliveredOrdersText = deliveredOrdersText;
            this.deliveryStats = deliveryStats;
            this.opinionStats = opinionStats;
            this.paymentOptions = paymentOptions;
        }

        public final int getAgeYears() {
            return this.ageYears;
        }

        public final String getDeliveredOrdersText() {
            return this.deliveredOrdersText;
        }

        public final DeliveryStats getDeliveryStats() {
            return this.deliveryStats;
        }

        public final int getId() {
            return this.id;
        }

        public final boolean isInTopSegment() {
            return this.inTopSegment;
        }

        public final String getMainLogoUrl() {
            return this.mainLogoUrl;
        }

        public final OpinionStats getOpinionStats() {
            return this.opinionStats;
        }

        public final List getPaymentOptions() {
            return this.paymentOptions;
        }

        /**
         * Checks primitive fields with != and object fields with areEqual, in declaration order;
         * the first difference ends the check with false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CompanyList)) {
                return false;
            }
            CompanyList companyList = (CompanyList)object;
            if (this.id != companyList.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mainLogoUrl, companyList.mainLogoUrl)) {
                return false;
            }
            if (this.inTopSegment != companyList.inTopSegment) {
                return false;
            }
            if (this.ageYears != companyList.ageYears) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deliveredOrdersText, companyList.deliveredOrdersText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deliveryStats, companyList.deliveryStats)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.opinionStats, companyList.opinionStats)) {
                return false;
            }
            return Intrinsics.areEqual(this.paymentOptions, companyList.paymentOptions);
        }

        /**
         * Null strings contribute 0, and the eight terms are folded left to right with 31.
         * Example: two companies that differ only by one in ageYears, the fourth term, get hashes
         * that differ by 31 to the fourth power, 923521, modulo int wrap.
         */
        public int hashCode() {
            int idHash = Integer.hashCode(this.id);
            String mainLogoUrl = this.mainLogoUrl;
            int mainLogoUrlHash = mainLogoUrl == null ? 0 : mainLogoUrl.hashCode();
            int inTopSegmentHash = Boolean.hashCode(this.inTopSegment);
            int ageYearsHash = Integer.hashCode(this.ageYears);
            String deliveredOrdersText = this.deliveredOrdersText;
            int deliveredOrdersTextHash = deliveredOrdersText == null ? 0 : deliveredOrdersText.hashCode();
            int deliveryStatsHash = this.deliveryStats.hashCode();
            int opinionStatsHash = this.opinionStats.hashCode();
            int paymentOptionsHash = this.paymentOptions.hashCode();
            return ((((((idHash * 31 + mainLogoUrlHash) * 31 + inTopSegmentHash) * 31 + ageYearsHash) * 31 + deliveredOrdersTextHash) * 31 + deliveryStatsHash) * 31 + opinionStatsHash) * 31 + paymentOptionsHash;
        }

        public String toString() {
            return "CompanyList(id=" + this.id + ", mainLogoUrl=" + this.mainLogoUrl + ", inTopSegment=" + this.inTopSegment + ", ageYears=" + this.ageYears + ", deliveredOrdersText=" + this.deliveredOrdersText + ", deliveryStats=" + this.deliveryStats + ", opinionStats=" + this.opinionStats + ", paymentOptions=" + this.paymentOptions + ")";
        }
    }

    /**
     * Root of a decoded response, holding one list for each root field of the query. Each list is
     * required non-null, and element types are not fixed here because the lists are raw.
     */
    public static final class Data
    implements Query.Data {
        public final List companyList;
        public final List productItemsList;
        public final List productList;

        public Data(List productList, List productItemsList, List companyList) {
            Intrinsics.checkNotNullParameter(productList, "productList");
            Intrinsics.checkNotNullParameter(productItemsList, "productItemsList");
            Intrinsics.checkNotNullParameter(companyList, "companyList");
            this.productList = productList;
            this.productItemsList = productItemsList;
            this.companyList = companyList;
        }

        public final List getCompanyList() {
            return this.companyList;
        }

        public final List getProductItemsList() {
            return this.productItemsList;
        }

        public final List getProductList() {
            return this.productList;
        }

        /**
         * Two responses are equal only when all three lists are equal element by element, in
         * order, through each list's own equals.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Data)) {
                return false;
            }
            Data data = (Data)object;
            if (!Intrinsics.areEqual(this.productList, data.productList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productItemsList, data.productItemsList)) {
                return false;
            }
            return Intrinsics.areEqual(this.companyList, data.companyList);
        }

        /**
         * Uses the same fold as the query itself: (productList*31 + productItemsList)*31 +
         * companyList, using each list's own hashCode.
         */
        public int hashCode() {
            return (this.productList.hashCode() * 31 + this.productItemsList.hashCode()) * 31 + this.companyList.hashCode();
        }

        public String toString() {
            return "Data(productList=" + this.productList + ", productItemsList=" + this.productItemsList + ", companyList=" + this.companyList + ")";
        }
    }

    /**
     * Delivery statistics of a company; the constructor does not check deliverySpeed, so it may be
     * null.
     */
    public static final class DeliveryStats {
        public final Integer deliverySpeed;

        public DeliveryStats(Integer deliverySpeed) {
            this.deliverySpeed = deliverySpeed;
        }

        public final Integer getDeliverySpeed() {
            return this.deliverySpeed;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DeliveryStats)) {
                return false;
            }
            DeliveryStats deliveryStats = (DeliveryStats)object;
            return Intrinsics.areEqual(this.deliverySpeed, deliveryStats.deliverySpeed);
        }

        /**
         * A null deliverySpeed hashes to 0, the same as a speed of 0, though equals still tells
         * the two apart.
         */
        public int hashCode() {
            Integer deliverySpeed = this.deliverySpeed;
            int result = deliverySpeed == null ? 0 : deliverySpeed.hashCode();
            return result;
        }

        public String toString() {
            return "DeliveryStats(deliverySpeed=" + this.deliverySpeed + ")";
        }
    }

    /**
     * A gift item attached to a product. name is required, image, measureUnit and quantityInStock
     * may be null, and id is a primitive long.
     */
    public static final class GiftItem {
        public final long id;
        public final String image;
        public final String measureUnit;
        public final String name;
        public final Integer quantityInStock;

        public GiftItem(long id, String name, String image, String measureUnit, Integer quantityInStock) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.image = image;
            this.measureUnit = measureUnit;
            this.quantityInStock = quantityInStock;
        }

        public final long getId() {
            return this.id;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getMeasureUnit() {
            return this.measureUnit;
        }

        public final String getName() {
            return this.name;
        }

        public final Integer getQuantityInStock() {
            return this.quantityInStock;
        }

        /**
         * Compares the long id first, then the four reference fields through areEqual, so two gift
         * items with the same id but different names are not equal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GiftItem)) {
                return false;
            }
            GiftItem giftItem = (GiftItem)object;
            if (this.id != giftItem.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, giftItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, giftItem.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.measureUnit, giftItem.measureUnit)) {
                return false;
            }
            return Intrinsics.areEqual(this.quantityInStock, giftItem.quantityInStock);
        }

        /**
         * Long.hashCode folds the 64-bit id to 32 bits by XOR of its two halves. For example, id
         * 4294967297, which is 2^32 + 1, has both halves equal to 1 and so hashes to 1 ^ 1 = 0.
         */
        public int hashCode() {
            int idHash = Long.hashCode(this.id);
            int nameHash = this.name.hashCode();
            String image = this.image;
            int imageHash = image == null ? 0 : image.hashCode();
            String measureUnit = this.measureUnit;
            int measureUnitHash = measureUnit == null ? 0 : measureUnit.hashCode();
            Integer quantityInStock = this.quantityInStock;
            int quantityInStockHash = quantityInStock == null ? 0 : quantityInStock.hashCode();
            return (((idHash * 31 + nameHash) * 31 + imageHash) * 31 + measureUnitHash) * 31 + quantityInStockHash;
        }

        public String toString() {
            return "GiftItem(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", measureUnit=" + this.measureUnit + ", quantityInStock=" + this.quantityInStock + ")";
        }
    }

    /**
     * Labels of a product, carrying a single boolean flag taken from the labels selection.
     */
    public static final class Labels {
        public final boolean isEvoPayEnabled;

        public Labels(boolean isEvoPayEnabled) {
            this.isEvoPayEnabled = isEvoPayEnabled;
        }

        public final boolean isEvoPayEnabled() {
            return this.isEvoPayEnabled;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Labels)) {
                return false;
            }
            Labels labels = (Labels)object;
            return this.isEvoPayEnabled == labels.isEvoPayEnabled;
        }

        /**
         * Returns 1231 when the flag is true and 1237 when it is false, as Boolean.hashCode
         * defines.
         */
        public int hashCode() {
            return Boolean.hashCode(this.isEvoPayEnabled);
        }

        public String toString() {
            return "Labels(isEvoPayEnabled=" + this.isEvoPayEnabled + ")";
        }
    }

    /**
     * Opinion statistics of a company; the constructor does not check the percent, so it may be
     * null.
     */
    public static final class OpinionStats {
        public final Integer opinionPositivePercent;

        public OpinionStats(Integer opinionPositivePercent) {
            this.opinionPositivePercent = opinionPositivePercent;
        }

        public final Integer getOpinionPositivePercent() {
            return this.opinionPositivePercent;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OpinionStats)) {
                return false;
            }
            OpinionStats opinionStats = (OpinionStats)object;
            return Intrinsics.areEqual(this.opinionPositivePercent, opinionStats.opinionPositivePercent);
        }

        /**
         * A null percent hashes to 0, as does a percent of 0, because Integer.hashCode returns the
         * value itself.
         */
        public int hashCode() {
            Integer opinionPositivePercent = this.opinionPositivePercent;
            int result = opinionPositivePercent == null ? 0 : opinionPositivePercent.hashCode();
            return result;
        }

        public String toString() {
            return "OpinionStats(opinionPositivePercent=" + this.opinionPositivePercent + ")";
        }
    }

    /**
     * One payment option with its raw type string. The constructor parameter keeps the query name
     * raw_type, while the field is named rawType.
     */
    public static final class PaymentOption {
        public final String rawType;

        public PaymentOption(String raw_type) {
            Intrinsics.checkNotNullParameter(raw_type, "raw_type");
            this.rawType = raw_type;
        }

        public final String getRawType() {
            return this.rawType;
        }

        /**
         * Equality depends only on rawType and on the other object being a PaymentOption.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PaymentOption)) {
                return false;
            }
            PaymentOption paymentOption = (PaymentOption)object;
            return Intrinsics.areEqual(this.rawType, paymentOption.rawType);
        }

        public int hashCode() {
            return this.rawType.hashCode();
        }

        /**
         * Prints raw_type, the query's field name, rather than the Java field name rawType.
         */
        public String toString() {
            return "PaymentOption(raw_type=" + this.rawType + ")";
        }
    }

    /**
     * Same shape as PaymentOption, but a distinct type. A PaymentOption and a PaymentOption1 with
     * the same rawType are never equal, because each equals tests for its own class.
     */
    public static final class PaymentOption1 {
        public final String rawType;

        public PaymentOption1(String raw_type) {
            Intrinsics.checkNotNullParameter(raw_type, "raw_type");
            this.rawType = raw_type;
        }

        public final String getRawType() {
            return this.rawType;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PaymentOption1)) {
                return false;
            }
            PaymentOption1 paymentOption1 = (PaymentOption1)object;
            return Intrinsics.areEqual(this.rawType, paymentOption1.rawType);
        }

        public int hashCode() {
            return this.rawType.hashCode();
        }

        public String toString() {
            return "PaymentOption1(raw_type=" + this.rawType + ")";
        }
    }

    /**
     * Presence of a product. Unlike CatalogPresence, its string is not checked and may be null.
     */
    public static final class Presence {
        public final String presence;

        public Presence(String presence) {
            this.presence = presence;
        }

        public final String getPresence() {
            return this.presence;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Presence)) {
                return false;
            }
            Presence presence = (Presence)object;
            return Intrinsics.areEqual(this.presence, presence.presence);
        }

        /**
         * A null presence string hashes to 0.
         */
        public int hashCode() {
            String presence = this.presence;
            int result = presence == null ? 0 : presence.hashCode();
            return result;
        }

        public String toString() {
            return "Presence(presence=" + this.presence + ")";
        }
    }

    /**
     * One entry of productItemsList: a primitive product item id and an advert, which may be null
     * because the constructor does not check it.
     */
    public static final class ProductItemsList {
        public final Advert advert;
        public final long productItemId;

        public ProductItemsList(long productItemId, Advert advert) {
            this.productItemId = productItemId;
            this.advert = advert;
        }

        public final Advert getAdvert() {
            return this.advert;
        }

        public final long getProductItemId() {
            return this.productItemId;
        }

        /**
         * Compares the primitive id first, then the advert through areEqual, so two items both
         * lacking an advert are equal when their ids match.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ProductItemsList)) {
                return false;
            }
            ProductItemsList productItemsList = (ProductItemsList)object;
            if (this.productItemId != productItemsList.productItemId) {
                return false;
            }
            return Intrinsics.areEqual(this.advert, productItemsList.advert);
        }

        /**
         * Hashes productItemId with Long.hashCode, multiplies by 31 and adds the advert hash, or 0
         * when advert is null.
         */
        public int hashCode() {
            long productItemId = this.productItemId;
            int productItemIdHash = Long.hashCode(productItemId);
            Advert advert = this.advert;
            int advertHash = advert == null ? 0 : advert.hashCode();
            return productItemIdHash * 31 + advertHash;
        }

        /**
         * Prints product_item_id as in the query text, rather than the Java field name.
         */
        public String toString() {
            return "ProductItemsList(product_item_id=" + this.productItemId + ", advert=" + this.advert + ")";
        }
    }

    /**
     * One product from productList, holding nineteen fields. labels, giftItems, wholesalePrices,
     * name, presence, catalogPresence, paymentOptions and category are checked in the constructor.
     * discountedPrice, quantityInStock, price, priceCurrency and sku may be null.
     */
    public static final class ProductList {
        public final CatalogPresence catalogPresence;
        public final Category category;
        public final boolean canShowPrice;
        public final int companyId;
        /**
         * Prices are held as strings rather than numbers, so equals compares them as text: two
         * prices that differ only in formatting are not equal.
         */
        public final String discountedPrice;
        public final List giftItems;
        public final long id;
        public final Labels labels;
        public final boolean isPromFreeDelivery;
        /**
         * Result of the isQuantityReset field, which the query computes per product from
         * $productQuantityList.
         */
        public final boolean isQuantityReset;
        public final String name;
        public final List paymentOptions;
        public final Presence presence;
        public final String price;
        public final String priceCurrency;
        public final Integer quantityInStock;
        public final int sellingTypeDB;
        public final String sku;
        public final List wholesalePrices;

        /**
         * Parameters follow the order in which the fields are selected in the query text, which
         * differs from the declaration order of the fields above. A call site must therefore match
         * by position in this list.
         */
        public ProductList(long id, String discountedPrice, Integer quantityInStock, boolean isQuantityReset, Labels labels, List giftItems, String price, String priceCurrency, List wholesalePrices, boolean isPromFreeDelivery, String name, String sku, int companyId, Presence presence, CatalogPresence catalogPresence, boolean canShowPrice, int sellingTypeDB, List paymentOptions, Category category) {
            Intrinsics.checkNotNullParameter(labels, "labels");
            Intrinsics.checkNotNullParameter(giftItems, "giftItems");
            Intrinsics.checkNotNullParameter(wholesalePrices, "wholesalePrices");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(presence, "presence");
            Intrinsics.checkNotNullParameter(catalogPresence, "catalogPresence");
            Intrinsics.checkNotNullParameter(paymentOptions, "paymentOptions");
            Intrinsics.checkNotNullParameter(category, "category");
            this.id = id;
            this.discountedPrice = discountedPrice;
            this.quantityInStock = quantityInStock;
            this.isQuantityReset = isQuantityReset;
            this.labels = labels;
            this.giftItems = giftItems;
            this.price = price;
            this.priceCurrency = priceCurrency;
            this.wholesalePrices = wholesalePrices;
            this.isPromFreeDelivery = isPromFreeDelivery;
            this.name = name;
            this.sku = sku;
            this.companyId = companyId;
            this.presence = presence;
            this.catalogPresence = catalogPresence;
            this.canShowPrice = canShowPrice;
            this.sellingTypeDB = sellingTypeDB;
            this.paymentOptions = paymentOptions;
            this.category = category;
        }

        public final boolean isCanShowPrice() {
            return this.canShowPrice;
        }

        public final CatalogPresence getCatalogPresence() {
            return this.catalogPresence;
        }

        public final Category getCategory() {
            return this.category;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        public final String getDiscountedPrice() {
            return this.discountedPrice;
        }

        public final List getGiftItems() {
            return this.giftItems;
        }

        public final long getId() {
            return this.id;
        }

        public final Labels getLabels() {
            return this.labels;
        }

        public final String getName() {
            return this.name;
        }

        public final List getPaymentOptions() {
            return this.paymentOptions;
        }

        public final Presence getPresence() {
            return this.presence;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getPriceCurrency() {
            return this.priceCurrency;
        }

        public final Integer getQuantityInStock() {
            return this.quantityInStock;
        }

        public final int getSellingTypeDB() {
            return this.sellingTypeDB;
        }

        public final String getSku() {
            return this.sku;
        }

        public final List getWholesalePrices() {
            return this.wholesalePrices;
        }

        public final boolean isPromFreeDelivery() {
            return this.isPromFreeDelivery;
        }

        public final boolean isQuantityReset() {
            return this.isQuantityReset;
        }

        /**
         * Checks all nineteen fields in constructor order. Nested objects and lists compare
         * through their own equals, so a difference anywhere in a gift item or category makes two
         * products unequal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ProductList)) {
                return false;
            }
            ProductList productList = (ProductList)object;
            if (this.id != productList.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.discountedPrice, productList.discountedPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.quantityInStock, productList.quantityInStock)) {
                return false;
            }
            if (this.isQuantityReset != productList.isQuantityReset) {
                return false;
            }
            if (!Intrinsics.areEqual(this.labels, productList.labels)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.giftItems, productList.giftItems)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, productList.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceCurrency, productList.priceCurrency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wholesalePrices, productList.wholesalePrices)) {
                return false;
            }
            if (this.isPromFreeDelivery != productList.isPromFreeDelivery) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, productList.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sku, productList.sku)) {
                return false;
            }
            if (this.companyId != productList.companyId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.presence, productList.presence)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.catalogPresence, productList.catalogPresence)) {
                return false;
            }
            if (this.canShowPrice != productList.canShowPrice) {
                return false;
            }
            if (this.sellingTypeDB != productList.sellingTypeDB) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentOptions, productList.paymentOptions)) {
                return false;
            }
            return Intrinsics.areEqual(this.category, productList.category);
        }

        /**
         * Nullable fields contribute 0, and the nineteen terms are folded with 31 in constructor
         * order. The first term, idHash, ends up multiplied by 31 to the eighteenth power, with
         * int overflow wrapping.
         */
        public int hashCode() {
            int idHash = Long.hashCode(this.id);
            String discountedPrice = this.discountedPrice;
            int discountedPriceHash = discountedPrice == null ? 0 : discountedPrice.hashCode();
            Integer quantityInStock = this.quantityInStock;
            int quantityInStockHash = quantityInStock == null ? 0 : quantityInStock.hashCode();
            int quantityResetHash = Boolean.hashCode(this.isQuantityReset);
            int labelsHash = this.labels.hashCode();
            int giftItemsHash = this.giftItems.hashCode();
            String price = this.price;
            int priceHash = price == null ? 0 : price.hashCode();
            String priceCurrency = this.priceCurrency;
            int priceCurrencyHash = priceCurrency == null ? 0 : priceCurrency.hashCode();
            int wholesalePricesHash = this.wholesalePrices.hashCode();
            int promFreeDeliveryHash = Boolean.hashCode(this.isPromFreeDelivery);
            int nameHash = this.name.hashCode();
            String sku = this.sku;
            int skuHash = sku == null ? 0 : sku.hashCode();
            int companyIdHash = Integer.hashCode(this.companyId);
            int presenceHash = this.presence.hashCode();
            int catalogPresenceHash = this.catalogPresence.hashCode();
            int canShowPriceHash = Boolean.hashCode(this.canShowPrice);
            int sellingTypeHash = Integer.hashCode(this.sellingTypeDB);
            int paymentOptionsHash = this.paymentOptions.hashCode();
            int categoryHash = this.category.hashCode();
            return (((((((((((((((((idHash * 31 + discountedPriceHash) * 31 + quantityInStockHash) * 31 + quantityResetHash) * 31 + labelsHash) * 31 + giftItemsHash) * 31 + priceHash) * 31 + priceCurrencyHash) * 31 + wholesalePricesHash) * 31 + promFreeDeliveryHash) * 31 + nameHash) * 31 + skuHash) * 31 + companyIdHash) * 31 + presenceHash) * 31 + catalogPresenceHash) * 31 + canShowPriceHash) * 31 + sellingTypeHash) * 31 + paymentOptionsHash) * 31 + categoryHash;
        }

        /**
         * Prints company_id, the query's field name, for the companyId field.
         */
        public String toString() {
            return "ProductList(id=" + this.id + ", discountedPrice=" + this.discountedPrice + ", quantityInStock=" + this.quantityInStock + ", isQuantityReset=" + this.isQuantityReset + ", labels=" + this.labels + ", giftItems=" + this.giftItems + ", price=" + this.price + ", priceCurrency=" + this.priceCurrency + ", wholesalePrices=" + this.wholesalePrices + ", isPromFreeDelivery=" + this.isPromFreeDelivery + ", name=" + this.name + ", sku=" + this.sku + ", company_id=" + this.companyId + ", presence=" + this.presence + ", catalogPresence=" + this.catalogPresence + ", canShowPrice=" + this.canShowPrice + ", sellingTypeDB=" + this.sellingTypeDB + ", paymentOptions=" + this.paymentOptions + ", category=" + this.category + ")";
        }
    }

    /**
     * A wholesale price tier; both the minimum order quantity and the price are required strings,
     * checked in the constructor.
     */
    public static final class WholesalePrice {
        public final String minimumOrderQuantity;
        public final String price;

        public WholesalePrice(String minimumOrderQuantity, String price) {
            Intrinsics.checkNotNullParameter(minimumOrderQuantity, "minimumOrderQuantity");
            Intrinsics.checkNotNullParameter(price, "price");
            this.minimumOrderQuantity = minimumOrderQuantity;
            this.price = price;
        }

        public final String getMinimumOrderQuantity() {
            return this.minimumOrderQuantity;
        }

        public final String getPrice() {
            return this.price;
        }

        /**
         * Two tiers are equal only when both strings match exactly.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof WholesalePrice)) {
                return false;
            }
            WholesalePrice wholesalePrice = (WholesalePrice)object;
            if (!Intrinsics.areEqual(this.minimumOrderQuantity, wholesalePrice.minimumOrderQuantity)) {
                return false;
            }
            return Intrinsics.areEqual(this.price, wholesalePrice.price);
        }

        /**
         * For a quantity hash q and a price hash p the result is q*31 + p. No null guard is
         * needed, since both fields are checked at construction.
         */
        public int hashCode() {
            return this.minimumOrderQuantity.hashCode() * 31 + this.price.hashCode();
        }

        public String toString() {
            return "WholesalePrice(minimumOrderQuantity=" + this.minimumOrderQuantity + ", price=" + this.price + ")";
        }
    }
}
