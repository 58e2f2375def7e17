/*
 * Declares where callers get the app's shared collaborators: the network state, one repository for
 * each domain area (user, catalog, product, company, favorite products, chat, basket, region), the
 * scheduler holder and a device id string.
 */
package ua.midanor.b2c.domain;

import ua.midanor.b2c.data.network.NetworkState;
import ua.midanor.b2c.domain.executor.ExecutorService;
import ua.midanor.b2c.domain.repository.BasketRepository;
import ua.midanor.b2c.domain.repository.CatalogRepository;
import ua.midanor.b2c.domain.repository.ChatRepository;
import ua.midanor.b2c.domain.repository.CompanyRepository;
import ua.midanor.b2c.domain.repository.FavoriteProductsRepository;
import ua.midanor.b2c.domain.repository.ProductRepository;
import ua.midanor.b2c.domain.repository.RegionRepository;
import ua.midanor.b2c.domain.repository.UserRepository;

public interface DependencyResolver {
    NetworkState getNetworkState();

    UserRepository getUserRepository();

    CatalogRepository getCatalogRepository();

    ProductRepository getProductRepository();

    CompanyRepository getCompanyRepository();

    FavoriteProductsRepository getFavoriteProductsRepository();

    ChatRepository getChatRepository();

    BasketRepository getBasketRepository();

    RegionRepository getRegionRepository();

    /**
     * This ExecutorService is the app's own holder of RxJava job and UI schedulers, not the
     * java.util.concurrent interface.
     */
    ExecutorService getExecutorService();

    String getDeviceId();
}
