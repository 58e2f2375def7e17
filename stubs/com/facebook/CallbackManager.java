// Stand-in for the Facebook SDK's CallbackManager (not served): hands activity results to the
// login callbacks. No Facebook login screen is ever opened here, so no result is ever its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
