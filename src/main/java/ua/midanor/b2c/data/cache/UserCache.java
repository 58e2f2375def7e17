/*
 * Contract for the signed-in user and related app preferences, such as the rate prompt, the
 * tooltip, the push token and the language.
 */
package ua.midanor.b2c.data.cache;

import rx.Single;

import ua.midanor.b2c.data.Language;
import ua.midanor.b2c.data.model.database.UserModel;

public interface UserCache {

    /**
     * UserCacheImpl uses TOKEN, USE_OLD_TOKEN and PUSH_TOKEN_KEY as MemoryCache keys.
     */
    String TOKEN = "user_token";
    String GPS_ADID = "gps_adid";
    String USE_OLD_TOKEN = "use_old_token";
    String PUSH_TOKEN_KEY = "push_token_key";

    void addOrUpdate(UserModel user);

    Single<UserModel> get();

    void remove();

    boolean isAuthorized();

    boolean isRateAppNeedToShow();

    void setRateAppShow(boolean show);

    void addPushToken(String token);

    boolean isClosedToolTip();

    void setCloseToolTip(boolean close);

    void updateUserPhone(String phone);

    void setLanguage(Language language);

    Language getLanguage();

    String getLastEmail();

}
