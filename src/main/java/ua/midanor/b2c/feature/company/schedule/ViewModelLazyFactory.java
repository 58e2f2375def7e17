/*
 * Produces the ScheduleViewModel when the activity's lazy holder is first read. It chooses the
 * creation extras, finds the activity's Koin scope, and resolves the model against the activity's
 * ViewModelStore. Qualifier and parameters come from the constructor arguments, and the parameter
 * function is passed on to Koin for injection.
 */
package ua.midanor.b2c.feature.company.schedule;

import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import org.koin.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import unnamed.ScheduleViewModel;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelLazyFactory implements Function0 {
    public final ComponentActivity $this_viewModelLazy;
    public final Qualifier $qualifier;
    public final Function0 $extrasProducer;
    public final Function0 $parameter;

    public ViewModelLazyFactory(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 parameter) {
        this.$this_viewModelLazy = activity;
        this.$qualifier = qualifier;
        this.$extrasProducer = extrasProducer;
        this.$parameter = parameter;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity activity = this.$this_viewModelLazy;
        Qualifier qualifier = this.$qualifier;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 parameter = this.$parameter;
        ViewModelStore viewModelStore = activity.getViewModelStore();
        CreationExtras extras;
        // A null producer, or one that returns null, falls back to the activity's default creation
        // extras. CompanyScheduleActivity passes no producer, so it always gets the defaults.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = activity.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ScheduleViewModel.class), viewModelStore, null, extras, qualifier, scope, parameter);
    }
}
