package ua.midanor.b2c.push.reteno;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import ua.midanor.b2c.library.analytics.event.param.PushType;
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData;
import ua.midanor.b2c.ui.deeplink.routes.listing.ESputnikProductListingNotificationRoute;
import ua.midanor.b2c.ui.deeplink.routes.promo.ESputnikPromoNotificationRoute;

import unnamed.Analytics2;
import unnamed.BL4;
import unnamed.DeepLinkParser;
import unnamed.Dj2;
import unnamed.EL4;
import unnamed.FeatureToggle;
import unnamed.Lj2;
import unnamed.PushReceivedEvent;
import unnamed.RetenoFeatures;
import unnamed.Router;
import unnamed.lo2;
import unnamed.un2;
import unnamed.yj2;

/**
 * Records a push-received analytics event for each broadcast, but only while the PUSH_RECEIVE
 * feature is enabled.
 */
public final class RetenoNotificationReceivedReceiver extends BroadcastReceiver implements Dj2 {

  public final un2 notifierLazy;
  public final un2 routerLazy;
  public final un2 settingsLazy;

  {
    Dj2 self = this;
    final Lj2 platform = Lj2.a;
    // Each dependency is resolved on first getValue, so a disabled feature never resolves the
    // notifier or router.
    notifierLazy = lo2.b(platform.b(), new LazyNotifierProvider(self, null, null));
    routerLazy = lo2.b(platform.b(), new LazyRouterProvider(self, null, null));
    settingsLazy = lo2.b(platform.b(), new LazySettingsProvider(self, null, null));
  }

  private Analytics2 getNotifier() {
    return (Analytics2) notifierLazy.getValue();
  }

  private FeatureToggle getSettings() {
    return (FeatureToggle) settingsLazy.getValue();
  }

  private Router getRouter() {
    return (Router) routerLazy.getValue();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String fallback = "";
    if (getSettings().isEnabled(RetenoFeatures.PUSH_RECEIVE)) {
      // Holds either the parsed link or a failure wrapping the thrown error
      Object body;
      // Any throwable from parsing is kept in body, so onReceive never throws because of a
      // malformed intent.
      try {
        String link;
        if (intent != null) {
          RouteInputData data = new DeepLinkParser().parse(intent);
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
        body = BL4.b(link);
      } catch (Throwable e) {
        body = BL4.b(EL4.a(e));
      }
      // A recognised route that parses keeps its link, and one that isn't recognised keeps "".
      // Only a failed parse falls back to the "uri" extra, or to "" when that extra is absent.
      final BaseBundle extras = intent != null ? intent.getExtras() : null;
      final String uri = extras != null ? extras.getString("uri") : null;
      String uriOrEmpty = uri != null ? uri : fallback;
      String link2 = (String) (BL4.g(body) ? uriOrEmpty : body);
      getNotifier().track(new PushReceivedEvent(PushType.PROMO, getRouter().route(link2), link2));
    }
  }

  @Override
  public yj2 c0() {
    return Dj2.a.a(this);
  }
}
