/*
 * Deserializes a special-offer search response whose products sit under catalog.results, and
 * exposes them as one list.
 */
package ua.midanor.b2c.data.model.network.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.BaseResponse;
import ua.midanor.b2c.data.model.network.product.SpecialOfferProduct;

public class SpecialOfferResponse extends BaseResponse {

    public SpecialOfferResponse() {
    }

    @SerializedName("catalog")
    private Catalog mCatalog;

    public ArrayList<SpecialOfferProduct> getProducts() {
        // A missing catalog yields a new empty list; that list is not stored, so adding to it
        // changes nothing in the response.
        return (mCatalog != null) ? mCatalog.products : new ArrayList<>();
    }

    private static class Catalog {
        @SerializedName("results")
        ArrayList<SpecialOfferProduct> products = new ArrayList<>();
    }
}
