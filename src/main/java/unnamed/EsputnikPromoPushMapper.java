/*
 * Maps a push CloudMessage that carries es_interaction_id into PushResultData for an ESputnik
 * promo route, tagged PushType.PROMO, with the mapper's class name in the route data and a UTM
 * whose first three arguments are null.
 */
package unnamed;

import ua.midanor.b2c.component.push.model.CloudMessage;
import ua.midanor.b2c.component.push.route.ESputnikPromoNotificationRoute;
import ua.midanor.b2c.library.analytics.event.param.PushType;
import ua.midanor.b2c.library.analytics.event.param.UTM;

public final class EsputnikPromoPushMapper implements PushHandler {
    @Override
    public boolean isEsputnikPromo(CloudMessage input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Detection checks only that the key is present; a null value under it still counts.
        return input.getData().containsKey("es_interaction_id");
    }

    @Override
    public PushResultData toNotification(CloudMessage input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String interactionId = (String) input.getData().get("es_interaction_id");
        // Each missing or null data value becomes an empty string, so the route data never
        // receives null.
        if (interactionId == null) {
            interactionId = "";
        }
        String link = (String) input.getData().get("es_link");
        if (link == null) {
            link = "";
        }
        String rawLink = (String) input.getData().get("es_link_raw");
        return new PushResultData(new ESputnikPromoNotificationRoute.Data(interactionId, link, rawLink == null ? "" : rawLink, KClassRef.forClass(EsputnikPromoPushMapper.class).getName()), PushType.PROMO, new UTM(null, null, null, 7, null));
    }
}
