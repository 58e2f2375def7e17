/*
 * Keeps the app's on-device state in two stores: a Realm database and the SharedPreferences passed
 * to the constructor. Realm holds the user record with its basket, favorites and search history,
 * plus regions, cities, warehouses, favorite companies, chat rooms and messages; the preferences
 * hold small flags, counters and strings. All user-scoped calls go through getRealmUser, which
 * always queries the same fixed id, so only one user row is ever read or written. Writes run
 * inside Realm transactions, and many post an EventBus event after the commit so listeners can
 * refresh basket size, favorites or company favorites. addOrUpdateUser merges the incoming user
 * with the stored one before writing.
 */
package ua.midanor.b2c.data.datasource;

import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

import ua.midanor.b2c.data.Language;
import ua.midanor.b2c.data.RealmManager;
import ua.midanor.b2c.data.event.AddToCompanyFavoriteEvent;
import ua.midanor.b2c.data.event.AddToFavoritesEvent;
import ua.midanor.b2c.data.event.ChangeBasketSizeEvent;
import ua.midanor.b2c.data.event.RemoveFromBasketEvent;
import ua.midanor.b2c.data.event.RemoveFromCompanyFavoriteEvent;
import ua.midanor.b2c.data.event.RemoveFromFavoritesEvent;
import ua.midanor.b2c.data.mapper.CitiesMapper;
import ua.midanor.b2c.data.mapper.CompanyFavoritesMapper;
import ua.midanor.b2c.data.mapper.FavoritesMapper;
import ua.midanor.b2c.data.mapper.ProductMapper;
import ua.midanor.b2c.data.mapper.RegionMapper;
import ua.midanor.b2c.data.mapper.UserMapper;
import ua.midanor.b2c.data.model.database.CityModel;
import ua.midanor.b2c.data.model.database.QuantityProductModel;
import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.database.UserModel;
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.data.model.rawdatabase.RealmChatMessage;
import ua.midanor.b2c.data.model.rawdatabase.RealmCity;
import ua.midanor.b2c.data.model.rawdatabase.RealmCompanyFavorite;
import ua.midanor.b2c.data.model.rawdatabase.RealmFavoriteProduct;
import ua.midanor.b2c.data.model.rawdatabase.RealmQuantityProduct;
import ua.midanor.b2c.data.model.rawdatabase.RealmRegion;
import ua.midanor.b2c.data.model.rawdatabase.RealmRegionSetting;
import ua.midanor.b2c.data.model.rawdatabase.RealmRoom;
import ua.midanor.b2c.data.model.rawdatabase.RealmUser;
import ua.midanor.b2c.data.model.rawdatabase.RealmWarehouse;

/**
 * Implements DiskDataSource over RealmManager's shared Realm instance and the given preferences;
 * the only instance state is the preferences reference, so every call reads current storage.
 */
public class DiskDataSourceImpl implements DiskDataSource {

    public static final int SCHEMA_VERSION = 9;
    public static final String DB_NAME = "prom_db.realm";
    /**
     * Preference flag that defaults to true when absent. addOrUpdateUser may set it to false, and
     * once false it is never checked or rewritten there again.
     */
    private static final String USE_OLD_TOKEN = "use_old_token";
    private static final String LANGUAGE_KEY = "app_language";
    private static final String LAST_EMAIL_KEY = "last_email";
    private static final String COUNT_BOUGHT_PRODUCTS_KEY = "count_bought_products";
    private static final String RATE_APP_WAS_SHOW_KEY = "rate_app_was_show";
    private static final String FAVORITES_MERGE_STATUS = "favorites_merge_status";
    private static final String CHAT_USER_IDENT = "chat_user_ident";

    /**
     * Sentinel region id used by clearCheckedRegion and by getCheckedRegion when no region has
     * been chosen.
     */
    public static final int SEARCH_ALL_REGIONS_ID = 777;
    /**
     * Every user query in this class filters on this id, which keeps the database at one user row.
     */
    private static final int USER_ID = 0;
    private SharedPreferences mSharedPreferences;

