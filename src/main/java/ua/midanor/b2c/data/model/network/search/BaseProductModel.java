package ua.midanor.b2c.data.model.network.search;

/**
 * Common type of the items of a search page: a product (ProductModel) or an advertised product
 * (ProsaleProductModel).
 */
public abstract class BaseProductModel {
}
