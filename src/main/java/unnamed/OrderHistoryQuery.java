/*
 * Defines an Apollo GraphQL query for one page of an order list and the typed result it is read
 * into. The query holds nine Optional variables: serializeVariables hands the whole query to
 * OrderHistoryQueryVariablesAdapter, and adapter() wraps OrderHistoryQueryDataAdapter so the
 * response becomes Data. Data nests OrderList, then Order, then Cart, then CartItem, then Product.
 * document() returns the query text kept in the Companion, and id() returns a fixed identifier
 * string. Each nested result class keeps final fields, and its equals and hashCode compare all of
 * them.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * GraphQL query for a page of order history. All nine variables are Optional, so a variable
 * left out is an absent value, never null. Equality and hashing cover all nine, so two queries
 * built from equal inputs are interchangeable.
 */
public final class OrderHistoryQuery implements Query<OrderHistoryQuery.Data> {
    /**
     * Created in the static block. Its only member here is the query text, which document() reads
     * on every call.
     */
    public static final Companion COMPANION;
    public final Optional perPage;
    public final Optional page;
    public final Optional search;
    public final Optional statuses;
    public final Optional paymentStatuses;
    public final Optional withoutOpinion;
    public final Optional archived;
    public final Optional sort;
    public final Optional userId;
    public static final int SIZE = 8;

    static {
        COMPANION = new Companion(null);
    }

    /**
     * Every argument must be non-null, including ones to leave out. Pass
     * Optional.Absent.INSTANCE for those, or use the mask constructor below.
     */
    public OrderHistoryQuery(Optional perPage, Optional page, Optional search, Optional statuses, Optional paymentStatuses, Optional withoutOpinion, Optional archived, Optional sort, Optional userId) {
        Intrinsics.checkNotNullParameter(perPage, "perPage");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        Intrinsics.checkNotNullParameter(paymentStatuses, "paymentStatuses");
        Intrinsics.checkNotNullParameter(withoutOpinion, "withoutOpinion");
        Intrinsics.checkNotNullParameter(archived, "archived");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.perPage = perPage;
        this.page = page;
        this.search = search;
        this.statuses = statuses;
        this.paymentStatuses = paymentStatuses;
        this.withoutOpinion = withoutOpinion;
        this.archived = archived;
        this.sort = sort;
        this.userId = userId;
    }

