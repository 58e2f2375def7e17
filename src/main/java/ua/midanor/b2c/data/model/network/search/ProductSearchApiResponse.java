package ua.midanor.b2c.data.model.network.search;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Graph reply of a search: the page is under "catalog" for a query and under
 * "catalog_by_portal_url" for a site address.
 */
public class ProductSearchApiResponse extends BaseResponse {

    @SerializedName("catalog")
    private CatalogModel mCatalog;
    @SerializedName("catalog_by_portal_url")
    private CatalogModel mCatalogByPortalUrl;

    public CatalogModel getCatalog() {
        return mCatalog;
    }

    public CatalogModel getCatalogByPortalUrl() {
        return mCatalogByPortalUrl;
    }
}
