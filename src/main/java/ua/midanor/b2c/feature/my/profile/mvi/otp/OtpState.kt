package ua.midanor.b2c.feature.my.profile.mvi.otp

/** The state of the profile's one-time code step (OtpStoreDelegate narrows its store to it). */
interface OtpState
