/*
 * Turns a carrier code string into a PostalType through one shared INSTANCE, passing the code
 * itself to the chosen constructor.
 */
package ua.midanor.b2c.core.delivery;

import kotlin.jvm.internal.Intrinsics;


public final class PostalTypeFactory {
    public static final PostalTypeFactory INSTANCE = new PostalTypeFactory();

    public final PostalType createPostalType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Matching is exact and case-sensitive through String.equals, and two codes each lead to
        // RozetkaPost and to MeestPost. Any other code, such as "UKRPOSHTA", falls to DefaultPost
        // instead of failing. For example, "meest_express" gives MeestPost("meest_express").
        switch (type) {
            case "ukrposhta":
                return new PostalType.UkrPost(type);
            case "rozetka_delivery":
            case "rozetka":
                return new PostalType.RozetkaPost(type);
            case "justin":
                return new PostalType.JustinPost(type);
            case "delivery_auto":
                return new PostalType.DeliveryPost(type);
            case "nova_poshta":
                return new PostalType.NovaPost(type);
            case "meest":
            case "meest_express":
                return new PostalType.MeestPost(type);
            default:
                return new PostalType.DefaultPost(type);
        }
    }
}
