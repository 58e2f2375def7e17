/*
 * An immutable state class with data class behaviour written out by hand: copy, copy$default,
 * getters, equals, hashCode and toString, all over the four fields. The constructor rejects a null
 * phone, email or stateTag. Only errorMessage may be null, and equality and hashing allow for
 * that.
 */
package ua.midanor.b2c.feature.my.profile.mvi.email;

import kotlin.jvm.internal.Intrinsics;


/**
 * State of the edit-email screen: the user's phone, the email being typed, what the screen shows
 * and the error under the field (null when there is none).
 */
public final class EditEmailState {

    public enum StateTag {
        CONTENT,
        LOADING
    }

    public final String phone;
    public final String email;
    public final StateTag stateTag;
    public final String errorMessage;

    public EditEmailState(String phone, String email, StateTag stateTag, String errorMessage) {
        // Each check throws at once, naming the parameter, so a null cannot enter through the
        // constructor or copy.
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(stateTag, "stateTag");
        this.phone = phone;
        this.email = email;
        this.stateTag = stateTag;
        this.errorMessage = errorMessage;
    }

    /**
     * A set bit in the mask keeps the current field: 1 phone, 2 email, 4 stateTag, 8 errorMessage.
     */
    public static EditEmailState copy$default(EditEmailState state, String phone, String email, StateTag stateTag, String errorMessage, int mask, Object marker) {
        // Example: copy$default(s, null, null, null, "Too short", 7, null) keeps phone, email and
        // stateTag from s and sets errorMessage to "Too short". The null arguments are ignored
        // because their bits are set.
        return state.copy((mask & 1) != 0 ? state.phone : phone, (mask & 2) != 0 ? state.email : email, (mask & 4) != 0 ? state.stateTag : stateTag, (mask & 8) != 0 ? state.errorMessage : errorMessage);
    }

    /**
     * Goes through the constructor, so copy rejects the same nulls.
     */
    public final EditEmailState copy(String phone, String email, StateTag stateTag, String errorMessage) {
        return new EditEmailState(phone, email, stateTag, errorMessage);
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    public final StateTag getStateTag() {
        return stateTag;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditEmailState)) {
            return false;
        }
        EditEmailState other = (EditEmailState) o;
        // areEqual is null-safe, which errorMessage needs. The enum is compared by identity.
        return Intrinsics.areEqual(phone, other.phone) && Intrinsics.areEqual(email, other.email) && stateTag == other.stateTag && Intrinsics.areEqual(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier over the fields in order. A null errorMessage counts as 0.
        return ((((phone.hashCode() * 31) + email.hashCode()) * 31 + stateTag.hashCode()) * 31) + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "EditEmailState(phone=" + phone + ", email=" + email + ", stateTag=" + stateTag + ", errorMessage=" + errorMessage + ")";
    }
}
