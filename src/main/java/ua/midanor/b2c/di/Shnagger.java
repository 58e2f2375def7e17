/*
 * Builds and holds one shared set of app services behind the DependencyResolver getters. init
 * wires them in order: memory cache, preferences, connectivity, a disk data source with the
 * executor and user cache over it, then two Retrofit APIs on separate OkHttp clients. The
 * interceptors on those clients read that user cache and memory cache. Last come the repositories,
 * over a network data source made from both APIs. Every getter returns null until init has run.
 * overrideEndpoint later swaps the APIs and repositories at runtime, and a debug endpoint string
 * is kept in preferences.
 */
package ua.midanor.b2c.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import evo.besida.BesidaClient;
import evo.besida.util.Role;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ua.midanor.b2c.data.cache.BasketCache;
import ua.midanor.b2c.data.cache.BasketCacheImpl;
import ua.midanor.b2c.data.cache.CitiesWarehousesNovaPoshtaCache;
import ua.midanor.b2c.data.cache.CitiesWarehousesNovaPoshtaCacheImpl;
import ua.midanor.b2c.data.cache.FavoriteProductsCache;
import ua.midanor.b2c.data.cache.FavoriteProductsCacheImpl;
import ua.midanor.b2c.data.cache.MemoryCache;
import ua.midanor.b2c.data.cache.MemoryCacheImpl;
import ua.midanor.b2c.data.cache.RegionsCache;
import ua.midanor.b2c.data.cache.RegionsCacheImpl;
import ua.midanor.b2c.data.cache.SearchHistoryCache;
import ua.midanor.b2c.data.cache.SearchHistoryCacheImpl;
import ua.midanor.b2c.data.cache.UserCache;
import ua.midanor.b2c.data.cache.UserCacheImpl;
import ua.midanor.b2c.data.datasource.DiskDataSource;
import ua.midanor.b2c.data.datasource.DiskDataSourceImpl;
import ua.midanor.b2c.data.datasource.NetworkDataSource;
import ua.midanor.b2c.data.datasource.NetworkDataSourceImpl;
import ua.midanor.b2c.data.network.MyPromApi;
import ua.midanor.b2c.data.network.NetworkState;
import ua.midanor.b2c.data.network.PromApi;
import ua.midanor.b2c.data.network.StringConverterFactory;
import ua.midanor.b2c.data.network.interceptor.NonFatalNetworkInterceptor;
import ua.midanor.b2c.data.network.interceptor.ServiceApiInterceptor;
import ua.midanor.b2c.data.network.interceptor.SessionRequestInterceptor;
import ua.midanor.b2c.domain.DependencyResolver;
import ua.midanor.b2c.domain.executor.ExecutorService;
import ua.midanor.b2c.domain.repository.BasketRepository;
import ua.midanor.b2c.domain.repository.BasketRepositoryImpl;
import ua.midanor.b2c.domain.repository.CatalogRepository;
import ua.midanor.b2c.domain.repository.CatalogRepositoryImpl;
import ua.midanor.b2c.domain.repository.ChatRepository;
import ua.midanor.b2c.domain.repository.ChatRepositoryImpl;
import ua.midanor.b2c.domain.repository.CompanyRepository;
import ua.midanor.b2c.domain.repository.CompanyRepositoryImpl;
import ua.midanor.b2c.domain.repository.FavoriteProductsRepository;
import ua.midanor.b2c.domain.repository.FavoriteProductsRepositoryImpl;
import ua.midanor.b2c.domain.repository.ProductRepository;
import ua.midanor.b2c.domain.repository.ProductRepositoryImpl;
import ua.midanor.b2c.domain.repository.RegionRepository;
import ua.midanor.b2c.domain.repository.RegionRepositoryImpl;
import ua.midanor.b2c.domain.repository.UserRepository;
import ua.midanor.b2c.domain.repository.UserRepositoryImpl;
import ua.midanor.b2c.ui.chat.wrapper.BesidaContextWrapper;
import ua.midanor.b2c.ui.search.results.filters.QueryInterceptor;
import ua.midanor.b2c.util.AndroidMemoryCache;
import ua.midanor.b2c.util.UniqueID;
import unnamed.ApplicationConfig;

