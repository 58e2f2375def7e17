package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.greenrobot.eventbus.Subscribe;
import ua.midanor.b2c.data.event.LogoutEvent;
import ua.midanor.b2c.data.model.database.UserModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.model.eventbus.AuthorizationMsg;

/**
 * The app's user as the newer screens see it: the older data layer's signed-in user when it is
 * created (AccountKoinModule), else a guest, until sign-in saves the signed-in user (saveUser), a
 * guest again after logout. Screens read it now (getUser, getUserState) or follow it
 * (observeUser, observeAuthorization, refreshTriggers: each new user, with its session token;
 * invoke: how the user's data is refreshed).
 */
public class UserUseCase implements AuthStateProvider {

    private final MutableStateFlow<User> user = StateFlowKt.MutableStateFlow(User.GUEST);
    private final MutableStateFlow<Boolean> authorized = StateFlowKt.MutableStateFlow(false);
    private final MutableStateFlow<RefreshTrigger> triggers = StateFlowKt.MutableStateFlow(RefreshTrigger.Once.INSTANCE);

    @NonNull
    public User getUser() {
        return user.getValue();
    }

    @NonNull
    public User currentUser() {
        return getUser();
    }

    public void saveUser(@NonNull User newUser) {
        user.setValue(newUser);
        authorized.setValue(newUser.isAuthorized());
        triggers.setValue(newUser.isAuthorized() ? RefreshTrigger.Periodic.INSTANCE : RefreshTrigger.Once.INSTANCE);
    }

    /** The older sign-in screens post AuthorizationMsg once the older data layer holds their user: it becomes this user. */
    @Subscribe
    public void onAuthorizationChanged(AuthorizationMsg msg) {
        UserModel older = Shnagger.INSTANCE.getUserRepository().get().toBlocking().value();
        saveUser(new User(older.getId(), older.getToken(), older.isAuthorized(), older.getPhone()));
    }

    public void logout() {
        saveUser(User.GUEST);
    }

    /** The older data layer posts LogoutEvent once it has signed out (its sign-out, a 401): this user becomes a guest. */
    @Subscribe
    public void onLogout(LogoutEvent event) {
        logout();
    }

    @NonNull
    public UserState getUserState() {
        User current = getUser();
        return current.isAuthorized() ? new UserState.Authorized(current) : UserState.Unauthorized.INSTANCE;
    }

    @NonNull
    public UserState getCurrentUserState() {
        return getUserState();
    }

    @NonNull
    public UserState currentUserState() {
        return getUserState();
    }

    @NonNull
    public UserState userState() {
        return getUserState();
    }

    @NonNull
    public Flow<User> observeUser() {
        return user;
    }

    @NonNull
    public Flow<User> refreshTriggers() {
        return user;
    }

    /** How the user's data (the counters) is refreshed: periodically for a signed-in user, once for a guest. */
    @NonNull
    public Flow<RefreshTrigger> invoke() {
        return triggers;
    }

    @NonNull
    @Override
    public Flow<Boolean> observeAuthorization() {
        return authorized;
    }

    /** One user: its id, the session token its requests carry, and whether it signed in. */
    public static final class User {
        public static final User GUEST = new User(0L, "", false, null);

        private final long id;
        private final String token;
        private final boolean authorized;
        @Nullable
        private final String phone;

        public User(long id, @NonNull String token, boolean authorized, @Nullable String phone) {
            this.id = id;
            this.token = token;
            this.authorized = authorized;
            this.phone = phone;
        }

        public long getId() {
            return id;
        }

        @NonNull
        public String getToken() {
            return token;
        }

        public boolean isAuthorized() {
            return authorized;
        }

        @Nullable
        public String getPhone() {
            return phone;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof User)) return false;
            User that = (User) other;
            return id == that.id && authorized == that.authorized && token.equals(that.token)
                    && (phone == null ? that.phone == null : phone.equals(that.phone));
        }

        @Override
        public int hashCode() {
            return (int) (id ^ (id >>> 32)) * 31 + token.hashCode();
        }

        @Override
        public String toString() {
            return "User(id=" + id + ", authorized=" + authorized + ")";
        }
    }
}
