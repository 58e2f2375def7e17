/*
 * Builds the SubscriptionLauncher from a WebViewLauncher, analytics and the ApplicationConfig
 * found in the scope. The launcher type lives in another package and is imported both here and in
 * defineModule.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher;

public final class SubscriptionLauncherFactory implements Function2 {
   public final Object create(Scope $this$factory, ParametersHolder it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      // The constructor order is web view launcher, analytics, then config. A missing definition
      // makes its get throw, so no launcher is built.
      WebViewLauncher webViewLauncher = (WebViewLauncher)$this$factory.get(yD4.b(WebViewLauncher.class), null, null);
      Analytics2 analytics = (Analytics2)$this$factory.get(yD4.b(Analytics2.class), null, null);
      ApplicationConfig applicationConfig = (ApplicationConfig)$this$factory.get(yD4.b(ApplicationConfig.class), null, null);
      return (Object)(new SubscriptionLauncher(webViewLauncher, analytics, applicationConfig));
   }

   @Override
   public Object invoke(Object scope, Object params) {
      return create((Scope) scope, (ParametersHolder) params);
   }
}
