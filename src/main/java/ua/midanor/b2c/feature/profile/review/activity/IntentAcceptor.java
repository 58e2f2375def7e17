/*
 * Wraps a view model instance as a one-argument Kotlin function that forwards each screen intent
 * to the view model's accept method, so the Compose screen can take it as its intent callback.
 */
package ua.midanor.b2c.feature.profile.review.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProfileReviewIntent;
import unnamed.ProfileReviewViewModel;
import kotlin.Unit;

/**
 * Function reference to [ProfileReviewViewModel.accept], handed to the screen as its intent handler.
 */
public final class IntentAcceptor extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // The untyped argument from the Function1 contract is cast here, so an argument of any
        // other type fails with a ClassCastException.
        accept((ProfileReviewIntent) p1);
        return Unit.INSTANCE;
    }

    public final void accept(ProfileReviewIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "p0");
        ((ProfileReviewViewModel) receiver).accept(intent);
    }

    public IntentAcceptor(Object viewModel) {
        super(1, viewModel, ProfileReviewViewModel.class, "accept", "accept(Lua/midanor/b2c/feature/profile/review/mvi/intent/ProfileReviewIntent;)V",
                0);
    }
}
