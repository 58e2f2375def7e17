/*
 * Resolves a TagStatisticsViewModel through Koin when invoked, serving as the initializer of a
 * lazy property. It takes the owner's ViewModelStore and picks creation extras from the optional
 * producer or the owner's defaults. It then takes the Koin scope tied to the owner and passes all
 * of these, with the qualifier and parameter producer, to resolveViewModel.
 */
package ua.midanor.b2c.feature.company.review.statistics.activity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import androidx.activity.ComponentActivity;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import unnamed.TagStatisticsViewModel;
import androidx.lifecycle.ViewModel;
import org.koin.viewmodel.GetViewModelKt;
import androidx.lifecycle.ViewModelStore;

/**
 * TagStatisticsActivity passes a null qualifier and a null extras producer, so there the extras
 * always come from owner.getDefaultViewModelCreationExtras().
 */
public final class ViewModelInitializer implements Function0 {
    public final ComponentActivity $owner;
    public final Qualifier $qualifier;
    public final Function0 $this_viewModelLazyResolve;
    public final Function0 $factoryProducer;

    /**
     * The fourth argument is stored as $factoryProducer and handed to resolveViewModel as its last
     * argument; TagStatisticsActivity passes its parameters lambda there.
     */
    public ViewModelInitializer(ComponentActivity productDetailsHost, Qualifier qualifier, Function0 function0, Function0 function02) {
        this.$owner = productDetailsHost;
        this.$qualifier = qualifier;
        this.$this_viewModelLazyResolve = function0;
        this.$factoryProducer = function02;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity owner = this.$owner;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$this_viewModelLazyResolve;
        Function0 function02 = this.$factoryProducer;
        // Uses the owner's ViewModelStore, so the model is held for that owner's lifetime.
        ViewModelStore viewModelStoreG = owner.getViewModelStore();
        CreationExtras creationExtras;
        // fall back to the owner's default extras when no producer is given or it yields none
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            creationExtras = owner.getDefaultViewModelCreationExtras();
        }
        // The Koin scope tied to the owner is the one used to look up the view model's definition.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
        // The class is fixed to TagStatisticsViewModel, whatever owner is given, and the third
        // argument is passed as null.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TagStatisticsViewModel.class), viewModelStoreG, null, creationExtras, qualifier, scope, function02);
    }
}