    @Override
    public Adapter adapter() {
        // Each call builds a new ObjectAdapter around the shared OrderHistoryQueryDataAdapter
        // singleton.
        return new ObjectAdapter<>(OrderHistoryQueryDataAdapter.INSTANCE, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderHistoryQuery)) {
            return false;
        }
        OrderHistoryQuery orderHistoryQuery = (OrderHistoryQuery) obj;
        // Compares the nine variables in declaration order and stops at the first that differs.
        // Intrinsics.areEqual gives the same answer as equals but accepts nulls.
        return Intrinsics.areEqual(this.perPage, orderHistoryQuery.perPage) && Intrinsics.areEqual(this.page, orderHistoryQuery.page) && Intrinsics.areEqual(this.search, orderHistoryQuery.search) && Intrinsics.areEqual(this.statuses, orderHistoryQuery.statuses) && Intrinsics.areEqual(this.paymentStatuses, orderHistoryQuery.paymentStatuses) && Intrinsics.areEqual(this.withoutOpinion, orderHistoryQuery.withoutOpinion) && Intrinsics.areEqual(this.archived, orderHistoryQuery.archived) && Intrinsics.areEqual(this.sort, orderHistoryQuery.sort) && Intrinsics.areEqual(this.userId, orderHistoryQuery.userId);
    }

    public final Optional getArchived() {
        return this.archived;
    }

    public final Optional getPage() {
        return this.page;
    }

    public final Optional getPaymentStatuses() {
        return this.paymentStatuses;
    }

    public final Optional getPerPage() {
        return this.perPage;
    }

    public final Optional getSearch() {
        return this.search;
    }

    public final Optional getSort() {
        return this.sort;
    }

    public final Optional getStatuses() {
        return this.statuses;
    }

    public final Optional getUserId() {
        return this.userId;
    }

    public final Optional getWithoutOpinion() {
        return this.withoutOpinion;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the nine fields in declaration order. No null guard is
        // needed because the constructor rejects nulls. Overflow wraps silently: if only perPage
        // had hash 1 and all the others had 0, the result would be 31^8 = 852891037441, which
        // wraps to -1807454463.
        return (((((((this.perPage.hashCode() * 31 + this.page.hashCode()) * 31 + this.search.hashCode()) * 31 + this.statuses.hashCode()) * 31 + this.paymentStatuses.hashCode())
                * 31 + this.withoutOpinion.hashCode()) * 31 + this.archived.hashCode()) * 31 + this.sort.hashCode()) * 31 + this.userId.hashCode();
    }

    @Override
    public CompiledField rootField() {
        // Builds a root field named "data" of object type "Query" with no arguments or selections
        // set here.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public String id() {
        // A literal, returned unchanged. It is not computed from document(), so editing the query
        // text does not change this string.
        return "b658247032f9873579a53733290dfde912b774a922d867222150d5800db51524";
    }

    @Override
    public String name() {
        return "OrderHistoryQuery";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Passes this query itself to the shared variables adapter, after checking that both
        // arguments are non-null.
        OrderHistoryQueryVariablesAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
    }

    public String toString() {
        // Produces text such as "OrderHistoryQuery(perPage=…, page=…, …, userId=…)", with each
        // Optional printed by its own toString.
        StringBuilder builder = new StringBuilder("OrderHistoryQuery(perPage=");
        builder.append(this.perPage);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", search=");
        builder.append(this.search);
        builder.append(", statuses=");
        builder.append(this.statuses);
        builder.append(", paymentStatuses=");
        builder.append(this.paymentStatuses);
        builder.append(", withoutOpinion=");
        builder.append(this.withoutOpinion);
        builder.append(", archived=");
        builder.append(this.archived);
        builder.append(", sort=");
        builder.append(this.sort);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public String document() {
        return COMPANION.getDocument();
    }

    // Each bit of mask replaces the matching argument with an absent value.
    public OrderHistoryQuery(Optional perPage, Optional page, Optional search, Optional statuses, Optional paymentStatuses, Optional withoutOpinion, Optional archived, Optional sort, Optional userId, int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 3 sets bits 1 and 2, so perPage and page become absent and the
        // other seven arguments pass through; mask 0 keeps all nine, and 256 is the bit for
        // userId. An argument whose bit is set may be null because it is replaced; any argument
        // whose bit is clear must still be non-null. The marker is never read.
        this((mask & 1) != 0 ? Optional.Absent.INSTANCE : perPage, (mask & 2) != 0 ? Optional.Absent.INSTANCE : page, (mask & 4) != 0 ? Optional.Absent.INSTANCE : search, (mask & 8) != 0 ? Optional.Absent.INSTANCE : statuses, (mask & 16) != 0 ? Optional.Absent.INSTANCE : paymentStatuses, (mask & 32) != 0 ? Optional.Absent.INSTANCE : withoutOpinion, (mask & 64) != 0 ? Optional.Absent.INSTANCE : archived, (mask & 128) != 0 ? Optional.Absent.INSTANCE : sort, (mask & 256) != 0 ? Optional.Absent.INSTANCE : userId);
    }

    /**
     * Holds the cart's item list. The list itself must be non-null, but its elements are not
     * checked.
     */
    public static final class Cart {
        public final List cartItems;

        public Cart(List cartItems) {
            Intrinsics.checkNotNullParameter(cartItems, "cartItems");
            this.cartItems = cartItems;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two carts are equal when their lists are equal, so element order matters.
            return (obj instanceof Cart) && Intrinsics.areEqual(this.cartItems, ((Cart) obj).cartItems);
        }

        public final List getCartItems() {
            return this.cartItems;
        }

        public int hashCode() {
            return this.cartItems.hashCode();
        }

        public String toString() {
            return "Cart(cartItems=" + this.cartItems + ")";
        }
    }

    /**
     * Neither field is checked, so both may be null. equals and hashCode handle that case.
     */
    public static final class CartItem {
        public final Product product;
        public final String productName;

        public CartItem(String productName, Product product) {
            this.productName = productName;
            this.product = product;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CartItem)) {
                return false;
            }
            CartItem cartItem = (CartItem) obj;
            return Intrinsics.areEqual(this.productName, cartItem.productName) && Intrinsics.areEqual(this.product, cartItem.product);
        }

        public final Product getProduct() {
            return this.product;
        }

        public final String getProductName() {
            return this.productName;
        }

        public int hashCode() {
            String str = this.productName;
            // A null field hashes as 0. A CartItem with both fields null hashes to 0, and one with
            // only productName set hashes to productName.hashCode() * 31.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            Product product = this.product;
            return hashCode + (product != null ? product.hashCode() : 0);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("CartItem(productName=");
            builder.append(this.productName);
            builder.append(", product=");
            builder.append(this.product);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * An order's numeric id and company id, plus its cart. Only the cart is checked for null.
     */
    public static final class Order {
        public final Cart cart;
        public final int companyId;
        public final int id;

        public Order(int id, int companyId, Cart cart) {
            Intrinsics.checkNotNullParameter(cart, "cart");
            this.id = id;
            this.companyId = companyId;
            this.cart = cart;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Order)) {
                return false;
            }
            Order order = (Order) obj;
            return this.id == order.id && this.companyId == order.companyId && Intrinsics.areEqual(this.cart, order.cart);
        }

        public final Cart getCart() {
            return this.cart;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        public final int getId() {
            return this.id;
        }

        public int hashCode() {
            // Computes (id * 31 + companyId) * 31 + cart hash, because Integer.hashCode returns
            // the value itself. For id 1 and companyId 2, that is 1023 plus the cart's hash.
            return this.cart.hashCode() + (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.companyId)) * 31;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Order(id=");
            builder.append(this.id);
            builder.append(", companyId=");
            builder.append(this.companyId);
            builder.append(", cart=");
            builder.append(this.cart);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Root of the parsed response. It holds only the non-null orderList.
     */
    public static final class Data implements Query.Data {
        public final OrderList orderList;

        public Data(OrderList orderList) {
            Intrinsics.checkNotNullParameter(orderList, "orderList");
            this.orderList = orderList;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.orderList, ((Data) obj).orderList);
        }

        public final OrderList getOrderList() {
            return this.orderList;
        }

        public int hashCode() {
            return this.orderList.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Data(orderList=");
            builder.append(this.orderList);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * ordersCount and orders are stored separately. The constructor does not compare ordersCount
     * with orders.size().
     */
    public static final class OrderList {
        public final List orders;
        public final int ordersCount;

        public OrderList(int ordersCount, List orders) {
            Intrinsics.checkNotNullParameter(orders, "orders");
            this.ordersCount = ordersCount;
            this.orders = orders;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderList)) {
                return false;
            }
            OrderList orderList = (OrderList) obj;
            return this.ordersCount == orderList.ordersCount && Intrinsics.areEqual(this.orders, orderList.orders);
        }

        public final List getOrders() {
            return this.orders;
        }

        public final int getOrdersCount() {
            return this.ordersCount;
        }

        public int hashCode() {
            // Gives ordersCount * 31 + orders hash. For example, ordersCount 3 with an empty list,
            // whose hash is 1, gives 94.
            return this.orders.hashCode() + (Integer.hashCode(this.ordersCount) * 31);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("OrderList(ordersCount=");
            builder.append(this.ordersCount);
            builder.append(", orders=");
            builder.append(this.orders);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * name is required and imageUrl may be null.
     */
    public static final class Product {
        public final String imageUrl;
        public final String name;

        public Product(String name, String imageUrl) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.imageUrl = imageUrl;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Product)) {
                return false;
            }
            Product product = (Product) obj;
            return Intrinsics.areEqual(this.name, product.name) && Intrinsics.areEqual(this.imageUrl, product.imageUrl);
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final String getName() {
            return this.name;
        }

        public int hashCode() {
            int hashCode = this.name.hashCode() * 31;
            String str = this.imageUrl;
            // A null imageUrl adds 0, so the hash is name.hashCode() * 31.
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Product(name=");
            builder.append(this.name);
            builder.append(", imageUrl=");
            builder.append(this.imageUrl);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each variable declares a default in the text; by GraphQL rules, a variable left out of
         * the request takes that default. For example, perPage is 10, page is 1, search is the
         * empty string, and statuses, sort and userId are null. The selection matches the nested
         * classes field for field, and the product image is requested at 160 by 160.
         */
        public final String getDocument() {
            return "query OrderHistoryQuery($perPage: Int! = 10 , $page: Int! = 1 , $search: String! = \"\" , $statuses: [Int!] = null , $paymentStatuses: [String!]! = [] , $withoutOpinion: Boolean! = false , $archived: Boolean! = false , $sort: String = null , $userId: Int = null ) { orderList(perPage: $perPage, page: $page, search: $search, statuses: $statuses, paymentStatuses: $paymentStatuses, withoutOpinion: $withoutOpinion, archived: $archived, sort: $sort, userId: $userId) { ordersCount orders { id companyId cart { cartItems { productName product { name imageUrl(height: 160, width: 160) } } } } } }";
        }

        public Companion() {
        }
    }
}
