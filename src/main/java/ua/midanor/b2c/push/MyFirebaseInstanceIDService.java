/*
 * When Firebase issues a new registration token, stores it in the user repository and then runs
 * initUser, logging only whether that succeeded; an error is neither retried nor rethrown.
 */
package ua.midanor.b2c.push;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import rx.SingleSubscriber;

import timber.log.Timber;

import ua.midanor.b2c.data.model.database.UserModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.repository.UserRepository;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        saveSendRegistrationToken(refreshedToken);
    }

    private void saveSendRegistrationToken(String token) {
        Timber.d("saveSendRegistrationToken");
        UserRepository userRepository = Shnagger.INSTANCE.getUserRepository();
        userRepository.setPushToken(token);
        // The token is stored before initUser is subscribed; the Single's outcome is used only for
        // log output.
        userRepository.initUser().subscribe(new SingleSubscriber<UserModel>() {
            @Override
            public void onSuccess(UserModel value) {
                Timber.d("init user result: success");
            }

            @Override
            public void onError(Throwable error) {
                Timber.e("init user result: " + error.getMessage());
            }
        });
    }

}
