/*
 * Supplies the base and fallback URLs from the environment of the ApplicationConfig that scope.f
 * returns on each call, unwrapping each URL with getValue(). Nothing is cached, so the URLs follow
 * the current config.
 */
package unnamed;

import org.koin.core.scope.Scope;

public final class PopupUrlProvider implements UrlProvider {
    public final Scope scope;

    public PopupUrlProvider(Scope scope) {
        this.scope = scope;
    }

    @Override
    public String getBaseUrl() {
        return ((ApplicationConfig) scope.f(yD4.b(ApplicationConfig.class), null, null)).getEnvironment().getBaseUrl().getValue();
    }

    @Override
    public String getFallbackUrl() {
        return ((ApplicationConfig) scope.f(yD4.b(ApplicationConfig.class), null, null)).getEnvironment().getFallbackUrl().getValue();
    }
}
