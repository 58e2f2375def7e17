package ua.midanor.b2c.core.moneybox.domain.banner.status

import android.os.Parcelable

/** An action that the thank-you page's status banner offers; see OrderStatusBannerInteraction. */
interface ThankYouPageStatusBannerInteraction : Parcelable
