/*
 * Maps each PostalType subclass to the DeliveryOption subclass for the same carrier and carries
 * the name over from getName(). The typeId of the result therefore comes from the DeliveryOption
 * constructor, not from the input. The argument is null-checked under the name "<this>".
 */
package ua.midanor.b2c.core.delivery;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public abstract class PostalTypeConverter {
    public static final DeliveryOption toDeliveryOption(PostalType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        DeliveryOption option;
        // The instanceof tests run in a fixed order and the first match wins. Each call builds a
        // new object, so two calls with the same input give options that are equal but distinct.
        if (type instanceof PostalType.UkrPost) {
            option = new DeliveryOption.UkrPost(((PostalType.UkrPost) type).getName());
        } else if (type instanceof PostalType.NovaPost) {
            option = new DeliveryOption.NovaPost(((PostalType.NovaPost) type).getName());
        } else if (type instanceof PostalType.MeestPost) {
            option = new DeliveryOption.MeestPost(((PostalType.MeestPost) type).getName());
        } else if (type instanceof PostalType.RozetkaPost) {
            option = new DeliveryOption.RozetkaPost(((PostalType.RozetkaPost) type).getName());
        } else if (type instanceof PostalType.JustinPost) {
            option = new DeliveryOption.JustinPost(((PostalType.JustinPost) type).getName());
        } else if (type instanceof PostalType.DeliveryPost) {
            option = new DeliveryOption.DeliveryPost(((PostalType.DeliveryPost) type).getName());
        } else {
            // Any PostalType outside the seven handled subclasses ends in
            // NoWhenBranchMatchedException instead of a silent default, so a new PostalType
            // subclass needs its own branch here.
            if (!(type instanceof PostalType.DefaultPost)) {
                throw new NoWhenBranchMatchedException();
            }

            option = new DeliveryOption.DefaultPost(((PostalType.DefaultPost) type).getName());
        }

        return option;
    }
}
