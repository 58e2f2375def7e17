package ua.midanor.b2c.feature.my.profile.mvi.otp

/** What the profile's one-time code step asks of its store (OtpStoreDelegate narrows to it). */
interface OtpIntent
