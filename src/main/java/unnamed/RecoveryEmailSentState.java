/*
 * Immutable state holding one required email string, with value equality on that email and a
 * companion factory for a blank starting state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveryEmailSentState {

    public static final Companion Companion = new Companion(null);
    public final String email;

    public RecoveryEmailSentState(String email) {
        super();
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    /**
     * Builds a new instance rather than changing this one, and rejects null.
     */
    public final RecoveryEmailSentState copy(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return new RecoveryEmailSentState(email);
    }


    public final String getEmail() {
        return this.email;
    }

    /**
     * Two states are equal exactly when their emails are equal, and hashCode uses the same email
     * so that equal states hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecoveryEmailSentState)) {
            return false;
        } else {
            RecoveryEmailSentState state = (RecoveryEmailSentState) other;
            return Intrinsics.areEqual(this.email, state.email);
        }
    }

    @Override
    public int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public String toString() {
        return "RecoveryEmailSentState(email=" + this.email + ')';
    }



    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker this_constructor_marker) {
            this();
        }

        public final RecoveryEmailSentState empty() {
            // Each call makes a new instance, and all of them are equal to one another.
            return new RecoveryEmailSentState("");
        }
    }
}
