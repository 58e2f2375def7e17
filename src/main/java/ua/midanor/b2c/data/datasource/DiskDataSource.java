/*
 * Declares the app's local storage contract for persisted state: the language, basket entries with
 * quantities, the signed-in user, chat rooms and messages, region and delivery settings, favorite
 * products and companies, cities and warehouses, search queries, the push token and rate-app
 * flags. Chat and company-favorite writes take Realm types (RealmList, RealmChatMessage,
 * RealmRoom, RealmCompanyFavorite), so implementations are tied to Realm objects on the write
 * side. Most collection getters are declared non-null, so callers can iterate an empty result
 * without a null check.
 */
package ua.midanor.b2c.data.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import ua.midanor.b2c.data.Language;
import ua.midanor.b2c.data.model.database.CityModel;
import ua.midanor.b2c.data.model.database.QuantityProductModel;
import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.database.UserModel;
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.data.model.rawdatabase.RealmChatMessage;
import ua.midanor.b2c.data.model.rawdatabase.RealmCompanyFavorite;
import ua.midanor.b2c.data.model.rawdatabase.RealmRoom;

public interface DiskDataSource {

	Language getLanguage();
	void setLanguage(Language language);

	@NonNull
	ArrayList<QuantityProductModel> getBasketIds();

	int getBasketSize();

	/**
	 * Takes the whole list of QuantityProductModel entries in one call, so the basket is handed
	 * over as a list rather than item by item.
	 */
	void putBasketIds(ArrayList<QuantityProductModel> productsWithQuantity);

	/**
	 * Declared non-null, so callers do not null-check after removeUser. How an absent user is
	 * represented is left to the implementation.
	 */
	@NonNull
	UserModel getUser();

	void addOrUpdateUser(final UserModel model);

	void removeUser();

	String getLastEmail();

	//================================================================================
	// Working with Chat entities
	//================================================================================

	@NotNull String chatUserIdent();

	void setChatUserIdent(String value);

	/**
	 * Messages are read by room id, the same string saveMessages takes, so reads and writes of a
	 * room's messages must use the same id.
	 */
	ArrayList<RealmChatMessage> getMessages(final String roomId);

	ArrayList<RealmRoom> getRooms();

	void saveMessages(final String messageRoomId, final RealmList<RealmChatMessage> messages);

	void saveRooms(final RealmList<RealmRoom> roomList);

	void clearRooms();

	void clearMessages();

	//================================================================================
	// Region settings
	//================================================================================

	@Nullable
	RegionSettings getRegionSettings();

	void setCloseToolTip(boolean closeToolTip);

	boolean isClosedToolTip();

	/**
	 * Takes the settings that getRegionSettings hands back, but that getter is declared nullable,
	 * so callers must check its result before use.
	 */
	void saveRegionSettings(RegionSettings settings);

	//================================================================================
	// Favorites
	//================================================================================

	@NonNull
	ArrayList<ProductModel> getFavorites();

	@NonNull
	ArrayList<Integer> getFavoritesIds();

	/**
	 * Nullable, unlike the list getters above, so callers must handle a null result for an id with
	 * no match.
	 */
	@Nullable
	ProductModel getFavoriteById(int id);

	/**
	 * Overloaded with addFavorite(ProductModel) below: one takes a whole list, the other a single
	 * product.
	 */
	void addFavorite(ArrayList<ProductModel> favorites);

	/**
	 * Takes the product as a raw JSON string keyed by its int id rather than as a ProductModel.
	 */
	void addOrUpdateProduct(int productId, String json);

	void clearFavorites();

	void addFavorite(ProductModel product);

	void removeFavorite(ProductModel product);

	/**
	 * Overloads removeFavorite(ProductModel) so a caller holding only the id can remove without
	 * building a model.
	 */
	void removeFavorite(int id);

	void removeFromBasket(int id);

	//================================================================================
	// RegionModel
	//================================================================================

	void saveCities(ArrayList<CityModel> cities);

	void saveWarehouses(ArrayList<CityModel> warehouses);

	@NonNull
	ArrayList<CityModel> getCities();

	@NonNull
	ArrayList<CityModel> getWarehouses();

	@NonNull
	ArrayList<RegionModel> getRegions();

	@NonNull
	RegionModel getCheckedRegion();

	void saveCheckedRegion(RegionModel regionModel);

	void setSettingsDeliveryAnotherRegions(boolean delivery);

	void clearCheckedRegion();

	void clearCities();

	void clearWarehouses();

	//================================================================================
	// Search query prefs
	//================================================================================

	void clearHistory();

	void clearSearchQueries();

	//================================================================================
	// Push notifications
	//================================================================================
	String setPushToken(@NonNull String newToken);
	/**
	 * setPushToken returns a String rather than void. useOldTokenFormat reports a flag about the
	 * token format.
	 */
	boolean useOldTokenFormat();


	/**
	 * Returns a non-null list of strings from the same call that takes the query, so callers need
	 * not call getSearchQueries again.
	 */
	@NonNull
	ArrayList<String> putSearchQuery(String query);

	@NonNull
	ArrayList<String> getSearchQueries();

	///////////////////////////////////////////////////////////////////////////
	// Prosale favorites
	///////////////////////////////////////////////////////////////////////////
	void favoritesMergedSuccess(boolean mergedSuccess);
	boolean favoritesMergedSuccess();
	int getActualUserId();

	///////////////////////////////////////////////////////////////////////////
	// Rate application
	///////////////////////////////////////////////////////////////////////////
	void setRateAppShow(boolean show);
	boolean isRateAppNeedToShow();
	void incrementCountBoughtProducts();

	///////////////////////////////////////////////////////////////////////////
	// Company favorites
	///////////////////////////////////////////////////////////////////////////
	@NotNull ArrayList<CompanyFavoriteModel> getFavoriteCompanies();
	@NotNull boolean companyInFavorite(int companyId);
	/**
	 * Writes take a Realm entity, while the getters return CompanyFavoriteModel, so callers
	 * convert between the two types.
	 */
	void addFavoriteCompany(RealmCompanyFavorite companyFavoriteModel);
	void removeFavoriteCompany(int companyId);
	CompanyFavoriteModel getCompanyFavoriteById(int companyId);
	void markAddToFavoriteCompanyWasShowed();
	boolean showAddToFavoriteCompanyTip();
	void closeDatabaseInstance();
}
