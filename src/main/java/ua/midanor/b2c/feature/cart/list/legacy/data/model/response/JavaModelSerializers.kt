/*
 * Defines three internal serializer objects. Each delegates every call to the INSTANCE serializer
 * of a Java model, cast to KSerializer of that model so that Kotlin @Serializable(with = ...)
 * annotations accept it. The casts are unchecked, which the file-level Suppress silences.
 */
@file:Suppress("UNCHECKED_CAST")

package ua.midanor.b2c.feature.cart.list.legacy.data.model.response

import kotlinx.serialization.KSerializer

// The serializers of this package's Java models, typed for the Kotlin models that hold them.

internal object CompanyScheduleSerializer :
    KSerializer<CompanyScheduleDataModel> by (CompanyScheduleDataModel.CompanyScheduleDataModelSerializer.INSTANCE as KSerializer<CompanyScheduleDataModel>)

/**
 * Used for each element of TotalResponse.Subscription.items.
 */
internal object SubscriptionCartItemSerializer :
    KSerializer<SubscriptionCartItemDataModel> by (SubscriptionCartItemDataModel.SubscriptionCartItemDataModelSerializer.INSTANCE as KSerializer<SubscriptionCartItemDataModel>)

/**
 * Used for TotalResponse.Subscription.composition.
 */
internal object SubscriptionCompositionSerializer :
    KSerializer<SubscriptionDetailedCompositionDataModel> by (SubscriptionDetailedCompositionDataModel.SubscriptionDetailedCompositionDataModelSerializer.INSTANCE as KSerializer<SubscriptionDetailedCompositionDataModel>)
