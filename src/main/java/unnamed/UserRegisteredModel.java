/*
 * Immutable pair of flags, whether the user is registered and whether they have an active
 * subscription, with equality, hashing and text over both.
 */
package unnamed;

public final class UserRegisteredModel {
    public final boolean isUserRegistered;
    public final boolean isUserHasActiveSubscription;

    public UserRegisteredModel(boolean isUserRegistered, boolean isUserHasActiveSubscription) {
        this.isUserRegistered = isUserRegistered;
        this.isUserHasActiveSubscription = isUserHasActiveSubscription;
    }

    public final boolean getIsUserHasActiveSubscription() {
        return this.isUserHasActiveSubscription;
    }

    public final boolean getIsUserRegistered() {
        return this.isUserRegistered;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserRegisteredModel)) {
            return false;
        }
        UserRegisteredModel userRegisteredModel = (UserRegisteredModel) other;
        // Both flags must match, so (true, false) and (false, true) are different values.
        return this.isUserRegistered == userRegisteredModel.isUserRegistered && this.isUserHasActiveSubscription == userRegisteredModel.isUserHasActiveSubscription;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        return Boolean.hashCode(this.isUserRegistered) * 31 + Boolean.hashCode(this.isUserHasActiveSubscription);
    }

    public String toString() {
        return "UserRegisteredModel(isUserRegistered=" + this.isUserRegistered + ", isUserHasActiveSubscription=" + this.isUserHasActiveSubscription + ")";
    }
}
