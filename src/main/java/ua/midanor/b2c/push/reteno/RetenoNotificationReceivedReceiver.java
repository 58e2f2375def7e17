/*
 * Tracks a push-received analytics event when a Reteno push broadcast arrives, but only if the
 * PUSH_RECEIVE feature is enabled. Three Koin dependencies sit in lazy fields and are resolved
 * only on first read, so when the feature is off only the FeatureToggle is ever resolved. The link
 * comes from the mapped route data, or from the intent's "uri" extra when mapping throws. The link
 * and its UtmParser result then go into a PROMO PushReceivedEvent.
 */
package ua.midanor.b2c.push.reteno;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import ua.midanor.b2c.library.analytics.event.param.PushType;
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData;
import ua.midanor.b2c.ui.deeplink.routes.listing.ESputnikProductListingNotificationRoute;
import ua.midanor.b2c.ui.deeplink.routes.promo.ESputnikPromoNotificationRoute;

import unnamed.Analytics2;
import unnamed.FeatureToggle;
import unnamed.PushReceivedEvent;
import unnamed.PushRouteDataMapper;
import unnamed.ResultValues;
import unnamed.RetenoFeatures;
import unnamed.UtmParser;

public final class RetenoNotificationReceivedReceiver extends BroadcastReceiver implements KoinComponent {

  public final Lazy notifierLazy;
  public final Lazy routerLazy;
  public final Lazy settingsLazy;

  {
    KoinComponent self = this;
    final KoinPlatformTools platform = KoinPlatformTools.INSTANCE;
    // Each provider gets a null qualifier and null parameters, so Koin resolves the default
    // binding for its type.
    notifierLazy = LazyKt.lazy(platform.defaultLazyMode(), new LazyNotifierProvider(self, null, null));
    routerLazy = LazyKt.lazy(platform.defaultLazyMode(), new LazyRouterProvider(self, null, null));
    settingsLazy = LazyKt.lazy(platform.defaultLazyMode(), new LazySettingsProvider(self, null, null));
  }

  private Analytics2 getNotifier() {
    return (Analytics2) notifierLazy.getValue();
  }

  private FeatureToggle getSettings() {
    return (FeatureToggle) settingsLazy.getValue();
  }

  private UtmParser getRouter() {
    return (UtmParser) routerLazy.getValue();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String fallback = "";
    if (getSettings().isEnabled(RetenoFeatures.PUSH_RECEIVE)) {
      // Holds either the parsed link or a failure wrapping the thrown error
      Object body;
      try {
        String link;
        // A null intent, or a route type other than the two eSputnik data types, gives an empty
        // link rather than the "uri" fallback.
        if (intent != null) {
          RouteInputData data = new PushRouteDataMapper().map(intent);
          if (data instanceof ESputnikProductListingNotificationRoute.Data) {
            link = ((ESputnikProductListingNotificationRoute.Data) data).getRawLink();
          } else if (data instanceof ESputnikPromoNotificationRoute.Data) {
            link = ((ESputnikPromoNotificationRoute.Data) data).getPromoLink();
          } else {
            link = "";
          }
        } else {
          link = "";
        }
        body = ResultValues.wrap(link);
      } catch (Throwable e) {
        body = ResultValues.wrap(ResultKt.createFailure(e));
      }
      final BaseBundle extras = intent != null ? intent.getExtras() : null;
      final String uri = extras != null ? extras.getString("uri") : null;
      String uriOrEmpty = uri != null ? uri : fallback;
      // Example: if mapping throws and the "uri" extra is absent, link2 is the empty string. If
      // mapping succeeds with an unknown route type, link2 is also empty.
      String link2 = (String) (ResultValues.isFailure(body) ? uriOrEmpty : body);
      getNotifier().track(new PushReceivedEvent(PushType.PROMO, getRouter().invoke(link2), link2));
    }
  }

  @Override
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
}
