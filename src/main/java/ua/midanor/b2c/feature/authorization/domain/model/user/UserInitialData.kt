package ua.midanor.b2c.feature.authorization.domain.model.user

/** What a finished sign-in tells about the user who signed in. */
data class UserInitialData(val userId: Long)
