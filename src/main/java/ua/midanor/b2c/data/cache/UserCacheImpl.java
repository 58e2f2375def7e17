/*
 * Keeps the user record in DiskDataSource and copies the auth token and the old-token-format flag
 * into MemoryCache whenever the user is saved or loaded through get. Most other calls pass
 * straight through to the disk source on the caller's thread; only get is deferred in a Single.
 * updateUserPhone reads the stored user, changes the phone and writes the whole record back.
 */
package ua.midanor.b2c.data.cache;

import rx.Single;

import ua.midanor.b2c.data.Language;
import ua.midanor.b2c.data.datasource.DiskDataSource;
import ua.midanor.b2c.data.model.database.UserModel;

public class UserCacheImpl implements UserCache {

    private MemoryCache mMemoryCache;
    private DiskDataSource mDiskDataSource;

    public UserCacheImpl(MemoryCache memoryCache, DiskDataSource diskDataSource) {
        mMemoryCache = memoryCache;
        mDiskDataSource = diskDataSource;
    }

    @Override
    public void addOrUpdate(UserModel user) {
        // put token and old token status to memory for fast access
        mMemoryCache.put(TOKEN, user.getToken());
        mMemoryCache.put(USE_OLD_TOKEN, mDiskDataSource.useOldTokenFormat());

        // The memory entries are set before this disk write runs, so they are already in place if
        // the write throws.
        mDiskDataSource.addOrUpdateUser(user);
    }

    @Override
    public Single<UserModel> get() {
        // The memory copy is refreshed on every subscription, after the disk read returns a user.
        return Single.fromCallable(() -> mDiskDataSource.getUser())
                .map(userModel -> {
                    // put token and old token status to memory for fast access
                    mMemoryCache.put(TOKEN, userModel.getToken());
                    mMemoryCache.put(USE_OLD_TOKEN, mDiskDataSource.useOldTokenFormat());
                    return userModel;
                });
    }

    @Override
    public void remove() {
        // Removing the user also clears the stored chat rooms and messages.
        mDiskDataSource.removeUser();
        mDiskDataSource.clearRooms();
        mDiskDataSource.clearMessages();
    }

    @Override
    public boolean isRateAppNeedToShow() {
        return mDiskDataSource.isRateAppNeedToShow();
    }

    @Override
    public void setRateAppShow(boolean show) {
        mDiskDataSource.setRateAppShow(show);
    }

    @Override
    public void addPushToken(String token) {
        mMemoryCache.put(PUSH_TOKEN_KEY, mDiskDataSource.setPushToken(token));
        mDiskDataSource.setPushToken(token);
    }

    @Override
    public boolean isClosedToolTip() {
        return mDiskDataSource.isClosedToolTip();
    }

    @Override
    public void setCloseToolTip(boolean close) {
        mDiskDataSource.setCloseToolTip(close);
    }

    @Override
    public void updateUserPhone(String phone) {
        // This is a read-modify-write: only the phone changes, and every other field is saved back
        // exactly as it was loaded.
        UserModel userModel = mDiskDataSource.getUser();
        userModel.setPhone(phone);
        mDiskDataSource.addOrUpdateUser(userModel);
    }

    @Override
    public void setLanguage(Language language) {
        mDiskDataSource.setLanguage(language);
    }

    @Override
    public Language getLanguage() {
        return mDiskDataSource.getLanguage();
    }

    @Override
    public boolean isAuthorized() {
        // Loads the user from disk on every call rather than using the token kept in memory.
        return mDiskDataSource.getUser().isAuthorized();
    }

    @Override
    public String getLastEmail() {
        return mDiskDataSource.getLastEmail();
    }

}
