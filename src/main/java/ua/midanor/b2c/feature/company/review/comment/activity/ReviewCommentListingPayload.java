/*
 * Gives the two review comment listing payloads one Parcelable supertype that can be serialized
 * polymorphically. Companion.serializer builds a kotlinx.serialization SealedClassSerializer from
 * the two subclasses and their Serializer singletons. A payload of either kind can then be encoded
 * and decoded as this interface type.
 */
package ua.midanor.b2c.feature.company.review.comment.activity;

import static ua.midanor.b2c.feature.company.review.comment.activity.ReviewCommentListingPayload.Companion.INSTANCE;

import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public interface ReviewCommentListingPayload extends Parcelable {
    ReviewCommentListingPayload.Companion Companion = INSTANCE;

    public static final class Companion {
        public static final ReviewCommentListingPayload.Companion INSTANCE = new ReviewCommentListingPayload.Companion();

        /**
         * Builds a new SealedClassSerializer on each call rather than caching one.
         */
        public final KSerializer serializer() {
            String serialName = "ua.midanor.b2c.feature.company.review.comment.activity.ReviewCommentListingPayload";
            KClass baseClass = Reflection.getOrCreateKotlinClass(ReviewCommentListingPayload.class);
            // The subclasses and subclassSerializers arrays are paired by position, so any added
            // subtype needs entries in both, in the same slot.
            KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(CompanyReviewCommentListingPayload.class), Reflection.getOrCreateKotlinClass(ProductReviewCommentListingPayload.class)};
            KSerializer[] subclassSerializers = new KSerializer[]{CompanyReviewCommentListingPayload.Serializer.INSTANCE, ProductReviewCommentListingPayload.Serializer.INSTANCE};
            return new SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers, new Annotation[0]);
        }
    }
}
