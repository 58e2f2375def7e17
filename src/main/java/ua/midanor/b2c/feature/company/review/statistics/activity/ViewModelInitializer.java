package ua.midanor.b2c.feature.company.review.statistics.activity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import unnamed.KoinScope;
import unnamed.ProductDetailsHost;
import org.koin.core.qualifier.Qualifier;
import unnamed.Reflection;
import unnamed.ScopeOwnerKt;
import unnamed.TagStatisticsViewModel;
import androidx.lifecycle.ViewModel;
import unnamed.ViewModelResolverKt;
import androidx.lifecycle.ViewModelStore;

/**
 * TagStatisticsActivity passes a null qualifier and a null extras producer, so there the extras
 * always come from owner.s().
 */
public final class ViewModelInitializer implements Function0 {
    public final ProductDetailsHost $owner;
    public final Qualifier $qualifier;
    public final Function0 $this_viewModelLazyResolve;
    public final Function0 $factoryProducer;

    public ViewModelInitializer(ProductDetailsHost productDetailsHost, Qualifier qualifier, Function0 function0, Function0 function02) {
        this.$owner = productDetailsHost;
        this.$qualifier = qualifier;
        this.$this_viewModelLazyResolve = function0;
        this.$factoryProducer = function02;
    }

    @Override
    public final ViewModel invoke() {
        ProductDetailsHost owner = this.$owner;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$this_viewModelLazyResolve;
        Function0 function02 = this.$factoryProducer;
        ViewModelStore viewModelStoreG = owner.G();
        CreationExtras creationExtras;
        // fall back to the owner's default extras when no producer is given or it yields none
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            creationExtras = owner.s();
        }
        // The Koin scope is taken from the owner. The last Function0 supplies the parameters
        // handed to the view model.
        KoinScope scope = ScopeOwnerKt.a(owner);
        return ViewModelResolverKt.c(Reflection.b(TagStatisticsViewModel.class), viewModelStoreG, null, creationExtras, qualifier, scope, function02, 4, null);
    }
}
