/*
 * Converts the productItemsList query result to and from JSON for the Apollo runtime, as a
 * stateless singleton. Reading decodes the field through a list of ProductItemAdapter objects and
 * wraps it in ProductItemsListQuery.Data. Writing puts Data's list back through the same list
 * adapter, so both directions share one element shape.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class ProductItemsListAdapter implements JsonAdapter {

	public static final ProductItemsListAdapter INSTANCE = new ProductItemsListAdapter();

	public static final int VERSION;

	/**
	 * The only response field this adapter knows; its position 0 is what the read loop compares
	 * against.
	 */
	public static final List RESPONSE_FIELDS = ListFactory.of("productItemsList");

	static {
		VERSION = 8;
	}

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
		// Any object that is not a Data fails the cast with a ClassCastException.
		writeProductItemsList(writer, customScalarAdapters, (ProductItemsListQuery.Data) obj);
	}

	@Override
	public ProductItemsListQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.k(reader, "reader");
		Intrinsics.k(customScalarAdapters, "customScalarAdapters");
		// Stays null if the loop body never runs.
		List node = null;
		while( reader.V1( RESPONSE_FIELDS ) == 0 ) {
			// If the field shows up more than once, the last decoded list wins.
			node = ScalarAdapters.list( ScalarAdapters.obj( ProductItemAdapter.INSTANCE, true ) ).fromJson( reader, customScalarAdapters );
		}
		Intrinsics.h( node );
		return new ProductItemsListQuery.Data( node );
	}

	public void writeProductItemsList(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ProductItemsListQuery.Data value) {
		Intrinsics.k( writer, "writer" );
		Intrinsics.k( customScalarAdapters, "customScalarAdapters" );
		Intrinsics.k( value, "value" );
		writer.k2( "productItemsList" );
		ScalarAdapters.list(ScalarAdapters.obj(ProductItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getProductItemsList());
	}
}