/**
 * Implementation of DependencyResolver interface for dependency injection in the app
 */
public class Shnagger implements DependencyResolver {
    public static final String NEW_USER_PREF = "newUser";

    /**
     * The single shared instance; its fields stay null or empty until init runs on it.
     */
    public static final Shnagger INSTANCE = new Shnagger();

    /**
     * Set in init before any client is built, because buildHttpClient reads it through getDeviceId
     * and passes it to the header interceptor.
     */
    private String mDeviceId = "";
    private String mVersionName = "";

    // Generic
    private NetworkState mNetworkState;
    /**
     * Needed by the debug endpoint methods and by overrideEndpoint, which throw on a null
     * reference if called before init.
     */
    private SharedPreferences mSharedPreferences;
    private ExecutorService mExecutorService;

    // Network
    private MyPromApi mMyPromApi;
    private PromApi mPromApi;

    // Cache
    private MemoryCache mMemoryCache;
    private UserCache mUserCache;

    // Repositories
    private UserRepository mUserRepository;
    private BasketRepository mBasketRepository;
    private CatalogRepository mCatalogRepository;
    private ProductRepository mProductRepository;
    private RegionRepository mRegionRepository;
    private FavoriteProductsRepository mFavoriteProductsRepository;
    private CompanyRepository mCompanyRepository;
    private ChatRepositoryImpl mChatRepository;

    /**
     * Same as init with no debug endpoint, so everything is built only on the first call.
     */
    public void init(Context appContext) {
        init(appContext, null);
    }

