/*
 * Apollo GraphQL query that fetches the title and url of each receipt for one order id. The query
 * text, operation id and name are fixed. The order id is the only variable and is written out by
 * ReceiptsQueryWriter, while responses are read through ReceiptsQueryAdapter wrapped in an
 * ObjectAdapter. ReceiptsData holds the resulting list and ReceiptsItem holds one title and url
 * pair. Queries, data and items all compare by value.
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

public final class ReceiptsQuery implements Query<ReceiptsQuery.ReceiptsData> {

    /**
     * One QueryDocument shared by every query instance; document() reads the query text from it.
     */
    public static final ReceiptsQuery.QueryDocument INSTANCE = new ReceiptsQuery.QueryDocument(null);
    public final int order_id;

    public static final class QueryDocument {

        /**
         * The marker argument is ignored and construction goes to the no-argument constructor;
         * INSTANCE passes null here.
         */
        public QueryDocument(DefaultConstructorMarker marker) {
            this();
        }

        public QueryDocument() {
        }

        public final String getQueryText() {
            // Declares a single non-null Int variable, which matches the primitive int field.
            // receiptsList receives it as orderId and selects only title and url.
            return "query ReceiptsQuery($order_id: Int!) { receiptsList(orderId: $order_id) { title url } }";
        }

    }

    public static final class ReceiptsData implements Query.Data {

        /**
         * Stored as passed in. Equality and hash follow the list's own equals and hashCode.
         */
        public final List receiptsList;

        public ReceiptsData(List receiptsList) {
            // A null list is rejected, so hashCode below can call receiptsList.hashCode without a
            // null check.
            Intrinsics.checkNotNullParameter(receiptsList, "receiptsList");
            this.receiptsList = receiptsList;
        }

        public final List getReceiptsList() {
            return this.receiptsList;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ReceiptsQuery.ReceiptsData)) {
                return false;
            }

            ReceiptsQuery.ReceiptsData data = (ReceiptsQuery.ReceiptsData) other;

            if (!Intrinsics.areEqual(this.receiptsList,
                    data.receiptsList)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return this.receiptsList.hashCode();
        }

        @Override
        public String toString() {
            return "Data(receiptsList=" + this.receiptsList + ")";
        }
    }

    public static final class ReceiptsItem {

        public final String title;
        public final String url;

        public ReceiptsItem(String title,
                            String url) {
            // Both fields are checked for null here, which keeps equals and hashCode free of null
            // handling.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ReceiptsQuery.ReceiptsItem)) {
                return false;
            }

            ReceiptsQuery.ReceiptsItem item = (ReceiptsQuery.ReceiptsItem) other;

            if (!Intrinsics.areEqual(this.title,
                    item.title)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.url,
                    item.url)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two string hashes. For example, title "a" (97) and url "b" (98) give 97
            // * 31 + 98 = 3105.
            return this.title.hashCode() * 31 + this.url.hashCode();
        }

        @Override
        public String toString() {
            return "ReceiptsList(title=" + this.title + ", url=" + this.url + ")";
        }
    }

    public ReceiptsQuery(int orderId) {
        this.order_id = orderId;
    }

    @Override
    public void serializeVariables(JsonWriter writer,
                                   CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Both arguments are checked for null, then writing the order id variable is left to
        // ReceiptsQueryWriter.
        ReceiptsQueryWriter.INSTANCE.write(writer, customScalarAdapters, this);
    }

    @Override
    public Adapter adapter() {
        // Each call builds a new ObjectAdapter around ReceiptsQueryAdapter, passing false.
        return new ObjectAdapter<>(ReceiptsQueryAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // Builds a root field named data of object type Query anew on each call.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public String id() {
        // Fixed operation id; every instance returns the same value whatever its order id.
        return "c6115ca06aee53cf173da8ff1d1f786279a332b37ea01d5359afd7b76995634e";
    }

    @Override
    public String document() {
        return INSTANCE.getQueryText();
    }

    @Override
    public String name() {
        return "ReceiptsQuery";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ReceiptsQuery)) {
            return false;
        }

        ReceiptsQuery query = (ReceiptsQuery) other;

        // Two queries are equal exactly when their order ids match. hashCode below uses
        // Integer.hashCode, which returns the int itself, so order 42 hashes to 42.
        return this.order_id == query.order_id;
    }

    public final int getOrder_id() {
        return this.order_id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.order_id);
    }

    @Override
    public String toString() {
        return "ReceiptsQuery(order_id=" + this.order_id + ")";
    }

}
