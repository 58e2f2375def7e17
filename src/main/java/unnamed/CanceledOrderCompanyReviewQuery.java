/*
 * Describes one GraphQL query that asks for a single order by its integer id, along with immutable
 * value classes for the response. The query object holds only orderId. Variables are written
 * through CanceledOrderCompanyReviewVariablesAdapter, and the response is parsed through
 * CanceledOrderCompanyReviewDataAdapter inside an ObjectAdapter. The result tree runs from Data to
 * a nullable Order, which holds a Company, a Cart with a raw list of cart items, and an optional
 * totalPrice. Each CartItem has a quantity string and an optional Product with an optional
 * imageUrl. Every class compares by field values, so equal field values give equal objects and
 * equal hash codes.
 */
package unnamed;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CanceledOrderCompanyReviewQuery implements Query<CanceledOrderCompanyReviewQuery.Data> {
    /**
     * A single shared Companion supplies the query text, so document() needs no per-instance
     * state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The order id is the only variable of the query. It is a primitive int, so no null check is
     * needed.
     */
    public CanceledOrderCompanyReviewQuery(int orderId) {
        this.orderId = orderId;
    }

    public final int orderId;

    public final int getOrderId() {
        return orderId;
    }

    @Override
    public Adapter adapter() {
        // The parsed response object becomes this query's Data, so this adapter and the
        // Query<Data> type parameter must agree.
        return new ObjectAdapter<>(CanceledOrderCompanyReviewDataAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // Builds a root field named "data" of object type "Query" with no further settings.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public String id() {
        // Returns the same fixed identifier for every instance, whatever orderId holds.
        return "daa46a9874dd653b71a480e2713e250dd9d86f0bcc687cd469171fce4d7b613c";
    }

    @Override
    public String document() {
        return Companion.document();
    }

    @Override
    public String name() {
        // This string matches the operation name that appears in the Companion's document text.
        return "GetCanceledOrderCompanyReviewQuery";
    }

    @Override
    public void serializeVariables(
        JsonWriter writer,
        CustomScalarAdapters customScalarAdapters
    ) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Passes this query object along so the variables adapter can read orderId from it.
        CanceledOrderCompanyReviewVariablesAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CanceledOrderCompanyReviewQuery)) return false;

        CanceledOrderCompanyReviewQuery o = (CanceledOrderCompanyReviewQuery) other;
        // Equality depends only on orderId, which keeps it consistent with hashCode. For example,
        // two queries both built with 42 are equal.
        return orderId == o.orderId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(orderId);
    }

    @Override
    public String toString() {
        return "GetCanceledOrderCompanyReviewQuery(orderId=" + orderId + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String document() {
            // The text declares $orderId as a required Int and asks for product images at a fixed
            // 150 by 150 size, so orderId is the only value that changes between requests.
            return "query GetCanceledOrderCompanyReviewQuery($orderId: Int!) { order(id: $orderId) { id company { id name } cart { cartItems { quantity product { imageUrl(height: 150, width: 150) } } } totalPrice } }";
        }

        public Companion() {}
    }

    public static final class Data implements Query.Data {
        /**
         * The order may be null, for example when no order matches. equals and hashCode both
         * accept that case, and a null order hashes to 0.
         */
        public Data(Order order) {
            this.order = order;
        }

        public final Order order;

        public final Order getOrder() {
            return order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;

            Data o = (Data) other;
            if (!Intrinsics.areEqual(order, o.order)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return order == null ? 0 : order.hashCode();
        }

        @Override
        public String toString() {
            return "Data(order=" + order + ")";
        }
    }

    public static final class Order {
        public Order(
            int id,
            Company company,
            Cart cart,
            String totalPrice
        ) {
            // company and cart must not be null. totalPrice may be null, and id is a primitive
            // int.
            Intrinsics.checkNotNullParameter(company, "company");
            Intrinsics.checkNotNullParameter(cart, "cart");
            this.id = id;
            this.company = company;
            this.cart = cart;
            this.totalPrice = totalPrice;
        }

        public final int id;

        public final int getId() {
            return id;
        }

        public final Company company;

        public final Company getCompany() {
            return company;
        }

        public final Cart cart;

        public final Cart getCart() {
            return cart;
        }

        public final String totalPrice;

        public final String getTotalPrice() {
            return totalPrice;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Order)) return false;

            Order o = (Order) other;
            if (id != o.id) return false;

            if (!Intrinsics.areEqual(company, o.company)) return false;

            if (!Intrinsics.areEqual(cart, o.cart)) return false;

            if (!Intrinsics.areEqual(totalPrice, o.totalPrice)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by adding it and multiplying by 31, and totalPrice is added
            // last without a multiply. For example, with id 1, a company hash of 2, a cart hash of
            // 3 and a null totalPrice, the steps are 31, then 1023, then 31806, and the result is
            // 31806.
            int tmp = 31 * id;
            tmp = 31 * (tmp + company.hashCode());
            tmp = 31 * (tmp + cart.hashCode());
            return tmp + (totalPrice == null ? 0 : totalPrice.hashCode());
        }

        @Override
        public String toString() {
            return "Order(id=" +
                id +
                ", company=" +
                company +
                ", cart=" +
                cart +
                ", totalPrice=" +
                totalPrice +
                ")";
        }
    }

    public static final class Company {
        public Company(
            int id,
            String name
        ) {
            // name must not be null, which lets hashCode call name.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }

        public final int id;

        public final int getId() {
            return id;
        }

        public final String name;

        public final String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Company)) return false;

            Company o = (Company) other;
            if (id != o.id) return false;

            if (!Intrinsics.areEqual(name, o.name)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int tmp = 31 * id;
            // For example, id 2 with a name hash of 5 gives 31 times 2 plus 5, which is 67.
            return tmp + name.hashCode();
        }

        @Override
        public String toString() {
            return "Company(id=" +
                id +
                ", name=" +
                name +
                ")";
        }
    }

    public static final class Cart {
        public Cart(List cartItems) {
            // The list must not be null, but its element types are not checked, and equality uses
            // the list's own equals.
            Intrinsics.checkNotNullParameter(cartItems, "cartItems");
            this.cartItems = cartItems;
        }

        public final List cartItems;

        public final List getCartItems() {
            return cartItems;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Cart)) return false;

            Cart o = (Cart) other;
            if (!Intrinsics.areEqual(cartItems, o.cartItems)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // cartItems is never null here because the constructor rejects null, so no guard is
            // needed.
            return cartItems.hashCode();
        }

        @Override
        public String toString() {
            return "Cart(cartItems=" + cartItems + ")";
        }
    }

    public static final class CartItem {
        public CartItem(
            String quantity,
            Product product
        ) {
            // quantity is a required String, not a number. product may be null, and a null product
            // adds 0 to the hash.
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            this.quantity = quantity;
            this.product = product;
        }

        public final String quantity;

        public final String getQuantity() {
            return quantity;
        }

        public final Product product;

        public final Product getProduct() {
            return product;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CartItem)) return false;

            CartItem o = (CartItem) other;
            if (!Intrinsics.areEqual(quantity, o.quantity)) return false;

            if (!Intrinsics.areEqual(product, o.product)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int tmp = 31 * quantity.hashCode();
            return tmp + (product == null ? 0 : product.hashCode());
        }

        @Override
        public String toString() {
            return "CartItem(quantity=" +
                quantity +
                ", product=" +
                product +
                ")";
        }
    }

    public static final class Product {
        /**
         * imageUrl may be null, and equals and hashCode both treat null as a valid value.
         */
        public Product(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public final String imageUrl;

        public final String getImageUrl() {
            return imageUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Product)) return false;

            Product o = (Product) other;
            if (!Intrinsics.areEqual(imageUrl, o.imageUrl)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return imageUrl == null ? 0 : imageUrl.hashCode();
        }

        @Override
        public String toString() {
            return "Product(imageUrl=" + imageUrl + ")";
        }
    }
}
