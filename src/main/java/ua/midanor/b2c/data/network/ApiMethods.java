/*
 * Static factory methods that each build one query-body string with a GraphBuilder chain. Every
 * chain starts with addRootNode, adds plain fields and edges (some nested in the edge added just
 * before, some with "limit"/"offset" arguments), and ends with build(). Each call makes a new
 * builder and keeps no state, so calls are independent and can run in any order. The category,
 * product and company methods repeat long literal field lists, so a field changed in one method
 * does not reach the others.
 */
package ua.midanor.b2c.data.network;

import ua.midanor.b2c.data.network.graph.Edge;
import ua.midanor.b2c.data.network.graph.GraphBuilder;

public class ApiMethods {

    /**
     * Asks only for the "regions" field of the "catalog" root, with no edges.
     */
    public static String getRegionsBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("catalog")
                .addNodeFields("regions")
                .build();
    }

    /**
     * Builds the category tree two levels deep: "children" holds its own "children", and
     * "children_smartcats" holds "children_categories" and "children_smartcats". Every level asks
     * for the same three fields: id, caption and url_image_200x200.
     */
    public static String getCategoryBody(boolean isByPortalUrl) {
        // The portal-URL form differs from the default only by its root name and by an extra
        // "smartcat" edge added after the category tree, which nests its own "children_smartcats".
        if (isByPortalUrl) {
            // The Edge objects are built and nested before being passed, so one
            // addEdgesInsidePrevEdge call attaches both sub-trees to the "category" edge added
            // just above it.
            return GraphBuilder.newBuilder()
                    .addRootNode("catalog_by_portal_url")
                    .addEdge("category", "id", "caption", "url_image_200x200")
                    .addEdgesInsidePrevEdge(
                            new Edge("children", "id", "caption", "url_image_200x200")
                                    .addEdge(new Edge("children", "id", "caption", "url_image_200x200")),
                            new Edge("children_smartcats", "id", "caption", "url_image_200x200")
                                    .addEdge("children_categories", "id", "caption", "url_image_200x200")
                                    .addEdge("children_smartcats", "id", "caption", "url_image_200x200"))
                    .addEdge("smartcat", "id", "caption", "url_image_200x200")
                    .addEdgeInsidePrevEdge("children_smartcats", "id", "caption", "url_image_200x200")
                    .build();
        }
        // Default form: the same category tree under the "catalog" root, with no "smartcat" edge.
        return GraphBuilder.newBuilder()
                .addRootNode("catalog")
                .addEdge("category", "id", "caption", "url_image_200x200")
                .addEdgesInsidePrevEdge(
                        new Edge("children", "id", "caption", "url_image_200x200")
                                .addEdge(new Edge("children", "id", "caption", "url_image_200x200")),
                        new Edge("children_smartcats", "id", "caption", "url_image_200x200")
                                .addEdge("children_categories", "id", "caption", "url_image_200x200")
                                .addEdge("children_smartcats", "id", "caption", "url_image_200x200"))
                .build();
    }

    /**
     * Mirrors the category tree from the smart-category side. "smartcat" holds
     * "children_categories" (with "children" and "children_smartcats" inside) and
     * "children_smartcats" (with "children_categories" and "children_smartcats" inside). Every
     * level asks for id, caption and url_image_200x200.
     */
    public static String getSmartCategoryBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("catalog")
                .addEdge("smartcat", "id", "caption", "url_image_200x200")
                .addEdgesInsidePrevEdge(
                        new Edge("children_categories", "id", "caption", "url_image_200x200")
                                .addEdge("children", "id", "caption", "url_image_200x200")
                                .addEdge("children_smartcats", "id", "caption", "url_image_200x200"),
                        new Edge("children_smartcats", "id", "caption", "url_image_200x200")
                                .addEdge("children_categories", "id", "caption", "url_image_200x200")
                                .addEdge("children_smartcats", "id", "caption", "url_image_200x200")
                )
                .build();
    }

    /**
     * Same string as getCategoryBody(false), the "catalog" root without the smartcat edge.
     */
    public static String getCategoryBody() {
        return getCategoryBody(false);
    }

    /**
     * Flat request with no edges: three fields on the "categories_by_group" root.
     */
    public static String getCategoryGroupBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("categories_by_group")
                .addNodeFields("id", "caption", "url_image_200x200")
                .build();
    }

    /**
     * Puts limit and offset into the edge arguments by string concatenation, e.g. limit 10 and
     * offset 20 give "limit 10" and "offset 20". There is no range check, so zero or negative
     * values are sent as written. The "gifts" edge is added after the param edge, so the call
     * order decides where it attaches.
     */
    public static String getRelatedProductsBody(int limit, int offset) {
        return GraphBuilder.newBuilder()
                .addRootNode("products_by_id")
                .addParamEdge("related_products", new String[]{"limit " + limit, "offset " + offset},
                        "id", "name", "sku", "status", "measure_unit",
                        "minimum_order_quantity", "presence", "presence_title",
                        "selling_type", "supply_period", "has_gift",
                        "is_top_sale", "is_new",
                        "is_delivery_free", "can_show_price", "can_be_ordered",
                        "buy_button_type", "attributes_text", "attributes_custom",
                        "discount", "discount_expire_days", "price",
                        "price_currency", "discounted_price", "is_price_from", "url_for_product_view_on_site",
                        "url_main_image_40x40", "url_main_image_200x200", "url_main_image_400x400",
                        "url_main_image_640x640", "category_id")
                .addEdgeInsidePrevEdge("gifts", "id", "name")
                .build();
    }

    /**
     * Asks for the product fields the basket needs, including "prices" and the 100x100 image. The
     * "company" edge carries the delivery, payment and minimum-order fields, and "gifts" gives
     * only name and image.
     */
    public static String getProductBasketBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("products_by_id")
                .addNodeFields("id", "name", "price_currency", "minimum_order_quantity",
                        "has_gift", "price", "prices", "is_price_from",
                        "selling_type", "company_id", "presence",
                        "presence_title", "measure_unit", "url_main_image_100x100")
                .addEdge("gifts", "name", "url_main_image_100x100")
                .addEdge("company",
                        "id", "required_delivery_fields", "min_order_currency_title",
                        "payment_options", "delivery_options",
                        "min_order_sum", "country", "name", "phones", "city", "delivery_regions")
                .build();
    }

    /**
     * Smallest product request: id and category_id plus the caption from the "related_category"
     * edge.
     */
    public static String getProductCategories() {
        return GraphBuilder.newBuilder()
                .addRootNode("products_by_id")
                .addNodeFields("id", "category_id")
                .addEdge("related_category", "caption")
                .build();
    }

    /**
     * Same field list and edges as getProductCardBody but under the "product_by_prosale_context"
     * root, and without the "product_opinions" edge. A change to the product card fields has to be
     * made in both methods.
     */
    public static String getProsaleProductCardBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("product_by_prosale_context")
                .addNodeFields("id", "name",
                        "price_currency", "supply_period", "can_show_price", "minimum_order_quantity",
                        "discounted_price", "has_gift", "price", "prices", "is_price_from",
                        "discount_expire_days", "selling_type", "company_id",
                        "url_for_product_view_on_site", "presence", "presence_title", "is_top_sale",
                        "is_new", "is_delivery_free",
                        "sku", "status", "measure_unit", "description",
                        "buy_button_type", "attributes_text", "attributes_custom",
                        "url_main_image_640x640", "images",
                        "sell_protection", "quantity_in_stock", "quantity_in_stock_title",
                        "category_id", "has_variations", "variations_repr", "presence_sure")
                .addEdge("variations", "id", "name", "price", "price_currency", "url_main_image_200x200",
                        "discounted_price", "is_price_from")
                .addEdge("gifts", "name", "thumbnails", "url_main_image_100x100", "sku", "description", "id")
                .addEdge("company",
                        "id", "required_delivery_fields",
                        "payment_options", "delivery_options",
                        "min_order_sum", "opinion_count", "opinion_rating",
                        "country", "name", "phones", "city", "extra_contacts", "schedule",
                        "delivery_regions", "priority_delivery_regions", "main_logo_100x100",
                        "is_verified_text", "time_on_portal", "response_time_speed", "last_activity_time",
                        "privacy_policy_link", "has_enabled_chat")
                .addEdgeInsidePrevEdge("company_opinions",
                        "author_name", "rating", "date_created", "comment_main", "comment_positive", "comment_negative", "positive_votes",
                        "negative_votes", "voted_rating", "opinion_resolved")
                .build();
    }

    /**
     * Full product card. Like the prosale card, it nests "company_opinions" under "company" by
     * adding it straight after. It then adds "product_opinions" with the fixed arguments "limit 2"
     * and "offset 0", so the card carries at most two opinions. More are paged through
     * getProductComments.
     */
    public static String getProductCardBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("products_by_id")
                .addNodeFields("id", "name",
                        "price_currency", "supply_period", "can_show_price", "minimum_order_quantity",
                        "discounted_price", "has_gift", "price", "prices", "is_price_from",
                        "discount_expire_days", "selling_type", "company_id",
                        "url_for_product_view_on_site", "presence", "presence_title", "is_top_sale",
                        "is_new", "is_delivery_free",
                        "sku", "status", "measure_unit", "description",
                        "buy_button_type", "attributes_text", "attributes_custom",
                        "url_main_image_640x640", "images",
                        "sell_protection", "quantity_in_stock", "quantity_in_stock_title",
                        "category_id", "has_variations", "variations_repr", "presence_sure")
                .addEdge("variations", "id", "name", "price", "price_currency", "url_main_image_200x200",
                        "discounted_price", "is_price_from")
                .addEdge("gifts", "name", "thumbnails", "url_main_image_100x100", "sku", "description", "id")
                .addEdge("company",
                        "id", "required_delivery_fields",
                        "payment_options", "delivery_options",
                        "min_order_sum", "opinion_count", "opinion_rating",
                        "country", "name", "phones", "city", "extra_contacts", "schedule",
                        "delivery_regions", "priority_delivery_regions", "main_logo_100x100",
                        "is_verified_text", "time_on_portal", "response_time_speed", "last_activity_time",
                        "privacy_policy_link", "has_enabled_chat")
                .addEdgeInsidePrevEdge("company_opinions",
                        "author_name", "rating", "date_created", "comment_main", "comment_positive", "comment_negative", "positive_votes",
                        "negative_votes", "voted_rating", "opinion_resolved")
                .addParamEdge("product_opinions", new String[]{"limit 2", "offset 0"},
                        "comment_main", "author_name", "rating", "date_created")
                .build();
    }

    /**
     * The root and its field list change together. The default is "catalog" with four filter and
     * sort fields, while the portal-URL form uses "catalog_by_portal_url" and puts "parameters"
     * first, giving five fields.
     */
    public static String getProductSearchBody(boolean isByPortalUrl) {
        String rootNode = "catalog";
        String[] rootNodeFields = new String[]{"all_filters", "popular_filters", "possible_sorts", "category_filters_with_most_products"};
        if (isByPortalUrl) {
            rootNode = "catalog_by_portal_url";
            rootNodeFields = new String[]{"parameters", "all_filters", "popular_filters", "possible_sorts", "category_filters_with_most_products"};
        }
        GraphBuilder builder = GraphBuilder.newBuilder()
                .addRootNode(rootNode)
                .addNodeFields(rootNodeFields);

        // Added as its own statement on the same builder variable, which the chain below keeps
        // using, so "category" comes before "ads" in the call order.
        builder.addEdge("category", "id", "caption");

        // "ads" holds a "product" with its own nested "company", and "results" repeats the same
        // product field list, again with a nested "company". The two 26-field lists are identical,
        // so sponsored items and ordinary results have the same shape only while both lists are
        // edited together.
        String body = builder.addEdge("ads", "prosale_context", "prosale_price")
                .addEdgeInsidePrevEdge("product", "id", "name", "price_currency", "minimum_order_quantity", "supply_period",
                        "can_show_price", "discounted_price", "has_gift",
                        "price", "is_price_from", "discount_expire_days", "selling_type",
                        "company_id", "presence", "presence_title",
                        "is_top_sale", "is_new", "is_delivery_free", "sku",
                        "status", "buy_button_type", "url_main_image_640x640", "url_main_image_200x200",
                        "quantity_in_stock", "quantity_in_stock_title", "presence_sure")
                .addEdgeInsidePrevEdge("company", "id", "name", "phones")
                .addEdge("results", "id", "name", "price_currency", "minimum_order_quantity", "supply_period",
                        "can_show_price", "discounted_price", "has_gift",
                        "price", "is_price_from", "discount_expire_days", "selling_type",
                        "company_id", "presence", "presence_title",
                        "is_top_sale", "is_new", "is_delivery_free", "sku",
                        "status", "buy_button_type", "url_main_image_640x640", "url_main_image_200x200",
                        "quantity_in_stock", "quantity_in_stock_title", "presence_sure")
                .addEdgeInsidePrevEdge("company", "id", "name", "phones")
                .build();

        return body;
    }

    /**
     * Short product list for offers: the "results" edge of "catalog" with name, prices and two
     * image sizes.
     */
    public static String getSpecialOfferProduct() {
        return GraphBuilder.newBuilder()
                .addRootNode("catalog")
                .addEdge("results", "id", "name", "price_currency", "can_show_price", "discounted_price", "price", "url_main_image_640x640",
                        "url_main_image_200x200", "is_price_from")
                .build();
    }

    /**
     * Close to the product card fields but without variations, opinions or the detailed company.
     * "company" here gives only id, name and phones.
     */
    public static String getProductFavoriteBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("products_by_id")
                .addNodeFields("id", "name", "price_currency", "supply_period",
                        "can_show_price", "minimum_order_quantity", "discounted_price",
                        "has_gift", "price", "prices", "is_price_from",
                        "discount_expire_days", "selling_type", "company_id",
                        "url_for_product_view_on_site", "presence", "presence_title",
                        "is_top_sale", "is_new", "is_delivery_free", "sku", "status",
                        "measure_unit", "description", "buy_button_type", "attributes_text", "attributes_custom",
                        "url_main_image_640x640", "images", "sell_protection", "quantity_in_stock", "quantity_in_stock_title",
                        "category_id")
                .addEdge("company", "id", "name", "phones")
                .addEdge("gifts", "name", "thumbnails", "url_main_image_100x100", "sku", "description", "id")
                .build();
    }

    /**
     * Pages product opinions on the same terms as getRelatedProductsBody: the numbers are written
     * straight into "limit N" and "offset N" with no check. The card's fixed "limit 2" request is
     * the first page.
     */
    public static String getProductComments(int limit, int offset) {
        return GraphBuilder.newBuilder()
                .addRootNode("products_by_id")
                .addParamEdge("product_opinions", new String[]{"limit " + limit, "offset " + offset},
                        "comment_main", "author_name", "rating", "date_created")
                .build();
    }

    /**
     * Company root with the same company fields that the product card asks for through its
     * "company" edge, minus "has_enabled_chat". Here "company_opinions" is a direct edge of the
     * root.
     */
    public static String getCompanyBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("companies_by_id")
                .addNodeFields("id", "required_delivery_fields", "payment_options", "delivery_options",
                        "min_order_sum", "opinion_count", "opinion_rating", "country", "name", "phones",
                        "city", "extra_contacts", "schedule", "delivery_regions",
                        "priority_delivery_regions", "main_logo_100x100", "is_verified_text",
                        "time_on_portal", "response_time_speed", "last_activity_time", "privacy_policy_link")
                .addEdge("company_opinions", "author_name", "rating", "date_created", "comment_main", "comment_positive", "comment_negative", "positive_votes",
                        "negative_votes", "voted_rating", "opinion_resolved")
                .build();
    }

    /**
     * Only the two image URLs of each result, for a photo strip.
     */
    public static String getCompanyProductPhotosBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("catalog")
                .addEdge("results", "url_main_image_640x640", "url_main_image_200x200")
                .build();
    }

    /**
     * Minimal company summary for the favorites list.
     */
    public static String getCompanyFavoriteBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("companies_by_id")
                .addNodeFields("id", "opinion_count", "opinion_rating", "name")
                .build();
    }

    /**
     * The default (non-portal) root fields of getProductSearchBody plus the "category" edge,
     * without the "ads" or "results" edges.
     */
    public static String getFilterBody() {
        return GraphBuilder.newBuilder()
                .addRootNode("catalog")
                .addNodeFields("all_filters", "popular_filters", "possible_sorts",
                        "category_filters_with_most_products")
                .addEdge("category", "id", "caption")
                .build();
    }

}
