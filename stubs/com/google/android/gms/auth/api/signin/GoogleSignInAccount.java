// Stand-in for Google Play services' GoogleSignInAccount (not served): the account a Google sign-in returns.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public final class GoogleSignInAccount {
    private final Account account;

    public GoogleSignInAccount(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }
}
