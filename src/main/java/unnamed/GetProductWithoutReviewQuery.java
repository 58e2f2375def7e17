/*
 * Defines a GraphQL query for the Apollo runtime that fetches product opinion requests, optionally
 * narrowed to one order, together with the typed result it decodes into. The query object holds
 * the single orderId variable. Variable serialization and response parsing are delegated to
 * adapter singletons, and the query text comes from the Companion. Data holds the list of
 * ProductOpinionRequest entries; each entry points to a Product carrying its price fragment.
 * Equality and hashing of the query depend only on orderId, so two instances with the same
 * variable compare equal.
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
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetProductWithoutReviewQuery implements Query<GetProductWithoutReviewQuery.Data> {

	public static final Companion COMPANION = new Companion( null );

	/**
	 * $orderId is declared as a nullable Int in the document, and wrapping it in Apollo's Optional
	 * lets a caller leave it unset instead of giving a value.
	 */
	public final Optional<Integer> orderId;

	public static final int VERSION;

	static {
		VERSION = 8;
	}

	public GetProductWithoutReviewQuery( Optional<Integer> orderId ) {
		Intrinsics.checkNotNullParameter( orderId, "orderId" );
		this.orderId = orderId;
	}

	@Override
	public void serializeVariables( JsonWriter writer, CustomScalarAdapters customScalarAdapters ) {
		Intrinsics.checkNotNullParameter( writer, "writer" );
		Intrinsics.checkNotNullParameter( customScalarAdapters, "customScalarAdapters" );
		// Passes this query to the variables adapter singleton, which reads orderId from it.
		GetProductWithoutReviewQueryVariablesAdapter.INSTANCE.serializeVariables( writer, customScalarAdapters, this );
	}

	@Override
	public Adapter<Data> adapter() {
		// Response parsing goes through the data adapter singleton wrapped for object handling; a
		// new wrapper is created on each call.
		return new ObjectAdapter<>( GetProductWithoutReviewQueryDataAdapter.INSTANCE, false );
	}

	@Override
	public String id() {
		return "07cb91884222cd72c49eb55f279bb15bdbb8c654abd388d136515b0a755fdb01";
	}

	@Override
	public String document() {
		// Every instance returns the same text from the Companion, so the document does not depend
		// on orderId.
		return COMPANION.getDocument();
	}

	@Override
	public String name() {
		return "GetProductWithoutReviewQuery";
	}

	@Override
	public boolean equals( Object obj ) {
		if( this == obj ) return true;
		if( !( obj instanceof GetProductWithoutReviewQuery ) ) return false;
		GetProductWithoutReviewQuery query = (GetProductWithoutReviewQuery) obj;
		// Only orderId takes part in equality, matching hashCode below.
		return Intrinsics.areEqual( this.orderId, query.orderId );
	}

	public final Optional<Integer> getOrderId() {
		return this.orderId;
	}

	@Override
	public int hashCode() {
		// Consistent with equals: the hash comes from orderId alone.
		return this.orderId.hashCode();
	}

	@Override
	public String toString() {
		return "GetProductWithoutReviewQuery(orderId=" + this.orderId + ")";
	}

	public static final class Companion {
		public Companion( DefaultConstructorMarker marker ) {
			this();
		}

		public final String getDocument() {
			// The selection fixes the result shape: each request returns requestId, orderId and
			// product. The product supplies __typename, id, a 200x200 image, a name and the price
			// fields spread from coreProductPriceFragment, where priceCurrency is aliased to
			// currencyCode.
			return "query GetProductWithoutReviewQuery($orderId: Int) { productOpinionRequests(orderId: $orderId) { requestId orderId product { __typename id ...coreProductPriceFragment image(height: 200, width: 200) name } } }  fragment coreProductPriceFragment on Product { sellingTypeDB canShowPrice discountPercent price discountedPrice priceCurrencyLocalized currencyCode: priceCurrency priceFrom measureUnit }";
		}

		public Companion() {
		}
	}

	public static final class Data implements Query.Data {

		/**
		 * Holds the decoded productOpinionRequests entries. The constructor rejects null but
		 * accepts an empty list.
		 */
		public final List productOpinionRequests;

		public Data( List productOpinionRequests ) {
			Intrinsics.checkNotNullParameter( productOpinionRequests, "productOpinionRequests" );
			this.productOpinionRequests = productOpinionRequests;
		}

		public final List getProductOpinionRequests() {
			return this.productOpinionRequests;
		}

		@Override
		public boolean equals( Object obj ) {
			if( this == obj ) return true;
			if( !( obj instanceof Data ) ) return false;
			Data data = (Data) obj;
			return Intrinsics.areEqual( this.productOpinionRequests, data.productOpinionRequests );
		}

		@Override
		public int hashCode() {
			return this.productOpinionRequests.hashCode();
		}

		@Override
		public String toString() {
			return "Data(productOpinionRequests=" + this.productOpinionRequests + ")";
		}
	}

	public static final class Product {

		/**
		 * Holds the __typename the document asks for on product; it is required, like name and the
		 * fragment.
		 */
		public final String typename;

		/**
		 * Holds the GraphQL id field; toString prints it as id.
		 */
		public final long productId;

		/**
		 * The only nullable field of Product, and the only one the constructor doesn't check;
		 * hashCode counts a null image as 0.
		 */
		public final String image;

		public final String name;

		/**
		 * Price data taken from the coreProductPriceFragment spread, kept as one object rather
		 * than flattened.
		 */
		public final CoreProductPriceFragment coreProductPriceFragment;

		public static final int STABLE = CoreProductPriceFragment.STABLE;

		public Product( String __typename, long productId, String image, String name, CoreProductPriceFragment coreProductPriceFragment ) {
			Intrinsics.checkNotNullParameter( __typename, "__typename" );
			Intrinsics.checkNotNullParameter( name, "name" );
			Intrinsics.checkNotNullParameter( coreProductPriceFragment, "coreProductPriceFragment" );
			this.typename = __typename;
			this.productId = productId;
			this.image = image;
			this.name = name;
			this.coreProductPriceFragment = coreProductPriceFragment;
		}

		public final CoreProductPriceFragment getCoreProductPriceFragment() {
			return this.coreProductPriceFragment;
		}

		public final long getProductId() {
			return this.productId;
		}

		public final String getImage() {
			return this.image;
		}

		public final String getName() {
			return this.name;
		}

		public final String getTypename() {
			return this.typename;
		}

		@Override
		public boolean equals( Object obj ) {
			if( this == obj ) return true;
			if( !( obj instanceof Product ) ) return false;
			Product product = (Product) obj;
			if( !Intrinsics.areEqual( this.typename, product.typename ) ) return false;
			if( this.productId != product.productId ) return false;
			if( !Intrinsics.areEqual( this.image, product.image ) ) return false;
			if( !Intrinsics.areEqual( this.name, product.name ) ) return false;
			return Intrinsics.areEqual( this.coreProductPriceFragment, product.coreProductPriceFragment );
		}

		@Override
		public int hashCode() {
			// Fields are folded in declaration order with a multiplier of 31: typename, productId,
			// image (0 when null), name, fragment.
			int result = ( this.typename.hashCode() * 31 + Long.hashCode( this.productId ) ) * 31;
			String image = this.image;
			return ( ( ( result + ( image == null ? 0 : image.hashCode() ) ) * 31 + this.name.hashCode() ) * 31 + this.coreProductPriceFragment.hashCode() );
		}

		@Override
		public String toString() {
			return "Product(__typename=" + this.typename + ", id=" + this.productId + ", image=" + this.image + ", name=" + this.name + ", coreProductPriceFragment=" + this.coreProductPriceFragment + ")";
		}
	}

	public static final class ProductOpinionRequest {

		public final int requestId;

		public final int orderId;

		public final Product product;

		public static final int STABLE = CoreProductPriceFragment.STABLE;

		/**
		 * No checks here: requestId and orderId are primitives, and product may be null.
		 */
		public ProductOpinionRequest( int requestId, int orderId, Product product ) {
			this.requestId = requestId;
			this.orderId = orderId;
			this.product = product;
		}

		public final int getOrderId() {
			return this.orderId;
		}

		public final Product getProduct() {
			return this.product;
		}

		public final int getRequestId() {
			return this.requestId;
		}

		@Override
		public boolean equals( Object obj ) {
			if( this == obj ) return true;
			if( !( obj instanceof ProductOpinionRequest ) ) return false;
			ProductOpinionRequest request = (ProductOpinionRequest) obj;
			if( this.requestId != request.requestId ) return false;
			if( this.orderId != request.orderId ) return false;
			return Intrinsics.areEqual( this.product, request.product );
		}

		@Override
		public int hashCode() {
			int result = ( Integer.hashCode( this.requestId ) * 31 + Integer.hashCode( this.orderId ) ) * 31;
			Product product = this.product;
			// A null product adds 0, so a request without a product still hashes.
			return result + ( product == null ? 0 : product.hashCode() );
		}

		@Override
		public String toString() {
			return "ProductOpinionRequest(requestId=" + this.requestId + ", orderId=" + this.orderId + ", product=" + this.product + ")";
		}

	}

	@Override
	public CompiledField rootField() {
		// Describes the response root as a field named data of type Query.
		return new CompiledField.Builder( "data", new ObjectType.Builder( "Query" ).build() ).build();
	}

}
