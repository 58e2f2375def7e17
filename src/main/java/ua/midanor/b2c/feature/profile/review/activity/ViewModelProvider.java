/*
 * Resolves ProfileReviewViewModel through Koin against the activity's ViewModelStore, so the same
 * instance is returned while that store lives, for example across configuration changes. The
 * activity's lazy runs it once. It supplies the qualifier, the creation extras and the parameter
 * function that Koin uses when it has to construct the view model.
 */
package ua.midanor.b2c.feature.profile.review.activity;

import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import org.koin.viewmodel.GetViewModelKt;
import unnamed.ProfileReviewViewModel;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelProvider implements Function0 {
    public final ComponentActivity activity;
    public final Qualifier qualifier;
    public final Function0 extrasProducer;
    public final Function0 parameters;

    public ViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity owner = activity;
        Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        ViewModelStore store = owner.getViewModelStore();
        CreationExtras extras;
        // A missing producer and a producer that returns null both fall back to the activity's
        // default creation extras.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = owner.getDefaultViewModelCreationExtras();
        }
        // The activity's Koin scope is used to look up the view model definition and its
        // dependencies.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
        // The parameter function is passed on unevaluated, so the payload is read only if Koin
        // needs it to build the view model.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfileReviewViewModel.class), store, null, extras, qualifier, scope, parameters);
    }
}
