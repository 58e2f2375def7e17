package ua.midanor.b2c.feature.about.company;

import unnamed.DelegateProvider;
import unnamed.Intrinsics;
import unnamed.ReflectedProperty;
import unnamed.SelectableValue;
import unnamed.SelectableValues;

public final class PayloadDelegateFactory implements DelegateProvider {
    @Override
    public SelectableValue provide(final Object obj, final ReflectedProperty prop) {
        Intrinsics.checkNotNullParameter(prop, "prop");
        // Only prop is null-checked. obj is passed on unchecked and must be an Activity once the
        // provider runs.
        return SelectableValues.of(new PayloadExtraProvider(obj, prop));
    }
}
