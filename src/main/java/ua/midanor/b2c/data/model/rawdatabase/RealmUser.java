/*
 * Keeps the user's session and profile: tokens, cookie, contact fields, recent search text, cart
 * quantities and favorite products. The constructor sets each string except lastSearchQueries to
 * "" and creates empty lists, so a fresh object reports isAuthorized() false. The getters for
 * lastSearchQueries and the cookie turn null into "". clear() empties the token, profile fields,
 * search text, cookie and cart, but leaves id, userId, pushToken and favorites as they were.
 */
package ua.midanor.b2c.data.model.rawdatabase;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * User entity
 */
public class RealmUser extends RealmObject {

	@PrimaryKey
	private int id;
	private long userId;
	private String token;
	private String pushToken;
	private String cookie;
	private String mail;
	private String firstName;
	private String secondName;
	private String lastName;
	private String phone;
	/**
	 * Not set by the constructor, so it can be null. getLastSearchQueries() returns "" in that
	 * case.
	 */
	private String lastSearchQueries;
	/**
	 * Cart entries, each holding a product id and a quantity string. The getter is named
	 * getBasketProducts, while the setter is setInCartProducts.
	 */
	private RealmList<RealmQuantityProduct> inCartProducts;
	private RealmList<RealmFavoriteProduct> favorites;

	public RealmUser() {
		token = "";
		pushToken = "";
		cookie = "";
		mail = "";
		firstName = "";
		secondName = "";
		lastName = "";
		phone = "";
		inCartProducts = new RealmList<>();
		favorites = new RealmList<>();
	}

	public String getLastSearchQueries() {
		return lastSearchQueries == null ? "" : lastSearchQueries;
	}

	public void setLastSearchQueries(String lastSearchQueries) {
		this.lastSearchQueries = lastSearchQueries;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getSecondName() {
		return secondName;
	}

	public void setSecondName(String secondName) {
		this.secondName = secondName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Maps a stored null to "", so callers can use the result without a null check.
	 */
	public String getCookie() {
		return cookie == null ? "" : cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public RealmList<RealmQuantityProduct> getBasketProducts() {
		return inCartProducts;
	}

	public void setInCartProducts(RealmList<RealmQuantityProduct> inCartProducts) {
		this.inCartProducts = inCartProducts;
	}

	public RealmList<RealmFavoriteProduct> getFavorites() {
		return favorites;
	}

	public void setFavorites(RealmList<RealmFavoriteProduct> favorites) {
		this.favorites = favorites;
	}

	public String getPushToken() {
		return pushToken;
	}

	public void setPushToken(String tokenPush) {
		pushToken = tokenPush;
	}

	/**
	 * Authorized means the token is neither null nor empty. Because clear() sets the token to "",
	 * this returns false after clear().
	 */
	public boolean isAuthorized() {
		return getToken() != null && !getToken().isEmpty();
	}

	/**
	 * Reads the field directly and applies the same null and empty test as isAuthorized().
	 */
	public boolean hasCookie() {
		return cookie != null && !cookie.isEmpty();
	}

	public void clear() {
		setToken("");
		setMail("");
		setFirstName("");
		setSecondName("");
		setLastName("");
		setPhone("");
		setLastSearchQueries("");
		setCookie("");
		// Replaces the cart with a new empty list. The favorites list is not reset here.
		setInCartProducts(new RealmList<>());
	}
}