    public DiskDataSourceImpl(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    private Realm getRealmInstance() {
        return RealmManager.getRealmInstance();
    }

    @NonNull
    @Override
    public UserModel getUser() {
        return UserMapper.map(getRealmUser());
    }

    /**
     * Returns the stored row if it exists, otherwise a new RealmUser with the fixed id that is not
     * in the database. Callers that change the returned object must write it with
     * copyToRealmOrUpdate or insertOrUpdate for the change to be saved.
     */
    private RealmUser getRealmUser() {
        Realm realm = getRealmInstance();
        RealmUser realmUser = realm.where(RealmUser.class).equalTo("id", getActualUserId()).findFirst();
        if (realmUser == null) {
            realmUser = new RealmUser();
            realmUser.setId(getActualUserId());
        }
        return realmUser;
    }

    @Override
    public int getActualUserId() {
        return USER_ID;
    }

    @Override
    public void addOrUpdateUser(@NonNull UserModel userModel) {
        // Deleting every basket entry first means the basket becomes exactly the incoming user's
        // quantities, which are written along with the user.
        getRealmInstance().executeTransaction(realm -> {
            realm.where(RealmQuantityProduct.class).findAll().deleteAllFromRealm();
            RealmUser realmUserOld = realm.where(RealmUser.class).equalTo("id", getActualUserId()).findFirst();

            RealmUser realmUserNew = UserMapper.map(userModel);

            // The check runs only while the flag is still true and the incoming token is
            // non-empty. The flag then records whether the token matches the stored one. Example:
            // stored "a", incoming "a" keeps true; incoming "b" stores false, and later calls skip
            // this block.
            if (mSharedPreferences.getBoolean(USE_OLD_TOKEN, true)
                    && !TextUtils.isEmpty(userModel.getToken())) {
                // With no stored user the old token is null, so a non-empty incoming token never
                // equals it and the flag turns false.
                String oldToken = realmUserOld != null ? realmUserOld.getToken() : null;
                boolean equals = TextUtils.equals(userModel.getToken(), oldToken);
                mSharedPreferences.edit().putBoolean(USE_OLD_TOKEN, equals).apply();
            }

            // Remembered for getLastEmail; an empty mail leaves the previous value in place.
            if (!TextUtils.isEmpty(userModel.getMail())) {
                mSharedPreferences.edit().putString(LAST_EMAIL_KEY, userModel.getMail()).apply();
            }

            // Merging before the write keeps stored cookie, token and profile fields that the
            // incoming data leaves empty.
            realmUserNew = mergeWithExistingUser(realmUserOld, realmUserNew);
            realm.insertOrUpdate(realmUserNew);
        });

        // Posted after the transaction has committed, with the incoming user's basket quantities.
        EventBus.getDefault().post(new ChangeBasketSizeEvent(userModel.getQuantityProductModels()));
    }

    /**
     * Fills empty fields of the incoming user from the stored one. Cookie, token and push token
     * are carried over whenever they are empty. Name, mail, phone and the user's id are carried over only when
     * the resulting token is non-empty. The old record's favorites are appended, and the old
     * search history is kept when it parses as a JSON array. With no stored user, the incoming one
     * is returned unchanged.
     */
    private RealmUser mergeWithExistingUser(RealmUser realmUserOld, RealmUser realmUserNew) {
        if (realmUserOld != null) {
            if (realmUserNew.getCookie() == null || realmUserNew.getCookie().isEmpty()) {
                realmUserNew.setCookie(realmUserOld.getCookie());
            }

            if (realmUserNew.getToken() == null || realmUserNew.getToken().isEmpty()) {
                realmUserNew.setToken(realmUserOld.getToken());
            }

            if (realmUserNew.getPushToken() == null || realmUserNew.getPushToken().isEmpty()) {
                realmUserNew.setPushToken(realmUserOld.getPushToken());
            }

            // Checked after the token carry-over, so a stored token also lets profile fields be
            // filled. Example: incoming token empty, stored "x" gives token "x", and the names,
            // mail and phone are then copied. If both tokens are empty, the incoming profile
            // fields stay as they are.
            if (realmUserNew.getToken() != null && !realmUserNew.getToken().isEmpty()) {
                if (realmUserNew.getFirstName() == null || realmUserNew.getFirstName().isEmpty()) {
                    realmUserNew.setFirstName(realmUserOld.getFirstName());
                }

                if (realmUserNew.getSecondName() == null || realmUserNew.getSecondName().isEmpty()) {
                    realmUserNew.setSecondName(realmUserOld.getSecondName());
                }

                if (realmUserNew.getLastName() == null || realmUserNew.getLastName().isEmpty()) {
                    realmUserNew.setLastName(realmUserOld.getLastName());
                }

                if (realmUserNew.getMail() == null || realmUserNew.getMail().isEmpty()) {
                    realmUserNew.setMail(realmUserOld.getMail());
                }

                if (realmUserNew.getPhone() == null || realmUserNew.getPhone().isEmpty()) {
                    realmUserNew.setPhone(realmUserOld.getPhone());
                }

                // A userId of 0 counts as unset and takes the stored value.
                if (realmUserNew.getUserId() == 0) {
                    realmUserNew.setUserId(realmUserOld.getUserId());
                }
            }

            // The stored favorites go after the incoming ones in the list.
            realmUserNew.getFavorites().addAll(realmUserOld.getFavorites());

            // Round-trips the stored history through JSONArray. When the stored value is null or
            // not a JSON array the exception is swallowed and the incoming history is left
            // unchanged.
            try {
                JSONArray lastSearchQueries = new JSONArray(realmUserOld.getLastSearchQueries());
                realmUserNew.setLastSearchQueries(lastSearchQueries.toString());
            } catch (JSONException | NullPointerException ignore) {
            }
        }

        return realmUserNew;
    }

    @Override
    public void removeUser() {
        // Clears the row's fields and keeps the row rather than deleting it, so later lookups by
        // the fixed id still find a record.
        getRealmInstance().executeTransaction(realm -> {
            RealmUser user = realm.where(RealmUser.class).equalTo("id", getActualUserId()).findFirst();
            if (user != null) {
                user.clear();
                realm.insertOrUpdate(user);
            }
        });

        // The basket size drops to zero even though the basket rows themselves are not deleted
        // here.
        EventBus.getDefault().post(new ChangeBasketSizeEvent(0));
    }

    //================ BASKET PRODUCTS ==================

    @Override
    public int getBasketSize() {
        // Adds up every basket quantity parsed with English number rules; intValue truncates
        // decimals. Example: "2" and "1.5" give 2 + 1 = 3. A quantity that fails to parse adds
        // nothing and only prints its stack trace.
        int size = 0;
        ArrayList<QuantityProductModel> products = getBasketIds();
        for (QuantityProductModel product : products) {
            try {
                size += NumberFormat.getNumberInstance(Locale.ENGLISH).parse(product.getQuantity()).intValue();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    @Override
    public void removeFromBasket(int id) {
        // Uses a manual begin/commit pair. It deletes only the first entry whose productId
        // matches, then stops.
        Realm realmInstance = getRealmInstance();
        realmInstance.beginTransaction();
        RealmUser realmUser = getRealmUser();
        RealmList<RealmQuantityProduct> realmProducts = realmUser.getBasketProducts();
        for (int i = 0; i < realmProducts.size(); i++) {
            RealmQuantityProduct product = realmProducts.get(i);
            if (product.getProductId() == id) {
                product.deleteFromRealm();
                break;
            }
        }
        realmInstance.commitTransaction();
        // Posted whether or not a matching entry was found.
        EventBus.getDefault().post(new RemoveFromBasketEvent(id));
    }

    /**
     * Updates the quantity when a RealmQuantityProduct whose "id" field equals the argument
     * exists. Otherwise it appends a new entry whose productId is the argument. Unlike
     * putBasketIds, no basket event is posted.
     */
    @Override
    public void addOrUpdateProduct(int id, String quantity) {
        Realm realmInstance = getRealmInstance();
        realmInstance.beginTransaction();
        RealmQuantityProduct realmProduct = realmInstance.where(RealmQuantityProduct.class).equalTo("id", id).findFirst();
        if (realmProduct != null) {
            realmProduct.setQuantity(quantity);
            realmInstance.copyToRealmOrUpdate(realmProduct);
        } else {
            // Mapping to UserModel and back yields a RealmUser to which the new entry is added
            // before copyToRealmOrUpdate writes the whole user.
            UserModel user = getUser();
            RealmUser realmUser = UserMapper.map(user);
            RealmQuantityProduct product = new RealmQuantityProduct();
            product.setProductId(id);
            product.setQuantity(quantity);
            realmUser.getBasketProducts().addAll(Collections.singletonList(product));
            realmInstance.copyToRealmOrUpdate(realmUser);
        }
        realmInstance.commitTransaction();
    }

    @NonNull
    @Override
    public ArrayList<QuantityProductModel> getBasketIds() {
        return ProductMapper.toListQuantityProductModels(getRealmUser().getBasketProducts());
    }

    @Override
    public void putBasketIds(@NonNull ArrayList<QuantityProductModel> ids) {
        // Replaces the whole basket. It deletes every RealmQuantityProduct row, attaches the
        // mapped list to the user and upserts the user, all in one transaction.
        Realm realmInstance = getRealmInstance();
        realmInstance.beginTransaction();
        realmInstance.where(RealmQuantityProduct.class).findAll().deleteAllFromRealm();
        RealmUser realmUser = getRealmUser();
        realmUser.getBasketProducts().addAll(ProductMapper.toRealmListQuantityProductModels(ids));
        realmInstance.copyToRealmOrUpdate(realmUser);
        realmInstance.commitTransaction();
        EventBus.getDefault().post(new ChangeBasketSizeEvent(ids));
    }

    //================== REGION ====================

    @Override
    public void saveRegionSettings(@NonNull RegionSettings settings) {
        // Keeps a single settings row: the first existing one is deleted before the new one is
        // written.
        Realm realmInstance = getRealmInstance();
        realmInstance.executeTransaction(realm -> {
            RealmRegionSetting oldRealmSettings = realmInstance.where(RealmRegionSetting.class).findFirst();
            if (oldRealmSettings != null) {
                oldRealmSettings.deleteFromRealm();
            }
            RealmRegionSetting realmSettings = RegionMapper.toRealmRegionSettings(settings);
            // The checked region is rebuilt from only its id and caption, so its children are not
            // written from here.
            RealmRegion realmRegion = new RealmRegion();
            realmRegion.setId(settings.getCheckedRegion().getId());
            realmRegion.setCaption(settings.getCheckedRegion().getCaption());
            realmSettings.setCheckedRegion(realmRegion);
            realmInstance.copyToRealmOrUpdate(realmSettings);
        });
    }

    @Override
    public void setSettingsDeliveryAnotherRegions(boolean isDeliveryAnotherRegionsAvailable) {
        // The query runs before the transaction opens. A missing settings row is created with
        // primary key 1 so the flag has somewhere to live.
        Realm realmInstance = getRealmInstance();
        RealmRegionSetting realmSettings = realmInstance.where(RealmRegionSetting.class).findFirst();
        realmInstance.beginTransaction();
        if (realmSettings == null) {
            realmSettings = realmInstance.createObject(RealmRegionSetting.class, 1);
        }
        realmSettings.setIsAnotherRegionAvailable(isDeliveryAnotherRegionsAvailable);
        realmInstance.copyToRealmOrUpdate(realmSettings);
        realmInstance.commitTransaction();
    }

    @Override
    public RegionSettings getRegionSettings() {
        Realm realmInstance = getRealmInstance();
        RealmRegionSetting realmSetting = realmInstance.where(RealmRegionSetting.class).findFirst();
        return realmSetting == null
                ? null
                : RegionMapper.toRegionSettings(realmSetting);
    }

    /**
     * Only ids already present in the RealmRegion table can become the checked region.
     */
    @Override
    public void saveCheckedRegion(RegionModel realmRegion) {
        Realm realmInstance = getRealmInstance();
        RealmRegionSetting realmSettings = realmInstance.where(RealmRegionSetting.class).findFirst();
        realmInstance.beginTransaction();
        if (realmSettings == null) {
            realmSettings = realmInstance.createObject(RealmRegionSetting.class, 1);
        }
        // When no stored region has this id, the previous checked region stays. As a result,
        // clearCheckedRegion only changes anything if a region with the sentinel id is stored.
        RealmRegion cachedRealmRegion = realmInstance.where(RealmRegion.class)
                .equalTo("id", realmRegion.getId())
                .findFirst();
        if (cachedRealmRegion != null) {
            realmSettings.setCheckedRegion(cachedRealmRegion);
        }
        realmInstance.copyToRealmOrUpdate(realmSettings);
        realmInstance.commitTransaction();
    }

    @NonNull
    @Override
    public ArrayList<RegionModel> getRegions() {
        Realm realmInstance = getRealmInstance();
        // An empty table returns a fresh list. Otherwise the results are copied into a RealmList,
        // the form RegionMapper.mapToList takes.
        RealmResults<RealmRegion> all = realmInstance.where(RealmRegion.class).findAll();
        if (all.isEmpty()) {
            return new ArrayList<>();
        }
        RealmList<RealmRegion> regionList = new RealmList<>();
        regionList.addAll(all.subList(0, all.size()));
        return RegionMapper.mapToList(regionList);
    }

    @Override
    public void clearCheckedRegion() {
        // Clears the choice by checking the sentinel region; children are set to null before the
        // save.
        RegionModel regionModel = new RegionModel();
        regionModel.setId(SEARCH_ALL_REGIONS_ID);
        regionModel.setChildren(null);
        saveCheckedRegion(regionModel);
    }

    @NonNull
    @Override
    public RegionModel getCheckedRegion() {
        Realm realmInstance = getRealmInstance();
        RealmRegionSetting realmSettings = realmInstance.where(RealmRegionSetting.class).findFirst();
        RegionModel model;
        // Never returns null. With no settings row or no checked region it maps a sentinel region
        // with an empty child list, the same id clearCheckedRegion uses.
        if (realmSettings == null || realmSettings.getCheckedRegion() == null) {
            RealmRegion realmRegion = new RealmRegion();
            realmRegion.setId(SEARCH_ALL_REGIONS_ID);
            realmRegion.setChildren(new RealmList<>());
            model = RegionMapper.toRegionModel(realmRegion);
        } else {
            model = RegionMapper.toRegionModel(realmSettings.getCheckedRegion());
        }
        return model;
    }

    //========== FAVORITES ==========

    @Override
    public void removeFavorite(ProductModel favoriteProduct) {
        // Searches only the current user's favorites list. Deleting the Realm object also takes it
        // out of that list.
        getRealmInstance().executeTransaction(realm -> {
            RealmUser realmUser = getRealmUser();
            RealmFavoriteProduct realmProduct = realmUser.getFavorites().where().equalTo("id", favoriteProduct.getId()).findFirst();
            if (realmProduct != null) {
                realmProduct.deleteFromRealm();
            }
        });

        // Posted even when no favorite with that id existed.
        EventBus.getDefault().post(new RemoveFromFavoritesEvent(favoriteProduct.getId()));
    }

    @Override
    public void removeFavorite(int id) {
        getRealmInstance().executeTransaction(realm -> {
            RealmUser realmUser = getRealmUser();
            RealmFavoriteProduct realmFavoriteProduct = realmUser.getFavorites().where().equalTo("id", id).findFirst();
            if (realmFavoriteProduct != null) {
                realmFavoriteProduct.deleteFromRealm();
            }
        });

        EventBus.getDefault().post(new RemoveFromFavoritesEvent(id));
    }

    /**
     * Appends the mapped product and upserts the user, so the change persists even if getRealmUser
     * returned a user that was not yet stored.
     */
    @Override
    public void addFavorite(ProductModel favoriteProduct) {
        getRealmInstance().executeTransaction(realm -> {
            RealmUser realmUser = getRealmUser();
            realmUser.getFavorites().add(FavoritesMapper.mapToRealmProduct(favoriteProduct));
            realm.copyToRealmOrUpdate(realmUser);
        });

        EventBus.getDefault().post(new AddToFavoritesEvent(favoriteProduct.getId()));
    }

    /**
     * Bulk add with no event, unlike the single-product overload.
     */
    @Override
    public void addFavorite(ArrayList<ProductModel> favoriteProduct) {
        getRealmInstance().executeTransaction(realm -> {
            RealmUser realmUser = getRealmUser();
            realmUser.getFavorites().addAll(FavoritesMapper.map(favoriteProduct));
        });
    }

    @Override
    public void clearFavorites() {
        // Deletes every favorite object referenced by the user's list, which leaves that list
        // empty.
        getRealmInstance().executeTransaction(realm -> {
            RealmUser realmUser = getRealmUser();
            realmUser.getFavorites().deleteAllFromRealm();
        });
    }

    @NonNull
    @Override
    public ArrayList<ProductModel> getFavorites() {
        return FavoritesMapper.map(getRealmUser().getFavorites());
    }

    @NonNull
    @Override
    public ArrayList<Integer> getFavoritesIds() {
        // Returns ids in list order and returns an empty list, never null, when there are no
        // favorites.
        ArrayList<Integer> list = null;
        RealmUser realmUser = getRealmUser();
        RealmList<RealmFavoriteProduct> favorites = realmUser.getFavorites();
        if (favorites != null && favorites.size() > 0) {
            list = new ArrayList<>(favorites.size());
            for (int i = 0; i < favorites.size(); i++) {
                list.add(favorites.get(i).getId());
            }
        }
        return list == null
                ? new ArrayList<>()
                : list;
    }

    @Nullable
    @Override
    public ProductModel getFavoriteById(int id) {
        // Null when the user's favorites hold no product with this id.
        RealmFavoriteProduct realmFavoriteProduct = getRealmUser().getFavorites().where().equalTo("id", id).findFirst();
        return realmFavoriteProduct != null
                ? FavoritesMapper.mapToProduct(realmFavoriteProduct)
                : null;
    }

    @NonNull
    @Override
    public ArrayList<String> putSearchQuery(String query) {
        RealmUser user = getRealmUser();
        ArrayList<String> queries = getSearchQueries();
        query = query.trim();
        if (!queries.contains(query)) {
            queries.add(0, query);
            if (queries.size() > 5) {
                queries = new ArrayList<>(queries.subList(0, 5));
            }
            // Stored as a Gson JSON array, the form getSearchQueries and mergeWithExistingUser
            // parse.
            String lastQueriesJson = new Gson().toJson(queries);
            Realm realm = getRealmInstance();
            realm.beginTransaction();
            user.setLastSearchQueries(lastQueriesJson);
            realm.copyToRealmOrUpdate(user);
            realm.commitTransaction();
        }
        return queries;
    }
    //========== /FAVORITES ==========


    //========== SEARCH HISTORY ==========

    @NonNull
    @Override
    public ArrayList<String> getSearchQueries() {
        // Parses the stored JSON array into strings. A null, empty or malformed value prints a
        // stack trace and yields an empty list, so the "" written by clearSearchQueries reads back
        // as no history.
        ArrayList<String> queries = new ArrayList<>();
        RealmUser user = getRealmUser();
        try {
            JSONArray arr = new JSONArray(user.getLastSearchQueries());
            for (int i = 0; i < arr.length(); i++) {
                queries.add(arr.getString(i));
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        return queries;
    }

    @Override
    public void clearSearchQueries() {
        RealmUser user = getRealmUser();
        // The user is fetched outside the transaction and changed inside it; no
        // copyToRealmOrUpdate follows, unlike clearHistory.
        getRealmInstance().executeTransaction(realm -> user.setLastSearchQueries(""));
    }
    //========== /SEARCH HISTORY ==========

    @Override
    public void saveCities(ArrayList<CityModel> cities) {
        // Replaces every city. The old rows are deleted and the mapped list is written in the same
        // transaction, so readers never see both sets.
        RealmList<RealmCity> realmCities = CitiesMapper.map(cities);
        Realm realm = getRealmInstance();
        realm.beginTransaction();
        realm.delete(RealmCity.class);
        realm.copyToRealmOrUpdate(realmCities);
        realm.commitTransaction();
    }

    @NonNull
    @Override
    public ArrayList<CityModel> getCities() {
        Realm realm = getRealmInstance();
        RealmResults<RealmCity> result = realm.where(RealmCity.class).findAll();
        // The results are copied into a RealmList for the mapper; an empty table gives an empty
        // list.
        RealmList<RealmCity> realmCities = new RealmList<>();
        realmCities.addAll(result.subList(0, result.size()));
        return CitiesMapper.mapToCityModels(realmCities);
    }

    @Override
    public void clearCities() {
        getRealmInstance().executeTransaction(realm -> realm.where(RealmCity.class).findAll().deleteAllFromRealm());
    }

    @Override
    public void saveWarehouses(ArrayList<CityModel> warehouses) {
        // Same replace-all pattern as saveCities: the RealmWarehouse table is emptied, then the
        // mapped list is written, in one transaction.
        Realm realm = getRealmInstance();
        realm.beginTransaction();
        realm.delete(RealmWarehouse.class);
        realm.copyToRealmOrUpdate(CitiesMapper.map(warehouses));
        realm.commitTransaction();
    }

    @NonNull
    @Override
    public ArrayList<CityModel> getWarehouses() {
        Realm realm = getRealmInstance();
        RealmResults<RealmWarehouse> result = realm.where(RealmWarehouse.class).findAll();
        RealmList<RealmWarehouse> realmWarehouses = new RealmList<>();
        realmWarehouses.addAll(result.subList(0, result.size()));
        return CitiesMapper.map(realmWarehouses);
    }

    @Override
    public void clearWarehouses() {
        getRealmInstance().executeTransaction(realm -> realm.where(RealmWarehouse.class).findAll().deleteAllFromRealm());
    }

    @Override
    public void incrementCountBoughtProducts() {
        // Read-increment-write on a preference counter, which isRateAppNeedToShow reads.
        int products = mSharedPreferences.getInt(COUNT_BOUGHT_PRODUCTS_KEY, 0);
        products++;
        mSharedPreferences.edit().putInt(COUNT_BOUGHT_PRODUCTS_KEY, products).apply();
    }

    @Override
    public void setRateAppShow(boolean show) {
        mSharedPreferences.edit().putBoolean(RATE_APP_WAS_SHOW_KEY, show).apply();
    }

    @Override
    public boolean isRateAppNeedToShow() {
        boolean wasShow = mSharedPreferences.getBoolean(RATE_APP_WAS_SHOW_KEY, false);
        // True once the count reaches two and setRateAppShow(true) has not been called. Example:
        // after two increments, true; after setRateAppShow(true), false.
        return mSharedPreferences.getInt(COUNT_BOUGHT_PRODUCTS_KEY, 0) >= 2 && !wasShow;
    }

    @Override
    public void clearHistory() {
        // Same effect as clearSearchQueries, but the user is read and upserted inside one manual
        // transaction.
        Realm realm = getRealmInstance();
        realm.beginTransaction();
        RealmUser user = getRealmUser();
        user.setLastSearchQueries("");
        realm.copyToRealmOrUpdate(user);
        realm.commitTransaction();
    }

    @NonNull
    @Override
    public String setPushToken(@NonNull String token) {
        RealmUser user = getRealmUser();
        // An empty token is not stored but is still returned to the caller.
        if (!token.isEmpty()) {
            Realm realm = getRealmInstance();
            realm.beginTransaction();
            user.setPushToken(token);
            realm.copyToRealmOrUpdate(user);
            realm.commitTransaction();
        }
        return token;
    }

    @Override
    public boolean useOldTokenFormat() {
        // True until addOrUpdateUser has seen a non-empty token different from the stored one.
        return mSharedPreferences.getBoolean(USE_OLD_TOKEN, true);
    }

    @Override
    public void favoritesMergedSuccess(boolean success) {
        mSharedPreferences.edit().putBoolean(FAVORITES_MERGE_STATUS, success).apply();
    }

    @Override
    public boolean favoritesMergedSuccess() {
        // False until favoritesMergedSuccess(true) has been stored.
        return mSharedPreferences.getBoolean(FAVORITES_MERGE_STATUS, false);
    }

    @Override
    public void closeDatabaseInstance() {
        RealmManager.closeInstance();
    }

    //========== COMPANY FAVORITES ==========

    @NotNull
    @Override
    public ArrayList<CompanyFavoriteModel> getFavoriteCompanies() {
        // Reads every stored company favorite through RealmManager directly, the same source
        // getRealmInstance uses.
        Realm realm = RealmManager.getRealmInstance();
        RealmResults<RealmCompanyFavorite> result = realm.where(RealmCompanyFavorite.class).findAll();
        RealmList<RealmCompanyFavorite> favorites = new RealmList<>();
        favorites.addAll(result.subList(0, result.size()));
        return CompanyFavoritesMapper.INSTANCE.map(favorites);
    }

    @Override
    public void addFavoriteCompany(RealmCompanyFavorite realmCompanyFavorite) {
        // Upserts the favorite, then posts the add event once the transaction has finished.
        RealmManager.getRealmInstance().executeTransaction(realm -> {
            RealmCompanyFavorite favorite = realm.copyToRealmOrUpdate(realmCompanyFavorite);
        });
        EventBus.getDefault().post(new AddToCompanyFavoriteEvent(realmCompanyFavorite.getId()));
    }

    @Override
    public void removeFavoriteCompany(int companyId) {
        Realm realm = RealmManager.getRealmInstance();
        // Deletes the company with this id if present; the remove event is posted either way.
        realm.executeTransaction(innerRealm -> {
            RealmResults<RealmCompanyFavorite> result = innerRealm.where(RealmCompanyFavorite.class).findAll();
            RealmCompanyFavorite favorite = result.where().equalTo("id", companyId).findFirst();
            if (favorite != null) {
                favorite.deleteFromRealm();
            }
        });
        EventBus.getDefault().post(new RemoveFromCompanyFavoriteEvent(companyId));
    }

    @Override
    public CompanyFavoriteModel getCompanyFavoriteById(int companyId) {
        Realm realm = RealmManager.getRealmInstance();
        RealmResults<RealmCompanyFavorite> result = realm.where(RealmCompanyFavorite.class).findAll();
        // Narrows all company favorites to this id; null when none is stored.
        RealmCompanyFavorite realmCompanyFavorite = result.where().equalTo("id", companyId).findFirst();

        return realmCompanyFavorite != null
                ? CompanyFavoritesMapper.INSTANCE.map(realmCompanyFavorite)
                : null;
    }

    @NotNull
    @Override
    public boolean companyInFavorite(int companyId) {
        // Built on getCompanyFavoriteById, so it is true only when a stored favorite has this id.
        return getCompanyFavoriteById(companyId) != null;
    }

    @Override
    public ArrayList<RealmRoom> getRooms() {
        Realm realm = getRealmInstance();
        // The list holds the managed room objects from the query, so they remain tied to this
        // Realm instance.
        return new ArrayList<>(realm.where(RealmRoom.class).findAll());
    }

    @Override
    public void saveRooms(RealmList<RealmRoom> rooms) {
        Realm realm = getRealmInstance();
        realm.executeTransaction(realm1 -> {
            // Replaces all rooms: every stored room is deleted before the new list is inserted in
            // the same transaction.
            RealmResults<RealmRoom> result = realm.where(RealmRoom.class).findAll();
            result.deleteAllFromRealm();
            realm.insertOrUpdate(rooms);
        });
    }

    // ====== chat =======

    @Override
    public ArrayList<RealmChatMessage> getMessages(String roomIdent) {
        Realm realm = getRealmInstance();
        RealmResults<RealmChatMessage> result = realm.where(RealmChatMessage.class)
                .equalTo("roomIdent", roomIdent).findAll();
        return new ArrayList<>(result);
    }

    @Override
    public void saveMessages(String roomIdent, RealmList<RealmChatMessage> list) {
        Realm realm = getRealmInstance();
        realm.executeTransaction(realm1 -> {
            // Replaces only this room's messages; other rooms' messages stay.
            RealmResults<RealmChatMessage> result = realm.where(RealmChatMessage.class)
                    .equalTo("roomIdent", roomIdent).findAll();
            result.deleteAllFromRealm();
            realm.copyToRealmOrUpdate(list);
        });
    }

    @Override
    public void clearMessages() {
        Realm realm = getRealmInstance();
        realm.executeTransaction(realm1 -> {
            // Deletes messages for every room, not just one.
            RealmResults<RealmChatMessage> result = realm.where(RealmChatMessage.class)
                    .findAll();
            result.deleteAllFromRealm();
        });
    }

    @Override
    public void clearRooms() {
        Realm realm = getRealmInstance();
        realm.executeTransaction(realm1 -> {
            RealmResults<RealmRoom> result = realm.where(RealmRoom.class).findAll();
            result.deleteAllFromRealm();
        });
    }

    @NotNull
    @Override
    public String chatUserIdent() {
        // Empty string until setChatUserIdent has stored a value.
        return mSharedPreferences.getString(CHAT_USER_IDENT, "");
    }

    @Override
    public void setChatUserIdent(String userIdent) {
        mSharedPreferences.edit().putString(CHAT_USER_IDENT, userIdent).apply();
    }

    @Override
    public String getLastEmail() {
        // Filled by addOrUpdateUser whenever the incoming user has a non-empty mail.
        return mSharedPreferences.getString(LAST_EMAIL_KEY, "");
    }

    @Override
    public boolean showAddToFavoriteCompanyTip() {
        // Defaults to true, so the tip shows until markAddToFavoriteCompanyWasShowed stores false.
        return mSharedPreferences.getBoolean("show_add_to_favorite_company_tip", true);
    }

    @Override
    public void markAddToFavoriteCompanyWasShowed() {
        mSharedPreferences.edit().putBoolean("show_add_to_favorite_company_tip", false).apply();
    }

    @Override
    public void setCloseToolTip(boolean close) {
        // Stores whether the search category tooltip was closed; isClosedToolTip reads it and
        // defaults to false.
        mSharedPreferences.edit().putBoolean("search_category_tooltip_closed", close).apply();
    }

    @Override
    public boolean isClosedToolTip() {
        return mSharedPreferences.getBoolean("search_category_tooltip_closed", false);
    }

    @Override
    public void setLanguage(Language language) {
        // Stores the enum ordinal, so getLanguage depends on the order of Language's constants;
        // reordering them changes what saved values mean. The process default locale is switched
        // at once.
        mSharedPreferences.edit().putInt(LANGUAGE_KEY, language.ordinal()).apply();
        Locale.setDefault(new Locale(language.getLocaleName()));
    }

    @Override
    public Language getLanguage() {
        Language language;
        // A stored ordinal wins. With none stored, the default locale picks UK when its language
        // matches UK's locale name, and RU for any other language.
        if (mSharedPreferences.contains(LANGUAGE_KEY)) {
            language = Language.values()[mSharedPreferences.getInt(LANGUAGE_KEY, 0)];
        } else {
            String locale = Locale.getDefault().getLanguage();
            language = locale.equalsIgnoreCase(Language.UK.getLocaleName())
                    ? Language.UK : Language.RU;
        }
        return language;
    }
}
