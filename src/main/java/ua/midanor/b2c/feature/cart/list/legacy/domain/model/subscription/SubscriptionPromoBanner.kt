package ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription

import kotlin.jvm.internal.DefaultConstructorMarker

/** The delivery subscription's banner on the cart: a paid (FULL) or a trial subscription, its parts, note and link. */
data class SubscriptionPromoBanner(
    val type: Type,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val price: Double,
    val components: List<SubscriptionComponentDomainModel>,
    val note: String?,
    val pinnedIcon: PinnedIcon?,
    val isExpanded: Boolean,
    val isLoading: Boolean,
    /** The subscription's advantage for this cart (null: none shown). */
    val advantage: Advantage? = null,
    /** Whether the subscription can be taken now. */
    val isAvailable: Boolean = true,
) {
    /** What the subscription gives on this cart, and whether the cart is eligible for it. */
    data class Advantage(val isEligible: Boolean)

    /** The Java callers' form of the default arguments: mask bits 256 and 512 give false. */
    constructor(
        type: Type, title: String?, subtitle: String?, description: String?, price: Double,
        components: List<SubscriptionComponentDomainModel>, note: String?, pinnedIcon: PinnedIcon?,
        isExpanded: Boolean, isLoading: Boolean, defaults: Int, marker: DefaultConstructorMarker?,
    ) : this(
        type, title, subtitle, description, price, components, note, pinnedIcon,
        if (defaults and 256 != 0) false else isExpanded, if (defaults and 512 != 0) false else isLoading,
    )

    enum class Type { FULL, TRIAL }

    /** The banner's pinned saving message: its text, the page it links to, and whether it shows. */
    data class PinnedIcon(val text: String, val url: String?, val isVisible: Boolean) {
        /** The Java callers' form of the default arguments: mask bit 4 gives false. */
        constructor(text: String, url: String?, isVisible: Boolean, defaults: Int, marker: DefaultConstructorMarker?) :
            this(text, url, if (defaults and 4 != 0) false else isVisible)

        companion object {
            /** The Java callers' form of copy with defaults: a set mask bit keeps that field. */
            @JvmStatic
            fun `copy$default`(
                icon: PinnedIcon, text: String?, url: String?, isVisible: Boolean, defaults: Int, marker: DefaultConstructorMarker?,
            ): PinnedIcon = PinnedIcon(
                if (defaults and 1 != 0) icon.text else text!!,
                if (defaults and 2 != 0) icon.url else url,
                if (defaults and 4 != 0) icon.isVisible else isVisible,
            )
        }
    }

    companion object {
        /** The Java callers' form of copy with defaults: a set mask bit keeps that field. */
        @JvmStatic
        fun `copy$default`(
            banner: SubscriptionPromoBanner, type: Type?, title: String?, subtitle: String?, description: String?,
            price: Double, components: List<SubscriptionComponentDomainModel>?, note: String?, pinnedIcon: PinnedIcon?,
            isExpanded: Boolean, isLoading: Boolean, defaults: Int, marker: DefaultConstructorMarker?,
        ): SubscriptionPromoBanner = SubscriptionPromoBanner(
            if (defaults and 1 != 0) banner.type else type!!,
            if (defaults and 2 != 0) banner.title else title,
            if (defaults and 4 != 0) banner.subtitle else subtitle,
            if (defaults and 8 != 0) banner.description else description,
            if (defaults and 16 != 0) banner.price else price,
            if (defaults and 32 != 0) banner.components else components!!,
            if (defaults and 64 != 0) banner.note else note,
            if (defaults and 128 != 0) banner.pinnedIcon else pinnedIcon,
            if (defaults and 256 != 0) banner.isExpanded else isExpanded,
            if (defaults and 512 != 0) banner.isLoading else isLoading,
            banner.advantage,
            banner.isAvailable,
        )
    }
}

/** A part of the delivery subscription as the banner lists it, with its label (free or a price). */
data class SubscriptionComponentDomainModel(
    val id: String?,
    val shortName: String,
    val fullName: String?,
    val label: ComponentLabel?,
) {
    sealed class ComponentLabel {
        object Free : ComponentLabel()

        data class DiscountedPrice(val priceLabel: String) : ComponentLabel()
    }
}

/** A part of the delivery subscription in detail: its name, description, label and cost. */
data class SubscriptionDetailedComponentDomainModel(
    val id: String?,
    val name: String,
    val description: String?,
    val label: Label?,
    val cost: Cost,
) {
    data class Label(val id: String?, val name: String?, val text: String, val type: Type) {
        enum class Type { FREE, PRICE, TARIFF, UNAVAILABLE }
    }

    sealed class Cost {
        object Free : Cost()

        data class Paid(val price: String?) : Cost()
    }
}
