/*
 * Two factories with identical bodies: each wraps a name in a new Koin StringQualifier on every
 * call and throws when name is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.StringQualifier;

public abstract class QualifierFactory {
    public static final StringQualifier qualifierOf(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringQualifier(name);
    }

    public static final StringQualifier namedQualifier(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringQualifier(name);
    }
}
