package ua.midanor.b2c.feature.card.input;

import kotlin.reflect.KProperty;
import unnamed.jf2;
import unnamed.lo2;
import unnamed.rp2;
import unnamed.un2;

public final class PayloadDelegate implements rp2 {
    @Override
    public un2 a(Object thisRef, KProperty prop) {
        jf2.k(prop, "prop");
        return lo2.a(new PayloadProvider(thisRef, prop));
    }
}
