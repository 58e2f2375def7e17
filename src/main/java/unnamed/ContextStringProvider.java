/*
 * Dependency-injection factory for a localized string. Each get() takes a Context from the
 * injected provider and passes it to LocalizedStringModule.localizedString. A null result is
 * rejected with the message shown.
 */
package unnamed;

import android.content.Context;

public final class ContextStringProvider implements Factory {
    public final Provider contextProvider;

    public ContextStringProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextStringProvider create(Provider contextProvider) {
        return new ContextStringProvider(contextProvider);
    }

    public static String provideLocalizedString(Context context) {
        return (String) Preconditions.checkNotNull(LocalizedStringModule.localizedString(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideLocalizedString((Context) contextProvider.get());
    }
}