    public void init(Context appContext, @Nullable String debugEndpoint) {
        // Runs when any field checked by needInit is still null, or when a non-empty debug
        // endpoint is passed. The endpoint string only forces this rebuild; it is not handed to
        // any builder here.
        if (needInit() || !TextUtils.isEmpty(debugEndpoint)) {
            mDeviceId = UniqueID.getDeviceId(appContext);
            mVersionName = getVersionName(appContext);

            // A new memory cache each time. Values held in an earlier one, such as the session
            // token read by SessionRequestInterceptor, are not carried into the rebuilt clients.
            mMemoryCache = new MemoryCacheImpl();

            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
            mNetworkState = new NetworkStateImpl((ConnectivityManager) appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE));

            DiskDataSource diskDataSource = new DiskDataSourceImpl(mSharedPreferences);
            mExecutorService = new ExecutorService(diskDataSource);
            // Must exist before the clients below are built, since ServiceApiInterceptor keeps
            // this reference and calls getLanguage on it for every request.
            mUserCache = new UserCacheImpl(mMemoryCache, diskDataSource);

            // The main API goes to the configured host as is, and the account API to the same host
            // with a "my." prefix (see serverAddress). Each API gets its own client.
            mPromApi = buildRetrofit(buildHttpClient(mMemoryCache),
                    serverAddress("", false)).create(PromApi.class);
            mMyPromApi = buildRetrofit(buildHttpClient(mMemoryCache),
                    serverAddress("my.", false)).create(MyPromApi.class);

            buildRepositories(new NetworkDataSourceImpl(mPromApi, mMyPromApi), diskDataSource);
            // The chat repository takes only disk storage, so overrideEndpoint leaves it as it is.
            mChatRepository = new ChatRepositoryImpl(diskDataSource);

            // Hands the same memory cache to AndroidMemoryCache, so both work on one store of
            // values.
            AndroidMemoryCache.init(mMemoryCache);
        }
    }

    /**
     * Checks five fields that init assigns together, so any null one means init has not completed.
     */
    private boolean needInit() {
        return mPromApi == null ||
                mMyPromApi == null ||
                mExecutorService == null ||
                mSharedPreferences == null ||
                mNetworkState == null;
    }

    /**
     * Falls back to an empty string when the package lookup fails; that empty value then goes out
     * as the X-App-Version header.
     */
    private String getVersionName(Context appContext) {
        String versionName = "";
        try {
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Retrofit tries converters in the order they were added, so the string converter gets first
     * pick and Gson, which accepts any type, handles the rest. Retrofit rejects a base URL whose
     * path does not end in "/".
     */
    private Retrofit buildRetrofit(OkHttpClient okHttpClient, String host) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Application interceptors run in the order added: identity headers, failure reporting,
     * QueryInterceptor, session headers, then logging. So the logger sees every header the earlier
     * ones add, and the reporter's timing includes the later ones. Each call yields a new client
     * with its own connection pool and 60-second connect, read and write timeouts.
     */
    private OkHttpClient buildHttpClient(MemoryCache memoryCache) {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(60, TimeUnit.SECONDS);
        client.readTimeout(60, TimeUnit.SECONDS);
        client.writeTimeout(60, TimeUnit.SECONDS);

        client.addInterceptor(new ServiceApiInterceptor(getDeviceId(), mVersionName, mUserCache));
        client.addInterceptor(new NonFatalNetworkInterceptor());
        client.addInterceptor(new QueryInterceptor());
        client.addInterceptor(new SessionRequestInterceptor(memoryCache));
        client.addInterceptor(logInterceptor);

        return client.build();
    }

    /**
     * These getters return the fields as built by the last init or overrideEndpoint, and null
     * before init.
     */
    @Override
    public NetworkState getNetworkState() {
        return mNetworkState;
    }

    @Override
    public ExecutorService getExecutorService() {
        return mExecutorService;
    }

    @Override
    public String getDeviceId() {
        return mDeviceId;
    }

    @Override
    public BasketRepository getBasketRepository() {
        return mBasketRepository;
    }

    @Override
    public CatalogRepository getCatalogRepository() {
        return mCatalogRepository;
    }

    @Override
    public UserRepository getUserRepository() {
        return mUserRepository;
    }

    @Override
    public ProductRepository getProductRepository() {
        return mProductRepository;
    }

    @Override
    public RegionRepository getRegionRepository() {
        return mRegionRepository;
    }

    @Override
    public FavoriteProductsRepository getFavoriteProductsRepository() {
        return mFavoriteProductsRepository;
    }

    @Override
    public CompanyRepository getCompanyRepository() {
        return mCompanyRepository;
    }

    @Override
    public ChatRepository getChatRepository() {
        return mChatRepository;
    }

    public MemoryCache getMemoryCache() {
        return mMemoryCache;
    }

    /**
     * The two API objects are replaced, and the repositories that use the network are rebuilt on
     * a NetworkDataSource made from them. A later init with a debug endpoint rebuilds
     * both APIs on the fixed hosts.
     */
    public void overrideEndpoint(String endpoint) {
        // The new clients are built over the current mMemoryCache and mUserCache, which stay as
        // init made them.
        mPromApi = buildRetrofit(buildHttpClient(mMemoryCache), endpoint).create(PromApi.class);
        String myEndpoint = endpoint.replace("://", "://my.");
        mMyPromApi = buildRetrofit(buildHttpClient(mMemoryCache), myEndpoint).create(MyPromApi.class);

        // A fresh disk data source over the same preferences. mUserCache, the executor and the
        // chat repository keep the one created in init.
        buildRepositories(new NetworkDataSourceImpl(mPromApi, mMyPromApi), new DiskDataSourceImpl(mSharedPreferences));
    }

    /** The repositories that use the network, on their caches over the memory cache and diskDataSource. */
    private void buildRepositories(NetworkDataSource networkDataSource, DiskDataSource diskDataSource) {
        BasketCache basketCache = new BasketCacheImpl(diskDataSource);
        RegionsCache regionsCache = new RegionsCacheImpl(diskDataSource);
        // The favorite products and search history caches are each passed to two repositories
        // below, so those pairs work on the same cached data.
        FavoriteProductsCache favoriteProductsCache = new FavoriteProductsCacheImpl(diskDataSource);
        SearchHistoryCache searchHistoryCache = new SearchHistoryCacheImpl(mMemoryCache, diskDataSource);
        CitiesWarehousesNovaPoshtaCache citiesWarehousesNovaPoshtaCache =
                new CitiesWarehousesNovaPoshtaCacheImpl(mMemoryCache);

        mUserRepository = new UserRepositoryImpl(mUserCache,
                favoriteProductsCache,
                searchHistoryCache,
                networkDataSource);
        // Built after mUserRepository, which it takes as a dependency.
        mBasketRepository = new BasketRepositoryImpl(basketCache,
                citiesWarehousesNovaPoshtaCache,
                networkDataSource,
                mUserRepository);
        mCatalogRepository = new CatalogRepositoryImpl(networkDataSource);
        mProductRepository = new ProductRepositoryImpl(searchHistoryCache,
                networkDataSource);
        mRegionRepository = new RegionRepositoryImpl(networkDataSource,
                        regionsCache);
        mFavoriteProductsRepository = new FavoriteProductsRepositoryImpl(favoriteProductsCache,
                networkDataSource);
        mCompanyRepository = new CompanyRepositoryImpl(networkDataSource, diskDataSource);
    }

    /**
     * A missing value and an empty stored string both count as not saved.
     */
    public boolean isSavedDebugEndpoint() {
        return !TextUtils.isEmpty(mSharedPreferences.getString("debug_endpoint", null));
    }

    public void saveDebugEndpoint(String endpoint) {
        mSharedPreferences.edit().putString("debug_endpoint", endpoint).apply();
    }

    public String getDebugEndpoint() {
        return mSharedPreferences.getString("debug_endpoint", null);
    }

    /**
     * Builds the chat socket client on its own OkHttp client, without the API clients'
     * interceptors, pinging every 30 seconds to keep the socket alive.
     */
    public BesidaContextWrapper createBesidaWrapper(Context appContext) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .pingInterval(30, TimeUnit.SECONDS);

        List<ConnectionSpec> specs = new ArrayList<>();
        specs.add(ConnectionSpec.MODERN_TLS);
        String chatAddress = serverAddress("chat.my.", true) + "ws";
        // OkHttp refuses unencrypted connections unless CLEARTEXT is among the specs, so it is
        // added only for a plain "ws:" address.
        if (chatAddress.startsWith("ws:")) specs.add(ConnectionSpec.CLEARTEXT);
        builder.connectionSpecs(specs);

        BesidaClient besidaClient = new BesidaClient(builder.build(),
                chatAddress,
                Role.BUYER);
        return new BesidaContextWrapper(appContext, besidaClient);
    }

    /**
     * An address of the app's server, from the setting ApplicationConfig reads: the shop's host
     * under the given prefix ("my." the account API, "chat.my." the chat socket). A server named
     * by an address or a one-word host (the stand-in on this machine) serves them all itself.
     */
    static String serverAddress(String hostPrefix, boolean socket) {
        // Read from the settings on each call, so a changed setting affects only clients built
        // afterwards.
        java.net.URI uri = java.net.URI.create(ApplicationConfig.Companion.fromSettings().getNetwork().getBaseUrl());
        String host = uri.getHost();
        boolean local = !host.contains(".") || host.contains(":") || host.matches("[0-9.]+");
        // For sockets "http" becomes "ws" and "https" becomes "wss", since replace works on the
        // substring.
        String scheme = socket ? uri.getScheme().replace("http", "ws") : uri.getScheme();
        return scheme + "://" + (local ? "" : hostPrefix) + uri.getRawAuthority() + uri.getRawPath();
    }

    private SSLSocketFactory getMockedSslFactory() throws GeneralSecurityException {
        // Create a trust manager that does not validate certificate chains
        final TrustManager[] trustAllCerts = new TrustManager[] {
                new X509TrustManager() {
                    public void checkClientTrusted(X509Certificate[] chain,
                                                   String authType) throws CertificateException {
                    }

                    public void checkServerTrusted(X509Certificate[] chain,
                                                   String authType) throws CertificateException {
                    }

                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[]{};
                    }
                }
        };

        // Install the all-trusting trust manager
        final SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustAllCerts, new java.security.SecureRandom());
        return sslContext.getSocketFactory();
    }
}
